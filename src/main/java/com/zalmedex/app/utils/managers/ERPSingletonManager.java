/*
 * Keeps the state of one in-progress selection flow in a process-wide singleton: a product, the
 * chosen plan and coverage, a coverage condition, a skip flag, a bitmap and a validity date
 * string. Screens share the flow by calling setters at one step and getters at a later one.
 * Nothing is persisted, so the values last only as long as the process. refresh clears the flow so
 * a new run starts empty.
 */
package com.zalmedex.app.utils.managers;

import android.graphics.Bitmap;

import com.zalmedex.app.data.local.model.CoverageCondition;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;

public class ERPSingletonManager {

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built instance.
     */
    private static volatile ERPSingletonManager mInstance;
    private Product mProduct;
    private Plan mSelectedPlan;
    private Coverage_1 mSelectedCoverage;
    private CoverageCondition mCoverageCondition;
    private boolean mIsSkip;
    private Bitmap mBitmap;
    private String ValidDate;

    public ERPSingletonManager() {
        //Prevent from the reflection api.
        if (mInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }

    /**
     * Get instance of ERPSingletonManager
     *
     * @return instance
     */
    public static ERPSingletonManager getInstance() {
        if (mInstance == null) {
            synchronized (ERPSingletonManager.class) {
                if (mInstance == null) {
                    mInstance = new ERPSingletonManager();
                }
            }
        }
        return mInstance;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setValidDate(String validDate) {
        ValidDate = validDate;
    }

    public Product getProduct() {
        return mProduct;
    }

    public void setProduct(Product product) {
        mProduct = product;
    }

    public Plan getSelectedPlan() {
        return mSelectedPlan;
    }

    public void setSelectedPlan(Plan selectedPlan) {
        mSelectedPlan = selectedPlan;
    }

    public Coverage_1 getSelectedCoverage() {
        return mSelectedCoverage;
    }

    public void setSelectedCoverage(Coverage_1 selectedCoverage) {
        mSelectedCoverage = selectedCoverage;
    }

    public CoverageCondition getmCoverageCondition() {
        return mCoverageCondition;
    }

    public void setmCoverageCondition(CoverageCondition coverageCondition) {
        mCoverageCondition = coverageCondition;
    }

    public boolean isSkip() {
        return mIsSkip;
    }

    public void setIsSkip(boolean isSkip) {
        mIsSkip = isSkip;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Resets every field except the validity date, which survives a refresh and has to be cleared
     * separately with setValidDate(null) when a run should not keep it.
     */
    public void refresh() {
        mProduct = null;
        mSelectedPlan = null;
        mSelectedCoverage = null;
        mCoverageCondition = null;
        // The skip flag goes back to false, its default, rather than staying at the last run's
        // value.
        mIsSkip = false;
        mBitmap = null;
    }

    /**
     * Drops only the bitmap and leaves the rest of the flow intact, unlike refresh.
     */
    public void SetBitmapToNull(){
        mBitmap = null;
    }
}
