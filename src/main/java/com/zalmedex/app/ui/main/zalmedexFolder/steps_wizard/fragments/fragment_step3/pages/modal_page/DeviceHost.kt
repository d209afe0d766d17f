/*
 * Shows a pager screen whose one page depends on the boolean extra "STEP_DEVICE_PRODUCT_BOOLEAN".
 * When it is true, the screen reads only the product id and adds a search page. When it is false,
 * it also reads a parcelable product and adds a manufacturer page. The boolean goes to
 * DeviceHostViewModel, which turns it into a detection state, and the observer here turns that
 * state into an adapter page. exitDeviceHost closes the screen and returns a result. The back
 * button only closes it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.ProductData
import com.zalmedex.app.databinding.FragmentStep3DeviceHostBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.DeviceHostViewPagerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_manufacturer.ManufactureDevice
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.device_search.SearchDevice
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class DeviceHost() : BaseActivity() {

    private lateinit var binding : FragmentStep3DeviceHostBinding
    private var productData: ProductData? = null
    private var productId: String? = null
    private val wizard : DeviceHostViewPagerAdapter by lazy { DeviceHostViewPagerAdapter(supportFragmentManager) }
    private val viewModel by lazy { ViewModelProvider(this)[DeviceHostViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentStep3DeviceHostBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // If the extra is absent, this is false, so the manufacturer path is the default.
        val byPass = intent.getBooleanExtra("STEP_DEVICE_PRODUCT_BOOLEAN",false)

        if (byPass) {
            productId = intent.getStringExtra("STEP_DEVICE_PRODUCT_ID")
        } else {
            productId = intent.getStringExtra("STEP_DEVICE_PRODUCT_ID")
            // productData stays null on the bypass path, and only the manufacturer page receives
            // it.
            productData = intent.getParcelableExtra("STEP_DEVICE_PRODUCT_DATA")
        }

        // The observer is called only once the activity is started, and by then initWizard has
        // attached the adapter. The later updateState call then sets off the page choice.
        iniViewModelObserver()
        initToolbarButtons()
        blackNotification()
        initWizard()

        viewModel.updateState(byPass)
    }

    private fun initWizard() {
        binding.wizardViewPager.isEnabled = false
        binding.wizardViewPager.adapter = wizard
    }

    private fun iniViewModelObserver() {
        viewModel.detectionState.observe(this@DeviceHost, Observer { state ->
            when (state) {
                DeviceHostViewModel.DetectionState.GOTO_BRAND_DEVICE -> {
                    // The two branches pass different first arguments to addFragment, 0 here and 2
                    // for the search page.
                    wizard.addFragment(0, ManufactureDevice(productData,productId))
                }
                DeviceHostViewModel.DetectionState.GOTO_SEARCH_DEVICE -> {
                    // A missing id is passed on as an empty string rather than null.
                    wizard.addFragment(2, SearchDevice(productId.orEmpty()))
                }
                else -> {}
            }
        })
    }

    private fun initToolbarButtons() {
        binding.wizardToolbar.toolbarClose.visibility = View.GONE
        binding.wizardToolbar.toolbarBack.debounceClick { onBackPressed() }
        binding.wizardToolbar.toolbarSupport.debounceClick { ActivityNavigation.goToWebView(this,"support") }
    }

    /**
     * The back button and system back both finish the screen with the slide-down exit animation
     * and set no result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    fun exitDeviceHost() {
        val i = Intent()
        i.putExtra("DEVICE", 1)
        // The result code is Constant.DEVICE rather than RESULT_OK, and the extra "DEVICE" is 1,
        // so the caller must match on that code.
        setResult(Constant.DEVICE, i)
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any dialog still shown from customDialog when the screen is torn down.
        customDialog().hideDialog()
    }
}
