/*
 * Lists Plan entries as item_plan rows and marks the one whose id matches the selected plan.
 * swapItems sets the selected plan and the list together and posts a full refresh, so every
 * visible row is bound again against the new selection.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.protection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.network.model.Plan;
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.viewholders.PlanViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;

    /**
     * Handed to every bind, and PlanViewHolder calls getId on it, so it must be set through
     * swapItems before any row binds; the empty starting list keeps binds from happening until
     * then.
     */
    private Plan mSelectedPlan;
    private List<Plan> mPlans = new ArrayList<>();

    public PlanAdapter(Context context, RecyclerView recyclerView) {

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlanViewHolder(mLayoutInflater.inflate(R.layout.item_plan, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Plan plan = mPlans.get(i);
        ((PlanViewHolder) viewHolder).setValues(mSelectedPlan, plan);
    }

    @Override
    public int getItemCount() {
        return mPlans.size();
    }

    public void swapItems(Plan selectedPlan, List<Plan> plans) {

        this.mSelectedPlan = selectedPlan;
        this.mPlans = plans;
        mRecyclerView.post(this::notifyDataSetChanged);
    }
}
