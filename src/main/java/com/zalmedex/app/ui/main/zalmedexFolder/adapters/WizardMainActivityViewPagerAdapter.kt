/*
 * Backs the wizard's ViewPager with step fragments that are created on demand and stored in a
 * SparseArray keyed by step number. addFragment and loadDefaultFragment create a step's fragment
 * through callFragment, and removeFragment drops entries. Each of these changes calls
 * notifyDataSetChanged so the pager rebuilds. Pager positions map to keys in ascending order, so a
 * skipped step leaves no gap in the pages.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoSmartphones
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoWearables
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step0.StepBarcode
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step1.StepPin
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step2.StepReceipt
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.selected_device_manufacturer.StepSelectedDeviceManufacturer
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step4.StepImei
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step5.StepDrawing
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step6.StepSurvey
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step7.StepRegistrant
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step8.StepAddresses
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step9.StepRegistration

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the resumed
 * state.
 */
class WizardMainActivityViewPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = SparseArray<Fragment>()

    fun loadDefaultFragment() {
        // Replaces any fragment already at key 0 with a new barcode step.
        fragments.put(0, callFragment(0))
        notifyDataSetChanged()
    }

    fun addFragment(index: Int) {
        // A step that is already present is kept and no refresh happens, so repeated calls have no
        // effect.
        if (fragments.indexOfKey(index) < 0) {
            val fragment = callFragment(index)
            fragments.put(index, fragment)
            notifyDataSetChanged()
        }
    }

    fun removeFragment(index: Int) {
        // Removes by array position, not by key, from index to the end: with keys {0,1,2,5,7},
        // removeFragment(3) drops the fragments for steps 5 and 7.
        fragments.removeAtRange(index, fragments.size())
        notifyDataSetChanged()
    }

    fun sparseArray(): SparseArray<Fragment> {
        // Hands out the same array the pager reads, so changes made through it show only after
        // notifyDataSetChanged.
        return fragments
    }

    private fun callFragment(position: Int): BaseFragment {
        // Step numbers 0 to 11 each map to one fragment; any other number throws.
        return when (position) {
            0 -> StepBarcode()
            1 -> StepPin()
            2 -> StepReceipt()
            3 -> StepSelectedDeviceManufacturer()
            4 -> StepImei()
            5 -> StepDeviceScreenPhotoSmartphones()
            6 -> StepDeviceScreenPhotoWearables()
            7 -> StepDrawing()
            8 -> StepSurvey()
            9 -> StepRegistrant()
            10 -> StepAddresses()
            11 -> StepRegistration()
            else -> throw Exception("")
        }
    }

    override fun getItem(position: Int): Fragment {
        // The position becomes the key at that rank: with keys {0,1,4}, position 2 yields the IMEI
        // step.
        return fragments[fragments.keyAt(position)]
    }

    override fun getCount() = fragments.size()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged,
        // so removed or shifted steps do not linger.
        return POSITION_NONE
    }
}
