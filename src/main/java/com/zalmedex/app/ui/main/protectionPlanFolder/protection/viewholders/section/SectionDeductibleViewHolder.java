/*
 * Binds a deductible section row: the section title, an info button, and separate repair and
 * replacement rows that each show a display deductible taken from the selected coverage. setValues
 * stores the bound data and resolves the section through the selected plan, and then updateUI
 * fills the views. No user input flows back out of this holder except the info button, which opens
 * the section's message.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.data.local.model.SectionWithData;
import com.zalmedex.app.data.local.model.ServiceType;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

public class SectionDeductibleViewHolder extends RecyclerView.ViewHolder {
    TextView mTextViewHeaderTitle;
    TextView mTextViewRepair;
    TextView mTextViewReplacement;
    LinearLayout mLinearLayoutReplacement;
    LinearLayout mLinearLayoutRepair;
    ImageButton mImageButtonInfo;
    View mCardView;
    private Context mContext;
    private Product mProduct;
    private Plan mSelectedPlan;
    private Section mSection;
    private Coverage_1 mSelectedCoverage;

    public SectionDeductibleViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        prepareIds(itemView);
    }

    private void prepareIds(View view) {
        mCardView = view.findViewById(R.id.itemSectionDeductibleCardView);
        mImageButtonInfo = view.findViewById(R.id.itemSectionDeductibleImageButtonInfo);
        mTextViewHeaderTitle = view.findViewById(R.id.itemSectionDeductibleTextViewHeaderTitle);

        mLinearLayoutRepair = view.findViewById(R.id.itemSectionDeductibleLinearLayoutRepair);
        mTextViewRepair = view.findViewById(R.id.itemSectionDeductibleTextViewRepair);

        mLinearLayoutReplacement = view.findViewById(R.id.itemSectionDeductibleLinearLayoutReplacement);
        mTextViewReplacement = view.findViewById(R.id.itemSectionDeductibleTextViewReplacement);

        // mSection is read at click time, so the info that opens follows the latest bind.
        mImageButtonInfo.setOnClickListener(view1 -> {
            String info = mSection.getInfo_message();
            ActivityNavigator.goToHTMLViewerActivity(mContext, info);
        });
    }

    public void setValues(SectionWithData sectionWithData) {
        this.mProduct = sectionWithData.getProduct();
        this.mSelectedPlan = sectionWithData.getSelectedPlan();
        // The selected coverage must be present, because updateUI reads its repair and replacement
        // entries without a null check.
        this.mSelectedCoverage = sectionWithData.getSelectedCoverage();
        this.mSection = mSelectedPlan.getRealSection(sectionWithData.getSection());
        updateUI();
    }

    private void updateUI() {
        mTextViewHeaderTitle.setText(mSection.getName());

        // Both deductibles come from the coverage, not the section, so they change whenever the
        // row is rebound with a different selected coverage.
        ServiceType sRepair = mSelectedCoverage.getRepair();
        ServiceType sReplacement = mSelectedCoverage.getReplacement();

        // Each row is shown only when its service type is selected. The text is written in either
        // case, so a recycled row never keeps a deductible from an earlier bind.
        mLinearLayoutRepair.setVisibility(sRepair.isSelected() ? View.VISIBLE : View.GONE);
        mTextViewRepair.setText(sRepair.getDisplayDeductible());
        mLinearLayoutReplacement.setVisibility(sReplacement.isSelected() ? View.VISIBLE : View.GONE);
        mTextViewReplacement.setText(sReplacement.getDisplayDeductible());

        // Checking for null first keeps isEmpty from being called on null; a missing or empty
        // message hides the info button.
        if (mSection.getInfo_message() == null
                || mSection.getInfo_message().isEmpty()
                || mSection.getInfo_message().equals("")) {
            mImageButtonInfo.setVisibility(View.GONE);
        } else {
            mImageButtonInfo.setVisibility(View.VISIBLE);
        }
    }
}
