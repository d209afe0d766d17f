/*
 * A wizard page that lists the steps for finding a device's code and lets the user type that code
 * into a bottom sheet. On resume it pulls its wizard data from the presenter. updateUI then reads
 * "IMEI_TYPE" to pick the button label and the error message, and passes "STEPS" to the adapter.
 * The sheet reports the entered code through fabNextOnClick. That method stores the code under
 * "IMEI" for the current tab, closes the sheet and asks the presenter to validate. On success the
 * next tab is enabled and shown. Otherwise an alert leads back to a new sheet.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.IMEI;
import com.zalmedex.app.data.local.model.Step;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces.BaseFragmentLifecycleListener;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEITextField.IMEITextFieldFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEITextField.IMEITextFieldFragmentInterface;
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.adapters.StepAdapter;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;

import java.util.List;

public class IMEIFragment extends BaseWizardFragment implements BaseFragmentLifecycleListener, IMEITextFieldFragmentInterface {

    RecyclerView mRecyclerView;
    Button mButtonEnterYourIMEICode;
    private StepAdapter mStepAdapter;
    private IMEITextFieldFragment mIMEITextFieldFragment;

    /**
     * The string resource id of the error message shown when validation fails. It is set only in
     * updateUI, so it stays 0 until updateUI has run with data.
     */
    private int titleChanger;

    public IMEIFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_imei, container, false);
        prepareIds(view);
        // This must follow prepareIds, because the adapter is built on the mRecyclerView found
        // there.
        prepareRecyclerView();
        return view;
    }


    private void prepareIds(@NonNull View view) {
        mRecyclerView = view.findViewById(R.id.fragmentImeiRecyclerView);
        mButtonEnterYourIMEICode = view.findViewById(R.id.fragmentImeiButtonEnterYourIMEICode);
        mButtonEnterYourIMEICode.setOnClickListener(v -> {
            showIMEITextField();
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void prepareRecyclerView() {
        mStepAdapter = new StepAdapter(getActivity(), mRecyclerView);
        mRecyclerView.setAdapter(mStepAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void showIMEITextField() {
        // Each call builds a fresh sheet, so it always carries the current type and the currently
        // stored code.
        if (mIMEITextFieldFragment != null) {
            mIMEITextFieldFragment = null;
        }

        // mWizardData must already be set by onResumeFragment. The sheet is prefilled from "IMEI",
        // which is null until a code has been entered once.
        IMEI.IMEIType IMEIType = (IMEI.IMEIType) mWizardData.getData().get("IMEI_TYPE");
        String IMEI = (String) mWizardData.getData().get("IMEI");
        mIMEITextFieldFragment = new IMEITextFieldFragment(IMEIType, IMEI, this);
        mIMEITextFieldFragment.show(getFragmentManager(), "");
    }

    @Override
    public void updateUI() {
        super.updateUI();

        // updateUI can run before onCreateView has built the adapter. In that case it returns
        // without touching any views.
        if (mStepAdapter == null) {
            return;
        }

        if (mWizardData != null && mWizardData.getData() != null) {
            IMEI.IMEIType IMEIType = (IMEI.IMEIType) mWizardData.getData().get("IMEI_TYPE");
            // Only the raw values "imei_iphone" and "imei_android" get the IMEI label and error.
            // Every other type is treated as a serial number.
            if (IMEIType.rawValue.equals("imei_iphone") || IMEIType.rawValue.equals("imei_android")) {
                mButtonEnterYourIMEICode.setText(R.string.lbl_imei);
                titleChanger = R.string.err_invalid_imei_code;
            } else {
                mButtonEnterYourIMEICode.setText(R.string.lbl_enter_your_serial_number);
                titleChanger = R.string.err_invalid_serial_number;
            }

            // The adapter keeps this list object itself and redraws on its next posted pass.
            mStepAdapter.swapItems((List<Step>) mWizardData.getData().get("STEPS"));

        }

    }

    public boolean validate() {
        int currentTabPosition = getActivityAsWizardActivity().mCurrentPosition;

        // The presenter checks the tab at the current index, with the next index as the second
        // argument.
        return getActivityAsWizardActivity().mWizardPresenter.validateTabByIndex(currentTabPosition, currentTabPosition + 1);
    }

    @Override
    public void fabNextOnClick(String ImeiNumber) {
        int tempCurrentPosition = getActivityAsWizardActivity().mCurrentPosition;
        // tempCurrentPosition is this page's own index. currentTabPosition is the next one, which
        // gets enabled on success.
        int currentTabPosition = tempCurrentPosition + 1;

        // The code is saved before validation. After a failure, the reopened sheet is therefore
        // prefilled with the rejected code so the user can correct it.
        getActivityAsWizardActivity().mWizardsWithData.get(tempCurrentPosition).getData().put("IMEI", ImeiNumber);

        // The sheet is closed first, so the alert appears over the page and not over the sheet.
        mIMEITextFieldFragment.dismiss();

        if (validate()) {
            getActivityAsWizardActivity().setTabEnabled(currentTabPosition);
            goToNextTab();
        } else {
            // The negative button has empty text, so OK is the only action, and it reopens the
            // sheet.
            showAlertDialog(getString(R.string.app_name), getString(titleChanger),
                    getString(R.string.btn_ok), "", false, new AlertDialogInterface() {
                        @Override
                        public void onPositiveButtonClicked() {
                            showIMEITextField();
                        }

                        @Override
                        public void onNegativeButtonClicked() {

                        }
                    });
        }
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Data is reloaded every time the page becomes visible. The host then holds this instance
        // as mIMEIFragment.
        mWizardData = getActivityAsWizardActivity().mWizardPresenter.getWizardDataByCurrentPosition();
        updateUI();
        getActivityAsWizardActivity().mIMEIFragment = this;

    }

}
