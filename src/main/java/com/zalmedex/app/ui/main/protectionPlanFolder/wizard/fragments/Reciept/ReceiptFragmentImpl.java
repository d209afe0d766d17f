/*
 * Declares the view and presenter contracts used by the receipt step's fragment and presenter.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Reciept;

public class ReceiptFragmentImpl {

    interface View {
        void openCamera();
        void validateFailed(String validateFailed);
        void setImage();

    }

    interface Presenter {

        void validateReceipt();
    }
}
