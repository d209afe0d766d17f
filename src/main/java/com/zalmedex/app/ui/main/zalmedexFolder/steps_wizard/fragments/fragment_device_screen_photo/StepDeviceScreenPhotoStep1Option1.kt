package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.databinding.FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class StepDeviceScreenPhotoStep1Option1 : BaseActivity() {

    private lateinit var binding: FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding
    var myScreen: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDeviceScreenUsingAnotherDeviceToTakeAPhotoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Defaults to 0 when the extra is absent; the value is only passed on to the review
        // screen.
        myScreen = intent.getIntExtra("name", 0)
        initializeButton()
    }

    /**
     * This will start the activity to get photo
     */
    private fun initializeButton() {
        binding.photoTakeStorageImageButton.debounceClick {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            // The request code 1001 must match the check in onActivityResult, or the picked image
            // is stored as an empty photo.
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    getString(R.string.lbl_select_picture)
                ), 1001
            )
        }

        binding.close.debounceClick {
            finish()
        }

    }

    /**
     * This will get a result if there is any activity result available. The result can be either empty string(if the request was not the gallery pick or no data was returned) or an image in base64.
     * @param requestCode  get gallery photo code id
     * @param resultCode getting the result code
     * @param data getting data from the intent
     *
     *
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave storage untouched and keep this screen open.
        if (resultCode == RESULT_OK) {

            //detect if image was pick from gallery
            val pickPhoto: String =
                if (requestCode == 1001 && data != null) {
                    // data.data is asserted non-null; a result intent without a Uri throws here.
                    getBase64FromBitmap(data.data!!)
                } else {
                    ""
                }

            //save screen device captured photo
            val photo = DeviceScreenPhoto(
                photo = pickPhoto
            )

            val gson = Gson()
            val json = gson.toJson(photo)

            // Saving before navigating lets the wizard page detect the photo in onResume when the
            // user returns.
            sharedPref().saveScreenDeviceCapturedPhoto(json)

            Log.wtf("Jonas", "Path of screen is " + myScreen)

            // The review screen is opened with 6970, the same code the mirror option uses, not
            // 6969.
            ActivityNavigation.goToDeviceScreenPhotoReview(
                this,
                6970,
                myScreen, false
            )

            finish()
        }
    }

    /**
     * Getting the bitmap from and converting it into the base64 and then return the string
     * @param selectedImage Uri of the selected image to encode into base64
     * @return string as a base64
     */
    private fun getBase64FromBitmap(selectedImage: Uri) : String{
        val bitmap: Bitmap?

        val base64: String

        // ImageDecoder exists only from API 28; older devices use the MediaStore call.
        if (Build.VERSION.SDK_INT < 28) {
            bitmap = MediaStore.Images.Media.getBitmap(
                this.contentResolver,
                selectedImage
            )

            base64 = ImageUtilities.bitmapToBase64(resize(bitmap!!))
        } else {
            val source = ImageDecoder.createSource(this.contentResolver, selectedImage)
            // The decoder halves both sides while decoding, e.g. 4000x3000 decodes to 2000x1500,
            // before resize caps it further.
            bitmap = ImageDecoder.decodeBitmap(source)
            { decoder, info, _ ->
                decoder.setTargetSize(
                    info.size.width / 2,
                    info.size.height / 2
                )
            }

            base64 = ImageUtilities.bitmapToBase64(resize(bitmap!!))
        }

        return base64
    }

    /**
     * Fits the image inside the box keeping aspect ratio; e.g. 2000x1500 (ratio 1.33 > 0.5625)
     * becomes 1080x810. Smaller images are scaled up to fit the box too.
     */
    private fun resize(image: Bitmap, maxWidth: Int = 1080, maxHeight: Int = 1920): Bitmap {
        // A zero or negative limit returns the image unscaled.
        return if (maxHeight > 0 && maxWidth > 0) {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // A box relatively wider than the image means height is the limiting side, so width is
            // derived from it.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        } else {
            image
        }
    }
}
