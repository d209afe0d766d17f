/*
 * Hosts the receipt step of the wizard: a purchase-date field preset to today, a receipt-photo
 * button and a next button. Views are bound first and the presenter is built next, because the
 * presenter reads these views directly. The photo is kept in the ERPSingletonManager singleton, so
 * it outlasts the view and is reloaded into the button whenever the view is rebuilt. Next checks
 * the network and the date, then has the presenter verify the date on the server, which calls back
 * ToNextTab or validateFailed.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.Reciept;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.zalmedex.app.Constant;
import com.zalmedex.app.R;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseWizardFragment;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.interfaces.BaseFragmentLifecycleListener;
import com.zalmedex.app.utils.ImageUtilities;
import com.zalmedex.app.utils.NetworkUtilities;
import com.zalmedex.app.utils.Permissions;
import com.zalmedex.app.utils.interfaces.AlertDialogInterface;
import com.zalmedex.app.utils.managers.ERPSingletonManager;

public class ReceiptFragment extends BaseWizardFragment implements BaseFragmentLifecycleListener, ReceiptFragmentImpl.View {

    //Region => MVP Objects
    private ReceiptFragmentPresenter mReceiptFragmentPresenter;


    /**
     * These fields are package-private because ReceiptFragmentPresenter reads and sets
     * mFragmentDatePicker and mInputEditText directly.
     */
    ImageView mBtnImg_Fragment;
    Button mBtn_nextFragment;
    EditText mFragmentDatePicker;
    TextInputLayout mInputEditText;
    TextView mTextViewValid;
    CardView mCardView;

    //endregion

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View root = layoutInflater.inflate(R.layout.fragment_reciept, viewGroup, false);

        // Order matters: preparePresenter uses the card view and image button bound here, and
        // prepareActions uses the presenter.
        prepareIds(root);

        preparePresenter();

        prepareActions();

        return root;
    }


    private void prepareActions() {

        // The date field is prefilled with today's date in MM/dd/yyyy form, so validate passes
        // unless the user clears it.
        mReceiptFragmentPresenter.getCurrentDate();

        mBtn_nextFragment.setOnClickListener(view -> {
            // With no connection, the connection message is shown and neither the local date check
            // nor the server check runs.
            if (!NetworkUtilities.isNetworkConnectionAvailable(getActivityAsWizardActivity())) {
                validateFailed(getString(R.string.lbl_connection_description));
                return;
            } else if (mReceiptFragmentPresenter.validate()) {
                mReceiptFragmentPresenter.validateReceipt();
            }
        });

        mFragmentDatePicker.setOnClickListener(view -> mReceiptFragmentPresenter.OpenDatePicker());

        mBtnImg_Fragment.setOnClickListener(v -> {
            // Once a photo is stored, tapping the button opens it full screen instead of the
            // camera, so the camera is not reopened from this button after a photo exists.
            if (mReceiptFragmentPresenter.mERPSingletonManager.getBitmap() != null) {
                mReceiptFragmentPresenter.callAlert();
            } else {
                openCamera();
            }
        });
    }

    private void prepareIds(View root) {
        mBtnImg_Fragment = root.findViewById(R.id.fragmentImageButton);
        mBtn_nextFragment = root.findViewById(R.id.fragmentReceiptBtnNext);
        mFragmentDatePicker = root.findViewById(R.id.fragmentDatePicker);
        mInputEditText = root.findViewById(R.id.fragmentInputDatePicker);
        mTextViewValid = root.findViewById(R.id.validateReceipt);
        mCardView = root.findViewById(R.id.receiptFragmentCardView);
    }


    /**
     * Marks the current step's data with IS_DRAWN true, then enables the tab at the next position
     * before moving to it; from position 2 it enables tab 3.
     */
    public void ToNextTab() {
        int mCurrentPosition = getActivityAsWizardActivity().mCurrentPosition;
        getActivityAsWizardActivity().mWizardsWithData.get(mCurrentPosition).getData().put("IS_DRAWN", true);
        getActivityAsWizardActivity().setTabEnabled(mCurrentPosition + 1);
        goToNextTab();
    }

    public void preparePresenter() {
        mReceiptFragmentPresenter = new ReceiptFragmentPresenter(this);

        // The skip flag hides the photo card; onActivityResult clears the flag once a photo is
        // captured.
        if (ERPSingletonManager.getInstance().isSkip()) {
            mCardView.setVisibility(View.GONE);
        } else {
            mCardView.setVisibility(View.VISIBLE);
        }

        setImage();
    }

    @Override
    public void  setImage() {
        if (mReceiptFragmentPresenter.mERPSingletonManager.getBitmap() != null) {

            mBtnImg_Fragment.setImageBitmap(mReceiptFragmentPresenter.mERPSingletonManager.getBitmap());
        }
    }

    @Override
    public void openCamera() {

        // Without both permissions this tap only requests them with request code 1, and the camera
        // opens on a later tap.
        if (!Permissions.hasPermissions(getContext(), Constant.ManifestPermission.PERMISSIONS_BOTH)) {
            ActivityCompat.requestPermissions(getActivityAsWizardActivity(), Constant.ManifestPermission.PERMISSIONS_BOTH, 1);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Request code 1000 is the one onActivityResult matches for a camera capture.
            startActivityForResult(cameraIntent, 1000);
        }
    }

    @Override
    public void validateFailed(String validateFailed) {
        // Any progress dialog is closed before the message appears; the dialog has one OK button,
        // and both button handlers do nothing.
        hideProgressDialog();
        showAlertDialog(getString(R.string.app_name), validateFailed, getString(R.string.btn_ok), "", false, new AlertDialogInterface() {
            @Override
            public void onNegativeButtonClicked() {

            }

            @Override
            public void onPositiveButtonClicked() {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture leaves the stored photo and the skip flag unchanged.
        if (resultCode == Activity.RESULT_OK) {


            // 1000: camera capture, 1001: gallery pick
            if (requestCode == 1000 || requestCode == 1001) {
                // A new photo clears the skip flag and replaces the stored bitmap with one decoded
                // from the result intent.
                ERPSingletonManager.getInstance().setIsSkip(false);
                ERPSingletonManager.getInstance().setBitmap(ImageUtilities.getBitmapFromData(getActivityAsWizardActivity(), data));
            }

            // Runs for every OK result, so the button shows whatever bitmap is stored.
            setImage();
        }
    }


}
