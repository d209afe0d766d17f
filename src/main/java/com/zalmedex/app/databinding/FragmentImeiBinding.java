/*
 * Binds the fragment_imei layout, whose root is a FrameLayout, to two required views: a button and
 * a RecyclerView. inflate builds the tree and passes it to bind. bind looks up both ids in order
 * and throws a NullPointerException naming the first one absent, so a returned binding always
 * holds both views.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class FragmentImeiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentImeiButtonEnterYourIMEICode;

  @NonNull
  public final RecyclerView fragmentImeiRecyclerView;

  private FragmentImeiBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentImeiButtonEnterYourIMEICode,
      @NonNull RecyclerView fragmentImeiRecyclerView) {
    this.rootView = rootView;
    this.fragmentImeiButtonEnterYourIMEICode = fragmentImeiButtonEnterYourIMEICode;
    this.fragmentImeiRecyclerView = fragmentImeiRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the call returns the inflated root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_imei, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImeiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, only its id is reported.
      id = R.id.fragmentImeiButtonEnterYourIMEICode;
      Button fragmentImeiButtonEnterYourIMEICode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImeiButtonEnterYourIMEICode == null) {
        break missingId;
      }

      id = R.id.fragmentImeiRecyclerView;
      RecyclerView fragmentImeiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImeiRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the type getRoot declares.
      return new FragmentImeiBinding((FrameLayout) rootView, fragmentImeiButtonEnterYourIMEICode,
          fragmentImeiRecyclerView);
    }
    // Reached only through a break; getResourceName turns the missing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
