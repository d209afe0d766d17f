/*
 * Scans a 12-digit pincode, either read by the back camera through Mobile Vision text recognition
 * or typed into the input field, and passes it to PincodeViewModel for validation. Camera frames
 * go to the TextRecognizer, whose processor pulls out the first 12-digit word, fills the field and
 * sends the request. Typed text is checked for length on each change, and the keyboard's done
 * action sends the request. LiveData from the view model then drives the PincodeState UI updates,
 * the loading dialog and closing the camera. The isTriggered flag, shared between the processor
 * and openCamera, stops the processor from sending more than one request per camera session.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.gson.Gson
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.ActivityScannerBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.makeRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own TextWatcher and editor-action listener, and prepareButtons registers it
 * on the pincode input field.
 */
class Pincode :
    BaseActivity(),
    TextWatcher,
    TextView.OnEditorActionListener {
    private lateinit var binding: ActivityScannerBinding
    private lateinit var mViewModel: PincodeViewModel
    /**
     * Built in prepareInitializer; its update methods are only called from the LiveData observers.
     */
    private lateinit var pincodeState: PincodeState
    /**
     * Assigned only from the view model's LiveData, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pincodeObject: FragmentDataClass.PincodeDataClass

    /**
     * Only read here: it is the error text shown on the input layout for empty or short input, and
     * it starts empty.
     */
    var inputErrorString: String = ""
    var errorImage: Drawable? = null
    /**
     * Set by the processor on its first 12-digit match and cleared again in openCamera.
     */
    private var isTriggered = false
    lateinit var cameraSource: CameraSource
    private lateinit var pincodeDetector: TextRecognizer

    /**
     * prepareInitializer must run first, because observers, prepareButtons and onDestroy all use
     * the view model, detector and camera source that it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareInitializer()
        blackNotification()
        prepareButtons()
        observers()
        openPincodeScannerLog()
    }

    private fun observers() {
        mViewModel.pincodeObject.observe(this) { pincodeObject = it }
        mViewModel.updatePincodeUI.observe(this) { if (it) pincodeState.updatePincodeUI() }
        mViewModel.updatePincodeImageWithError.observe(this) { if (it) pincodeState.updatePincodeImageWithError() }
        mViewModel.closeCamera.observe(this) { if (it) closeCamera() }
        mViewModel.isLoader.observe(this) {
            if (it) {
                customDialog().showProgressBar(getString(R.string.lbl_validating_pincode))
            } else {
                customDialog().hideDialog()
            }
        }
    }

    /**
     * The camera source is built here, so onDestroy can always stop and release it.
     */
    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this)[PincodeViewModel::class.java]
        pincodeState = PincodeState(this, binding)
        prepareCamera()
    }

    fun makeRequests(pincode: String) {
        mViewModel.requestPincode(pincode)
    }

    override fun onDestroy() {
        cameraSource.stop()
        cameraSource.release()
        super.onDestroy()
    }

    private fun prepareButtons() {
        // The continue button starts disabled at half opacity and is enabled only when
        // onTextChanged sees exactly 12 characters.
        binding.activityScannerContinueButton.isEnabled = false
        binding.activityScannerContinueButton.alpha = 0.5F
        binding.activityScannerBarcodeNumberTIET.addTextChangedListener(this)
        binding.activityScannerBarcodeNumberTIET.setOnEditorActionListener(this)
        binding.activityScannerToolbar.activityToolbarBack.debounceClick { finish() }
        binding.activityScannerToolbar.activityToolbarRetry.debounceClick {
            // Retry checks the detector again, so a recognizer that is still not operational shows
            // a toast instead of restarting the camera.
            CoroutineScope(Dispatchers.Main).launch {
                if (!pincodeDetector.isOperational) {
                    Toast.makeText(this@Pincode, R.string.err_somethings_wrong, Toast.LENGTH_LONG).show()
                } else {
                    openCamera()
                }
            }
        }
    }

    /**
     * The camera is stopped but not released, so openCamera can start it again on the same
     * surface.
     */
    private fun closeCamera() {
        binding.activityScannerMotionLayout.transitionToEnd()
        binding.activityScannerToolbar.activityToolbarRetry.visibility = View.VISIBLE
        cameraSource.stop()
    }

    private fun openCamera() {
        binding.activityScannerMotionLayout.transitionToStart()
        binding.activityScannerToolbar.activityToolbarRetry.visibility = View.GONE
        // Clearing the flag lets the processor send one more request in the new camera session.
        isTriggered = false
        openCameraHolder()
    }

    private fun updateImageWithError() {
        binding.scannerCircleCardView.setBackgroundColor(Color.TRANSPARENT)
        loadImage(errorImage)
    }

    private fun updateUiWithError() {
        binding.activityScannerResult.visibility = View.GONE
        binding.activityScannerCost.visibility = View.GONE
        binding.activityScannerProductName.visibility = View.GONE
        binding.activityScannerBarcodeNumberTIL.error = inputErrorString
        binding.scannerCircleCardView.setBackgroundColor(Color.TRANSPARENT)
        binding.activityScannerBarcodeImage.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_red_dark))
        binding.activityScannerContinueButton.isEnabled = false
        binding.activityScannerContinueButton.alpha = 0.5F
    }

    private fun updateUiWithNoError() {
        binding.activityScannerResult.visibility = View.GONE
        binding.activityScannerCost.visibility = View.GONE
        binding.activityScannerProductName.visibility = View.GONE
        binding.scannerCircleImage.visibility = View.GONE
        binding.scannerCircleCardView.visibility = View.GONE
        binding.activityScannerBarcodeNumberTIL.error = null
        binding.activityScannerBarcodeImage.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grayColor))
        binding.activityScannerContinueButton.isEnabled = true
        binding.activityScannerContinueButton.alpha = 1.0F
    }

    private fun prepareCamera() {
        pincodeDetector = TextRecognizer.Builder(this).build()
        cameraSource = CameraSource.Builder(this, pincodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .build()
        // The camera starts only once the preview surface exists, through surfaceCallBack, and
        // stops again when the surface is destroyed.
        binding.activityScannerSurface.holder.addCallback(surfaceCallBack)
        pincodeDetector.setProcessor(processor)
        // If the recognizer is not operational, the scanner view is collapsed and the retry button
        // is shown, so the user can still type the pincode.
        if (!pincodeDetector.isOperational) {
            closeCamera()
            Toast.makeText(this, R.string.err_somethings_wrong, Toast.LENGTH_LONG).show()
        }
    }

    private val surfaceCallBack = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                openCameraHolder(holder)
            } catch (ignored: Exception) {
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource.stop()
        }
    }

    /**
     * Mobile Vision calls receiveDetections off the main thread, so the field update and request
     * are launched on Dispatchers.Main.
     */
    private val processor = object : Detector.Processor<TextBlock> {
        override fun release() {}

        override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
            val items = detections.detectedItems
            val count = items.size()

            for (i in 0 until count) {
                val blockKey = items.keyAt(i)
                val block = items.valueAt(i)

                // Each text block is split into lines, and each line into words, before its digits
                // are checked.
                val value = items.get(blockKey).components

                for (line in value) {
                    for (element in line.components) {
                        // The digits are taken from each recognised word, and the !! throws if
                        // numberOnly returns null.
                        val fixedNum = StringUtilities.numberOnly(element.value)!!

                        // A pincode is recognised as a 12-digit number; only the first match is used
                        if (fixedNum.length == 12) {
                            // The flag is checked and set before the coroutine is launched, so
                            // words in the same or later frames are skipped until openCamera
                            // clears it.
                            if (!isTriggered) {
                                isTriggered = true
                                CoroutineScope(Dispatchers.Main).launch {
                                    // Setting the text also runs onTextChanged, which sees 12
                                    // characters and enables the continue button.
                                    binding.activityScannerBarcodeNumberTIET.setText(fixedNum)
                                    makeRequests(fixedNum)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * The branch depends only on length. For example, 0 shows the empty-input error with a red
     * tint, 5 shows the error state and image, and 12 clears the errors and enables continue. 13
     * or more only resets the tint and error, and leaves the button as it was.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val textLength = s.length

        if (textLength == 0) {
            // updateUiWithNoError enables the button and clears the error, so the lines after it
            // must override those settings for empty input.
            updateUiWithNoError()
            binding.activityScannerContinueButton.isEnabled = false
            binding.activityScannerContinueButton.alpha = 0.5F
            binding.activityScannerBarcodeNumberTIL.error = inputErrorString
            binding.activityScannerBarcodeImage.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redColor))
        } else if (textLength in 1..11) {
            updateUiWithError()
            updateImageWithError()
        } else if (textLength == 12) {
            updateUiWithNoError()
        } else {
            binding.activityScannerBarcodeImage.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grayColor))
            binding.activityScannerBarcodeNumberTIL.error = null
        }
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * Only the done action with exactly 12 characters sends a request and closes the camera.
     * Returning false leaves the default handling of the action in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val pincode = binding.activityScannerBarcodeNumberTIET.text.toString()
            val length = pincode.length
            CoroutineScope(Dispatchers.Main).launch {
                if (length == 12) {
                    mViewModel.requestPincode(pincode)
                    updateUiWithNoError()
                    closeCamera()
                }
            }
        }
        return false
    }

    /**
     * On result code 2 with LOAD_FRAGMENT set, this reads the stored barcode JSON, returns its
     * bypass_pincode_scanning value under SCANNER with result code 19, and finishes. The !! throws
     * if the intent data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2) {
            if (data!!.getBooleanExtra("LOAD_FRAGMENT", false)) {
                val intent = Intent()
                intent.putExtra(
                    "SCANNER",
                    Gson().fromJson(
                        sharedPref().loadBarcode(),
                        FragmentDataClass.BarcodeDataClass::class.java
                    ).bypass_pincode_scanning
                )
                setResult(19, intent)
                finish()
            }
        }
    }

    /**
     * The card and image are made visible before the drawable is loaded into them.
     */
    fun loadImage(url: Drawable?) {
        binding.scannerCircleCardView.visibility = View.VISIBLE
        binding.scannerCircleImage.visibility = View.VISIBLE
        ImageUtilities.loadImage(
            url,
            binding.scannerCircleImage,
            this
        )
    }

    /**
     * Records that the scanner was opened, with today's ISO 8601 date, through the view model's
     * activity log.
     */
    private fun openPincodeScannerLog() {
        val date = DateUtilities.todayIso8601String()
        val event = FragmentDataClass.Event(date, "OPEN PINCODE SCANNER")
        mViewModel.saveActivityLog(event)
    }

    /**
     * Logs an entered pincode in the form "PINCODE - <text>" with today's ISO 8601 date.
     */
    fun pincodeInputLog(pincodeText: String) {
        val result = "PINCODE - $pincodeText"
        val date = DateUtilities.todayIso8601String()
        val event = FragmentDataClass.Event(date, result)
        mViewModel.saveActivityLog(event)
    }

    /**
     * Back calls finish directly, so the slide-down exit animation from the overridden finish
     * still plays.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    /**
     * By default this uses the activity's own preview surface, which is the case for openCamera,
     * while surfaceCreated passes the new holder.
     */
    private fun openCameraHolder(surfaceHolder: SurfaceHolder = binding.activityScannerSurface.holder) {
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When the camera permission is missing, a permission request is made instead of
            // starting the camera.
            makeRequest(this)
        } else {
            // Only reached when the camera permission is granted.
            cameraSource.start(surfaceHolder)
        }
    }

    /**
     * The exit animation is set after super.finish so it replaces the default transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }
}
