package com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityUploadReceiptBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.io.IOException

/**
 * Takes the repair receipt photo for the claim passed in "CLAIM-ID", from the gallery or the
 * camera, and hands it to RepairRecieptActivity, which asks for the repair date and uploads it.
 */
class UploadReceiptActivity : BaseActivity() {

    private lateinit var binding: ActivityUploadReceiptBinding
    private lateinit var sharePref: SharePref
    private var sourceImageUri: Uri? = null
    private var claimID: String = ""
    /**
     * Distinct request codes tell storage and camera permission results apart.
     */
    private val STORAGE_REQUEST_CODE = 101
    private val CAMERA_REQUEST_CODE = 100
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here because the camera app can run while this activity is destroyed and
        // rebuilt; cameraLauncher only reads sourceImageUri, so without it a good capture would
        // end in the failure toast.
        sourceImageUri = savedInstanceState?.getParcelable("SOURCE_IMAGE_URI")
        binding = ActivityUploadReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePref = SharePref(this)

        // A missing extra becomes the string "null" here, not an empty string.
        claimID = intent.getStringExtra("CLAIM-ID").toString()
        Log.wtf("CLAIM_CHECK", "UploadReceiptActivity :: Claim-ID :: $claimID")
        binding.brokenScreenTitle.text = getString(R.string.upload_rec)

        clickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the Uri set in pickImageCamera; the camera result carries no data Intent to
        // recover it from.
        outState.putParcelable("SOURCE_IMAGE_URI", sourceImageUri)
    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            onBackPressed()
        }

        binding.accInfoClose.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        //CLICK TO TAKE PHOTO USING OTHER DEVICE (gallery)
        binding.takePhotoUsingOtherDevice.setOnClickListener {
            if (checkStoragePermission()) {
                pickImageGallery()
            } else {
                requestStoragePermission()
            }
        }
        //CLICK TO TAKE PHOTO USING THIS DEVICE Camera
        binding.takePhotoUsingThisDevice.setOnClickListener {
            if (checkCameraPermission()) {
                pickImageCamera()
            } else {
                requestCameraPermission()
            }
        }
    }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            sourceImageUri = result.data!!.data
            sourceImageUri?.let { onImagePicked(it) }
        } else {
            Toast.makeText(this, "Cancelled...", Toast.LENGTH_SHORT).show()
        }
    }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The camera writes into the Uri created in pickImageCamera, so the result carries no
            // data Intent.
            sourceImageUri?.let { onImagePicked(it) } ?: Toast.makeText(
                this,
                "Failed to load image properly, please try again!",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(this, "Cancelled...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onImagePicked(imageUri: Uri) {
        val imageBase64Info = convertImageToBase64(imageUri)
        if (imageBase64Info != null) {
            // android.util.Pair has nullable fields; convertImageToBase64 puts a non-null value in
            // both.
            toNextScreen(imageUri, imageBase64Info.first!!, imageBase64Info.second!!)
        } else {
            Toast.makeText(
                this,
                "Failed to load image properly, please try again!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun pickImageGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        galleryLauncher.launch(intent)
    }

    private fun pickImageCamera() {
        // From Android Q the primary external volume is named explicitly; below Q the older
        // constant points at the same collection.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "ZalmeDex")
        // The row is inserted before the camera opens, so the camera writes the photo into it.
        sourceImageUri = contentResolver.insert(contentUri, contentValues)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, sourceImageUri)
        cameraLauncher.launch(intent)
    }

    private fun checkStoragePermission(): Boolean {
        // From Android Q, WRITE_EXTERNAL_STORAGE is not needed.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermissions, STORAGE_REQUEST_CODE)
    }

    private fun checkCameraPermission(): Boolean {
        // CAMERA is needed on every release; WRITE_EXTERNAL_STORAGE only below Android Q.
        val camera = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        return camera && checkStoragePermission()
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, cameraPermissions, CAMERA_REQUEST_CODE)
    }

    /**
     * The Base64 text and extension go through SharePref (read by
     * RequestBodyObject.repairReceiptImage); only the claim id and the Uri string travel in the
     * Intent.
     */
    private fun toNextScreen(imageUri: Uri, imageExtension: String, base64Image: String) {
        sharePref.saveReceiptImageBase64(base64Image)
        sharePref.saveReceiptImageExt(imageExtension)
        val intent = Intent(this, RepairRecieptActivity::class.java)
        // Passes the same claim id, including the string "null" when none came in.
        intent.putExtra("CLAIM-ID", claimID)
        intent.putExtra("Image", imageUri.toString())
        startActivity(intent)
        // RepairRecieptActivity opens this screen again to change the photo, so this one is closed.
        finish()
    }

    /**
     * Returns (extension, Base64 text), or null when the stream cannot be opened or reading fails.
     * The extension comes from the MIME type, e.g. "image/jpeg" gives "jpg".
     */
    private fun convertImageToBase64(imageUri: Uri): Pair<String, String>? {
        val mimeType = contentResolver.getType(imageUri)
        // A null or unknown MIME type gives no extension, so the image is rejected before any
        // bytes are read.
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: return null

        try {
            val inputStream = contentResolver.openInputStream(imageUri)
            // The whole file is read into memory. Base64 text is 4 * ceil(n / 3) characters, plus
            // a line break every 76 with Base64.DEFAULT; 3,000,000 bytes become 4,000,000
            // characters before breaks.
            val byteArray = inputStream?.readBytes()
            inputStream?.close()

            if (byteArray != null) {
                return Pair(fileExtension, Base64.encodeToString(byteArray, Base64.DEFAULT))
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Also reached when openInputStream returns null.
        return null
    }
}
