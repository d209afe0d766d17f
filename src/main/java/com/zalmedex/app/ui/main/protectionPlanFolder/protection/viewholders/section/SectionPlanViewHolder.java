/*
 * Binds a plan-picker section: the section title, an info button and a two-column grid listing
 * every plan of the product, with the selected plan also handed to the adapter. The adapter and
 * the click handling are created once in the constructor. setValues only replaces the data and
 * calls updateUI, which swaps the adapter's items. A tap on a grid cell is turned back into a plan
 * from mPlans and sent to the callback interface.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.data.local.model.SectionWithData;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.PlanAdapter;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces.SectionPlanViewHolderInterface;
import com.zalmedex.app.utils.custom.ItemClickSupport;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.List;

public class SectionPlanViewHolder extends RecyclerView.ViewHolder {

    TextView mTextViewHeaderTitle;
    ImageButton mImageButtonInfo;
    RecyclerView mRecyclerView;

    private Context mContext;
    private PlanAdapter mPlanAdapter;

    private Product mProduct;
    private Plan mSelectedPlan;
    private Section mSection;
    private Coverage_1 mSelectedCoverage;
    private List<Plan> mPlans;

    private SectionPlanViewHolderInterface mSectionPlanViewHolderInterface;

    public SectionPlanViewHolder(View itemView, Context context, final SectionPlanViewHolderInterface sectionPlanViewHolderInterface) {
        super(itemView);

        this.mContext = context;
        this.mSectionPlanViewHolderInterface = sectionPlanViewHolderInterface;

        prepareIds(itemView);
        // prepareIds must run first, because prepareRecyclerView needs mRecyclerView to have been
        // found already.
        prepareRecyclerView();
    }

    private void prepareIds(View view) {
        mImageButtonInfo = view.findViewById(R.id.itemSectionPlanImageButtonInfo);
        mTextViewHeaderTitle = view.findViewById(R.id.itemSectionPlanTextViewHeaderTitle);
        mRecyclerView = view.findViewById(R.id.itemSectionPlanRecyclerView);

        // The section is read when the button is clicked, so a recycled holder opens the message
        // of its most recent bind.
        mImageButtonInfo.setOnClickListener(view1 -> {
            String info = mSection.getInfo_message();
            ActivityNavigator.goToHTMLViewerActivity(mContext, info);
        });
    }

    public void prepareRecyclerView() {
        mPlanAdapter = new PlanAdapter(mContext, mRecyclerView);
        mRecyclerView.setAdapter(mPlanAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        // The position indexes mPlans directly, which lines up because updateUI gives the adapter
        // that same list in the same order; positions only mean something once setValues has set
        // mPlans.
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener((recyclerView, position, v) -> mSectionPlanViewHolderInterface.onPlanClicked(mPlans.get(position)));
    }

    public void setValues(SectionWithData sectionWithData) {
        this.mProduct = sectionWithData.getProduct();
        this.mSelectedPlan = sectionWithData.getSelectedPlan();
        this.mSelectedCoverage = sectionWithData.getSelectedCoverage();
        this.mSection = mSelectedPlan.getRealSection(sectionWithData.getSection());
        // The plans come from the product, not from the selected plan, so the grid offers every
        // plan of the product.
        this.mPlans = mProduct.getPlans();
        updateUI();
    }

    private void updateUI() {
        mTextViewHeaderTitle.setText(mSection.getName());
        mPlanAdapter.swapItems(mSelectedPlan, mPlans);
        // The null test comes first so isEmpty is never called on null; a missing or empty message
        // hides the info button.
        if (mSection.getInfo_message() == null
                || mSection.getInfo_message().isEmpty()
                || mSection.getInfo_message().equals("")) {
            mImageButtonInfo.setVisibility(View.GONE);
        } else {
            mImageButtonInfo.setVisibility(View.VISIBLE);
        }
    }
}
