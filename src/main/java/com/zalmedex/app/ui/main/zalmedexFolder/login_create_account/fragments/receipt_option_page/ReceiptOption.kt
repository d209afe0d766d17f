/*
 * Lets the user supply a receipt image from the camera or gallery. The presenter is built from the
 * binding in onViewCreated and then logs a page-open event. A returned image arrives through
 * either the registered launcher or onActivityResult. Either path decodes it, scales it to fit
 * 1080x1920, Base64-encodes it, and wraps it in a ReceiptDataClass with an empty work order. The
 * result is saved as JSON through sharedPref before the hosting activity is finished. The launcher
 * is kept in the companion object so other code can start the picker.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.fragments.receipt_option_page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.FragmentReceiptOptionBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import java.io.File

class ReceiptOption : BaseFragment() {
    private var _binding: FragmentReceiptOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var receiptOptionPresenter: ReceiptOptionPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceiptOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the open-page log, which is written through it.
        preparePresenter()
        openReceiptOptionPageLog()
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                var image = ""

                if (result.resultCode == 1000) {
                    val imgFile = File(receiptOptionPresenter.imgFile.absolutePath)
                    image = getBase64FromBitmap(Uri.fromFile(imgFile))
                }

                val data = result.data
                if (result.resultCode == 1001 && data != null) {
                    // Throws if the returned intent carries no URI.
                    val selectedImage = data.data!!
                    image = getBase64FromBitmap(selectedImage)
                }
                val receiptData = FragmentDataClass.ReceiptDataClass(receipt = image, workOrder = "")
                val receiptJson = Gson().toJson(receiptData)
                // sharedPref() may be null, in which case nothing is saved but the activity still
                // finishes.
                sharedPref()?.saveReceipt(receiptJson)
                formWizard().finishActivity()
            }
        }
    }

    override fun onDestroy() {
        customDialog().hideDialog()
        _binding = null
        super.onDestroy()
    }

    private fun preparePresenter() {
        receiptOptionPresenter = ReceiptOptionPresenter(this, binding)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var image = ""
            // Request code 1000 reads the photo file whose path the presenter holds, while 1001
            // uses the URI picked from the gallery.
            if (requestCode == 1000) {
                val imgFile = File(receiptOptionPresenter.imgFile.absolutePath)
                image = getBase64FromBitmap(Uri.fromFile(imgFile))
            }

            if (requestCode == 1001 && data != null) {
                val selectedImage = data.data!!
                image = getBase64FromBitmap(selectedImage)
            }
            val receiptData = FragmentDataClass.ReceiptDataClass(receipt = image, workOrder = "")
            val receiptJson = Gson().toJson(receiptData)
            sharedPref()?.saveReceipt(receiptJson)
            formWizard().finishActivity()
        }
    }

    private fun getBase64FromBitmap(uri: Uri): String {
        // Below API 28 the full-size bitmap is loaded through MediaStore; newer versions use
        // ImageDecoder, which decodes at half width and height, e.g. 4000x3000 becomes 2000x1500
        // before resize.
        return if (Build.VERSION.SDK_INT < 28) {
            val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
            ImageUtilities.bitmapToBase64(
                resize(
                    bitmap = bitmap
                )
            )
        } else {
            val source = ImageDecoder.createSource(requireActivity().contentResolver, uri)
            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                decoder.setTargetSize(
                    info.size.width / 2, info.size.height / 2
                )
            }
            ImageUtilities.bitmapToBase64(
                resize(
                    bitmap = bitmap
                )
            )
        }
    }

    // Scales the bitmap to fit within the given bounds, keeping its aspect ratio
    private fun resize(
        bitmap: Bitmap, maxWidth: Int = 1080, maxHeight: Int = 1920
    ): Bitmap {
        // Worked example: 2000x1500 gives ratioBitmap 1.333 and ratioMax 0.5625, so width is
        // capped at 1080 and height becomes 1080/1.333 = 810. Smaller images are enlarged the same
        // way until one bound is reached.
        if (maxHeight > 0 && maxWidth > 0) {
            val width = bitmap.width
            val height = bitmap.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            // A bitmap narrower than the bounds' ratio is limited by height; otherwise it is
            // limited by width.
            if (ratioMax > ratioBitmap) {
                finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
            } else {
                finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }
            return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        }
        return bitmap
    }

    /**
     * Records the page visit with the current ISO-8601 timestamp through the presenter.
     */
    private fun openReceiptOptionPageLog() {
        val event = FragmentDataClass.Event(
            timestamp = DateUtilities.todayIso8601String(),
            log = "OPEN TAKE RECEIPT FROM CAMERA/GALLERY PAGE"
        )
        receiptOptionPresenter.saveActivityLog(event)
    }

    companion object {
        /**
         * Shared by all instances, so the most recent onViewCreated registration replaces earlier
         * ones; reading it before any registration throws.
         */
        lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    }
}
