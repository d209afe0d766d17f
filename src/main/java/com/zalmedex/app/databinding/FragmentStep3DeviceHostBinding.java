/*
 * Binds the fragment_step3_device_host layout, which holds a toolbar, exposed as a nested
 * WizardToolbarBinding, and a NonSwipeViewPager. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds both views by id, wraps the toolbar view with
 * WizardToolbarBinding.bind and returns the binding. It throws instead, naming the first of the
 * two views that is absent.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;
import com.zalmedex.app.utilsKotlin.customFunctions.NonSwipeViewPager;

public final class FragmentStep3DeviceHostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the nested binding rather than the toolbar view itself, so callers reach the toolbar
     * through that binding.
     */
    @NonNull
    public final WizardToolbarBinding wizardToolbar;
    @NonNull
    public final NonSwipeViewPager wizardViewPager;

    private FragmentStep3DeviceHostBinding(@NonNull ConstraintLayout rootView, @NonNull WizardToolbarBinding wizardToolbar, @NonNull NonSwipeViewPager wizardViewPager) {
        this.rootView = rootView;
        this.wizardToolbar = wizardToolbar;
        this.wizardViewPager = wizardViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStep3DeviceHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStep3DeviceHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; attachToParent true needs a non-null parent for the addView
        // call.
        View root = inflater.inflate(R.layout.fragment_step3_device_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStep3DeviceHostBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        missingId: {
            id = R.id.wizardToolbar;
            // Looked up as a plain View because the stored field is the nested binding built from
            // it on the next step.
            View wizardToolbar = ViewBindings.findChildViewById(rootView, id);
            if (wizardToolbar == null) {
                break missingId;
            }
            // Runs before the view pager is checked, so the toolbar is wrapped even when bind then
            // fails on a missing wizardViewPager.
            WizardToolbarBinding binding_wizardToolbar = WizardToolbarBinding.bind(wizardToolbar);

            id = R.id.wizardViewPager;
            NonSwipeViewPager wizardViewPager = ViewBindings.findChildViewById(rootView, id);
            if (wizardViewPager == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new FragmentStep3DeviceHostBinding((ConstraintLayout) rootView,
                    binding_wizardToolbar, wizardViewPager);
        }
        // id still holds whichever lookup failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
