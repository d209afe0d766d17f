/*
 * Runs a multi-step wizard as a ViewPager with a TabLayout. Its pages are added and removed
 * through the view model instead of directly on the adapter. The view model emits navigation
 * events, collected in onCreate, and each event becomes addFragment/removeFragment calls that
 * forward to viewModel.addSteps/removeSteps; when the view model reports a page added, the pager
 * advances one page after a short delay. Step fragments call back through listener interfaces, and
 * those callbacks choose the next step from bypass flags, device category, locale and login state.
 * currentPosition, set on tab selection, is shared by back navigation and by the page-removal
 * calls.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard

import com.zalmedex.app.utilsKotlin.Constant
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityWizardBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.WizardMainActivityViewPagerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoSmartphones
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoWearables
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.StepDeviceImpl
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.selected_device_manufacturer.StepSelectedDeviceManufacturer
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step5.StepDrawing
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step6.StepSurvey
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.ViewUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.BottomDialog
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.interfaces.FragmentInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class WizardMainActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    FragmentInterface, BottomDialog.BottomSheetListener,
    StepDeviceScreenPhotoWearables.DeviceScreenListener,
    StepDeviceScreenPhotoSmartphones.DeviceScreenListener,
    StepSurvey.SurveyQuestions,
    StepDrawing.DrawingScreen, StepDeviceImpl.NewDeviceClicked {
    /**
     * Inflated in onCreate before anything else touches it; as a lateinit it throws if read
     * earlier.
     */
    lateinit var binding: ActivityWizardBinding
    /**
     * Index of the tab last selected, written only in onTabSelected. back() moves to one below it,
     * and the IMEI and new-device callbacks remove the page at currentPosition + 1.
     */
    var currentPosition: Int = 0

    /**
     * One lazily built instance is both attached to the pager in initializeViewPager and handed to
     * the view model in prepareViewModel.
     */
    private val viewPagerAdapter: WizardMainActivityViewPagerAdapter by lazy {
        WizardMainActivityViewPagerAdapter(supportFragmentManager)
    }

    /**
     * Provided with this activity as owner, so every lazy access returns the same activity-scoped
     * instance.
     */
    private val viewModel: WizardMainActivityViewModel by lazy {
        ViewModelProvider(this)[WizardMainActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers and the adapter are wired here, before the event collection below starts,
        // which only happens once the lifecycle reaches STARTED after onCreate returns.
        checkIfUserModified()
        initializeViewPager()
        blackNotification()
        prepareViewModel()
        prepareWidgets()
        lifecycleScope.launchWhenStarted {
            viewModel.wizardMainEventFlow.collect { event ->
                when (event) {
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep0 -> {
                        removeFragment(0)
                        addFragment(0)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep1 -> {
                        // removeFragment(1) is only requested when a second tab exists; on a first
                        // visit only the add runs.
                        if (binding.wizardTabLayout.tabCount > 1) {
                            removeFragment(1)
                        }
                        addFragment(1)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep2 -> {
                        // When the PIN code step is bypassed, the page at position 1 is removed
                        // before step 2 is added; otherwise step 2 is simply added.
                        if (viewModel.isPincodeBypass())  {
                            removeFragment(1)
                            addFragment(2)
                        } else {
                            addFragment(2)
                        }
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep3 -> {
                        addFragment(3)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep4 -> {
                        addFragment(4)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep5 -> {
                        // For steps 5 and 6 the photo bypass flag turns the event into a removal
                        // instead of an add, so a bypassed photo step is taken out rather than
                        // shown.
                        if (viewModel.isDeviceScreenPhotoBypass()) {
                            removeFragment(5)
                        } else {
                            addFragment(5)
                        }
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep6 -> {
                        if (viewModel.isDeviceScreenPhotoBypass()) {
                            removeFragment(6)
                        } else {
                            addFragment(6)
                        }
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep7 -> {
                        // The screen-test bypass flag chooses between removing and adding step 7
                        // in the same way.
                        if (viewModel.isScreenTestIsBypass()) {
                            removeFragment(7)
                        } else {
                            addFragment(7)
                        }
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep8 -> {
                        addFragment(8)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep9 -> {
                        addFragment(9)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep10 -> {
                        addFragment(10)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToStep11 -> {
                        addFragment(11)
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.NewDeviceClick -> {
                        // Called without an argument, so next takes the default declared on the
                        // StepDeviceImpl.NewDeviceClicked interface.
                        newDeviceClicked()
                    }
                    is WizardMainActivityViewModel.WizardMainEvent.Else -> Unit
                    is WizardMainActivityViewModel.WizardMainEvent.NavigateToFragment -> {
                        ActivityNavigation.goToFormWizardActivity(this@WizardMainActivity, event.flag)
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this registers four observers: user-modified state, the loader flag, API
     * error messages and the tab-disable signal.
     */
    private fun checkIfUserModified() {
        viewModel.isUserModified().observe(this) { state ->
            if (state) {
                // A modified user is deleted from shared preferences, and the dialog's OK button
                // finishes the activity.
                sharedPref().deleteUser()
                dialog(getString(R.string.lbl_session_expired), getString(R.string.lbl_please_try_again))

            }
        }

        viewModel.showLoader.observe(this) { state ->
            if (state) showDialog() else hideDialog()
        }
        viewModel.apiException.observe(this) {
            if (it != null) {
                // A message containing one of the known offline words is treated as a connectivity problem
                val offlineWord = it.lowercase(Locale.ROOT).split(Regex("\\s+"))
                    .firstOrNull { word -> StringUtilities.listOfStrings.contains(word) }
                if (offlineWord != null) {
                    isConnected(false)
                } else {
                    // Any other non-null message reaches onFailed, so both branches end in a
                    // connectivity indication.
                    onFailed(it)
                }
            }
        }

        // The emitted value is ignored; any emission disables the tabs.
        viewModel.disableTabs.observe(this) {
            disableTouch()
        }
    }

    private fun initializeViewPager() = binding.apply {
        wizardViewPager.adapter = viewPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection and
        // page position in step.
        wizardTabLayout.setupWithViewPager(wizardViewPager)
    }

    private fun prepareViewModel() {
        // The adapter must be handed over before any add or remove request arrives from the event
        // flow.
        viewModel.addFragmentAdapter(viewPagerAdapter)

        viewModel.observeFragmentAdded().observe(this) { state ->
            if (state) {
                // Advances from the pager's own currentItem, not from the added position. For
                // example, if the pager is on page 2 when any step is added, it moves to page 3
                // after 200 ms.
                binding.wizardViewPager.postDelayed({
                    binding.wizardViewPager.setCurrentItem(binding.wizardViewPager.currentItem + 1, true)
                }, 200L)
            }
        }
    }

    private fun prepareWidgets() = binding.apply {
        wizardToolbar.toolbarClose.debounceClick {
            exitAlertDialog()
        }

        wizardToolbar.toolbarBack.debounceClick {
            back()
        }

        wizardToolbar.toolbarSupport.debounceClick {
            ActivityNavigation.goToWebView(this@WizardMainActivity, "support")
        }

        wizardTabLayout.addOnTabSelectedListener(this@WizardMainActivity)
    }

    private fun back() {
        // Clearing this flag stops deviceScreenPhoto from moving on to the survey in the English
        // branch.
        sharedPref().shouldChangeFragment(false)
        // For example, with currentPosition 3 the pager goes to page 2; at position 0 the activity
        // finishes instead.
        if (currentPosition != 0) {
            binding.wizardViewPager.setCurrentItem(currentPosition - 1, true)
        } else {
            finish()
        }
    }
    fun disableTouch() {
        // touchables only lists views touchable at call time, which is why onTabSelected calls
        // this again and so also covers tabs added since the last call.
        val mTabs: ArrayList<View> = binding.wizardTabLayout.touchables
        for (tabIndex in mTabs)
            tabIndex.isEnabled = false
    }

    override fun onBackPressed() {
        // The system back button follows the same path as the toolbar back button, including
        // clearing shouldChangeFragment.
        back()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        currentFocus?.let { ViewUtilities.hiddenKeyboard(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        currentFocus?.let { ViewUtilities.hiddenKeyboard(it) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The body is dispatched onto the main thread through a new coroutine instead of running
        // inside the listener callback.
        CoroutineScope(Dispatchers.Main).launch {
            if (tab != null) {
                currentPosition = tab.position
                val currentFragment = (viewPagerAdapter.getItem(tab.position))
                // Only the manufacturer-selection page gets updateTrigger, and only while it is
                // not detached.
                if (currentFragment is StepSelectedDeviceManufacturer) {
                    if (!currentFragment.isDetached) {
                        currentFragment.updateTrigger()
                    }
                }
            }
            currentFocus?.let { ViewUtilities.hiddenKeyboard(it) }
            disableTouch()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /*SCANNER*/
        if (resultCode == 19 || resultCode == 93) {
            viewModel.onNavigateResult(data!!.getIntExtra("SCANNER", 0))
        }
        /*DRAWING*/
        if (resultCode == Constant.DRAWING) {
            viewModel.onNavigateResult(data!!.getIntExtra("DRAWING", 0))
        }
        // Only this result passes isNewDevice = true, so the view model can tell a device pick
        // from a scanner or drawing return.
        if (resultCode == Constant.DEVICE) {
            // Only this result passes isNewDevice = true, so the view model can tell a device pick
            // from a scanner or drawing return.
            viewModel.onNavigateResult(data!!.getIntExtra("DEVICE", 0), isNewDevice = true)
        }
    }

    /**
     * true tints the three toolbar buttons midnightBlue and false tints them colorPrimaryDark;
     * setNavyButton and setGreenButton are the only callers.
     */
    private fun prepareButtons(isNavy: Boolean = true) {
        val activeColor: ColorStateList? = if (isNavy) {
            ContextCompat.getColorStateList(this, R.color.midnightBlue)
        } else ContextCompat.getColorStateList(this, R.color.colorPrimaryDark)

        binding.apply {
            wizardToolbar.toolbarBack.backgroundTintList = activeColor
            wizardToolbar.toolbarClose.backgroundTintList = activeColor
           wizardToolbar.toolbarSupport.backgroundTintList = activeColor
        }
    }

    override fun deviceScreenPhoto() {
        // Posted to the main looper, so the navigation runs after the calling fragment's current
        // work returns.
        Handler(Looper.getMainLooper()).post {
            if (AppUtilities.isEnglish()) {
                // In the English branch the survey is reached only when shouldChangeFragment is
                // set, and back() clears it.
                if (sharedPref().shouldChangeFragment()) {
                    viewModel.onNavigateToSurvey()
                }
            } else {
                if (sharedPref().isLogin) {
                    viewModel.onNavigateToRegistrant()
                } else {
                    viewModel.onNavigateToFragment(44)
                }
            }
        }
    }

    override fun SurveyQuestions() {
        Handler(Looper.getMainLooper()).post {
            // Non-English locales do nothing here, since the survey route is used only for
            // English.
            if (AppUtilities.isEnglish()) {
                if (sharedPref().isLogin) {
                    viewModel.onNavigateToRegistrant()
                } else {
                    viewModel.onNavigateToFragment(44)
                }
            }
        }
    }

    override fun deviceDrawing() {
        Handler(Looper.getMainLooper()).post {
            // Unlike deviceScreenPhoto, the English branch goes to the survey without checking
            // shouldChangeFragment.
            if (AppUtilities.isEnglish()) {
                viewModel.onNavigateToSurvey()
            } else {
                if (sharedPref().isLogin) {
                    viewModel.onNavigateToRegistrant()
                } else {
                    viewModel.onNavigateToFragment(44)
                }
            }
        }
    }

    override fun saveSharedPreferencesFromImei(imei: String) {
        sharedPref().saveImei(imei)
        // The page right after the current one is removed before the next step is chosen.
        removeFragment(currentPosition + 1)
        // The checks run in order: wearable photo for "SmartWatch" or "Tablet", smartphone photo
        // for any other category, then drawing when photos are bypassed. Drawing runs unless
        // either the view-model flag or the device's bypass_screen_test skips the screen test, and
        // the last branch goes to survey, registrant or flag 44.
        if (!viewModel.isDeviceScreenPhotoBypass() &&
            (viewModel.deviceData().category_name == "SmartWatch" || viewModel.deviceData().category_name == "Tablet")) {
            viewModel.onNavigateToDeviceScreenPhotoWearable()
        } else if (!viewModel.isDeviceScreenPhotoBypass()) {
            viewModel.onNavigateToDeviceScreenPhotoSmartphone()
        } else if (!viewModel.isScreenTestIsBypass() && !viewModel.deviceData().bypass_screen_test) {
            viewModel.onNavigateToDrawing()
        } else {
            if (AppUtilities.isEnglish()) {
                viewModel.onNavigateToSurvey()
            } else {
                if (sharedPref().isLogin) {
                    viewModel.onNavigateToRegistrant()
                } else {
                    viewModel.onNavigateToFragment(44)
                }
            }
        }
    }

    override fun newDeviceClicked(next: Boolean) {
        // next == false clears the saved IMEI and the page after the current one before a step is
        // chosen.
        if (!next) {
            sharedPref().deleteImei()
            removeFragment(currentPosition + 1)
        }
        // With the IMEI step not bypassed it goes straight to IMEI; otherwise the chain matches
        // saveSharedPreferencesFromImei.
        if (!viewModel.isImeiIsBypass()) {
            viewModel.onNavigateToImei()
        } else {
            if (!viewModel.isDeviceScreenPhotoBypass() &&
                (viewModel.deviceData().category_name == "SmartWatch" || viewModel.deviceData().category_name == "Tablet")) {
                viewModel.onNavigateToDeviceScreenPhotoWearable()
            } else if (!viewModel.isDeviceScreenPhotoBypass()) {
                viewModel.onNavigateToDeviceScreenPhotoSmartphone()
            } else if (!viewModel.isScreenTestIsBypass() && !viewModel.deviceData().bypass_screen_test) {
                viewModel.onNavigateToDrawing()
            } else {
                if (AppUtilities.isEnglish()) {
                    viewModel.onNavigateToSurvey()
                } else {
                    if (sharedPref().isLogin) {
                        viewModel.onNavigateToRegistrant()
                    } else {
                        viewModel.onNavigateToFragment(44)
                    }
                }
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
            alertDialogInterface = object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    // Confirming exit finishes the activity; declining leaves the wizard as it is.
                    finish()
                }

                override fun onNegativeClicked() = Unit
            }
        )
    }

    override fun addFragment(position: Int) {
        // Only forwards to the view model, which holds the step list behind the shared adapter.
        viewModel.addSteps(position)
    }

    override fun removeFragment(position: Int) {
        viewModel.removeSteps(position)
    }

    override fun setNavyButton() {
        prepareButtons(true)
    }

    override fun setGreenButton() {
        prepareButtons(false)
    }

    override fun setDisableSwipe(isDisabled: Boolean) {
        // isDisabled is inverted into the pager's enabled state.
        binding.wizardViewPager.isEnabled = !isDisabled
    }

    override fun finishActivity() {
        finish()
    }


    fun dialog(message: String, details: String? = null) {
        customDialog().alertDialog(
            message,
            details,
            null,
            true,
            getString(R.string.btn_ok),
            null,
            alertDialogInterface = object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    // OK always finishes the activity, so this dialog is used for messages that
                    // end the wizard, such as session expiry.
                    finish()
                }

                override fun onNegativeClicked() = Unit
            }
        )
    }


    private fun showDialog() {
        customDialog().showProgressBar()
    }

    private fun hideDialog() {
        customDialog().hideDialog()
    }

    private fun onFailed(message: String) {
        // Any progress dialog is hidden before the no-network dialog is shown; the message text is
        // not displayed.
        customDialog().hideDialog()
        customDialog().showNoNetworkDialog()
    }

}
