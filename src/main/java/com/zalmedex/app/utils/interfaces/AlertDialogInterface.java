/*
 * Declares two no-argument callbacks, one per dialog button.
 */
package com.zalmedex.app.utils.interfaces;

public interface AlertDialogInterface {

    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
