/*
 * Contract between ProtectionActivity as the view and ProtectionPresenter as its presenter.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection;

public class ProtectionImpl {
    interface View {
        void onGetProductSuccess();

        void updateUI();

        void onFailed(String message);
    }

    interface Presenter {
        void receiveExtras();

        void getProduct(String productID);
    }
}
