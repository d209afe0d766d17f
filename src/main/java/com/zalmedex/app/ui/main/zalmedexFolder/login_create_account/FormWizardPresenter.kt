/*
 * Supports FormWizard. On construction it reads the LOAD_FRAGMENT extra into the activity and
 * attaches toolbar handlers, so it must exist before loadDefaultFragment runs. fragmentLoad swaps
 * the wizard's single container.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account

import androidx.fragment.app.Fragment
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityFormWizardBinding
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class FormWizardPresenter(private val formWizard: FormWizard, private val binding: ActivityFormWizardBinding) {
    init {
        prepareWidgets()
        prepareBundleExtra()
    }

    private fun prepareBundleExtra() {
        // A missing extra yields 0, which starts on the create-account screen.
        formWizard.loadFragment = formWizard.intent.getIntExtra("LOAD_FRAGMENT", 0)
    }

    /**
     * FormWizard.prepareButtons attaches handlers to these same views afterwards.
     */
    private fun prepareWidgets() {
        binding.wizardToolbar.toolbarBack.debounceClick{
            formWizard.finish()
        }

        binding.wizardToolbar.toolbarClose.debounceClick {

        }
    }

    fun fragmentLoad(fragment: Fragment) {
        formWizard.supportFragmentManager.beginTransaction().apply {
            // Replace leaves one fragment in the container and adds no back stack entry.
            replace(R.id.formWizardFragmentContainer, fragment)
            commit()
        }
    }
}
