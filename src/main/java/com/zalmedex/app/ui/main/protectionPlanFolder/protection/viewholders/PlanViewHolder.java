/*
 * Draws one plan as its price-range text, with darker text and a visible line image when it is the
 * selected plan. Selection is decided by id equality, so any Plan object with the selected plan's
 * id counts as selected.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

public class PlanViewHolder extends RecyclerView.ViewHolder {

    AutoResizeTextView mTextViewTitle;
    ImageView mImageViewLine;

    public PlanViewHolder(View itemView) {
        super(itemView);

        this.prepareIds(itemView);
    }

    private void prepareIds(View itemView) {

        mImageViewLine = itemView.findViewById(R.id.itemPlanImageViewLine);
        mTextViewTitle = itemView.findViewById(R.id.itemPlanTextViewTitle);
    }

    public void setValues(Plan selectedPlan, Plan plan) {

        // Needs a non-null selectedPlan with a non-null id; a null id on plan only makes the row
        // unselected.
        boolean isSelected = selectedPlan.getId().equals(plan.getId());

        mTextViewTitle.setText(plan.getDisplayPriceRange());
        mTextViewTitle.setTextColor(itemView.getResources().getColor(isSelected ? R.color.md_black_1000 : R.color.GRAY3));
        // INVISIBLE rather than GONE keeps the line's space, so the row's layout does not shift
        // when the selection changes.
        mImageViewLine.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
