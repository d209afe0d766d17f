/*
 * Runs a multi-step wizard as a non-swiping pager of fragment pages with a tab strip. The
 * presenter writes the shared state (coverage condition, product, plan, selected coverage and the
 * ordered step list) straight into this activity's public fields, and the tabs are then built from
 * that step list. onCreate has a required order: views, presenter, data, step list, tabs. Forward
 * tab clicks are checked by the presenter and undone if they fail, while back and home step one
 * page back and finish on the first page. Each page change resumes the new page and pauses the old
 * one.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.CoverageCondition;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.WizardWithData;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Drawing.DrawingFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEIFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.PurchaseProtection.PurchaseProtectionFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Reciept.ReceiptFragment;
import com.zalmedex.app.utilsKotlin.customFunctions.NonSwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;
import java.util.Objects;

public class WizardActivity extends BaseActivity implements WizardImpl.View,
        SmartTabLayout.OnTabClickListener, ViewPager.OnPageChangeListener {

    SmartTabLayout mSmartTabLayout;
    NonSwipeViewPager mViewPager;

    /**
     * The selected coverage and the fields up to the selected plan are filled by the presenter's
     * prepareData from the singleton manager.
     */
    public Coverage_1 mSelectedCoverage;

    public WizardPresenter mWizardPresenter;

    public CoverageCondition mCoverageCondition;
    public Product mProduct;
    public Plan mSelectedPlan;
    /**
     * Filled by the presenter's prepareWizardsData. List order is page order, and it is null until
     * then, so prepareTabs must run after it.
     */
    public List<WizardWithData> mWizardsWithData;
    /**
     * Index last passed to onPageSelected. Tab validation and back navigation both read it as the
     * page on screen.
     */
    public int mCurrentPosition = 0;

    public FragmentPagerItemAdapter mFragmentPagerItemAdapter;

    public ReceiptFragment mReceiptFragment;
    public IMEIFragment mIMEIFragment;
    public DrawingFragment mDrawingFragment;
    public PurchaseProtectionFragment mPurchaseProtectionFragment;

    String TAG = "WizardActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard_protection_plan);

        // Must come before prepareListeners, which attaches listeners to the views found here.
        properIds();

        preparePresenter();
        prepareToolbar();
        prepareListeners();

        // prepareData must run first because prepareWizardsData reads mProduct to decide which
        // steps exist.
        mWizardPresenter.prepareData();
        mWizardPresenter.prepareWizardsData();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Needs mWizardsWithData, so it cannot run before prepareWizardsData.
        prepareTabs();
        // Page 0 is selected after a 10 ms delay. onPageSelected then sees old and new index 0, so
        // page 0 is only resumed.
        setTabEnabled(0);
        setCurrentTab(0);
    }

    private void properIds() {
        mSmartTabLayout = findViewById(R.id.activityWizardSmartTabLayout);
        mViewPager = findViewById(R.id.activityWizardViewPager);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward this request's result to the purchase protection page
        if (requestCode == 2000) {
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager.getFragments().size() > 0) {

                    for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                        Fragment f = fragmentManager.getFragments().get(i);
                        // Fragments are matched by simple class name, ignoring case. Every
                        // matching fragment in the manager gets the result.
                        if (f != null && f.getClass().getSimpleName().equalsIgnoreCase("PurchaseProtectionFragment")) {
                            f.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void preparePresenter() {
        mWizardPresenter = new WizardPresenter(this);
    }

    private void prepareToolbar() {
        // Throws if the activity has no action bar. A zero elevation removes the bar's shadow
        // above the tabs.
        Objects.requireNonNull(getSupportActionBar()).setElevation(0);
    }

    private void prepareListeners() {
        mSmartTabLayout.setOnTabClickListener(this);
        mViewPager.addOnPageChangeListener(this);
    }

    private void prepareTabs() {
        FragmentPagerItems pages = new FragmentPagerItems(this);

        // Each step becomes one page, with the step's title as its tab label and its class as the
        // fragment. Adapter positions therefore match list indexes.
        for (WizardWithData wizardWithData : mWizardsWithData)
            pages.add(FragmentPagerItem.of(wizardWithData.getTitle(), wizardWithData.getaClass()));

        // Pages are later looked up by index through this adapter in onPageSelected and in the
        // presenter.
        mFragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        mViewPager.setAdapter(mFragmentPagerItemAdapter);
        mSmartTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void setCurrentTab(int tab) {
        // The 10 ms delay lets the tab layout handle the current click or layout pass before the
        // page changes. onPageSelected is called directly so that the page is resumed even if the
        // pager does not report the selection, so the resume can run twice for one change.
        mViewPager.postDelayed(() -> {
            mViewPager.setCurrentItem(tab);
            onPageSelected(tab);
        }, 10);
    }

    @Override
    public void setTabEnabled(int index) {
        mSmartTabLayout.getTabAt(index).setEnabled(true);
    }

    @Override
    public void onTabClicked(int position) {
        // Read before validation. It is the page being left, not the tab just clicked.
        int currentPosition = mCurrentPosition;

        boolean isTabValid = mWizardPresenter.validateTabByIndex(currentPosition, position);

        // A rejected move sends the pager back to the current page. For example, on page 1
        // clicking tab 2 checks page 1's data; if that fails, setCurrentTab(1) runs.
        if (!isTabValid)
            setCurrentTab(currentPosition);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // When old and new index are equal, as on the first call with 0, the page is only
        // resumed, so the page shown is not left paused.
        int position = this.mCurrentPosition;
        this.mCurrentPosition = i;

        // Every page class must extend BaseWizardFragment, otherwise this cast throws. A page is
        // null while a pager restored after a rotation has not made it yet.
        BaseWizardFragment wizardFragment = (BaseWizardFragment) mFragmentPagerItemAdapter.getPage(i);
        if (wizardFragment != null) wizardFragment.onResumeFragment();

        // On an unchanged index there is no old page to pause.
        if (position == i) return;
        BaseWizardFragment oldWizardFragment = (BaseWizardFragment) mFragmentPagerItemAdapter.getPage(position);
        if (oldWizardFragment != null) oldWizardFragment.onPauseFragment();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            int currentPosition = mCurrentPosition;

            // For example, from page 2 this goes to page 1 after the delay. From page 0 the
            // activity finishes.
            if (currentPosition > 0)
                setCurrentTab(currentPosition - 1);
            else
                finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        int currentPosition = mCurrentPosition;

        // Back never checks data, since the presenter only validates forward moves.
        if (currentPosition > 0)
            setCurrentTab(currentPosition - 1);
        else
            finish();
    }


}
