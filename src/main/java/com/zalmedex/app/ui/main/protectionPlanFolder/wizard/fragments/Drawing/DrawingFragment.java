/*
 * A wizard page that opens a drawing screen and moves the wizard on when that screen reports
 * success. The button starts DrawingProtection with request code 1. onActivityResult checks that
 * code and RESULT_OK, then calls onDrawingFinished. That method marks the current tab's data as
 * drawn, enables the next tab and goes to it. onPauseFragment reloads this page's wizard data from
 * the presenter and registers the instance on the host activity.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Drawing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces.BaseFragmentLifecycleListener;
import com.zalmedex.app.ui.main.protectionPlanFolder.drawingForProtection.DrawingProtection;

public class DrawingFragment extends BaseWizardFragment implements BaseFragmentLifecycleListener {

    Button mButtonBegin;

    public DrawingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_drawing, container, false);
        prepareIds(view);

        return view;
    }

    private void prepareIds(View view) {
        mButtonBegin = view.findViewById(R.id.fragmentDrawingButtonBegin);
        mButtonBegin.setOnClickListener(v -> {
            // Request code 1 must match the check in onActivityResult. If only one side changes,
            // the result is ignored and the wizard never advances.
            startActivityForResult(new Intent(getActivity(), DrawingProtection.class),1);
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void onDrawingFinished() {
        int currentTabPosition = getActivityAsWizardActivity().mCurrentPosition;
        // The flag is stored under "IS_DRAWN" in the data of the tab at the current position, not
        // in this fragment.
        getActivityAsWizardActivity().mWizardsWithData.get(currentTabPosition).getData().put("IS_DRAWN", true);
        // The next tab (current position + 1) is enabled before goToNextTab, so the move has a tab
        // it can reach.
        getActivityAsWizardActivity().setTabEnabled(currentTabPosition + 1);
        goToNextTab();
    }

    @Override
    public void onPauseFragment() {
        // When the page pauses, its data is refreshed, the UI is updated and the host keeps this
        // instance as mDrawingFragment.
        mWizardData = getActivityAsWizardActivity().mWizardPresenter.getWizardDataByCurrentPosition();
        updateUI();

        getActivityAsWizardActivity().mDrawingFragment = this;
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result other than RESULT_OK (for example the user backing
        // out), leaves the tab state unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onDrawingFinished();
            }
        }
    }
}
