/*
 * Lets the user choose how to supply a receipt image: take a photo, pick one from the gallery, or
 * skip. Screen text comes from the first entry of the "option" JSON asset. A support phone number
 * inside the message becomes tappable and starts a call. Each path stores its outcome in
 * ERPSingletonManager (skip flag and bitmap) before moving on to the wizard screen, and back
 * returns to the protection screen.
 */
package com.zalmedex.app.ui.main.protectionPlanFolder.option;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.text.HtmlCompat;

import com.zalmedex.app.Constant;
import com.zalmedex.app.R;
import com.zalmedex.app.data.local.model.Option;
import com.zalmedex.app.ui.main.protectionPlanFolder.Base.BaseActivity;
import com.zalmedex.app.utils.FileUtilities;
import com.zalmedex.app.utils.ImageUtilities;
import com.zalmedex.app.utils.Permissions;
import com.zalmedex.app.utils.StringUtilities;
import com.zalmedex.app.utils.custom.CustomClickableSpan;
import com.zalmedex.app.utils.managers.ERPSingletonManager;
import com.zalmedex.app.utils.managers.GsonManager;
import com.zalmedex.app.utils.navigators.ActivityNavigator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class OptionActivity extends BaseActivity implements OptionImpl.View, CustomClickableSpan.OnClickListener {


    private OptionPresenter mOptionPresenter;
    public Option mOption;
    /**
     * Used both to mark the tappable span in the message and as the number dialed.
     */
    private String SUPPORT_PHONE_NUMBER = "(555) 555-0100";


    TextView mTextViewMessage;
    Button buttonSkip;
    Button buttonTakeReceipt;
    Button buttonUploadReceipt;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_option);


        // Views are bound before the buttons get listeners, and mOption is loaded before the
        // toolbar and message that read it.
        prepareIds();
        prepareButtons();
        preparePresenter();

        // Throws if the asset holds an empty array, since only element 0 is used.
        mOption = Arrays.asList(GsonManager.getInstance().getGson()
                .fromJson(FileUtilities.getJSONFromAsset(this, "option"), Option[].class)).get(0);

        prepareToolbar();
        updateUI();
        // Runs after updateUI so the span is applied to the final message text.
        CustomClickableSpan.clickify(mTextViewMessage, SUPPORT_PHONE_NUMBER, this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void prepareButtons() {
        buttonUploadReceipt.setOnClickListener(v -> openGallery());

        buttonTakeReceipt.setOnClickListener(v -> openCamera());

        buttonSkip.setOnClickListener(v -> {
            // Skipping sets the flag and clears any bitmap stored from an earlier pick.
            ERPSingletonManager.getInstance().setIsSkip(true);
            ERPSingletonManager.getInstance().SetBitmapToNull();
            ActivityNavigator.goToWizardActivity(this);
        });
    }

    private void prepareIds() {
        mTextViewMessage = findViewById(R.id.activityOptionTextViewMessage);
        buttonSkip = findViewById(R.id.activityOptionButtonSkip);
        buttonTakeReceipt = findViewById(R.id.activityOptionButtonTakeReceipt);
        buttonUploadReceipt = findViewById(R.id.activityOptionButtonUploadReceipt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: camera, 1001: gallery
        if (resultCode == RESULT_OK && (requestCode == 1000 || requestCode == 1001)) {
            // A cancelled or failed pick leaves the singleton untouched, and the user stays on
            // this screen.
            ERPSingletonManager.getInstance().setIsSkip(false);
            ERPSingletonManager.getInstance().setBitmap(ImageUtilities.getBitmapFromData(this, data));
            ActivityNavigator.goToWizardActivity(this);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passes IS_FROM_OPTION = true to the protection screen.
        ActivityNavigator.goToProtectionActivity(this, new HashMap<String, Object>() {{
            put("IS_FROM_OPTION", true);
        }});
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void preparePresenter() {
        mOptionPresenter = new OptionPresenter(this);
    }

    private void prepareToolbar() {
        Objects.requireNonNull(getSupportActionBar()).setTitle(mOption.getTitle());
    }

    @Override
    public void updateUI(){
        // NEWLINES2 is replaced before NEWLINE because NEWLINE is its prefix; the other order
        // would turn "NEWLINES2" into a line break followed by "S2". Each marker becomes a single
        // line separator.
        String info = HtmlCompat.fromHtml(mOption.getMessage(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("NEWLINES2", System.getProperty("line.separator"));
        mTextViewMessage.setText(info.replace("NEWLINE", System.getProperty("line.separator")));
    }

    @Override
    public void openCamera(){
        // Without the permissions it only requests them (request code 1) and does not open the
        // camera in this call; code 1000 marks the camera result.
        if (Permissions.hasPermissions(getBaseContext(),Constant.ManifestPermission.PERMISSIONS_BOTH)) {
            Intent in = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(in, 1000);
        } else {
            ActivityCompat.requestPermissions(this, Constant.ManifestPermission.PERMISSIONS_BOTH, 1);
        }
    }
    @Override
    public void openGallery(){
        // ACTION_GET_CONTENT with an image type lets any picker app return an image; code 1001
        // identifies that result in onActivityResult.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onClick() {
        StringUtilities.call(this, SUPPORT_PHONE_NUMBER);
    }
}
