/*
 * Binds the views of the fragment_send_feedback layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind can also be called on a root inflated elsewhere. It looks up each view by id, checks
 * the required ones and hands them all to the private constructor. Required views are stored
 * non-null, while seven guidelines are looked up without a check and may be stored as null. A root
 * lacking any required view makes bind throw rather than return a partial binding.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalmedex.app.R;
import com.zalmedex.app.utils.custom.AutoResizeTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is final and fixed
 * from that point on.
 */
public final class FragmentSendFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton fragmentSendFeedbackButton;
    @NonNull
    public final AutoResizeTextView fragmentSendFeedbackDescription;
    @NonNull
    public final ImageView fragmentSendFeedbackHeaderImage;
    @NonNull
    public final TextInputEditText fragmentSendFeedbackMessage;
    @NonNull
    public final AutoResizeTextView fragmentSendFeedbackTitle;
    @Nullable
    public final Guideline guideline;
    @Nullable
    public final Guideline guideline23;
    @Nullable
    public final Guideline guideline24;
    @Nullable
    public final Guideline guideline3;
    @Nullable
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline53;
    @NonNull
    public final Guideline guideline55;
    @Nullable
    public final Guideline guideline7;
    @Nullable
    public final Guideline guideline8;
    @NonNull
    public final CardView reviewCircleCardView;
    @NonNull
    public final ImageView reviewCircleImage;
    @NonNull
    public final ImageView sendFeedbackImage;

    private FragmentSendFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton fragmentSendFeedbackButton, @NonNull AutoResizeTextView fragmentSendFeedbackDescription, @NonNull ImageView fragmentSendFeedbackHeaderImage, @NonNull TextInputEditText fragmentSendFeedbackMessage, @NonNull AutoResizeTextView fragmentSendFeedbackTitle, @Nullable Guideline guideline, @Nullable Guideline guideline23, @Nullable Guideline guideline24, @Nullable Guideline guideline3, @Nullable Guideline guideline4, @NonNull Guideline guideline53, @NonNull Guideline guideline55, @Nullable Guideline guideline7, @Nullable Guideline guideline8, @NonNull CardView reviewCircleCardView, @NonNull ImageView reviewCircleImage, @NonNull ImageView sendFeedbackImage) {
        this.rootView = rootView;
        this.fragmentSendFeedbackButton = fragmentSendFeedbackButton;
        this.fragmentSendFeedbackDescription = fragmentSendFeedbackDescription;
        this.fragmentSendFeedbackHeaderImage = fragmentSendFeedbackHeaderImage;
        this.fragmentSendFeedbackMessage = fragmentSendFeedbackMessage;
        this.fragmentSendFeedbackTitle = fragmentSendFeedbackTitle;
        this.guideline = guideline;
        this.guideline23 = guideline23;
        this.guideline24 = guideline24;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline53 = guideline53;
        this.guideline55 = guideline55;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.reviewCircleCardView = reviewCircleCardView;
        this.reviewCircleImage = reviewCircleImage;
        this.sendFeedbackImage = sendFeedbackImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the parent only supplies layout params for
        // the root. Attaching happens afterwards through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_send_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendFeedbackBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id; optional guidelines may be null.
        int id;
        // Required checks run top to bottom, so the first absent required view in this order is
        // the one reported. For example, if guideline53 were missing but every earlier required
        // view existed, id would hold R.id.guideline53 when the break leaves the block.
        missingId: {
            id = R.id.fragmentSendFeedbackButton;
            MaterialButton fragmentSendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSendFeedbackButton == null) {
                break missingId;
            }

            id = R.id.fragmentSendFeedbackDescription;
            AutoResizeTextView fragmentSendFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSendFeedbackDescription == null) {
                break missingId;
            }

            id = R.id.fragmentSendFeedbackHeaderImage;
            ImageView fragmentSendFeedbackHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSendFeedbackHeaderImage == null) {
                break missingId;
            }

            id = R.id.fragmentSendFeedbackMessage;
            TextInputEditText fragmentSendFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSendFeedbackMessage == null) {
                break missingId;
            }

            id = R.id.fragmentSendFeedbackTitle;
            AutoResizeTextView fragmentSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSendFeedbackTitle == null) {
                break missingId;
            }

            // These optional lookups do not assign id, because a null result never breaks out; id
            // keeps naming the last checked required view until the next one.
            Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

            Guideline guideline23 = ViewBindings.findChildViewById(rootView, R.id.guideline23);

            Guideline guideline24 = ViewBindings.findChildViewById(rootView, R.id.guideline24);

            Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);

            Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

            id = R.id.guideline53;
            Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
            if (guideline53 == null) {
                break missingId;
            }

            id = R.id.guideline55;
            Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
            if (guideline55 == null) {
                break missingId;
            }

            Guideline guideline7 = ViewBindings.findChildViewById(rootView, R.id.guideline7);

            Guideline guideline8 = ViewBindings.findChildViewById(rootView, R.id.guideline8);

            id = R.id.reviewCircleCardView;
            CardView reviewCircleCardView = ViewBindings.findChildViewById(rootView, id);
            if (reviewCircleCardView == null) {
                break missingId;
            }

            id = R.id.reviewCircleImage;
            ImageView reviewCircleImage = ViewBindings.findChildViewById(rootView, id);
            if (reviewCircleImage == null) {
                break missingId;
            }

            id = R.id.sendFeedbackImage;
            ImageView sendFeedbackImage = ViewBindings.findChildViewById(rootView, id);
            if (sendFeedbackImage == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type fails here with a
            // ClassCastException instead of the missing-view error.
            return new FragmentSendFeedbackBinding((ConstraintLayout) rootView, fragmentSendFeedbackButton,
                    fragmentSendFeedbackDescription, fragmentSendFeedbackHeaderImage,
                    fragmentSendFeedbackMessage, fragmentSendFeedbackTitle, guideline, guideline23,
                    guideline24, guideline3, guideline4, guideline53, guideline55, guideline7,
                    guideline8, reviewCircleCardView, reviewCircleImage, sendFeedbackImage);
        }
        // Reached only through a break, so id holds the failed view; getResourceName turns it into
        // the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, so the failure
        // says which id the layout lacks instead of surfacing later as a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
