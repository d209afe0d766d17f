/*
 * Forgot-password screen that inflates its view binding, builds a presenter with that binding, and
 * checks the email field as the user types. The presenter reports back through the suspend success
 * and failed callbacks, which switch to the main thread and replace any open dialog with a result
 * alert. On each resume it may offer to open the app's link settings, unless a stored preference
 * turns that prompt off. The binding exists only between onCreateView and onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.forgot_password_page

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityForgotPasswordBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ValidationUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.GenericTextWatcherEditText
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPassword : BaseFragment(),
  ForgotPasswordImpl.View,
  GenericTextWatcherEditText.TextWatcherWithInstance {

  private var _binding: ActivityForgotPasswordBinding? = null
  /**
   * Non-null access to _binding; the !! throws if this is read before onCreateView or after
   * onDestroy clears it.
   */
  val binding: ActivityForgotPasswordBinding get() = _binding!!
  lateinit var bundle: Bundle
  private var forgotPasswordPresenter: ForgotPasswordPresenter? = null
  val packageName: String get() = requireContext().packageName
  
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ActivityForgotPasswordBinding.inflate(inflater,container,false)
    return binding.root
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so binding is already set when the presenter and the text watcher
    // receive it.
    preparePresenter()
    prepareTextWatcher()
  }
  
  override fun onResume() {
    super.onResume()
    // If sharedPref() returns null no dialog is shown; otherwise the prompt comes back on every
    // resume until the stored flag says not to show it.
    sharedPref()?.let { 
      if (!it.getDoNotShowWebSupportDialogState()){
        showSupportWebAddressDialog()
      }
    }
  }
  
  private fun prepareTextWatcher() {
    GenericTextWatcherEditText().registerEditText(binding.resetPasswordEmailTIET)
      .setCallback(this)
  }
  
  private fun preparePresenter() {
    forgotPasswordPresenter = ForgotPasswordPresenter(
      this@ForgotPassword,
      binding
    )
  }
  
  override suspend fun success(message: String) {
    // Callers may run off the main thread, so the dialog calls are moved onto it here.
    withContext(Dispatchers.Main){
      customDialog().hideDialog()
      customDialog().alertDialog(
        resources.getString(R.string.lbl_password_reset_successful),
        resources.getString(R.string.lbl_password_reset_successful_detail),
        R.drawable.ic_check_circle,
        true,
        getString(R.string.btn_ok),
        null,
        object : AlertDialogInterface{
          override fun onPositiveClicked() {
            customDialog().hideDialog()
            // The email passed on is read from the field when OK is tapped, so it reflects any
            // edits made after submitting.
            formWizard().finishFormWizard(email = binding.resetPasswordEmailTIET.text.toString())
          }
          override fun onNegativeClicked() {
          }
        }
      )
    }
  }
  
  override suspend fun failed(message: String) {
    withContext(Dispatchers.Main){
      customDialog().hideDialog()
      // The presenter's message becomes the alert title with no details, and OK only dismisses it.
      customDialog().alertDialog(
        message = message,
        details = null,
        icon = null,
        showIcon = true,
        positiveButton = getString(R.string.btn_ok),
        negativeButton = null,
        alertDialogInterface = object : AlertDialogInterface{
          override fun onPositiveClicked() {
            customDialog().hideDialog()
          }
          override fun onNegativeClicked() {
          }
        }
      )
    }
  }
  
  override fun onDestroy() {
    customDialog().hideDialog()
    // Releases the views; any later binding access throws.
    _binding = null
    super.onDestroy()
  }
  
  override fun afterTextChanged(editText: EditText?, editable: Editable?) {
    // Only the reset email field is validated; a null editText or any other id matches no branch
    // and is ignored.
    val getEditText =  editText?.text.toString().trim()
    when (editText?.id){
      R.id.resetPasswordEmailTIET -> {
        validateEmail(getEditText)
      }
    }
  }
  
  
  private fun validateEmail(text: String){
    val isEmailValid =  ValidationUtilities.validateEmail(text)
    
    // Empty input is checked before format, so "" shows the required error, not the invalid one. A
    // valid address clears the error, and the error icon is removed so only the message shows.
    when {
      text.isEmpty() -> {
        binding.resetPasswordEmailTIL.errorIconDrawable = null
        binding.resetPasswordEmailTIL.error = getString(R.string.err_txt_email_is_required)
      }
      isEmailValid == false -> {
        binding.resetPasswordEmailTIL.errorIconDrawable = null
        binding.resetPasswordEmailTIL.error = getString(R.string.err_txt_email_is_invalid)
      }
      else -> {
        binding.resetPasswordEmailTIL.error = null
      }
    }
  }
  private fun showSupportWebAddressDialog(){
    customDialog().alertDialog(
      message = getString(R.string.lbl_web_address_support),
      details = getString(R.string.enable_supported_web_addresses_instructions),
      icon = R.drawable.ic_info_red_circle_fill,
      showIcon = true,
      positiveButton = getString(R.string.btn_app_settings),
      negativeButton = getString(R.string.btn_not_now),
      alertDialogInterface = object : AlertDialogInterface{
        override fun onPositiveClicked() {
          openAppSettings()
          customDialog().hideDialog()
        }
        override fun onNegativeClicked() {
        }
      },
      showAgainEnabled = true,
      showAgainCallBack = { isChecked ->
        sharedPref()?.saveWebSupportDialogShowState(isChecked)
      }
    )
  }
  private fun openAppSettings(){
    val intent = Intent()
    // The package: scheme tells the settings screen which app to open.
    val uri: Uri = Uri.parse("package:$packageName") //get URI for application
    // From API 31, the open-by-default page lets the user enable supported web links. Older
    // versions fall back to the general app details page.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      intent.action = Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS // open new page to choose Default Supported Web Links
    } else {
      intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    }
    intent.data = uri
    startActivity(intent)
  }
  /**
   * Only afterTextChanged does work; this callback and onTextChanged are left empty.
   */
  override fun beforeTextChanged(
    editText: EditText?,
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) { }
  override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, before: Int, count: Int) { }
}
