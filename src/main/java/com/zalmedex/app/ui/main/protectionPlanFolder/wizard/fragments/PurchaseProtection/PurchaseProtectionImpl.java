/*
 * Defines the contract between the purchase screen and its presenter. The presenter calls View to
 * refresh images, buttons and dialogs and to report a purchase result. The screen calls Presenter
 * to validate, start Google Pay with a price string, submit the purchase and read the IMEI.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.PurchaseProtection;

import com.zalmedex.app.data.network.model.PurchaseProtection;

public class PurchaseProtectionImpl {

    interface View {
        void setImage();
        void setButtonTitle();
        void setGooglePlayButton();
        void setIsPaymentButtonsEnabled();
        void showStatesDialog();
        void showCountriesDialog();
        void onPurchaseSuccess(PurchaseProtection purchaseProtection);
        void onPurchaseFailed(String message);
    }

    interface Presenter {
        boolean validate();
        void purchase(
                String phone,
                String address,
                String city);
        void payWithGooglePay(String price);
        String getIMEI();
    }
}
