/*
 * Builds the wizard's step list and decides whether a forward tab move may happen, writing results
 * straight into the activity's public fields. prepareData copies state from the singleton manager.
 * prepareWizardsData then orders the steps: receipt first, then every IMEI-type step of the
 * product, then drawing steps, and purchase protection last. validateTabByIndex reads values
 * expected in each step's data map ("IMEI", "IMEI_TYPE", "IS_DRAWN") to accept or reject a move.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.IMEI;
import com.zalmedex.app.data.local.model.WizardWithData;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Drawing.DrawingFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEIFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.PurchaseProtection.PurchaseProtectionFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Reciept.ReceiptFragment;
import com.zalmedex.app.utils.ArrayUtilities;
import com.zalmedex.app.utils.ValidationUtilities;
import com.zalmedex.app.utils.managers.ERPSingletonManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WizardPresenter implements WizardImpl.Presenter {

    public ERPSingletonManager mERPSingletonManager;
    private WizardActivity mWizardActivity;

    public WizardPresenter(WizardActivity mWizardActivity) {
        this.mWizardActivity = mWizardActivity;
        this.mERPSingletonManager = ERPSingletonManager.getInstance();
    }

    /**
     * List.get throws if the current position is outside the step list.
     */
    public WizardWithData getWizardDataByCurrentPosition() {
        return mWizardActivity.mWizardsWithData.get(mWizardActivity.mCurrentPosition);
    }

    @Override
    public void prepareData() {
        mWizardActivity.mCoverageCondition = mERPSingletonManager.getmCoverageCondition();
        mWizardActivity.mProduct = mERPSingletonManager.getProduct();
        mWizardActivity.mSelectedPlan = mERPSingletonManager.getSelectedPlan();
        mWizardActivity.mSelectedCoverage = mERPSingletonManager.getSelectedCoverage();
    }

    @Override
    public void prepareWizardsData() {
        List<WizardWithData> wizardsWithData = new ArrayList<>();

        // The receipt step always takes index 0, using the constructor without the boolean flag.
        wizardsWithData.add(new WizardWithData(wizardsWithData.size(),
                mWizardActivity.getString(R.string.lbl_receipt_protection),
                Product.WizardType.RECEIPT,
                ReceiptFragment.class));

        // The IMEI pass and the drawing pass run separately, so IMEI steps always come before
        // drawing steps whatever the product's order. For example, a product listing DRAWING then
        // imei_android yields receipt, IMEI, screen test, purchase protection.
        for (Product.WizardType currentWizardType : mWizardActivity.mProduct.getWizardAsWizardType()) {
            int wizardPosition = wizardsWithData.size();
            if (currentWizardType.isIMEI()) {
                // The IMEI label applies only to the raw values "imei_iphone" and "imei_android".
                // Every other IMEI-type value gets the serial number label.
                int stringId = !currentWizardType.rawValue.equals("imei_iphone") && !currentWizardType.rawValue.equals("imei_android") ? R.string.lbl_serial_number : R.string.lbl_imei;
                // The receipt step is already in the list, so wizardPosition is at least 1 here
                // and the boolean flag is false.
                WizardWithData wizardWithData = new WizardWithData(wizardPosition,
                        mWizardActivity.getString(stringId),
                        currentWizardType,
                        wizardPosition == 0,
                        IMEIFragment.class);
                IMEI.IMEIType imeiType = currentWizardType.getIMEIType();

                // The validation below reads "IMEI_TYPE" with requireNonNull, so every IMEI step
                // must store it here.
                wizardWithData.getData().put("IMEI_TYPE", imeiType);
                wizardWithData.getData().put("STEPS", imeiType.getSteps(mWizardActivity));
                wizardsWithData.add(wizardWithData);
            }
        }

        for (Product.WizardType currentWizardType : mWizardActivity.mProduct.getWizardAsWizardType()) {
            int wizardPosition = wizardsWithData.size();
            if (currentWizardType == Product.WizardType.DRAWING) {
                WizardWithData wizardWithData = new WizardWithData(wizardsWithData.size(),
                        mWizardActivity.getString(R.string.lbl_screen_test),
                        Product.WizardType.DRAWING,
                        wizardPosition == 0,
                        DrawingFragment.class);

                wizardsWithData.add(wizardWithData);
            }
        }

        // Added last, so its index equals the number of steps before it.
        wizardsWithData.add(new WizardWithData(wizardsWithData.size(),
                mWizardActivity.getString(R.string.lbl_purchase_protection),
                Product.WizardType.PURCHASE_PROTECTION,
                PurchaseProtectionFragment.class));

        mWizardActivity.mWizardsWithData = wizardsWithData;
    }

    @Override
    public boolean validateTabByIndex(int currentIndex, int index) {
        boolean isValid = true;

        // Only forward moves are checked. Moving back or to the same tab is always valid.
        if (index > currentIndex) {

            // Only the page just before the target is checked, not every page skipped. From index
            // 0, clicking index 3 checks index 2 alone.
            int previousIndex = index - 1;

            // If isSafe rejects the index, the move is allowed without any check.
            if (!ArrayUtilities.isSafe(previousIndex, mWizardActivity.mWizardsWithData.size()))
                return true;

            // Only the class of this page is used, to choose the check. The cast throws if the
            // page does not extend BaseWizardFragment.
            BaseWizardFragment currentWizardFragment = (BaseWizardFragment) mWizardActivity.mFragmentPagerItemAdapter.getItem(previousIndex);
            Class fragmentClass = currentWizardFragment.getClass();
            WizardWithData wizardWithData = mWizardActivity.mWizardsWithData.get(previousIndex);
            HashMap data = wizardWithData.getData();

            if (fragmentClass.equals(IMEIFragment.class)) {

                // Steps with the two IMEI raw values are checked as IMEIs, and all other IMEI-type
                // steps as serial numbers. A missing "IMEI" value fails both checks.
                if (wizardWithData.getWizardType().rawValue.equals("imei_iphone") || wizardWithData.getWizardType().rawValue.equals("imei_android")) {
                    String imei = (String) data.get("IMEI");

                    if (imei == null || !ValidationUtilities.validateIMEI((IMEI.IMEIType) Objects.requireNonNull(data.get("IMEI_TYPE")), imei))
                        isValid = false;
                } else {
                    String imei = (String) data.get("IMEI");

                    if (imei == null || !ValidationUtilities.validateSerial((IMEI.IMEIType) Objects.requireNonNull(data.get("IMEI_TYPE")), imei))
                        isValid = false;
                }
            } else if (fragmentClass.equals(DrawingFragment.class)) {
                // The step fails if "IS_DRAWN" was never stored.
                isValid = Boolean.TRUE.equals(data.get("IS_DRAWN"));
            }
        }

        // Pages of any other class, such as the receipt page, always pass.
        return isValid;
    }
}
