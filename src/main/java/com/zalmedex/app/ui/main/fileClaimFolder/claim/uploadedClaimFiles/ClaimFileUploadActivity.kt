/*
 * Shows a three-column grid of claim images passed in as JSON and lets the user add more from the
 * camera or the gallery, uploading each new image for the claim through FileClaimViewModel as a
 * file extension plus Base64 text. The add button opens a bottom sheet, which checks permissions
 * and then starts one of two result launchers. Each launcher converts the picked Uri, requests the
 * upload, appends the Uri to selectedImages and refreshes the adapter. selectedImages is shared
 * with GalleryAdapter, and sourceImageUri links the camera launch to its result. Loader and
 * submit-status LiveData drive a progress dialog and toasts.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadedClaimFiles

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.RepairReceiptImages
import com.zalmedex.app.databinding.ActivityClaimFileUploadBinding
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimModelClasses.GalleryAdapter
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.managers.SharePref
import java.io.IOException

class ClaimFileUploadActivity : AppCompatActivity() {
    private lateinit var binding: ActivityClaimFileUploadBinding
    private lateinit var sharePref: SharePref
    private var vb: Vibrator? = null
    /**
     * Both are requested together, but checkCameraPermission treats the storage grant as optional
     * from Android Q on.
     */
    private val cameraPermissions by lazy {
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private val storagePermission by lazy {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    /**
     * Request codes passed to ActivityCompat.requestPermissions to tell camera requests from
     * storage requests.
     */
    private val CAMERA_REQUEST_CODE = 100
    private val STORAGE_REQUEST_CODE = 101
    private var adaptorGallery: GalleryAdapter? = null
    /**
     * The same list instance is handed to GalleryAdapter in initViews, so items added here show up
     * once notifyDataSetChanged runs.
     */
    private var selectedImages: ArrayList<RepairReceiptImages>? = null
    /**
     * Assigned in initViews and used by requestStoragePermission, so initViews must run before the
     * gallery button can be used.
     */
    private lateinit var storagePermissions: Array<String>
    private lateinit var mViewModel: FileClaimViewModel
    /**
     * For the camera, this holds the MediaStore Uri created before launch, where the camera writes
     * the photo. It is saved in onSaveInstanceState so it survives the activity being recreated
     * while the camera app is in front. The gallery callback overwrites it with the picked Uri.
     */
    private var sourceImageUri: Uri? = null
    /**
     * Read from the CLAIMID extra in initViews; a missing extra becomes the text "null" through
     * toString().
     */
    private var claimID="";

    private val mCustomDialogs: CustomDialogs by lazy {
        CustomDialogs(this)
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                sourceImageUri = result.data!!.data
                sourceImageUri?.let { uri ->
                    val imageBase64 = convertImageToBase64(uri)
                    imageBase64?.let {
                        val (ex, data) = it
                        // The upload is only requested here; the tile is added at once without
                        // waiting, and the outcome comes later as a toast from isClaimSubmitted.
                        requestAddBrokenImage(claimID,ex,data)
                        // The local Uri string is kept for display, and checkImage marks this
                        // entry as added on this screen rather than passed in by the intent.
                        RepairReceiptImages(sourceImageUri.toString(),  checkImage = true ).also { it1 ->
                            selectedImages?.add(it1)
                        }
                        binding.noData.visibility = View.GONE
                        binding.galleryRV.visibility = View.VISIBLE
                        // Both branches of initViews create the adapter, so it exists before any
                        // picker result can arrive.
                        adaptorGallery!!.notifyDataSetChanged()
                    }?:run {
                        Toast.makeText(this, ("Failed to load image properly, please try again!"), Toast.LENGTH_SHORT).show()
                    }
                }
            }else{
                Toast.makeText(this, ("Cancelled..."), Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * The camera result Intent carries no image Uri, so this reads sourceImageUri set by
     * pickImageCamera. If that insert returned null, the let block skips everything and no toast
     * is shown.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            sourceImageUri?.let { uri ->
                val imageBase64 = convertImageToBase64(uri)
                imageBase64?.let {
                    val (ex, data) = it
                    requestAddBrokenImage(claimID,ex,data)
                    RepairReceiptImages(sourceImageUri.toString(),  checkImage = true ).also { it1 ->
                        selectedImages?.add(it1)
                        binding.noData.visibility = View.GONE
                        binding.galleryRV.visibility = View.VISIBLE
                        Log.wtf("GalleryView", selectedImages.toString())
                        adaptorGallery!!.notifyDataSetChanged()
                    }

                } ?: run {
                    Toast.makeText(this, ("Failed to load image properly, please try again!"), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(this, ("Cancelled..."), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the launchers can deliver a result, so a camera result that arrives
        // after recreation still finds the target Uri.
        sourceImageUri = savedInstanceState?.getParcelable("sourceImageUri")
        binding= ActivityClaimFileUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePref = SharePref(this@ClaimFileUploadActivity)
        // initViews builds the list and adapter, and prepareInitializer must run before observers
        // because observers reads mViewModel.
        initViews()
        clickListeners()
        prepareInitializer()
        observers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("sourceImageUri", sourceImageUri)
    }

    private fun observers() {

        // True shows a progress dialog labelled with the uploading string, and false hides it.
        mViewModel.isLoader().observe(this){
            if(it)
                customDialog().showProgressBar(getString(R.string.lbl_uploading_image))
            else
                customDialog().hideDialog()
        }

        mViewModel.isClaimSubmitted().observe(this){
            if(it){
                Toast.makeText(this, "Uploaded successfully", Toast.LENGTH_SHORT).show()
            }else {
                Toast.makeText(this, "Error in Uploading Image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the single lazily created instance, so the show and hide calls in observers act on
     * the same dialog.
     */
    fun customDialog(): CustomDialogs {
        return mCustomDialogs
    }

    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this).get(FileClaimViewModel::class.java)
    }

    private fun requestAddBrokenImage(claimId: String, fileExit: String, image: String) {
        mViewModel.requestAddBrokenImage(claimId, fileExit,image)
    }

    private fun initViews() {
        storagePermissions= arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        claimID = intent.getStringExtra("CLAIMID").toString()
        // The TypeToken keeps the generic element type at runtime so Gson can build
        // RepairReceiptImages objects instead of maps.
        val typeList = object : TypeToken<List<RepairReceiptImages?>?>() {}.type
        // When the extra is absent, Gson returns null for a null string, and the else branch
        // starts with an empty list.
        selectedImages = Gson().fromJson(
            intent.getStringExtra("KEY_REPAIR_RECEIPT_IMAGES"), typeList
        )
        if (selectedImages != null) {
            binding.noData.visibility = View.GONE
            binding.galleryRV.visibility = View.VISIBLE
            Log.wtf("GalleryView", selectedImages.toString())
            adaptorGallery = GalleryAdapter(this@ClaimFileUploadActivity, selectedImages!!)

            binding.galleryRV.apply {
                layoutManager = GridLayoutManager(
                    this@ClaimFileUploadActivity,
                    3
                )
                adapter = adaptorGallery
            }

        } else {
            selectedImages = ArrayList()
            // The grid stays hidden until the first image is added; both launchers then hide
            // noData and show the grid.
            binding.galleryRV.visibility = View.GONE
            adaptorGallery = GalleryAdapter(this@ClaimFileUploadActivity, selectedImages!!)
            binding.galleryRV.apply {
                layoutManager = GridLayoutManager(
                    this@ClaimFileUploadActivity,
                    3
                )
                adapter = adaptorGallery
            }
        }
    }

    private fun clickListeners() {
        binding.accInfoBack.setOnClickListener {
            // Back and close both route through the back dispatcher, so any registered back
            // callbacks still run.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.accInfoClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.addImage.setOnClickListener {
            showBottomDialog()
        }
    }

    private fun showBottomDialog() {

        val dialog = BottomSheetDialog(this@ClaimFileUploadActivity)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_images, null)
        dialog.setContentView(view)
        val openCameraButton = view.findViewById<Button>(R.id.openCameraButton)
        val openGalleryButton = view.findViewById<Button>(R.id.openGalleryButton)
        // The sheet is dismissed whether the picker starts or a permission request is made
        // instead.
        openCameraButton.setOnClickListener{
            if(checkCameraPermission()) {
                pickImageCamera()
            }
            else {
                requestCameraPermission()
            }
            dialog.dismiss()
        }
        openGalleryButton.setOnClickListener{
            if(checkStoragePermission()) pickImageGallery() else requestStoragePermission()
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun checkStoragePermission(): Boolean {
        // Q is API 29; from there this returns true without asking the system.
        val isPermissionNotRequired =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        return if (isPermissionNotRequired) {
            // Storage permission is not needed from Android Q on
            true
        } else {
            // Check if the permission is granted for versions below Android Q
            val result = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            result == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestStoragePermission() {
        /*call this method if you don't have storage permission for gallery pic*/
        ActivityCompat.requestPermissions(this, storagePermissions, STORAGE_REQUEST_CODE)
    }

    private fun checkCameraPermission(): Boolean {
        // Storage permission is not needed from Android Q on
        val isPermissionNotRequired =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        val resultCamera = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        )
        val resultStorage = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Camera must always be granted, while storage counts only below Q. For example, on API 30
        // with camera granted and storage denied the result is true, but on API 28 it is false.
        return resultCamera == PackageManager.PERMISSION_GRANTED &&
            (resultStorage == PackageManager.PERMISSION_GRANTED || isPermissionNotRequired)
    }


    private fun pickImageGallery() {
        //Pick  image from gallery
        val galleryIntent = Intent(Intent.ACTION_PICK)
        // Limits ACTION_PICK to image MIME types; the chosen item comes back as the Uri in the
        // result data.
        galleryIntent.type = "image/*"
        galleryLauncher.launch(galleryIntent)
    }

    private fun pickImageCamera() {
        val resolver = contentResolver
        // From Q on, the primary external volume collection is named explicitly; older versions
        // use the fixed external images Uri.
        val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else{
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.TITLE, "ZalmeDex")
        // Inserts an empty MediaStore row and keeps its Uri, which is passed as EXTRA_OUTPUT so
        // the camera writes the full-size photo there instead of returning a thumbnail.
        sourceImageUri = resolver.insert(contentUri, contentValues)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, sourceImageUri)
        cameraLauncher.launch(intent)
    }


    private fun requestCameraPermission() {
        /*request the camera permission*/
        ActivityCompat.requestPermissions(this, cameraPermissions, CAMERA_REQUEST_CODE)
    }
    /**
     * Reads the whole image into memory and returns a pair of the file extension and the Base64
     * text, in that order, which callers destructure as (ex, data). Returns null when the MIME type
     * has no known extension, the stream cannot be opened or reading throws an IOException.
     */
    private fun convertImageToBase64(imageUri: Uri): Pair<String, String>? {
        val contentResolver = contentResolver
        val mimeTypeMap = MimeTypeMap.getSingleton()
        // Maps the resolver's MIME type to an extension, for example image/jpeg to jpg; an unknown
        // or null type returns null, which makes the launchers show the failure toast.
        val extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(imageUri)) ?: return null

        return try {
            // openInputStream can return null, in which case imageBytes is null and the method
            // returns null.
            val inputStream = contentResolver.openInputStream(imageUri)
            val imageBytes = inputStream?.readBytes()
            inputStream?.close()

            if (imageBytes != null) {
                // The whole file is held in memory and then encoded; Base64 makes every 3 bytes
                // into 4 characters, so a 3 MB photo becomes about 4 MB of text. DEFAULT also
                // inserts line breaks into the output.
                val base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                Pair(extension, base64Image)
            } else {
                null  // Handle error reading input stream
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null  // Handle error during file access
        }
    }

}
