/*
 * Wraps the activity_search_item_protection layout, whose root must be a LinearLayout, and exposes
 * three required children: a RecyclerView, a StatefulLayout and an EditText. inflate builds the
 * hierarchy and delegates to bind, which looks the children up in that order. bind throws a
 * NullPointerException naming the first absent id, and otherwise constructs the binding around the
 * cast root.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.zalmedex.app.R;

public final class ActivitySearchItemProtectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView RecyclerViewSeach;

    @NonNull
    public final StatefulLayout StatefulProtectionSearchActivity;

    @NonNull
    public final EditText edtvSearchAreaEngine;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ActivitySearchItemProtectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView RecyclerViewSeach,
            @NonNull StatefulLayout StatefulProtectionSearchActivity,
            @NonNull EditText edtvSearchAreaEngine) {
        this.rootView = rootView;
        this.RecyclerViewSeach = RecyclerViewSeach;
        this.StatefulProtectionSearchActivity = StatefulProtectionSearchActivity;
        this.edtvSearchAreaEngine = edtvSearchAreaEngine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchItemProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchItemProtectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent, if any, only supplies layout params, and addView below
        // attaches the root when requested.
        View root = inflater.inflate(R.layout.activity_search_item_protection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchItemProtectionBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception can name the view that broke out.
        int id;
        missingId: {
            // Example: if RecyclerViewSeach is found but StatefulProtectionSearchActivity is not,
            // id holds the second id when the break fires, and edtvSearchAreaEngine is never
            // searched.
            id = R.id.RecyclerViewSeach;
            RecyclerView RecyclerViewSeach = ViewBindings.findChildViewById(rootView, id);
            if (RecyclerViewSeach == null) {
                break missingId;
            }

            id = R.id.StatefulProtectionSearchActivity;
            StatefulLayout StatefulProtectionSearchActivity = ViewBindings.findChildViewById(rootView, id);
            if (StatefulProtectionSearchActivity == null) {
                break missingId;
            }

            id = R.id.edtvSearchAreaEngine;
            EditText edtvSearchAreaEngine = ViewBindings.findChildViewById(rootView, id);
            if (edtvSearchAreaEngine == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three lookups succeed, so a wrong root
            // type shows up as ClassCastException here.
            return new ActivitySearchItemProtectionBinding((LinearLayout) rootView,
                    RecyclerViewSeach, StatefulProtectionSearchActivity, edtvSearchAreaEngine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
