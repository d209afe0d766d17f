/*
 * The callback through which the code sheet passes on the trimmed text the user entered.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEITextField;

public interface IMEITextFieldFragmentInterface {
    void fabNextOnClick(String ImeiNumber);
}
