/*
 * Shows a date picker limited to a window that ends at the current date and reports the chosen day
 * as text. At construction the stored barcode JSON is parsed with Gson, and its coverage period
 * becomes a year count. Each showDatePicker call builds a dialog limited to that many years before
 * the construction time, up to the construction time itself. It passes the pick as month/day/year
 * to the interface and keeps the picked date, so later dialogs open on it.
 */
package com.zalmedex.app.utilsKotlin.customFunctions

import android.app.DatePickerDialog
import android.content.Context

import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.utilsKotlin.interfaces.DatePickerInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

import java.util.Calendar
import java.util.Locale

class DatePicker(private val context: Context) {

    private val sharedPref = SharePref(context.applicationContext)

    /**
     * Parsed once, when the object is created.
     */
    val barcodeObject = Gson().fromJson(
        sharedPref.loadBarcode(),
        FragmentDataClass.BarcodeDataClass::class.java
    )

    // Allowed range in years around today; defaults to 1 when missing or "lifetime"
    val coveragePeriod = barcodeObject.coverage_period.let {
        if (!it.isNullOrEmpty()) {
            if (it.lowercase(Locale.getDefault()) != "lifetime") it.toInt() else 1
        }else{
            1
        }
    }

    /**
     * Holds the last picked date and starts at the current date.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    private val mCalendarCopy: Calendar = Calendar.getInstance()

    fun showDatePicker(datePickerInterface: DatePickerInterface): Boolean {
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                mCalendar[Calendar.YEAR] = year
                mCalendar[Calendar.MONTH] = month
                mCalendar[Calendar.DAY_OF_MONTH] = day

                // Months from the dialog are zero-based, hence the +1. Picking March 5 sends
                // "3/5/" followed by the year, with no zero padding.
                datePickerInterface.getDate(
                    ("${(month + 1)}/$day/$year")
                )

            }, mCalendar[Calendar.YEAR], mCalendar[Calendar.MONTH], mCalendar[Calendar.DAY_OF_MONTH]
        )
        // The copy moves back coveragePeriod years for the minimum, then forward again for the
        // maximum, so it ends where it started. With coveragePeriod 2, the range runs from two
        // years before the construction time to the construction time.
        mCalendarCopy.add(Calendar.YEAR, -coveragePeriod)
        dialog.datePicker.minDate = mCalendarCopy.timeInMillis
        mCalendarCopy.add(Calendar.YEAR, coveragePeriod)
        dialog.datePicker.maxDate = mCalendarCopy.timeInMillis
        dialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            dialog.context.getText(R.string.btn_ok),
            dialog
        )
        dialog.setButton(
            DatePickerDialog.BUTTON_NEGATIVE,
            dialog.context.getText(R.string.btn_cancel),
            dialog
        )
        dialog.show()

        // Always returns true.
        return true
    }


}
