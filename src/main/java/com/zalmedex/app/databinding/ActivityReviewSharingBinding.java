/*
 * Wraps the activity_review_sharing layout, whose root must be a ConstraintLayout, and exposes its
 * one required child, reviewFragmentContainer. inflate builds the hierarchy and delegates to bind.
 * bind looks up the container by id and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ActivityReviewSharingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout reviewFragmentContainer;

    private ActivityReviewSharingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout reviewFragmentContainer) {
        this.rootView = rootView;
        this.reviewFragmentContainer = reviewFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReviewSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReviewSharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; addView below
        // attaches the root when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_review_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReviewSharingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reviewFragmentContainer;
            FrameLayout reviewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (reviewFragmentContainer == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityReviewSharingBinding((ConstraintLayout) rootView,
                    reviewFragmentContainer);
        }
        // Only the container's id can reach this line, since it is the sole required lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
