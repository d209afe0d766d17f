/*
 * Shows one product's protection plan: the product image, the selected coverage's price, the price
 * section's header and info button, and a list of sections for the selected plan.
 * ProtectionPresenter fills the public product, plan and coverage fields, then calls
 * onGetProductSuccess, which sets the title and calls updateUI. The adapter reports plan and
 * coverage choices back through onPlanClicked and onCoverageSelected, which change the selection
 * and redraw with updateUI. The purchase button stores product, plan and coverage in
 * ERPSingletonManager and goes to the option screen when logged in, or to the form wizard with
 * request code 100 otherwise.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.data.local.model.SectionWithData;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.ProtectionAdapter;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.interfaces.ProtectionAdapterInterface;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.navigators.ActivityNavigator;
import com.zalmedex.app.utilsKotlin.ActivityNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProtectionActivity extends BaseActivity implements ProtectionImpl.View, ProtectionAdapterInterface {

    ConstraintLayout mConstraintLayout;

    ImageView mImageViewProduct;

    View mViewProtectionPriceContainer;

    ImageButton mButtonProtectionPriceInfo;

    TextView mTextViewProtectionPrice;

    TextView mTextViewProtectionPriceHeaderTitle;

    RecyclerView mRecyclerView;

    Button mButtonPurchaseProtection;


    private ProtectionPresenter mProtectionPresenter;
    private ProtectionAdapter mProtectionAdapter;

    /**
     * Written directly by ProtectionPresenter; these fields must be set before updateUI or
     * prepareToolbar runs.
     */
    public Product mProduct;
    /**
     * mDefaultPlan holds the product's own selected plan, while mSelectedPlan changes with the
     * user's plan taps.
     */
    public Plan mDefaultPlan, mSelectedPlan;
    public Coverage_1 mSelectedCoverage;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protection);

        // The views must be bound before the presenter and adapter are set up. receiveExtras comes
        // last because on the "IS_FROM_OPTION" path it calls onGetProductSuccess at once, and that
        // needs the adapter.
        prepareIds();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        preparePresenter();
        prepareRecyclerView();

        // receive extras
        mProtectionPresenter.receiveExtras();
    }

    private void prepareIds() {
        mConstraintLayout = findViewById(R.id.activity_protection_constraintLayout);
        mImageViewProduct = findViewById(R.id.activityProtectionImageViewProduct);
        mViewProtectionPriceContainer = findViewById(R.id.activityProtectionViewProtectionPriceContainer);
        mButtonProtectionPriceInfo = findViewById(R.id.activityProtectionButtonProtectionPriceInfo);
        mTextViewProtectionPrice = findViewById(R.id.activityProtectionTextViewProtectionPrice);
        mTextViewProtectionPriceHeaderTitle = findViewById(R.id.activityProtectionTextViewProtectionPriceHeaderTitle);
        mRecyclerView = findViewById(R.id.activityProtectionRecyclerView);
        mButtonPurchaseProtection = findViewById(R.id.activityProtectionButtonPurchaseProtection);

        // Opens the HTML viewer with the info message of the selected plan's price section;
        // updateUI shows this button only when that message is non-empty.
        mButtonProtectionPriceInfo.setOnClickListener(view -> ActivityNavigator.goToHTMLViewerActivity(ProtectionActivity.this, mSelectedPlan.getSectionProtectionPrice().getInfo_message()));
        mButtonPurchaseProtection.setOnClickListener(view -> {
            //set singleton manager product, selected plan and coverage
            ERPSingletonManager.getInstance().setProduct(mProduct);
            ERPSingletonManager.getInstance().setSelectedPlan(mSelectedPlan);
            ERPSingletonManager.getInstance().setSelectedCoverage(mSelectedCoverage);

            if (getShared().isLogin()) {
                ActivityNavigator.goToOptionActivity(ProtectionActivity.this);
            } else {
                // Request code 100 goes with the wizard launch.
                ActivityNavigation.Companion.goToFormWizardActivity(ProtectionActivity.this, 100);
            }
        });
    }

    private void preparePresenter() {
        mProtectionPresenter = new ProtectionPresenter(this);
    }

    private void prepareToolbar() {
        // requireNonNull throws if the activity has no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(mProduct.getName());
    }

    private void prepareRecyclerView() {
        // Registering this activity as the adapter's interface is what routes plan and coverage
        // taps back here.
        mProtectionAdapter = new ProtectionAdapter(this, mRecyclerView);
        mProtectionAdapter.setProtectionAdapterInterface(this);
        mRecyclerView.setAdapter(mProtectionAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds one SectionWithData per filtered section of the selected plan, each holding the same
     * product, plan and coverage.
     */
    private List<SectionWithData> getSectionsWithData() {
        List<SectionWithData> sectionsWithData = new ArrayList<>();

        for (Section section : mSelectedPlan.getFilteredSections()) {
            sectionsWithData.add(new SectionWithData(mProduct, mSelectedPlan, mSelectedCoverage, section));
        }

        return sectionsWithData;
    }


    @Override
    public void updateUI() {

        // The container is shown on every update; this is the only place in this class that sets
        // its visibility.
        mConstraintLayout.setVisibility(View.VISIBLE);

        // set product image
        Glide.with(this).load(mProduct.getFileURL()).placeholder(R.drawable.placeholder_protection).into(mImageViewProduct);

        //set protection price
        mTextViewProtectionPrice.setText(mSelectedCoverage.getDisplayPrice());

        // set section title
        Section sectionProtectionPrice = mSelectedPlan.getSectionProtectionPrice();

        // If the plan has no price section, the header keeps its previous text.
        if (sectionProtectionPrice != null) {
            mTextViewProtectionPriceHeaderTitle.setText(sectionProtectionPrice.getName());
        }

        //set recyclerView items
        mProtectionAdapter.swapItems(getSectionsWithData());


        if (mSelectedPlan.getSectionProtectionPrice() == null) {

            mButtonProtectionPriceInfo.setVisibility(View.GONE);
        } else {

            // The button is visible only for a non-null, non-empty info message; the isEmpty and
            // equals("") checks test the same thing.
            if ((mSelectedPlan.getSectionProtectionPrice()
                    .getInfo_message() != null)
                    && !(mSelectedPlan.getSectionProtectionPrice().getInfo_message().isEmpty())
                    && !mSelectedPlan.getSectionProtectionPrice().getInfo_message()
                    .equals("")) {
                //set visibility of button
                mButtonProtectionPriceInfo.setVisibility(View.VISIBLE);
            } else {
                mButtonProtectionPriceInfo.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onGetProductSuccess() {
        // Closes the progress dialog opened by ProtectionPresenter.getProduct, then sets the title
        // and fills the screen.
        hideProgressDialog();

        //update toolbar title
        prepareToolbar();

        // update UI
        updateUI();
    }

    @Override
    public void onFailed(String message) {
        hideProgressDialog();

        // OK closes the screen and Cancel keeps it open.
        showAlertDialog(getString(R.string.app_name), message, getString(R.string.btn_ok), getString(R.string.btn_cancel), false, false, new AlertDialogInterface() {
            @Override
            public void onPositiveButtonClicked() {
                finish();
            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });
    }

    @Override
    public void onPlanClicked(Plan plan) {
        List<String> errorMessages = plan.getErrors();

        // A plan that reports errors is not selected; only its first error is shown, and the
        // current selection stays unchanged.
        if (errorMessages.isEmpty()) {
            mSelectedPlan = plan;

            // get default coverage for selected plan
            mSelectedCoverage = plan.getSelectedCoverage();

            //update UI
            updateUI();

        } else {
            showAlertDialog(getString(R.string.app_name), errorMessages.get(0), getString(R.string.btn_ok), "", false, false, new AlertDialogInterface() {
                @Override
                public void onPositiveButtonClicked() {

                }

                @Override
                public void onNegativeButtonClicked() {

                }
            });
        }
    }

    @Override
    public void onCoverageSelected(Coverage_1 coverage) {
        // Only the coverage changes; the plan stays as selected.
        mSelectedCoverage = coverage;
        updateUI();
    }
}
