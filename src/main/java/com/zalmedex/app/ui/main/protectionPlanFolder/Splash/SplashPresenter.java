/*
 * Empty class with no fields or methods.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Splash;

public class SplashPresenter {
}
