package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.receipt_option_page

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentReceiptOptionBinding
import com.zalmedex.app.utils.DateUtilities
import com.zalmedex.app.utilsKotlin.Constant
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.io.File

/**
 * Presenter for the receipt option page; it wires the camera and gallery buttons as soon as it is
 * constructed. Both pickers are started from the fragment, so their results arrive in
 * ReceiptOption.onActivityResult with request code 1000 (camera) or 1001 (gallery).
 */
class ReceiptOptionPresenter(
    private val receiptOption: ReceiptOption,
    private val binding: FragmentReceiptOptionBinding
) : ReceiptOptionImpl.Presenter {

    /**
     * requireContext throws IllegalStateException unless the fragment is attached, so the
     * presenter must be built after attach.
     */
    private val sharedPref = SharePref(receiptOption.requireContext())

    /**
     * The file the camera writes the photo into; set each time the camera is opened, and read back
     * by ReceiptOption when the camera result arrives.
     */
    lateinit var imgFile: File

    init {
        prepareWidgets()
    }

    private fun prepareWidgets() {
        binding.receiptTakePhotoButton.debounceClick {
            openCamera()
        }

        binding.receiptTakeStorageImageButton.debounceClick {
            openGallery()
        }
    }

    /**
     * Without the camera permission this only asks for it; the camera opens on the next tap.
     */
    private fun openCamera() {
        val context = receiptOption.requireContext()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in the fragment's onRequestPermissionsResult with request code
            // Constant.CAMERA, the same code as the camera result.
            receiptOption.requestPermissions(Constant.PERMISSIONS_CAMERA, Constant.CAMERA)
            return
        }
        // The photo goes to the app's own pictures folder, which the FileProvider paths cover.
        imgFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), DateUtilities.dateNameJPEG())
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera writes the full-size photo to this URI instead of
        // returning a small bitmap in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUtilities.getUri(context, imgFile))
        // Lets the camera app write to the content URI; without it, writing the photo fails.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        receiptOption.startActivityForResult(intent, Constant.CAMERA)
    }

    private fun openGallery() {
        // The result holds a content URI, which must be read through the content resolver, not as
        // a file path.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        receiptOption.startActivityForResult(
            Intent.createChooser(intent, receiptOption.getString(R.string.lbl_select_picture)),
            Constant.GALLERY
        )
    }

    /**
     * Appends the event to the stored activity log and writes the whole log back. Nothing is
     * written when no log has been started yet.
     */
    fun saveActivityLog(event: FragmentDataClass.Event) {
        // A stored string that is not valid JSON makes fromJson throw JsonSyntaxException, which
        // is not caught here.
        val logs = Gson().fromJson(sharedPref.loadActivityLogs(), FragmentDataClass.ActivityLogs::class.java)
            ?: return
        logs.events += event
        sharedPref.saveActivityLogs(Gson().toJson(logs))
    }
}
