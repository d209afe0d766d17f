/*
 * A RecyclerView adapter that shows one item_step row per Step, bound through
 * StepViewHolder.setValues. It starts with an empty list and shows nothing until the fragment
 * calls swapItems, which replaces the whole list.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Step;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.viewholders.StepViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StepAdapter extends RecyclerView.Adapter {

    private List<Step> mSteps = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private RecyclerView mRecyclerView;

    public StepAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is passed into each row holder along with the inflated row.
        return new StepViewHolder(mLayoutInflater.inflate(R.layout.item_step, parent, false), mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Step step = mSteps.get(position);
        ((StepViewHolder) holder).setValues(step);
    }

    @Override
    public int getItemCount() {
        return mSteps.size();
    }

    public void swapItems(List<Step> steps) {
        // The caller's list is kept as is. It must not be null, because getItemCount calls size on
        // it.
        mSteps = steps;

        // The notification is posted to the RecyclerView's queue instead of being called directly.
        // It therefore runs after the current pass, for example after a layout that is in
        // progress.
        mRecyclerView.post(this::notifyDataSetChanged);
    }
}
