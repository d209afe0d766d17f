/*
 * Swaps fragments into the review activity's container, and on construction copies the
 * LOAD_FRAGMENT extra into the activity's loadFragment field.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.review_sharing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.zalmedex.app.R

class ReviewSharingMainActivityPresenter(
    private val formWizard : ReviewSharingMainActivity
) {

    init {
        prepareBundleExtra()
    }

    private fun prepareBundleExtra(){
        formWizard.loadFragment = formWizard.intent.getIntExtra("LOAD_FRAGMENT", 0)
    }

    /**
     * Replaces the container's current fragment without adding to the back stack. commit()
     * schedules the change rather than applying it immediately.
     */
    fun fragmentLoad(fragment: Fragment) {
        val transaction = formWizard.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.reviewFragmentContainer, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }
}
