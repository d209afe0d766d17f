/*
 * Lets the user supply one photo of a damaged device, picked from the gallery or taken with the
 * camera, and passes it on to ClaimDetailPhotosActivity. onCreate chooses the illustration and
 * text from the guarantee flags and category name in SharePref, then wires the buttons. Each photo
 * button checks its permissions and either launches a picker or asks for the permissions. Both
 * result callbacks send the image Uri through convertImageToBase64, and on success toNextScreen
 * stores the Base64 text and the extension. sourceImageUri is shared state: the camera path sets
 * it before launching, and it survives recreation through the saved instance state.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityRegistrationDetailThreeBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.io.IOException

class RegistrationDetailThreeActivity : BaseActivity() {
    private lateinit var vb: Vibrator
    private var binding: ActivityRegistrationDetailThreeBinding? = null
    /**
     * Holds either the MediaStore row created as the camera's output target or the Uri returned by
     * the gallery; the camera callback reads it after the camera app returns.
     */
    private var sourceImageUri: Uri? = null
    private val STORAGE_REQUEST_CODE = 101
    private val CAMERA_REQUEST_CODE = 100
    private lateinit var storagePermissions: Array<String>
    private lateinit var cameraPermissions: Array<String>
    private var imageExtension: String? = null
    private var base64Image: String? = null
    private lateinit var sharePref: SharePref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored here because the activity may be recreated while the camera app is in front,
        // and the camera callback then dereferences this Uri with !!.
        sourceImageUri = savedInstanceState?.getParcelable<Uri>("sourceImageUri")

        binding = ActivityRegistrationDetailThreeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        vb = getSystemService(VIBRATOR_SERVICE) as Vibrator
        sharePref = SharePref(this)

        // Camera capture asks for storage write as well, though checkCameraPermission stops
        // requiring it from Android Q on.
        cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // These three values are only logged; the branches below read the flags from SharePref
        // again.
        val isScreenClaimed = sharePref.loadScreenGuarantee()
        val isCaseClaimed = sharePref.loadCaseGuarantee()
        val isCameraClaimed = sharePref.loadCameraGuarantee()

        Log.wtf("PLANS","Is guarentee claim $isScreenClaimed \nIs Case $isCaseClaimed\nCamera gua $isCameraClaimed \nCatogory Name ${sharePref.loadCategoryName()}")

        // Order decides precedence: the screen flag wins over the case flag, and the case flag
        // wins over the camera flag; with no flag set, the layout's default image and texts
        // remain.
        if (sharePref.loadScreenGuarantee()) {
            // Broken screen, depending on the device category
            if (sharePref.loadCategoryName() == "SmartPhone") {
                binding!!.brokenScreenImage.setImageResource(R.drawable.broken_screen)
                binding!!.brokenScreenDescription.text =
                    resources.getString(R.string.how_would_you_like_to_take_photo_of_your_broken_screen)
            } else if (sharePref.loadCategoryName() == "Tablet") {
                binding!!.brokenScreenImage.setImageResource(R.drawable.broken_tablet)
                binding!!.brokenScreenDescription.text =
                    resources.getString(R.string.take_a_photo_of_your_screen)
                // Tablets and smartwatches get only the camera option, so the gallery button is
                // hidden and the camera button is relabelled.
                binding!!.takePhotoUsingOtherDevice.visibility = View.GONE
                binding!!.takePhotoUsingThisDeviceTv?.text =
                    resources.getString(R.string.btn_take_a_photo)
            } else if (sharePref.loadCategoryName() == "SmartWatch") {
                binding!!.brokenScreenImage.setImageResource(R.drawable.broken_watch_image)
                binding!!.brokenScreenDescription.text =
                    resources.getString(R.string.take_a_photo_of_your_screen)
                binding!!.takePhotoUsingOtherDevice.visibility = View.GONE
                binding!!.takePhotoUsingThisDeviceTv?.text =
                    resources.getString(R.string.btn_take_a_photo)
            }
            // Set for any category under the screen guarantee, including names that match none of
            // the three branches above.
            binding!!.brokenScreenTitle.text =
                resources.getString(R.string.photo_of_broken_screen)
        }

        // Broken phone back
        else if (sharePref.loadCaseGuarantee()) {
            binding!!.brokenScreenImage.setImageResource(R.drawable.broken_phone_back)
            binding!!.brokenScreenDescription.text =
                resources.getString(R.string.how_would_you_like_to_take_photo_of_your_broken_device)
        }

        // Broken camera
        else if (sharePref.loadCameraGuarantee()) {
            binding!!.brokenScreenImage.setImageResource(R.drawable.broken_camera_lens)
            binding!!.brokenScreenDescription.text =
                resources.getString(R.string.how_would_you_like_to_take_photo_of_your_broken_device)
        }
        // Broken camera and case
        else if (sharePref.loadCameraGuarantee() && sharePref.loadCaseGuarantee()) {
            binding!!.brokenScreenImage.setImageResource(R.drawable.broken_phone_lens)
        }

        clickListeners()
    }

    /**
     * Pairs with the restore in onCreate under the same key, so a pending camera capture still
     * knows its target row.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("sourceImageUri", sourceImageUri)
    }

    private fun clickListeners() {
        // Goes back explicitly to the instruction screen with a reverse slide and finishes this
        // one, rather than relying on the back stack.
        binding!!.accInfoBack.setOnClickListener {
            startActivity(Intent(this, ClaimInstructionActivity::class.java))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()

        }
        binding!!.accInfoClose.setOnClickListener {
            exitAlertDialog()
        }

        //CLICK TO TAKE PHOTO USING OTHER DEVICE (gallery)
        binding!!.takePhotoUsingOtherDevice.setOnClickListener {
            if (checkStoragePermission()) {
                pickImageGallery()
            } else {
                requestStoragePermission()
            }
        }
        //CLICK TO TAKE PHOTO USING THIS DEVICE Camera
        binding!!.takePhotoUsingThisDevice.setOnClickListener {
            if (checkCameraPermission()) {
                pickImageCamera()
            } else {
                requestCameraPermission()
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A gallery pick replaces any Uri left over from an earlier camera attempt.
            sourceImageUri = result.data!!.data
            sourceImageUri?.let {
                val imageBase64Info = convertImageToBase64(it)
                // Treated as a failure when no extension can be mapped from the image's MIME type,
                // as well as when the image could not be read.
                if (imageBase64Info?.first != null) {
                    imageExtension = imageBase64Info.first!!
                    base64Image = imageBase64Info.second!!

                    toNextScreen(sourceImageUri, imageExtension!!, base64Image!!)

                } else {
                    Toast.makeText(
                        this,
                        "Failed to load image properly, please try again!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            Toast.makeText(this, "Cancelled...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun pickImageGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        galleryLauncher.launch(intent)
    }

    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // The camera returns no data here; it has written the photo into the row that
            // pickImageCamera inserted, so the stored Uri is read instead.
            val imageBase64Info = convertImageToBase64(sourceImageUri!!)
            if (imageBase64Info?.first != null) {
                // Unlike the gallery path, the extension and Base64 text are passed straight
                // through without being kept in the fields.
                toNextScreen(sourceImageUri, imageBase64Info.first!!, imageBase64Info.second!!)
            } else {
                Toast.makeText(
                    this,
                    "Failed to load image properly, please try again!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(this, "Cancelled...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun pickImageCamera() {
        val cR: ContentResolver = contentResolver

        var cU: Uri? = null
        // From Android Q on, the primary external volume is named explicitly; older versions use
        // the legacy external images Uri.
        cU = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val cV: ContentValues = ContentValues()

        cV.put(MediaStore.Images.Media.TITLE, "ZalmeDex")
        // The empty row is created first so that the camera writes the full-size photo into it
        // through EXTRA_OUTPUT.
        sourceImageUri = cR.insert(cU, cV)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, sourceImageUri)
        cameraLauncher.launch(intent)
    }

    /**
     * From Android Q on this returns true even without the grant; for example, API 29 without the
     * permission gives true, while API 28 without it gives false.
     */
    private fun checkStoragePermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val result1 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
        return result || result1
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(this, storagePermissions, STORAGE_REQUEST_CODE)
    }

    /**
     * Needs the camera grant on every version, plus storage write below Q; for example, API 30
     * with the camera granted but storage denied gives true, while API 28 with the same grants
     * gives false.
     */
    private fun checkCameraPermission(): Boolean {
        // check camera permission and write external storage permission are enabled or not
        // result will return true/false
        val result =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
        val result1 = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val result2 = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED || result
        return result1 && result2
    }

    private fun requestCameraPermission() {
        // request camera permission
        ActivityCompat.requestPermissions(this, cameraPermissions, CAMERA_REQUEST_CODE)
    }

    /**
     * Keeps the Base64 text and extension in SharePref and sends only the Uri, as a string under
     * "Image", in the intent; a null Uri becomes the text "null". Finishing removes this screen
     * from the back stack.
     */
    private fun toNextScreen(
        imageUri: Uri?,
        imageExtension: String,
        base64Image: String
    ) {
        val intent = Intent(this, ClaimDetailPhotosActivity::class.java)
        sharePref.saveClaimImageBase64(base64Image)
        sharePref.saveClaimImageExt(imageExtension)
        intent.putExtra("Image", imageUri.toString())
        startActivity(intent)
        finish()
    }

    /**
     * Reads the whole image into memory, so the Base64 string is about four thirds of the file
     * size (3 bytes become 4 characters, plus line breaks). Returns null when the stream cannot be
     * opened or an IOException occurs; other exceptions are not caught here.
     */
    private fun convertImageToBase64(imageUri: Uri): Pair<String, String>? {
        val contentResolver = contentResolver
        val mimeType = contentResolver.getType(imageUri)
        // The extension comes from the resolver's MIME type, for example image/jpeg maps to jpg,
        // and stays null when the type is unknown.
        val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        try {
            val inputStream = contentResolver.openInputStream(imageUri)
            val byteArray = inputStream?.readBytes()
            inputStream?.close()

            if (byteArray != null) {
                // Base64.DEFAULT wraps the output with a newline every 76 characters, so the
                // stored text contains line breaks.
                val base64String = Base64.encodeToString(byteArray, Base64.DEFAULT)
                return Pair(fileExtension, base64String)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    private fun exitAlertDialog() {
        // Asks for confirmation before leaving the claim flow; the dialog itself comes from
        // customDialog in BaseActivity.
        customDialog().alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false, getString(R.string.btn_yes), getString(R.string.btn_no),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {

                    // Sets RESULT_OK so that a caller which started this screen for a result can
                    // tell the user chose to exit.
                    setResult(RESULT_OK)
                    finish()
                }

                // Choosing no leaves the user on this screen with the current state unchanged.
                override fun onNegativeClicked() {}
            }
        )
    }
}
