/*
 * Base for wizard step fragments hosted by WizardActivity. onCreate builds a SharePref store,
 * which needs an attached activity, and getUser reads the saved user from it. It offers two
 * progress indicators, a custom transparent dialog built from popup_progressbar and a SpotsDialog,
 * plus an alert dialog. Each is kept in a field so its hide method closes the same instance.
 * goToNextTab asks the host to move one tab past its current position; the lifecycle callbacks and
 * updateUI are empty hooks for subclasses.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zalmedex.app.R;
import com.zalmedex.app.data.kotlin.User;
import com.zalmedex.app.data.local.model.WizardWithData;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces.BaseFragmentLifecycleListener;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.WizardActivity;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utilsKotlin.managers.SharePref;

import dmax.dialog.SpotsDialog;

import java.util.Objects;

public class BaseWizardFragment extends Fragment implements BaseFragmentLifecycleListener {
    private ProgressBar progressBar;
    public SharePref mSessionManager;

    /**
     * Not assigned anywhere in this class; left for subclasses to fill.
     */
    public WizardWithData mWizardData;

    public SpotsDialog mProgressDialog;
    public AlertDialog mAlertDialog;
    private Dialog progressDialog = null;
    private TextView mMessage;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSessionManager = new SharePref(requireActivity());
    }

    public void showProgressBar(String message) {
        // A null message falls back to the lbl_loading string.
        message = message != null ? message : getString(R.string.lbl_loading);

        // A new dialog is built on each call; one already showing is dismissed first.
        hideProgressBar();
        progressDialog = new Dialog(requireContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.popup_progressbar);
        // Back presses cannot close it, so only hideProgressBar or another showProgressBar call
        // removes it.
        progressDialog.setCancelable(false);
        // A transparent window background leaves only the layout's spinner and text visible;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mMessage = progressDialog.findViewById(R.id.globalTextProgressBar);
        progressBar = progressDialog.findViewById(R.id.progressBarSpinKit);

        mMessage.setText(message);

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressBar(){
        // Dismisses but keeps the reference, so calling it again just dismisses the same closed
        // dialog.
        if(progressDialog != null) progressDialog.dismiss();
    }

    public User getUser() {
        // Depends on onCreate having set mSessionManager first.
        return mSessionManager.loadUserDetails();
    }

    public void passInstanceToParent(WizardActivity wizardActivity) {

    }
    public WizardActivity getActivityAsWizardActivity() {
        // Returns null when detached, and throws a ClassCastException if the host is not a
        // WizardActivity.
        return (WizardActivity) getActivity();
    }


    public void prepareProgressDialog(String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // getContext() is null once the fragment is detached.
        mProgressDialog = new SpotsDialog(getContext(), message);
    }

    public void showProgressDialog(String message) {
        prepareProgressDialog(message != null ? message : getString(R.string.lbl_loading));

        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                // Blocks the calling thread for one second before dismissing; if interrupted, the
                // dialog stays up.
                Thread.sleep(1000);
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the activity version, it takes no cancelable flag, so the builder's default applies.
     */
    public void showAlertDialog(String title, String message, String positiveText, String negativeText, Boolean showNegative, AlertDialogInterface dialogInterface) {
        hideAlertDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.cancel();
                    dialogInterface.onPositiveButtonClicked();
                });

        if (showNegative) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                dialog.cancel();
                dialogInterface.onNegativeButtonClicked();
            });
        }

        mAlertDialog = builder.create();
        // Show it
        mAlertDialog.show();
    }

    public void hideAlertDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            // The dialog is hidden rather than dismissed, and the field is cleared regardless.
            mAlertDialog.hide();
        }
        mAlertDialog = null;
    }

    public void goToNextTab() {
        // With mCurrentPosition 2 this requests tab 3; no bounds check is made here.
        getActivityAsWizardActivity().setCurrentTab(getActivityAsWizardActivity().mCurrentPosition + 1);
    }

    public void updateUI() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {

    }
}
