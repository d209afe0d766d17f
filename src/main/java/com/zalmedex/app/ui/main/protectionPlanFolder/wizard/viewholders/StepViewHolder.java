/*
 * Binds one Step to a wizard row. The constructor looks up the image and the three text views
 * once, and setValues stores the step and copies its drawable, display number, title and detail
 * into those views. The Context passed in is kept so that the step can resolve its drawable from
 * resources.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Step;

public class StepViewHolder extends RecyclerView.ViewHolder {

    TextView mTextViewStep, mTextViewTitle, mTextViewDetail;
    ImageView mImageView;

    private Step mStep;
    private Context mContext;


    public StepViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;

        prepareIds(itemView);
    }

    private void prepareIds(View itemView) {
        mImageView = itemView.findViewById(R.id.itemStepImageView);
        mTextViewStep = itemView.findViewById(R.id.itemStepTextViewStep);
        mTextViewTitle = itemView.findViewById(R.id.itemStepTextViewTitle);
        mTextViewDetail = itemView.findViewById(R.id.itemStepTextViewDetail);
    }


    /**
     * Call this from the adapter's bind step; mStep stays null until the first call.
     */
    public void setValues(Step step) {
        mStep = step;
        updateUI();
    }

    /**
     * Every call overwrites all four views, so a recycled holder keeps nothing from the step it
     * showed before.
     */
    private void updateUI() {
        mImageView.setImageDrawable(mStep.getDrawable(mContext));
        mTextViewStep.setText(mStep.getDisplayNumber());
        mTextViewTitle.setText(mStep.getTitle());
        mTextViewDetail.setText(mStep.getDetail());
    }
}
