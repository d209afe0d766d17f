/*
 * A bottom sheet where the user types an IMEI or serial number. It is prefilled with a stored
 * value and passes the trimmed text to a listener when the next button is pressed. The
 * three-argument constructor supplies the type, the code and the listener. updateUI restricts
 * input to at most 15 digits only when the type reports isIMEI, and otherwise leaves the field
 * open to any text. onCreateView also focuses the field and asks the window to show the soft
 * keyboard.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEITextField;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.IMEI;

import java.util.Objects;

public class IMEITextFieldFragment extends BottomSheetDialogFragment {
    private EditText mEditTextIMEI;
    private FloatingActionButton mFabNext;

    private IMEI.IMEIType mIMEIType;
    private String mIMEI;
    private IMEITextFieldFragmentInterface mImeiTextFieldFragmentInterface;

    /**
     * The system recreates a shown sheet with this constructor. Such a sheet has no type or
     * listener, so it closes, and the IMEI page opens a new one.
     */
    public IMEITextFieldFragment() {
    }

    public IMEITextFieldFragment(IMEI.IMEIType mIMEIType, String mIMEI, IMEITextFieldFragmentInterface mImeiTextFieldFragmentInterface) {
        this.mIMEIType = mIMEIType;
        this.mIMEI = mIMEI;
        this.mImeiTextFieldFragmentInterface = mImeiTextFieldFragmentInterface;
    }

    /**
     * Keeps only the digit characters of each inserted span. For example, pasting "35-12 34"
     * inserts "351234".
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        StringBuilder returnString = new StringBuilder();

        for (int i = start; i < end; i++) {
            char currentChar = source.charAt(i);

            if ( Character.isDigit(currentChar)) {
                returnString.append(currentChar);
            }
        }

        return returnString.toString();
    };
    private InputMethodManager imm;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a listener, the sheet closes at once and no view is built.
        if (mImeiTextFieldFragmentInterface == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_imei_textfield, container, false);
        prepareIds(view);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);

        updateUI();

        mEditTextIMEI.requestFocus();

        // SOFT_INPUT_STATE_VISIBLE, together with the focus request above, asks for the keyboard
        // to appear when the sheet opens. The dialog and its window must exist here, or
        // requireNonNull throws.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // onCancel is called directly with a DialogInterface whose cancel and dismiss only fetch
        // the input method service into imm.
        onCancel(new DialogInterface() {
            @Override
            public void cancel() {
                imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            }

            @Override
            public void dismiss() {
                imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
        });

        imm =  (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return view;
    }

    private void prepareIds(@org.jetbrains.annotations.NotNull View view) {
        mEditTextIMEI = view.findViewById(R.id.fragmentImeiTextfieldEditTextIMEI);
        mFabNext = view.findViewById(R.id.fragmentImeiTextfieldFabNext);
        // The listener receives the text with whitespace trimmed from both ends. No other check
        // happens here.
        mFabNext.setOnClickListener(v -> mImeiTextFieldFragmentInterface.fabNextOnClick(mEditTextIMEI.getText().toString().trim()));
    }

    public void updateUI() {
        if (mIMEIType.isIMEI()) {
            // Filters run in array order, so non-digits are removed before the length is counted.
            // Pasting 16 digits into an empty field keeps the first 15.
            mEditTextIMEI.setFilters(new InputFilter[]{filter, new  InputFilter.LengthFilter(15)});
            mEditTextIMEI.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        };
        // setText also runs through the filters set above, so a stored IMEI is cut down to the
        // same digits-only, 15-character form.
        mEditTextIMEI.setText(mIMEI);
    }

}
