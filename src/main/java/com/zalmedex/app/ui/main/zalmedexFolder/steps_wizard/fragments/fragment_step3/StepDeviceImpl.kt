/*
 * Declares a callback for reacting to a new-device click, with an optional flag.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3

class StepDeviceImpl {
    interface NewDeviceClicked{
        fun newDeviceClicked(next: Boolean = false)
    }
}
