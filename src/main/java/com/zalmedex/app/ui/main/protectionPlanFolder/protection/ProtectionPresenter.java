/*
 * Loads the product for ProtectionActivity and writes it straight into the activity's public
 * product, plan and coverage fields. When the extras mark a return from the option screen,
 * everything comes from ERPSingletonManager and success is reported at once. Otherwise the product
 * is fetched by id on a new thread, parsed with Gson, and its errors and the default plan's errors
 * are collected. The result is then posted to the UI thread as onGetProductSuccess or onFailed.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection;

import android.os.Bundle;

import com.zalmedex.app.R;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.GsonManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class ProtectionPresenter implements ProtectionImpl.Presenter {

    private ProtectionActivity mProtectionActivity;
    private ERPSingletonManager mERPSingletonManager;


    public ProtectionPresenter(ProtectionActivity protectionActivity) {
        mProtectionActivity = protectionActivity;
        mERPSingletonManager = ERPSingletonManager.getInstance();
    }

    @Override
    public void receiveExtras() {
        Bundle bundle = mProtectionActivity.getIntent().getExtras();
        // requireNonNull throws when the intent has no extras; getBoolean returns false for a
        // missing key, so the default path fetches over the network.
        if (Objects.requireNonNull(bundle).getBoolean("IS_FROM_OPTION")) {
            mProtectionActivity.mProduct = mERPSingletonManager.getProduct();
            mProtectionActivity.mDefaultPlan = mProtectionActivity.mProduct.getSelectedPlan();

            mProtectionActivity.mSelectedPlan = mERPSingletonManager.getSelectedPlan();
            mProtectionActivity.mSelectedCoverage = mERPSingletonManager.getSelectedCoverage();

            // Called on the caller's thread, with no progress dialog shown.
            mProtectionActivity.onGetProductSuccess();
        } else {
            getProduct(bundle.getString("PRODUCT_ID"));
        }
    }

    @Override
    public void getProduct(String productID) {
        // The dialog is closed by onGetProductSuccess or onFailed in the activity.
        mProtectionActivity.showProgressDialog(mProtectionActivity.getString(R.string.lbl_loading));
        new Thread(() -> {
            try {
                // This is a blocking call, which is why it runs on its own thread rather than the
                // main thread.
                okhttp3.Response response = Product.getProductDetails(mProtectionActivity, productID);
                // Only a successful answer's body is read, as with retrofit's body().
                ResponseBody responseBody = response.isSuccessful() ? response.body() : null;

                // When there is no successful body, the screen is closed without a message.
                if (responseBody == null) {
                    // finish Activity
                    mProtectionActivity.finish();
                } else {
                    List<String> errorMessages = new ArrayList<>();

                    // string() consumes the body, so it is read once and parsed straight into the
                    // product.
                    mProtectionActivity.mProduct = GsonManager.getInstance().getGson().fromJson(responseBody.string(), Product.class);

                    // Product errors are added before plan errors, so the message shown, always
                    // the first one, prefers a product-level error.
                    errorMessages.addAll(mProtectionActivity.mProduct.getErrors());

                    mProtectionActivity.mDefaultPlan = mProtectionActivity.mProduct.getSelectedPlan();

                    // Without a default plan, the selected plan and coverage stay unset, and
                    // success is still reported if no product errors were found.
                    if (mProtectionActivity.mDefaultPlan != null) {
                        mProtectionActivity.mSelectedPlan = mProtectionActivity.mDefaultPlan;
                        // get default coverage for selected plan
                        mProtectionActivity.mSelectedCoverage = mProtectionActivity.mDefaultPlan.getSelectedCoverage();

                        // collect error messages for selected plan
                        errorMessages.addAll(mProtectionActivity.mSelectedPlan.getErrors());
                    }

                    //show result on main thread
                    mProtectionActivity.runOnUiThread(() -> {
                        if (errorMessages.isEmpty()) {
                            mProtectionActivity.onGetProductSuccess();
                        } else {
                            mProtectionActivity.onFailed(errorMessages.get(0));
                        }
                    });
                }
            } catch (IOException e) {
                // An IO error is logged and reported back as a failure.
                e.printStackTrace();
                // Any IOException, whether from the request or from reading the body, is reported
                // with the connection message.
                mProtectionActivity.runOnUiThread(() -> mProtectionActivity.onFailed(mProtectionActivity.getString(R.string.lbl_connection_description)));
            }
        }).start();
    }
}
