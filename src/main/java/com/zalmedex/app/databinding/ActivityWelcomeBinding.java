/*
 * Holds typed references to the welcome screen's root ConstraintLayout, its register button, and
 * two nested bindings for an included content layout and a toolbar. Callers either inflate the
 * layout, which then hands the new view to bind, or call bind on a view that already exists. bind
 * looks up each required child by id and throws before construction if any is absent. The private
 * constructor is reached only from bind, after every lookup has succeeded.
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

import com.google.android.material.button.MaterialButton;
import com.zalmedex.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ContentWelcomeBinding include;

  @NonNull
  public final WizardToolbarBinding welcomeToolbar;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull ContentWelcomeBinding include,
      @NonNull WizardToolbarBinding welcomeToolbar) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.include = include;
    this.welcomeToolbar = welcomeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching the view;
    // attaching happens below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves the first
    // missing id for the error below.
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // A missing child inside the included layout makes ContentWelcomeBinding.bind throw its own
      // exception, which names the inner id.
      ContentWelcomeBinding binding_include = ContentWelcomeBinding.bind(include);

      id = R.id.welcomeToolbar;
      View welcomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (welcomeToolbar == null) {
        break missingId;
      }
      WizardToolbarBinding binding_welcomeToolbar = WizardToolbarBinding.bind(welcomeToolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnRegister, binding_include,
          binding_welcomeToolbar);
    }
    // Converts the numeric id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
