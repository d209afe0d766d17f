/*
 * Declares empty Trigger, Presenter and View interfaces grouped under one holder class.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard

class CongratsMainActivityImpl {
    interface Trigger

    interface Presenter {

    }

    interface View
}
