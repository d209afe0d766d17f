/*
 * Shows a captured device-screen photo for review and lets the user accept it or retry. The photo
 * is read from shared preferences as a Base64 JSON string and decoded into decodedImage, which
 * every other step then uses. When myScreen is 1000, a blurred copy sits behind a centre crop; a
 * snapshot of that stack is shown, resized and saved back over the stored photo. When it is 1001,
 * the decoded image is shown unchanged. The buttons and back press set shouldChangeFragment, may
 * clear the stored photo, and finish the activity, usually returning a boolean result.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoReview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.databinding.ActivityDeviceScreenPhotoReviewBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoStep1Option1
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import jp.wasabeef.blurry.Blurry
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class DeviceScreenPhotoReviewMain :  BaseActivity(){

    private lateinit var binding: ActivityDeviceScreenPhotoReviewBinding
    /**
     * Taken from the "name" extra. Only 1000 and 1001 select a branch in initializeUI and in the
     * retry handler; any other value leaves the preview empty and makes retry only clear the
     * stored photo.
     */
    private var myScreen : Int =  0
    private var wearables : Int =  0
    /**
     * Decides whether retry finishes without a result (when myScreen is 1000) or returns a result
     * before relaunching the first step (when it is 1001).
     */
    private var fromWearables : Boolean =  false
    /**
     * Set only by convertBase64ToBitmap, so reading it before initializeUI has run throws because
     * the property is not initialized.
     */
    private lateinit var decodedImage: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityDeviceScreenPhotoReviewBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)


        myScreen  = intent.getIntExtra(
            /* name = */ "name",
            /* defaultValue = */ 0
        )
        wearables  = intent.getIntExtra(
            /* name = */ "wearables",
            /* defaultValue = */ 0
        )
        fromWearables  = intent.getBooleanExtra(
            /* name = */ "fromWearables",
            /* defaultValue = */ false
        )



        initializeUI()
        initializeButton()

    }


    private fun initializeUI() {
        // Must run before the when block, because both branches read decodedImage.
        convertBase64ToBitmap()
        when (myScreen) {
            1000 -> {
                // The blurred full image fills blurBitmap as the background behind the sharp
                // centre crop set into copyBitmap.
                blurry()
                val bit = Bitmap.createBitmap(decodedImage)
                val cx= bit.width/2
                val cy= bit.height/2
                // The crop is a fixed 750x624 box around the centre; for a decoded image narrower
                // than 750 or shorter than 624 the box is clipped to the source bounds.
                val croppedImageRec = Rect(cx - 375, cy - 312,
                    cx + 375, cy + 312)
                // Example: a 1080x1920 image has its centre at (540, 960), giving left 165, top
                // 648, right 915 and bottom 1272. That box lies inside the bounds, so intersect
                // leaves it as 750x624.
                croppedImageRec.intersect(0, 0, bit.width, bit.height)
                val finalBitmap = Bitmap.createBitmap(bit, croppedImageRec.left, croppedImageRec.top,
                    croppedImageRec.width(), croppedImageRec.height())

                binding.copyBitmap.setImageBitmap(finalBitmap) //screenShot

                // The capture is posted 100 ms later on the main thread, after the image views
                // have been filled. If the container still measures zero, createBitmap throws,
                // getScreenShotFromView returns null and nothing is saved.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding.blurBitmap.drawable!=null && binding.copyBitmap.drawable!=null){
                        val finalImage = getScreenShotFromView(binding.screenShotContainer)
                        Log.d("final Bitmap", "initializeUI: $finalImage")

                        Glide.with(this)
                            .load(finalImage)
                            .centerCrop()
                            .into(binding.photoPreview)
                        // The container is hidden only after it has been drawn into finalImage, so
                        // from then on only the preview is visible.
                        binding.screenShotContainer.visibility = View.GONE

                        finalImage?.let { imageSavingFlow(it) }
                    }else{
                        Toast.makeText(this, "Failed to Load Image", Toast.LENGTH_SHORT).show()
                    }
                }, 100)
            }
            1001 -> {
                // No crop, blur or save happens here; the stored photo is kept as it was captured.
                binding.screenShotContainer.visibility = View.GONE
                Log.wtf("Jordan", "Path of image is $decodedImage")
                Glide.with(this)
                    .load(decodedImage)
                    .fitCenter()
                    .into(binding.photoPreview)
            }
        }

    }

    /**
     * Fits the snapshot within 1080x1920, Base64-encodes it, wraps it in DeviceScreenPhoto JSON
     * and overwrites the stored photo, so accepting later uses the composited image.
     */
    private fun imageSavingFlow(finalImage: Bitmap) {
        val bitmap = finalImage.resize()
        val bitMapToBase64 = ImageUtilities.bitmapToBase64(bitmap)
        val dataModel = DeviceScreenPhoto(
            base64string = bitMapToBase64
        )
       val data = Gson().toJson(dataModel)
       sharedPref().saveScreenDeviceCapturedPhoto(data)

        getOutputMediaFile()
    }


    private fun blurry() {
        Blurry.with(this)
            .radius(20)
            .from(decodedImage)
            .into(binding.blurBitmap)
    }


    /**
     * Draws the view into an ARGB_8888 bitmap of its measured size. Any exception is logged and
     * yields null instead of a partial bitmap.
     */
    private fun getScreenShotFromView(v: View): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            screenshot = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            v.draw(canvas)
        } catch (e: Exception) {
            Log.e("GFG", "Failed to capture screenshot because:" + e.message)
        }
        return screenshot
    }

    private fun initializeButton() {

        // Retry clears the stored photo first, so the next capture starts with nothing stored.
        binding.buttonRetry.debounceClick {
            sharedPref().deleteScreenDeviceCapturedPhoto()
            sharedPref().shouldChangeFragment(false)

            when (myScreen) {
                1000 -> {
                    if (!fromWearables) {
                        responseActivityResult(false)
                    } else {
                        this.finish()
                    }
                }
                1001 -> {
                    if (!fromWearables) {
                        val intent = Intent(this, StepDeviceScreenPhotoStep1Option1::class.java)
                        intent.putExtra("name", myScreen)
                        startActivity(intent)
                        finish()
                    } else {
                        responseActivityResult(false)
                        // This path also sets the result before starting the first step again with
                        // the same "name" value.
                        val intent = Intent(this, StepDeviceScreenPhotoStep1Option1::class.java)
                        intent.putExtra("name", myScreen)
                        startActivity(intent)
                        finish()
                    }
                }
            }

        }
        // Accepting keeps the stored photo and returns true to the caller.
        binding.buttonCheck.debounceClick {

            sharedPref().shouldChangeFragment(true)
            responseActivityResult(true)
        }

    }

    private fun responseActivityResult(isRetry: Boolean) {
        // This replaces the activity's own intent property. The launch extras have already been
        // copied into fields in onCreate, so nothing is lost.
        intent = Intent() // Create empty intent
        intent.putExtra("RESPONSE_DATA", isRetry) // Add response data to intent
        // The caller has to check for result code 6972 to read RESPONSE_DATA.
        setResult(6972, intent) // Set result and data to be returned to previous activity
        finish()
    }

    private fun convertBase64ToBitmap() {
        val data = sharedPref().loadScreenDeviceCapturedPhoto()
        val responseData = Gson().fromJson(data,DeviceScreenPhoto::class.java)

        val base64Image =responseData.base64string
        // Flag 0 is Base64.DEFAULT.
        val imgBytes = Base64.decode(base64Image, 0)
        val decodedImage = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
        this.decodedImage = decodedImage
    }


    /**
     * Does the same cleanup as retry but always returns false and never calls the default back
     * handling.
     */
    override fun onBackPressed() {
        sharedPref().deleteScreenDeviceCapturedPhoto()
        sharedPref().shouldChangeFragment(false)
        responseActivityResult(false)
    }



    /**
     * Keeps the aspect ratio while fitting the bitmap to the limits. Example: a 750x624 bitmap has
     * a ratio of about 1.2019, which is above the 0.5625 of 1080x1920, so the height becomes
     * 1080/1.2019, truncated to 898, giving 1080x898. A 1000x2000 bitmap has a ratio of 0.5, below
     * 0.5625, so the width becomes 1920*0.5 = 960, giving 960x1920. Non-positive limits return the
     * bitmap unscaled.
     */
    private fun Bitmap.resize(maxWidth: Int = 1080,
                              maxHeight: Int = 1920,
                              rotateDegrees: Float = 0F,
                              flipHorizontally: Boolean = false,
                              flipVertically: Boolean = false
    ): Bitmap {
        return rotateAndFlipBitmap(
            this,
            rotateDegrees,
            flipHorizontally,
            flipVertically
        ).run {
            var scaledWidth: Int = maxWidth
            var scaledHeight: Int = maxHeight
            if (maxHeight > 0 && maxWidth > 0) {
                val ratioBitmap = width.toFloat() / height.toFloat()
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
                if (ratioMax > ratioBitmap) {
                    scaledWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    scaledHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                Bitmap.createScaledBitmap(this, scaledWidth, scaledHeight, true)
            } else {
                this
            }
        }
    }

    /**
     * Applies the rotation first and then the flips, in post order. createBitmap maps the
     * transformed bounds back to the origin, so a flip does not push the pixels off the canvas.
     * With resize's defaults the matrix is the identity.
     */
    fun rotateAndFlipBitmap(
        bitmap: Bitmap,
        rotateDegrees: Float,
        flipHorizontally: Boolean,
        flipVertically: Boolean
    ): Bitmap {
        val matrix = Matrix()
//Rotate
        matrix.postRotate(rotateDegrees)
//Flip
        if (flipHorizontally) {
            matrix.postScale(-1F, 1F)
        }
        if (flipVertically) {
            matrix.postScale(1F, -1F)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }



    /**
     * Only creates the Pictures/InstaScreenCaptured directory and builds an IMG_<timestamp>.jpg
     * path; no bytes are written here. Returns null when the directory cannot be created.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "InstaScreenCaptured"
            )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory")
                return null
            }
        }
        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val mediaFile: File
        mediaFile = File(
            mediaStorageDir.path + File.separator
                    + "IMG_" + timeStamp + ".jpg"
        )
        return mediaFile
    }

}
