/*
 * Supplies the navigation action from the purpose screen back to the first fragment, as
 * argument-free NavDirections.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.fragments.fragment_purpose;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmedex.app.R;

public class PurposeFragmentDirections {
  /**
   * Only static factories are used, so it is never instantiated.
   */
  private PurposeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSecondFragmentToFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment);
  }
}
