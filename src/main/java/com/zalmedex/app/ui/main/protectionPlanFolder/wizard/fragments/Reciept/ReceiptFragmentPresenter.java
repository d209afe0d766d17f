/*
 * Backs the receipt step by prefilling and checking the purchase-date field and by showing a date
 * picker capped at today. It also previews the stored receipt photo in a full-screen dialog and
 * checks the date against the selected coverage on the server. It reads and writes the fragment's
 * views directly. It stores the parsed coverage condition and the validated date in the
 * ERPSingletonManager singleton, where PurchaseProtectionPresenter later reads them.
 * validateReceipt makes its network call on a background thread and returns to the UI thread to
 * advance or report an error.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Reciept;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.CoverageCondition;
import com.zalmedex.app.data.network.model.ResponseData;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.GsonManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptFragmentPresenter implements ReceiptFragmentImpl.Presenter {
    public ReceiptFragment mReceiptFragment;
    public ERPSingletonManager mERPSingletonManager;

    /**
     * These hold the picker's starting day, month and year and are refreshed from the current date
     * each time the picker opens.
     */
    int mYear, mMonth, mDay;
    DatePickerDialog mDatePickerDialog;
    SimpleDateFormat format;
    Date today;
    Calendar mCalendar;
    private Dialog mDialog;

    public ReceiptFragmentPresenter(ReceiptFragment receiptFragment) {
        mReceiptFragment = receiptFragment;
        prepareManagers();
    }



    //Region => Init
    public void prepareManagers() {
        mERPSingletonManager = ERPSingletonManager.getInstance();
    }
    //endregion


    public void OpenDatePicker() {
        // The picker always opens on today rather than on the date already in the field.
        mCalendar=Calendar.getInstance();
        mDay=mCalendar.get(Calendar.DATE);
        mMonth=mCalendar.get(Calendar.MONTH);
        mYear=mCalendar.get(Calendar.YEAR);

        mDatePickerDialog = new DatePickerDialog(mReceiptFragment.requireContext(), (view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based, so 1 is added; single digits are padded, so
            // monthOfYear 2 and dayOfMonth 5 give "03/05/" followed by the year.
            String month=String.valueOf(monthOfYear+1);
            String day=String.valueOf(dayOfMonth);
            if (month.length()==1){
                month="0"+month;
            }
            if (day.length()==1){
                day="0"+day;
            }

            mReceiptFragment.mFragmentDatePicker.setText(month+"/"+day+"/"+year);
        },mYear,mMonth,mDay);
        // Capping at the current time keeps future dates from being picked.
        mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDatePickerDialog.show();
    }

    public void getCurrentDate() {
        today = new java.util.Date();
        // Uses the same MM/dd/yyyy form the picker writes, so validateReceipt's slash replacement
        // works on either source.
        format = new SimpleDateFormat("MM/dd/yyyy");
        String date = format.format(today);
        mReceiptFragment.mFragmentDatePicker.setText(date);
    }

    public boolean validate() {
        boolean validate = false;

        // Only emptiness is checked; the format is left to the prefill and the picker, which both
        // write MM/dd/yyyy.
        if (mReceiptFragment.mFragmentDatePicker.getText().toString().isEmpty()) {
            mReceiptFragment.mInputEditText.setError("Please select date");
            mReceiptFragment.mFragmentDatePicker.setText(null);
        } else {
            mReceiptFragment.mInputEditText.setError(null);
            validate = true;
        }

        return validate;
    }

    public void callAlert() {
        // The dialog is kept in a field so the close button's listener can dismiss it.
        mDialog = new Dialog(mReceiptFragment.requireContext(), android.R.style.Theme_Black_NoTitleBar);
        Objects.requireNonNull(mDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogTheme;

        View view = View.inflate(mReceiptFragment.requireContext(), R.layout.custom_imageview, null);
        FloatingActionButton mAlertFloatingActionButton = view.findViewById(R.id.alertId);
        ImageView mImageDialog = view.findViewById(R.id.imageDialog);
        mImageDialog.setImageBitmap(mERPSingletonManager.getBitmap());

        mAlertFloatingActionButton.setOnClickListener(v -> mDialog.dismiss());

        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    public void validateReceipt() {
        mReceiptFragment.showProgressDialog("Validating...");
        // Coverage id and date are read on the UI thread before the background thread starts.
        String coverageId = ERPSingletonManager.getInstance().getSelectedCoverage().getId();
        // Slashes become dashes for the server call, so MM/dd/yyyy is sent as MM-dd-yyyy.
        String date = mReceiptFragment.mFragmentDatePicker.getText().toString().replace("/", "-");

        new Thread(() -> {
            try {
                ResponseData responseData = CoverageCondition.isDateValid(mReceiptFragment.getContext(), coverageId, date);


                // Parsed only on success, so a failed response is reported without needing JSON data.
                if (responseData.isSuccess()) {
                    JSONObject jsonObject = new JSONObject(responseData.getData());
                    mReceiptFragment.hideProgressDialog();

                    // The parsed object is serialized again and mapped by Gson onto
                    // CoverageCondition, which the purchase request later includes.
                    CoverageCondition coverageCondition = GsonManager.getInstance().getGson().fromJson(jsonObject.toString(), CoverageCondition.class);
                    ERPSingletonManager.getInstance().setmCoverageCondition(coverageCondition);

                    // Stores the field text with slashes, not the dashed form sent to the server.
                    ERPSingletonManager.getInstance().setValidDate(mReceiptFragment.mFragmentDatePicker.getText().toString());

                    // Moving to the next tab changes views, so it is posted to the UI thread.
                    Objects.requireNonNull(mReceiptFragment.getActivityAsWizardActivity()).runOnUiThread(() -> mReceiptFragment.ToNextTab());
                } else {

                    mReceiptFragment.hideProgressDialog();

                    Objects.requireNonNull(mReceiptFragment.getActivityAsWizardActivity()).runOnUiThread(() -> mReceiptFragment.validateFailed(responseData.getError()));
                }
            } catch (IOException | JSONException e) {
                // On this path the progress dialog is closed and the generic error is shown.
                e.printStackTrace();
                mReceiptFragment.hideProgressDialog();
                // The activity is checked because the fragment may be detached when the call
                // fails; in that case no message is shown.
                final android.app.Activity activity = mReceiptFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> mReceiptFragment.validateFailed(activity.getString(R.string.err_somethings_wrong)));
                }
            }
        }).start();
    }

}
