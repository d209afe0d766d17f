/*
 * Supplies the navigation action from the welcome screen to the second fragment, as argument-free
 * NavDirections.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.fragments.fragment_welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalmedex.app.R;

public class WelcomeFragmentDirections {
  /**
   * Only static factories are used, so it is never instantiated.
   */
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirstFragmentToSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment);
  }
}
