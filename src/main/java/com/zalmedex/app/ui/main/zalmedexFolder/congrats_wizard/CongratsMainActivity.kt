/*
 * Hosts a feedback wizard that swaps four pages in one container: a congratulation page, a
 * send-feedback page, a no-feedback page and a success page. onCreate builds the presenter,
 * creates each page once, reads registration data from the intent and shows the congratulation
 * page, and every page change goes through the presenter's fragmentLoad. Back and close choose
 * their action by checking which fragment sits in finishFragmentContainer, so the container's
 * content is the wizard's state rather than a stored step number. Toolbar buttons follow the page:
 * close is hidden on the first page and shown on the others.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityCongratulationBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.congratulation_page.CongratulationFragment
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.no_feedback_page.NoFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page.SendFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page.SuccessFeedBackFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class CongratsMainActivity : BaseActivity() {

    private lateinit var formWizardPresenter: CongratsMainActivityPresenter
    private lateinit var congratulationFragment: CongratulationFragment
    private lateinit var sendFeedBackFragment: SendFeedBackFragment
    private lateinit var noFeedBackFragment: NoFeedBackFragment
    private lateinit var successFeedBackFragment: SuccessFeedBackFragment
    private var flag = 0
    /**
     * Set from the REGISTRATION_ID extra in loadDefaultFragment; it stays null until then, or if
     * the extra is absent.
     */
    var registrationId: String? = null
    /**
     * Written by the presenter's init from the LOAD_FRAGMENT intent extra, which defaults to 0
     * when missing.
     */
    var loadFragment = 0
    /**
     * Display phone built in loadDefaultFragment from the phone and country-code extras.
     */
    var registrationPhone: String? = null

    private lateinit var binding: ActivityCongratulationBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCongratulationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        blackNotification()
        // Order matters: the presenter and the four fragments are lateinit and must exist before
        // loadDefaultFragment calls fragmentLoad, or an UninitializedPropertyAccessException is
        // thrown.
        preparePresenter()
        prepareFragments()
        loadDefaultFragment()
        prepareToolbarButtons()
    }

    private fun loadDefaultFragment() {
        registrationId = intent.getStringExtra("REGISTRATION_ID")
        val phoneRegistration = intent.getStringExtra("REGISTRATION_PHONE")
        val mRegistrationCallCode = intent.getStringExtra("REGISTRATION_COUNTRY_CODE")
        // When AppUtilities.isJapanese() is true, a fixed literal replaces the formatted number
        // and the phone extras are not used for display.
        registrationPhone = if (AppUtilities.isJapanese()) {
            "<0120-000-000>"
        } else {
            StringUtilities.formatPhone(phoneRegistration, mRegistrationCallCode)
        }
        loadCongratulationFragment()
    }

    private fun prepareFragments() {
        // Each page is created once and reused, so returning to a page shows the same fragment
        // instance rather than a new one.
        congratulationFragment = CongratulationFragment()
        sendFeedBackFragment = SendFeedBackFragment()
        noFeedBackFragment = NoFeedBackFragment()
        successFeedBackFragment = SuccessFeedBackFragment()
    }

    private fun preparePresenter() {
        formWizardPresenter = CongratsMainActivityPresenter(this)
    }

    private fun loadCongratulationFragment() {
        formWizardPresenter.fragmentLoad(congratulationFragment)
        // The first page shows neither back nor close; the other loaders only show close, so back
        // stays hidden for the whole wizard.
        hideCloseButton()
        hideBackButton()
    }

    private fun loadSendFeedbackFragment() {
        formWizardPresenter.fragmentLoad(sendFeedBackFragment)
        showCloseButton()
    }

    private fun loadNoFeedbackFragment() {
        formWizardPresenter.fragmentLoad(noFeedBackFragment)
        showCloseButton()
    }

    private fun loadSuccessFeedback() {
        formWizardPresenter.fragmentLoad(successFeedBackFragment)
        showCloseButton()
    }

    /**
     * Public wrappers let other classes switch pages while the loaders themselves stay private.
     */
    fun loadSuccessFeedBack() {
        loadSuccessFeedback()
    }

    fun loadSendFeedBack() {
        loadSendFeedbackFragment()
    }

    /**
     * Because fragmentLoad adds nothing to the back stack, this override decides navigation from
     * the fragment in the container: send-feedback falls back to no-feedback, and no-feedback
     * closes the activity.
     */
    override fun onBackPressed() {
        val mFragmentManager = supportFragmentManager
        val mCurrentFragment = mFragmentManager.findFragmentById(R.id.finishFragmentContainer)
        if (mCurrentFragment is SendFeedBackFragment) {
            loadNoFeedbackFragment()
        } else
            if (mCurrentFragment is NoFeedBackFragment) {
                finish()
            } else
                if (mCurrentFragment is CongratulationFragment) {
                    // On the congratulation page, back is handled only when the stored review flag
                    // is exactly false; a true or null value leaves the press with no effect.
                    if (sharedPref().loadProductReviewInfo().isProductReviewAllowed == false) {

                        if (mCurrentFragment != null) {
                            // With no dialog showing, the fragment's own onBackClicked handles the
                            // press; otherwise the exit confirmation is shown.
                            if (customDialog().isDialogHide()) {
                                mCurrentFragment.onBackClicked()
                            } else exitAlertDialog()
                        }
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including configuration changes, so deleteAll is called on the
        // shared-preference helper each time the activity goes away.
        sharedPref()?.deleteAll()
    }

    private fun prepareToolbarButtons() {
        binding.wizardToolbar.toolbarBack.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@CongratsMainActivity, R.color.colorPrimaryDark)

            // Routes through onBackPressed, so the toolbar arrow and system back follow the same
            // page rules.
            debounceClick {
                onBackPressed()
            }
        }
        binding.wizardToolbar.toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@CongratsMainActivity, R.color.colorPrimaryDark)
            debounceClick {
                checkFragmentLoaded()
            }
        }
        binding.wizardToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@CongratsMainActivity, R.color.colorPrimaryDark)
            debounceClick {
                ActivityNavigation.goToWebView(this@CongratsMainActivity, "support")
            }
        }
    }

    /**
     * Close handler: as with back, the send-feedback page moves to no-feedback, but every other
     * page finishes at once without the exit dialog.
     */
    private fun checkFragmentLoaded() {
        val mFragmentManager = supportFragmentManager
        val mCurrentFragment = mFragmentManager.findFragmentById(R.id.finishFragmentContainer)
        if (mCurrentFragment is SendFeedBackFragment) {
            loadNoFeedbackFragment()
        } else if (mCurrentFragment is NoFeedBackFragment) {
            finish()
        } else finish()
    }

    private fun hideBackButton() {
        binding.wizardToolbar.toolbarBack.visibility = View.GONE
    }

    private fun hideCloseButton() {
        binding.wizardToolbar.toolbarClose.visibility = View.GONE
    }

    private fun showBackButton() {
        binding.wizardToolbar.toolbarBack.visibility = View.VISIBLE
    }

    private fun showCloseButton() {
        binding.wizardToolbar.toolbarClose.visibility = View.VISIBLE
    }

    private fun exitAlertDialog() {
        // Any dialog already showing is hidden first so the confirmation replaces it; Yes finishes
        // the activity and No leaves it open.
        customDialog().hideDialog()
        customDialog().alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false,
            getString(R.string.btn_yes),
            getString(R.string.btn_no),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    finish()
                }

                override fun onNegativeClicked() {

                }
            })
    }
}
