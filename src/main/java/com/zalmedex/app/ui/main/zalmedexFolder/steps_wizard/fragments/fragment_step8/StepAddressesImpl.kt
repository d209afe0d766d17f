/*
 * Declares a success callback; being suspend, it must be called from a coroutine.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step8

class StepAddressesImpl {
    interface View {
        suspend fun onSuccess()
    }

}
