/*
 * Binds a protection-cover section: the section title, an info button and a vertical list of
 * detail entries taken from the selected plan's protection covers. The adapter, layout manager and
 * click handling are set up once in the constructor. setValues swaps in new details, and updateUI
 * pushes them to the adapter. Tapping an entry opens its URL, but only when
 * StringUtilities.isValidURL accepts it.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Detail_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.data.local.model.SectionWithData;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.DetailAdapter;
import com.zalmedex.app.utils.StringUtilities;
import com.zalmedex.app.utils.ViewUtilities;
import com.zalmedex.app.utils.custom.ItemClickSupport;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class SectionProtectionCoverViewHolder extends RecyclerView.ViewHolder {

    TextView mTextViewHeaderTitle;
    ImageButton mImageButtonInfo;
    RecyclerView mRecyclerView;

    private View mItemView;
    private Context mContext;
    private DetailAdapter mDetailAdapter;

    private Product mProduct;
    private Plan mSelectedPlan;
    private Section mSection;
    private Coverage_1 mSelectedCoverage;
    /**
     * Starts as an empty list, so the field is not null before the first bind; setValues replaces
     * it with the plan's list.
     */
    private List<Detail_1> mDetails = new ArrayList<>();

    public SectionProtectionCoverViewHolder(View itemView, Context context) {
        super(itemView);

        this.mContext = context;
        this.mItemView = itemView;
        prepareIds(itemView);
        prepareRecyclerView();
    }

    private void prepareIds(View view) {
        mImageButtonInfo = view.findViewById(R.id.itemSectionProtectionCoverImageButtonInfo);
        mTextViewHeaderTitle = view.findViewById(R.id.itemSectionProtectionCoverTextViewHeaderTitle);
        mRecyclerView = view.findViewById(R.id.itemSectionProtectionCoverRecyclerView);

        mImageButtonInfo.setOnClickListener(view1 -> {
            String info = mSection.getInfo_message();
            ActivityNavigator.goToHTMLViewerActivity(mContext, info);
        });
    }

    public void prepareRecyclerView() {
        mDetailAdapter = new DetailAdapter(mContext, mRecyclerView);
        mRecyclerView.setAdapter(mDetailAdapter);
        // Nested scrolling is turned off so this inner list does not scroll on its own inside the
        // outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    // The position indexes mDetails, which matches the adapter's rows because
                    // updateUI passes the adapter this same list.
                    String url = mDetails.get(position).getUrl();
                    // A tap on an entry whose URL fails this check does nothing.
                    if (StringUtilities.isValidURL(url)) {
                        ViewUtilities.redirectToURL(mContext, url);
                    }
                }
        );
    }

    public void setValues(SectionWithData sectionWithData) {
        this.mProduct = sectionWithData.getProduct();
        this.mSelectedPlan = sectionWithData.getSelectedPlan();
        this.mSelectedCoverage = sectionWithData.getSelectedCoverage();
        this.mSection = mSelectedPlan.getRealSection(sectionWithData.getSection());
        // The details come from the selected plan's protection covers, so they change whenever a
        // different plan is bound.
        this.mDetails = mSelectedPlan.getSectionProtectionCovers().getDetails();
        updateUI();
    }

    private void updateUI() {
        mTextViewHeaderTitle.setText(mSection.getName());
        mDetailAdapter.swapItems(mDetails);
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
