/*
 * Keeps the OptionActivity it is built with; receiveExtras has an empty body and does nothing.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.option;

public class OptionPresenter implements OptionImpl.Presenter {


    private OptionActivity mOptionActivity;

    public OptionPresenter(OptionActivity optionActivity) {
        this.mOptionActivity = optionActivity;
    }

    @Override
    public void receiveExtras() {

    }
}
