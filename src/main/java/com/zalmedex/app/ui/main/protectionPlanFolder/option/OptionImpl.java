/*
 * Declares the view and presenter contracts for the option screen.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.option;

public class OptionImpl {
    interface View {
        void openCamera();
        void openGallery();
        void updateUI();
    }

    interface Presenter {
        void receiveExtras();
    }
}
