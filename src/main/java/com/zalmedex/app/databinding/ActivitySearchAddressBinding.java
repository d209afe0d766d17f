/*
 * Wraps the activity_search_address layout, whose root must be a ConstraintLayout, and exposes
 * seven required child views as final fields. inflate builds the hierarchy and hands it to bind.
 * bind looks up the seven ids in field order, breaks out at the first null, and otherwise
 * constructs the binding with the root cast to ConstraintLayout. A missing view ends in a
 * NullPointerException naming its resource, and the cast is attempted only after all lookups pass.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
    /**
     * Root of the hierarchy; bind stores its argument after casting, so getRoot returns the very
     * view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is assigned once in the constructor from a lookup that was checked for
     * null, so none is null on a constructed binding.
     */
    @NonNull
    public final LinearLayout activitySearchAddressEmptyLayout;

    @NonNull
    public final TextView activitySearchAddressNoResultTextView;

    @NonNull
    public final ProgressBar activitySearchAddressProgressBar;

    @NonNull
    public final RecyclerView activitySearchAddressRecyclerView;

    @NonNull
    public final TextInputEditText activitySearchAddressSearchTIET;

    @NonNull
    public final TextInputLayout activitySearchAddressSearchTIL;

    @NonNull
    public final LinearLayout activitySearchAddressToolbarLayout;

    /**
     * Private; bind is the only path that creates an instance, and it does so only once all seven
     * lookups have succeeded.
     */
    private ActivitySearchAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout activitySearchAddressEmptyLayout,
            @NonNull TextView activitySearchAddressNoResultTextView,
            @NonNull ProgressBar activitySearchAddressProgressBar,
            @NonNull RecyclerView activitySearchAddressRecyclerView,
            @NonNull TextInputEditText activitySearchAddressSearchTIET,
            @NonNull TextInputLayout activitySearchAddressSearchTIL,
            @NonNull LinearLayout activitySearchAddressToolbarLayout) {
        this.rootView = rootView;
        this.activitySearchAddressEmptyLayout = activitySearchAddressEmptyLayout;
        this.activitySearchAddressNoResultTextView = activitySearchAddressNoResultTextView;
        this.activitySearchAddressProgressBar = activitySearchAddressProgressBar;
        this.activitySearchAddressRecyclerView = activitySearchAddressRecyclerView;
        this.activitySearchAddressSearchTIET = activitySearchAddressSearchTIET;
        this.activitySearchAddressSearchTIL = activitySearchAddressSearchTIL;
        this.activitySearchAddressToolbarLayout = activitySearchAddressToolbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no layout params supplied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; the parent only supplies layout
        // params, and addView below attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
        // The last id assigned before a break, used after the block to name the missing view.
        int id;
        missingId: {
            // Example: with the progress bar absent, the first two lookups succeed, id becomes
            // activitySearchAddressProgressBar's id, and the null check breaks. The message names
            // that resource, and the recycler view and later ids are not looked up.
            id = R.id.activitySearchAddressEmptyLayout;
            LinearLayout activitySearchAddressEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressEmptyLayout == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressNoResultTextView;
            TextView activitySearchAddressNoResultTextView = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressNoResultTextView == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressProgressBar;
            ProgressBar activitySearchAddressProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressProgressBar == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressRecyclerView;
            RecyclerView activitySearchAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressRecyclerView == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressSearchTIET;
            TextInputEditText activitySearchAddressSearchTIET = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressSearchTIET == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressSearchTIL;
            TextInputLayout activitySearchAddressSearchTIL = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressSearchTIL == null) {
                break missingId;
            }

            id = R.id.activitySearchAddressToolbarLayout;
            LinearLayout activitySearchAddressToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchAddressToolbarLayout == null) {
                break missingId;
            }

            // Reached only when all seven views exist; a root that is not a ConstraintLayout
            // throws ClassCastException here, never the missing-view error.
            return new ActivitySearchAddressBinding((ConstraintLayout) rootView,
                    activitySearchAddressEmptyLayout, activitySearchAddressNoResultTextView,
                    activitySearchAddressProgressBar, activitySearchAddressRecyclerView,
                    activitySearchAddressSearchTIET, activitySearchAddressSearchTIL,
                    activitySearchAddressToolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull result true on every return path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
