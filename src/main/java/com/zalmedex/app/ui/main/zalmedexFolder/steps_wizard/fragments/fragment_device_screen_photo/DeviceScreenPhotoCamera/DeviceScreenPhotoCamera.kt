package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoCamera

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.databinding.ActivityDeviceScreenPhotoCameraBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Constant
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

/**
 * The capture screen of the device-screen photo step. No camera runs here, so the capture button
 * takes the picture from a file picked in the gallery, stores it like the other photo paths do and
 * opens the review screen. The screen stays open under the review, so a retry comes back here.
 */
class DeviceScreenPhotoCamera : BaseActivity() {

    private lateinit var binding: ActivityDeviceScreenPhotoCameraBinding
    /**
     * Matches the default of getIntExtra below, so a missing extra and a fresh screen carry the
     * same code.
     */
    private var myScreen: Int = 1000
    private var fromWearables: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceScreenPhotoCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // CAMERA_FACING only chooses the lens of a live preview, which does not exist here; the
        // screen code and the wearables mode are passed on unchanged to the review screen.
        myScreen = intent.getIntExtra("name", 1000)
        fromWearables = intent.getBooleanExtra("fromWearables", false)

        initializeToolbar()
        initializeButton()
    }

    private fun initializeToolbar() = binding.activityCameraToolbar.apply {
        activityToolbarTitle.text = getString(R.string.take_a_photo_of_your_screen)
        activityToolbarRetry.visibility = View.GONE
        activityToolbarBack.debounceClick { onBackPressed() }
    }

    /**
     * The request code 1001 must match the check in onActivityResult, as in the gallery option.
     */
    private fun initializeButton() {
        binding.buttonCapture.debounceClick {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.lbl_select_picture)
                ), 1001
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked picture is saved before the review opens, since the review reads it from
        // storage.
        if (requestCode == 1001 && resultCode == RESULT_OK && data?.data != null) {
            val photo = DeviceScreenPhoto(
                base64string = try { getBase64FromUri(data.data!!) } catch (e: Exception) { return }
            )
            sharedPref().saveScreenDeviceCapturedPhoto(Gson().toJson(photo))

            ActivityNavigation.goToDeviceScreenPhotoReview(
                this,
                Constant.DEVICE_SCREEN_PHOTO_REVIEW,
                myScreen,
                fromWearables
            )
        }
        // The review answers 6972 with true only when the photo is accepted; then this screen
        // closes and the wizard page moves on. A retry keeps this screen open for a new picture.
        if (requestCode == Constant.DEVICE_SCREEN_PHOTO_REVIEW &&
            resultCode == Constant.DEVICE_SCREEN_PHOTO_REVIEW &&
            data?.getBooleanExtra("RESPONSE_DATA", false) == true
        ) {
            closeCamera()
        }
    }

    override fun onBackPressed() {
        // Does not call super, so back always leaves with the slide-down animation and sets no
        // result.
        closeCamera()
    }

    private fun closeCamera() {
        finish()
        // Called after finish so the slide-down is used as the exit animation.
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }

    /**
     * Decodes the picked picture, fits it inside 1080x1920 and returns it as base64.
     */
    private fun getBase64FromUri(selectedImage: Uri): String {
        // A null stream or undecodable data gives a null bitmap, which throws here;
        // onActivityResult catches it.
        val bitmap = contentResolver.openInputStream(selectedImage).use {
            BitmapFactory.decodeStream(it)
        } ?: throw IllegalStateException("Picked image could not be decoded")
        return ImageUtilities.bitmapToBase64(resize(bitmap))
    }

    /**
     * Fits the image inside the box keeping aspect ratio, the same way the gallery option does;
     * smaller images are scaled up, so the review can crop its fixed centre box.
     */
    private fun resize(image: Bitmap, maxWidth: Int = 1080, maxHeight: Int = 1920): Bitmap {
        // Example: 2000x1000 has ratio 2.0, above 1080/1920 = 0.5625, so the result is 1080x540.
        // 500x2000 has ratio 0.25, so it becomes 480x1920. Sizes are truncated by toInt.
        val ratioBitmap = image.width.toFloat() / image.height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
    }
}
