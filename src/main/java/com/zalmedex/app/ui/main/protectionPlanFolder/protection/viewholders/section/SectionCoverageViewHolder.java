/*
 * Binds one coverage section row: it shows the section title, an optional info button and a seek
 * bar with one stop per coverage of the selected plan, and reports the coverage the user settles
 * on. setValues stores the bound data, including the coverage list, and then updateUI builds the
 * bar from that list. While the user drags, onRangeChanged keeps the latest value in currentStep.
 * When the touch ends, onStopTrackingTouch turns that value into a list index and passes the
 * matching coverage to the callback interface. Every mapping between progress and index depends on
 * mCoverages, so setValues must run before the bar is touched.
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
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.data.network.model.Product;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces.SectionCoverageViewHolderInterface;
import com.zalmedex.app.utils.navigators.ActivityNavigator;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class SectionCoverageViewHolder extends RecyclerView.ViewHolder
        implements OnRangeChangedListener {
    TextView mTextViewHeaderTitle, mItemCoverageSingle;
    RangeSeekBar mIndicatorSeekBar;
    LinearLayout mLinearLayout;
    ImageButton mImageButtonInfo;
    private Context mContext;
    private Product mProduct;
    private Plan mSelectedPlan;
    private Section mSection;
    private Coverage_1 mSelectedCoverage;
    private List<Coverage_1> mCoverages;
    private SectionCoverageViewHolderInterface mSectionCoverageViewHolderInterface;
    /**
     * Last left-thumb value seen while dragging, on the 0..100 progress scale; it is read only
     * when the touch ends.
     */
    private float currentStep;

    public SectionCoverageViewHolder(View itemView, Context context,
            SectionCoverageViewHolderInterface sectionCoverageViewHolderInterface) {
        super(itemView);
        this.mContext = context;
        this.mSectionCoverageViewHolderInterface = sectionCoverageViewHolderInterface;
        prepareIds(itemView);
    }

    private void prepareIds(View view) {
        mImageButtonInfo = view.findViewById(R.id.itemSectionCoverageImageButtonInfo);
        mTextViewHeaderTitle = view.findViewById(R.id.itemSectionCoverageTextViewHeaderTitle);
        mLinearLayout = view.findViewById(R.id.itemSingleCoverageLinearLayout);
        mIndicatorSeekBar = view.findViewById(R.id.sbSteps1);
        mItemCoverageSingle = view.findViewById(R.id.itemSingleCoverageTextview);
        // mSection is read when the button is clicked, not when the listener is set, so a recycled
        // holder opens the info of the section it was bound to last.
        mImageButtonInfo.setOnClickListener(view1 -> {
            String info = mSection.getInfo_message();
            ActivityNavigator.goToHTMLViewerActivity(mContext, info);
        });
    }

    public void setValues(SectionWithData sectionWithData) {
        this.mProduct = sectionWithData.getProduct();
        this.mSelectedPlan = sectionWithData.getSelectedPlan();
        this.mSelectedCoverage = sectionWithData.getSelectedCoverage();
        // The section is resolved through the selected plan rather than used as passed, and that
        // resolved section supplies the header title and the info message.
        this.mSection = mSelectedPlan.getRealSection(sectionWithData.getSection());
        this.mCoverages = mSelectedPlan.getCoverages();
        updateUI();
    }

    private void updateUI() {
        // With zero or one coverage there is nothing to slide between. The bar is hidden and the
        // single period is shown as text, which stays empty when there is no coverage.
        if (mCoverages.size() <= 1) {
            mIndicatorSeekBar.setSteps(mCoverages.size());
            mIndicatorSeekBar.setVisibility(View.GONE);
            mItemCoverageSingle.setText(mCoverages.isEmpty() ? "" : getCustomTickTextSingle());
            mLinearLayout.setVisibility(View.VISIBLE);
        } else {
            // With more than one coverage the bar gets one step fewer than there are coverages, so
            // four coverages give three steps, which matches the index / (n-1) spacing used in
            // getCurrentProgress.
            mIndicatorSeekBar.setSteps(mCoverages.size() - 1);
            mIndicatorSeekBar.setVisibility(View.VISIBLE);
            mItemCoverageSingle.setText("");
            mLinearLayout.setVisibility(View.GONE);
        }
        mTextViewHeaderTitle.setText(mSection.getName());
        mIndicatorSeekBar.setTickMarkTextArray(getCustomTickTexts());
        mIndicatorSeekBar.setStepsDrawable(getDrawable());
        mIndicatorSeekBar.setOnRangeChangedListener(this);
        mIndicatorSeekBar.setProgress(getCurrentProgress());
        // The null test comes first, so isEmpty is never called on null; a missing or empty
        // message hides the info button.
        if (mSection.getInfo_message() == null
                || mSection.getInfo_message().isEmpty()
                || mSection.getInfo_message().equals("")) {
            mImageButtonInfo.setVisibility(View.GONE);
        } else {
            mImageButtonInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tick labels follow list order, so label i always belongs to coverage i.
     */
    private String[] getCustomTickTexts() {
        List<String> tickTextList = new ArrayList<>();
        for (Coverage_1 item : mCoverages) {
            tickTextList.add(item.getDisplayPeriod());
        }
        return tickTextList.toArray(new String[0]);
    }

    private String getCustomTickTextSingle() {
        return mCoverages.get(0).getDisplayPeriod();
    }

    private float getCurrentProgress() {
        // The selected coverage maps to its stop, index / (n-1) of the 0..100 range. A missing
        // selection or a single stop maps to progress 0.
        int index = mCoverages.indexOf(mSelectedCoverage);
        // With four coverages and the third one selected, index 2 gives 2 * 100 / 3, about 66.7.
        return index <= 0 || mCoverages.size() <= 1 ? 0 : index * 100f / (mCoverages.size() - 1);
    }

    // Maps seek bar progress (0..100) to a coverage index.
    private int getIndexByProgress(float progress) {
        // The product is truncated, not rounded: with four coverages, progress 50 gives 1.5 and so
        // index 1, while progress 100 gives index 3.
        return (int) (progress / 100 * (mCoverages.size() - 1));
    }

    /**
     * Returns two capsule drawables when there are zero or one coverages, and otherwise one circle
     * per coverage.
     */
    private List<Integer> getDrawable() {
        List<Integer> tickDrawable = new ArrayList<>();
        if (mCoverages.size() <= 1) {
            tickDrawable.add(R.drawable.capsul_view);
            tickDrawable.add(R.drawable.capsul_view);
        } else {
            for (int i = 0; i < mCoverages.size(); i++)
                tickDrawable.add(R.drawable.circle_view);
        }
        return tickDrawable;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // Only the left thumb value is kept; the right value is ignored.
        currentStep = leftValue;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        // With exactly one coverage the thumb snaps to the nearer end, 0 below 50 and 100
        // otherwise, and the index is still computed from the unsnapped currentStep, which then
        // always comes out as 0.
        if (mCoverages.size() <= 1)
            mIndicatorSeekBar.setProgress(currentStep < 50 ? 0 : 100);
        mSectionCoverageViewHolderInterface.onCoverageSelected(mCoverages.get(getIndexByProgress(currentStep)));
    }
}
