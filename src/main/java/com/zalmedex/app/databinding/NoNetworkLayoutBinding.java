/*
 * Holds typed references to every view of the no-network layout so callers can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both finish in bind, or call bind on a view tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor, so a
 * binding exists only once all ten views were found. Otherwise it throws a NullPointerException
 * naming the first missing id, and every reference stays fixed for the binding's lifetime.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines only position other views, yet they are bound like any other id, so removing one
   * from the layout still makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final Button noNetworkButton;

  @NonNull
  public final ImageView noNetworkLogo;

  @NonNull
  public final TextView noNetworkTitle;

  @NonNull
  public final TextView serverResponseErrorMessage;

  private NoNetworkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline15,
      @NonNull Guideline guideline16, @NonNull Guideline guideline30,
      @NonNull Guideline guideline94, @NonNull ImageView imageView22,
      @NonNull ProgressBar loadingProgressBar, @NonNull Button noNetworkButton,
      @NonNull ImageView noNetworkLogo, @NonNull TextView noNetworkTitle,
      @NonNull TextView serverResponseErrorMessage) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline30 = guideline30;
    this.guideline94 = guideline94;
    this.imageView22 = imageView22;
    this.loadingProgressBar = loadingProgressBar;
    this.noNetworkButton = noNetworkButton;
    this.noNetworkLogo = noNetworkLogo;
    this.noNetworkTitle = noNetworkTitle;
    this.serverResponseErrorMessage = serverResponseErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without layout params from any
   * container until the caller adds it.
   */
  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is kept false because a true flag would
    // make inflate return the parent instead of this layout's root, which bind needs. A true
    // attachToParent therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first id that was
    // not found; for example, if noNetworkButton is absent, id ends as R.id.noNetworkButton and
    // the last three lookups are skipped.
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline94;
      Guideline guideline94 = ViewBindings.findChildViewById(rootView, id);
      if (guideline94 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.noNetworkButton;
      Button noNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkButton == null) {
        break missingId;
      }

      id = R.id.noNetworkLogo;
      ImageView noNetworkLogo = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLogo == null) {
        break missingId;
      }

      id = R.id.noNetworkTitle;
      TextView noNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkTitle == null) {
        break missingId;
      }

      id = R.id.serverResponseErrorMessage;
      TextView serverResponseErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (serverResponseErrorMessage == null) {
        break missingId;
      }

      return new NoNetworkLayoutBinding((ConstraintLayout) rootView, guideline15, guideline16,
          guideline30, guideline94, imageView22, loadingProgressBar, noNetworkButton, noNetworkLogo,
          noNetworkTitle, serverResponseErrorMessage);
    }
    // Turns the numeric id into its resource name so the message shows the layout's id name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
