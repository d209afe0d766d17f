/*
 * Hosts a wizard that swaps login, account creation, password recovery and receipt-option screens
 * in one container. The presenter is built first and copies the LOAD_FRAGMENT intent extra into
 * loadFragment. loadDefaultFragment then maps that code to a starting fragment, toolbar button
 * visibility and a flag value. The flag is shared state read later: the close button uses it to
 * choose between an exit dialog and a plain finish, and finishActivity uses it to choose where the
 * user goes when the wizard completes. Back presses are routed by which fragment currently fills
 * the container.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.ActivityFormWizardBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.create_account_page.CreateAccount
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.forgot_password_page.ForgotPassword
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.login_page.Login
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.receipt_option_page.ReceiptOption
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class FormWizard : BaseActivity() {
    private lateinit var binding: ActivityFormWizardBinding
    private lateinit var loginFragment: Login
    private lateinit var createAccountFragment: CreateAccount
    private lateinit var forgotPasswordFragment: ForgotPassword
    private lateinit var receiptOption: ReceiptOption
    private lateinit var formWizardPresenter: FormWizardPresenter
    private var sharePref: SharePref? = null
    /**
     * Route code for exit and completion handling. It stays 0 unless loadDefaultFragment sets it;
     * for example, code 3 gives 12 and codes 33 or 44 give 17.
     */
    private var flag = 0
    /**
     * Entry code that FormWizardPresenter writes from the LOAD_FRAGMENT extra before
     * loadDefaultFragment reads it; any unlisted code falls back to the create-account screen.
     */
    var loadFragment = 0
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityFormWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        blackNotification()
        // Must run before loadDefaultFragment, because the presenter's init sets loadFragment and
        // every fragment load goes through the presenter. prepareFragments must also run first,
        // since the fragments are lateinit.
        preparePresenter()
        prepareFragments()
        loadDefaultFragment()
        // Runs after the presenter has attached its own click handlers to the same toolbar views,
        // so these handlers are attached last.
        prepareButtons()
    }

    private fun prepareButtons(){
        binding.wizardToolbar.toolbarBack.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@FormWizard,R.color.midnightBlue)
            debounceClick {
                onBackPressed()
            }
        }

        binding.wizardToolbar.toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@FormWizard,R.color.midnightBlue)
            debounceClick {
                // Flag 12 comes from code 3, or from code 2 when bypass_pincode_scanning is true;
                // it asks for confirmation before leaving.
                if(flag == 12){
                    exitAlertDialog()
                }else{
                    finish()
                }
            }
        }

        binding.wizardToolbar.toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(this@FormWizard,R.color.midnightBlue)
            debounceClick {
                ActivityNavigation.goToWebView(this@FormWizard,"support")
            }
        }
    }

    private fun loadDefaultFragment() {
        when (loadFragment) {
            0 -> {
                loadCreateAccountFragment()
            }
            1 -> {
                loadLoginFragment()
                hideBackButton()
            }
            2 -> {
                // Reads the stored barcode JSON and picks the flag from its
                // bypass_pincode_scanning field: false gives 11 and true gives 12.
                Gson().fromJson(sharePref?.loadBarcode(), FragmentDataClass.BarcodeDataClass::class.java).apply {
                    flag = if (!bypass_pincode_scanning)
                        11
                    else
                        12
                }
                loadReceiptOption()
                showBackButton()
                hideCloseButton()
            }
            3 -> {
                flag = 12
                loadReceiptOption()
                showBackButton()
            }
            5 -> {
                flag = 5
                loadReceiptOption()
                showBackButton()
                hideCloseButton()
            }
            33 -> {
                flag = 17
                loadLoginFragment()
                hideBackButton()
            }
            44 -> {
                flag = 17
                loadCreateAccountFragment()
                hideBackButton()
            }
            100 -> {
                flag = 100
                loadCreateAccountFragment()
                hideBackButton()
            }
            // Flag 2333 makes back from Login close the wizard, and makes finishActivity open the
            // account view.
            2333 -> {
                flag = 2333
                loadLoginFragment()
                hideBackButton()
            }
            else -> loadCreateAccountFragment()
        }
    }

    private fun prepareFragments() {
        loginFragment = Login()
        createAccountFragment = CreateAccount()
        forgotPasswordFragment = ForgotPassword()
        receiptOption = ReceiptOption()
    }

    private fun preparePresenter() {
        sharePref = SharePref(this)
        formWizardPresenter = FormWizardPresenter(this@FormWizard, binding)
    }

    /**
     * Public so hosted fragments can switch screens; each load reuses the single instance made in
     * prepareFragments.
     */
    fun loadLoginFragment() {
        formWizardPresenter.fragmentLoad(loginFragment)
    }

    private fun loadCreateAccountFragment() {
        formWizardPresenter.fragmentLoad(createAccountFragment)
    }

    fun loadForgotPassword() {
        formWizardPresenter.fragmentLoad(forgotPasswordFragment)
    }

    private fun loadReceiptOption() {
        formWizardPresenter.fragmentLoad(receiptOption)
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

    /**
     * Completion routing: flag 2333 opens the account view and then closes, flag 5 just closes,
     * and any other flag (0, 11, 12, 17 or 100) is passed to
     * ActivityNavigation.onFromWizardFinished.
     */
    fun finishActivity() {
        when (flag) {
            2333 -> {
                ActivityNavigation.goToViewAccount(this)
                finish()
            }
            5 -> {
                finish()
            }
            else -> {
                ActivityNavigation.onFromWizardFinished(this, flag)
            }
        }
    }

    /**
     * Back is decided by the fragment in the container rather than a back stack. Forgot password
     * returns to login, and login returns to create account unless the flag is 2333. Receipt
     * option and create account close the wizard, and any other content does nothing.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.formWizardFragmentContainer)
        when (fragment) {
            is ReceiptOption -> {
                finish()
            }
            is Login -> {
                if(flag == 2333){
                    finish()
                }else{
                    loadCreateAccountFragment()
                }
            }
            is CreateAccount -> {
               finish()
            }
            is ForgotPassword -> {
                loadLoginFragment()
            }
        }
    }

    private fun exitAlertDialog() {
        customDialog().alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false,
            getString(R.string.btn_yes),
            getString(R.string.btn_no),
            object  : AlertDialogInterface {
                // Confirming leaves for the menu; declining keeps the wizard open.
                override fun onPositiveClicked() {
                    ActivityNavigation.goToMenu(this@FormWizard)
                }

                override fun onNegativeClicked() {
                }
            }
        )
    }

    /**
     * Every exit path, including finishFormWizard and finishActivity, ends here, so the slide-down
     * animation applies to all of them.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    /**
     * Hands the email back to the caller under FORM_WIZARD_FLAG with result code
     * Constant.FORM_WIZARD before closing.
     */
    fun finishFormWizard(email: String) {
        val intent = Intent()
        intent.putExtra("FORM_WIZARD_FLAG", email)
        setResult(Constant.FORM_WIZARD, intent)
        finish()
    }

    override fun onDestroy() {
        // Hides the custom dialog, such as the exit confirmation, before the activity is torn
        // down.
        customDialog().hideDialog()
        super.onDestroy()
    }
}
