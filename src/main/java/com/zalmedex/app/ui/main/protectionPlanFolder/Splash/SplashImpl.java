/*
 * Groups two empty nested interfaces, Presenter and View; SplashActivity implements View.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Splash;

public class SplashImpl {

    interface Presenter {

    }

    interface View {

    }
}
