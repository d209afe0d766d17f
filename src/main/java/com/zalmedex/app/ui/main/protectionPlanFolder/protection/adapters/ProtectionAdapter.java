/*
 * Builds a screen of mixed section rows from a list of SectionWithData, choosing a holder for each
 * row by its section's control type: purchase price, coverage, deductible or protection covers.
 * getItemViewType maps each row's Section to its control type's itemViewType, onCreateViewHolder
 * turns that number back into the matching holder, and onBindViewHolder casts the holder by the
 * same control type before passing the row's data on. Plan clicks and coverage choices raised by
 * the plan and coverage holders come back through this adapter and are forwarded to the
 * ProtectionAdapterInterface, which must be set before either event fires.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Coverage_1;
import com.zalmedex.app.data.local.model.Section;
import com.zalmedex.app.data.local.model.SectionWithData;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters.interfaces.ProtectionAdapterInterface;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.SectionCoverageViewHolder;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.SectionDeductibleViewHolder;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.SectionPlanViewHolder;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.SectionProtectionCoverViewHolder;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces.SectionCoverageViewHolderInterface;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.section.interfaces.SectionPlanViewHolderInterface;
import com.zalmedex.app.utils.ViewUtilities;

import java.util.ArrayList;
import java.util.List;

public class ProtectionAdapter extends RecyclerView.Adapter implements SectionPlanViewHolderInterface, SectionCoverageViewHolderInterface {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LayoutInflater mLayoutInflater;
    /**
     * Null until setProtectionAdapterInterface is called; both forwarding methods call it
     * directly, so it must be set before rows can be clicked.
     */
    private ProtectionAdapterInterface mProtectionAdapterInterface;

    /**
     * Starts empty, so nothing shows until swapItems; rows with a null section still count toward
     * getItemCount.
     */
    private List<SectionWithData> mSectionsWithData = new ArrayList<>();

    public ProtectionAdapter(Context context, RecyclerView recyclerView) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mRecyclerView = recyclerView;
    }

    /**
     * A row with no section gets type -1, which onCreateViewHolder answers with an empty
     * holder.
     */
    @Override
    public int getItemViewType(int position) {

        Section section = mSectionsWithData.get(position).getSection();
        return section == null ? -1 : section.getControlType().itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Each branch matches a number returned by getItemViewType; -1, or any type none of the
        // four branches match, falls through to the blank holder below.
        if (i == Section.ControlType.PURCHASE_PRICE.itemViewType) {
            return this.getSectionPlanViewHolder(viewGroup);
        } else if (i == Section.ControlType.COVERAGE.itemViewType) {
            return this.getSectionCoverageViewHolder(viewGroup);
        } else if (i == Section.ControlType.DEDUCTIBLE.itemViewType) {
            return this.getSectionDeductibleViewHolder(viewGroup);
        } else if (i == Section.ControlType.PROTECTION_COVERS.itemViewType) {
            return this.getSectionProtectionCoverViewHolder(viewGroup);
        }

        // An empty View gives rows without a matching layout a holder; onBindViewHolder returns
        // early or reaches default for them, so nothing is cast to it.
        return new RecyclerView.ViewHolder(new View(mContext)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        SectionWithData sectionWithData = mSectionsWithData.get(i);
        Section section = sectionWithData.getSection();

        if (section == null) {
            return;
        }

        // The casts hold only because onCreateViewHolder built the holder from the same control
        // type; any other control type binds nothing.
        switch (section.getControlType()) {
            case PURCHASE_PRICE:
                ((SectionPlanViewHolder) viewHolder).setValues(sectionWithData);
                break;
            case COVERAGE:
                ((SectionCoverageViewHolder) viewHolder).setValues(sectionWithData);
                break;
            case DEDUCTIBLE:
                ((SectionDeductibleViewHolder) viewHolder).setValues(sectionWithData);
                break;
            case PROTECTION_COVERS:
                ((SectionProtectionCoverViewHolder) viewHolder).setValues(sectionWithData);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mSectionsWithData.size();
    }

    public void swapItems(List<SectionWithData> sectionsWithData) {

        // Same pattern as the other adapters: the list is held by reference and the refresh is
        // posted rather than run inline.
        this.mSectionsWithData = sectionsWithData;
        mRecyclerView.post(this::notifyDataSetChanged);
    }

    public void setProtectionAdapterInterface(ProtectionAdapterInterface protectionAdapterInterface) {

        this.mProtectionAdapterInterface = protectionAdapterInterface;
    }

    /**
     * The inflated height is overridden with one computed from the plan count at the moment the
     * holder is created.
     */
    private RecyclerView.ViewHolder getSectionPlanViewHolder(ViewGroup viewGroup) {

        View view = mLayoutInflater.inflate(R.layout.item_section_plan, viewGroup, false);
        // The cast holds because inflating with the RecyclerView as parent, without attaching,
        // gives the view layout params from that parent.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = this.getSectionPlanViewHolderHeight();
        view.setLayoutParams(layoutParams);

        return new SectionPlanViewHolder(view, mContext, this);
    }

    private RecyclerView.ViewHolder getSectionCoverageViewHolder(ViewGroup viewGroup) {

        return new SectionCoverageViewHolder(mLayoutInflater.inflate(R.layout.item_section_coverage, viewGroup, false), mContext, this);
    }

    private RecyclerView.ViewHolder getSectionDeductibleViewHolder(ViewGroup viewGroup) {

        return new SectionDeductibleViewHolder(mLayoutInflater.inflate(R.layout.item_section_deductible, viewGroup, false), mContext);
    }

    private RecyclerView.ViewHolder getSectionProtectionCoverViewHolder(ViewGroup viewGroup) {

        View view = mLayoutInflater.inflate(R.layout.item_section_protection_cover, viewGroup, false);

        return new SectionProtectionCoverViewHolder(view, mContext);
    }

    // Height in pixels: rows of plans (two per row) times 88dp each, plus a fixed 118px.
    private int getSectionPlanViewHolderHeight() {

        for (SectionWithData sectionWithData : mSectionsWithData) {

            Section section = sectionWithData.getSection();
            if (section != null && section.getControlType() == Section.ControlType.PURCHASE_PRICE) {
                // Only the first PURCHASE_PRICE section counts. Example: if getNumberOfRows
                // returns 3 and density is 2.0, the result is (int)(3 * 88 * 2.0) + 118 = 646
                // pixels; the 118 is added after the cast and is not scaled by density.
                return ((int) (ViewUtilities.getNumberOfRows(2, sectionWithData.getProduct().getPlans().size()) * 88 * ViewUtilities.getDensity(mContext))) + 118;
            }
        }

        // With no purchase-price section in the current list the height is 0.
        return 0;
    }

    private int getSectionProtectionCoverViewHolderHeight() {

        for (SectionWithData sectionWithData : mSectionsWithData) {

            Section section = sectionWithData.getSection();
            if (section != null && section.getControlType() == Section.ControlType.PROTECTION_COVERS) {
                return ((int) (ViewUtilities.getNumberOfRows(1, sectionWithData.getSelectedPlan().getSectionProtectionCovers().getDetails().size()) * 30 * ViewUtilities.getDensity(mContext))) + 128;
            }
        }

        return 0;
    }

    @Override
    public void onPlanClicked(Plan plan) {
        // Both callbacks are passed on unchanged to the interface set through
        // setProtectionAdapterInterface.
        mProtectionAdapterInterface.onPlanClicked(plan);
    }

    @Override
    public void onCoverageSelected(Coverage_1 coverage) {
        mProtectionAdapterInterface.onCoverageSelected(coverage);
    }
}
