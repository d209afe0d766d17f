/*
 * Shared base for activities: on creation it turns on the action bar's up button and builds a
 * SharePref store. It also offers helpers for a snackbar shown at the top, a SpotsDialog progress
 * dialog and an alert dialog with one or two buttons. Each helper keeps its widget in a public
 * field so the matching hide method closes the same instance. Showing a new progress or alert
 * dialog first clears the previous one, and selecting any menu item finishes the activity.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.Base;

import static com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.zalmedex.app.R;
import com.zalmedex.app.utils.enums.AlertLevel;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utilsKotlin.managers.SharePref;

import dmax.dialog.SpotsDialog;

public class BaseActivity extends AppCompatActivity {
    /**
     * Starts true and is changed only through isConnected(boolean).
     */
    public boolean mIsConnected = true;
    private SharePref mShared;
    public Snackbar mSnackBar;
    public AlertDialog mAlertDialog;
    public android.app.AlertDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareActionBar();
        prepareShared();
    }

    private void prepareShared() {
        mShared = new SharePref(this);
    }

    public SharePref getShared() {
        return mShared;
    }

    private void prepareActionBar() {
        ActionBar ab = getSupportActionBar();
        // Themes without an action bar return null, and setup is then skipped.
        if (ab == null) return;

        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    public void showSnackBar(@NonNull AlertLevel level, @NonNull String message) {

        // Created once on first use with LENGTH_INDEFINITE, then reused, so later calls only
        // restyle it and swap its text; it stays visible until hideSnackBar.
        if (mSnackBar == null) {
            mSnackBar = Snackbar.make(getRootView(), "", LENGTH_INDEFINITE);
        }

        // Position View
        View snackView = mSnackBar.getView();
        // The cast requires the snackbar's view to carry FrameLayout params; Gravity.TOP moves the
        // bar from its default bottom position to the top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackView.setLayoutParams(params);

        // Background based on alert level
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            snackView.setBackgroundColor(getColor(level.getColor()));
        } else {
            snackView.setBackgroundColor(getResources().getColor(level.getColor()));
        }

        TextView tv = (TextView) snackView.findViewById(R.id.snackbar_text);
        tv.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

        mSnackBar.setText(message);
        mSnackBar.show();
    }

    public void hideSnackBar() {
        if (mSnackBar == null) return;
        mSnackBar.dismiss();
    }


    public void prepareProgressDialog(String message) {
        // Every call builds a new dialog and overwrites the reference; one already showing is
        // dismissed first.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new SpotsDialog(this, message);
    }

    public void showProgressDialog(String message) {
        // A null message falls back to the lbl_loading string.
        prepareProgressDialog(message != null ? message : getString(R.string.lbl_loading));

        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            try {
                // Sleeps the calling thread for one second before dismissing. If it is
                // interrupted, the dialog stays up and the field keeps its reference.
                Thread.sleep(1000);
                mProgressDialog.dismiss();
                mProgressDialog = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void isConnected(boolean isConnected) {
        this.mIsConnected = isConnected;
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText, Boolean showNegative, Boolean cancelable, AlertDialogInterface dialogInterface) {
        // Clearing first keeps mAlertDialog pointing only at the newest dialog.
        hideAlertDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    // The dialog is cancelled before the callback runs, so the callback sees it
                    // already closed.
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
            // The dialog is hidden rather than dismissed, and the field is cleared either way.
            mAlertDialog.hide();
        }
        mAlertDialog = null;
    }

    public View getRootView() {
        // Root of the window's decor view, used as the snackbar's anchor.
        return getWindow().getDecorView().getRootView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including home/up, simply closes the activity.
        finish();
        return true;
    }
}
