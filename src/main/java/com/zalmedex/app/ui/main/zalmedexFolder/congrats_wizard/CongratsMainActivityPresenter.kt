/*
 * Loads pages into the activity's fragment container, and on construction copies the LOAD_FRAGMENT
 * intent extra into the activity.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.zalmedex.app.R

class CongratsMainActivityPresenter(private val formWizard: CongratsMainActivity) {


    init {
        // Runs during construction, so loadFragment is set before onCreate shows any page.
        prepareBundleExtra()
    }

    private fun prepareBundleExtra() {
        formWizard.loadFragment = formWizard.intent.getIntExtra("LOAD_FRAGMENT",0)
    }

    fun fragmentLoad(fragment:Fragment){
        val mFragmentManager = formWizard.supportFragmentManager
        val mFragmentTransaction: FragmentTransaction = mFragmentManager.beginTransaction()
        // Replace removes whatever page is in the container; nothing is added to the back stack,
        // so back presses reach the activity's own handler.
        mFragmentTransaction.replace(
            R.id.finishFragmentContainer,
            fragment
        )
        // commit is asynchronous, so findFragmentById may still return the previous page right
        // after this call.
        mFragmentTransaction.commit()
    }
}
