/*
 * Base fragment giving wizard and form screens typed access to their host activity, a shared
 * dialog helper, and preferences. onCreate looks up the host as a FragmentInterface and creates
 * the SharePref. The navigation and button methods forward to that interface and do nothing when
 * the host does not implement it. sharedPref() returns null until onCreate has run.
 */
package com.zalmedex.app.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalmedex.app.data.kotlin.Country
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.CongratsMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.FormWizard
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.ReviewSharingMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.WizardMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoSmartphones
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page.DeviceHost
import com.zalmedex.app.utilsKotlin.FileUtilities
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.FragmentInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

open class BaseFragment : Fragment() {

    private var fragmentInterface: FragmentInterface? = null
    private var sharedPref: SharePref? = null

    private val customDialogs: CustomDialogs by lazy {
        // requireContext throws if the dialog helper is first used while the fragment is detached.
        CustomDialogs(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeFragmentInstance()
        singleInstanceShared()
    }

    private fun initializeFragmentInstance() {
        // A host that does not implement FragmentInterface leaves fragmentInterface null, so the
        // forwarding calls below become no-ops.
        try {
            fragmentInterface = requireContext() as FragmentInterface
        }catch (e: ClassCastException) {

        }
    }

    /**
     * This and the other host accessors throw if there is no activity or the host is of another
     * type.
     */
    fun formWizard(): FormWizard {
        return activity as FormWizard
    }

    fun devicePhotoWizard(): StepDeviceScreenPhotoSmartphones {
        return activity as StepDeviceScreenPhotoSmartphones
    }

    fun customDialog() : CustomDialogs {
        return customDialogs
    }

    fun getCountry() : List<Country> {
        return FileUtilities.getCountry(requireContext(), "Countries")
    }

    fun finishParent() : CongratsMainActivity {
        return activity as CongratsMainActivity
    }

    fun reviewParent() : ReviewSharingMainActivity {
        return activity as ReviewSharingMainActivity
    }

    private fun stepWizard() : WizardMainActivity {
        return activity as WizardMainActivity
    }

    private fun stepDeviceHost() : DeviceHost {
        return activity as DeviceHost
    }

    fun sharedPref() : SharePref? {
        return sharedPref
    }

    private fun singleInstanceShared() {
        // Creates the SharePref only when none exists, so a later onCreate on the same instance
        // keeps the first one.
        when(sharedPref) {
            null -> this.sharedPref = SharePref(requireContext())
        }
    }

    fun activity() : WizardMainActivity {
        return this.stepWizard()
    }

    fun activityDeviceHost() : DeviceHost {
        return this.stepDeviceHost()
    }

    fun finishParentActivity() {
        fragmentInterface?.finishActivity()
    }

    fun addFragment(page: Int) {
        fragmentInterface?.addFragment(page)
    }

    fun setNavyNavButtons() {
        fragmentInterface?.setNavyButton()
    }

    fun setGreenNavButtons() {
        fragmentInterface?.setGreenButton()
    }

    fun setDisableSwipe(isEnable: Boolean) {
        fragmentInterface?.setDisableSwipe(isEnable)
    }

    fun proceedSelectedDevice() {
        // Saves nothing if called before onCreate, because sharedPref() is still null then.
        sharedPref()?.saveProceedDevice(true)
    }
}
