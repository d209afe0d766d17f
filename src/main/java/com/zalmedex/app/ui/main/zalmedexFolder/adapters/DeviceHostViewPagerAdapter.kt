/*
 * Holds pager fragments keyed by an index and pages through them in ascending key order.
 * addFragment inserts or replaces a fragment and refreshes the pager. getItemPosition always
 * answers POSITION_NONE, so each refresh makes the pager drop and recreate its pages. Only the
 * current fragment is resumed.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.adapters

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class DeviceHostViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = SparseArray<Fragment>()

    fun addFragment(index: Int, fragment: Fragment) {
        // An index that is already present replaces its earlier fragment instead of adding a page.
        fragments.put(index, fragment)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // A position becomes the position-th smallest key. With keys 0, 2 and 5, position 1 reads
        // key 2, so gaps between indices leave no empty pages.
        return fragments[fragments.keyAt(position)]
    }

    override fun getCount(): Int {
        return fragments.size()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
