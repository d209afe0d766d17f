/*
 * Binds the drawing screen layout, whose root is a FrameLayout, to five typed child fields.
 * inflate produces the view tree and always passes it to bind. bind checks the children in a fixed
 * order and either returns a complete instance or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class FragmentDrawingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentDrawingButtonBegin;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view3;

  private FragmentDrawingBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentDrawingButtonBegin, @NonNull ImageView imageView3,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull View view3) {
    this.rootView = rootView;
    this.fragmentDrawingButtonBegin = fragmentDrawingButtonBegin;
    this.imageView3 = imageView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater. Only the addView below attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A break from any failed lookup leaves the block with id naming that lookup, skipping the
    // rest and the constructor.
    missingId: {
      id = R.id.fragmentDrawingButtonBegin;
      Button fragmentDrawingButtonBegin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawingButtonBegin == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all five children are found. The FrameLayout cast of the root happens
      // last.
      return new FragmentDrawingBinding((FrameLayout) rootView, fragmentDrawingButtonBegin,
          imageView3, textView4, textView6, view3);
    }
    // For example, if textView6 is absent, id was last set to R.id.textView6, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
