/*
 * Gives typed access to a survey question layout: a LinearLayout root holding a question text and
 * a RadioGroup with two radio buttons. inflate passes the inflated root to bind, which resolves
 * the four views by id and either builds the instance or throws naming the first missing one.
 */
package com.zalmedex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmedex.app.R;

public final class ItemSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up on its own from the root like the buttons, so bind does not check that the buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup surveyItemGroup;

  @NonNull
  public final RadioButton surveyItemNo;

  @NonNull
  public final TextView surveyItemQuestion;

  @NonNull
  public final RadioButton surveyItemYes;

  private ItemSurveyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup surveyItemGroup, @NonNull RadioButton surveyItemNo,
      @NonNull TextView surveyItemQuestion, @NonNull RadioButton surveyItemYes) {
    this.rootView = rootView;
    this.surveyItemGroup = surveyItemGroup;
    this.surveyItemNo = surveyItemNo;
    this.surveyItemQuestion = surveyItemQuestion;
    this.surveyItemYes = surveyItemYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is group, no button, question, yes button; if both buttons are missing, the error
    // names surveyItemNo because it is checked first.
    missingId: {
      id = R.id.surveyItemGroup;
      RadioGroup surveyItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemGroup == null) {
        break missingId;
      }

      id = R.id.surveyItemNo;
      RadioButton surveyItemNo = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemNo == null) {
        break missingId;
      }

      id = R.id.surveyItemQuestion;
      TextView surveyItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemQuestion == null) {
        break missingId;
      }

      id = R.id.surveyItemYes;
      RadioButton surveyItemYes = ViewBindings.findChildViewById(rootView, id);
      if (surveyItemYes == null) {
        break missingId;
      }

      // Casting here requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException replaces the missing-view error.
      return new ItemSurveyLayoutBinding((LinearLayout) rootView, surveyItemGroup, surveyItemNo,
          surveyItemQuestion, surveyItemYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
