/*
 * Reads a product barcode, either from the back camera through a Google Mobile Vision
 * BarcodeDetector or typed into a text field, and hands it to BarcodeViewModel for validation.
 * onCreate builds the view model, BarcodeState and the camera, then subscribes to the view model's
 * LiveData. The surface callback starts the camera. The detector processor takes the first usable
 * code, locks further detections with isTriggered, requests validation and fills the text field.
 * LiveData results drive the UI through BarcodeState or local helpers, close the camera, toggle a
 * progress dialog and route errors. Leaving with a choice sets result code 19 with a "SCANNER"
 * extra and finishes with a slide-down animation.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.google.android.gms.vision.barcode.Barcode as GmsBarcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.FragmentDataClass
import com.zalmedex.app.databinding.ActivityScannerBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.DateUtilities
import com.zalmedex.app.utilsKotlin.ImageUtilities
import com.zalmedex.app.utilsKotlin.NetworkUtilities
import com.zalmedex.app.utilsKotlin.makeRequest
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.interfaces.NetworkInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own TextWatcher and editor-action listener for the barcode input field, so typed
 * input is checked for length on every change and submitted with the IME "Go" action.
 */
class Barcode : BaseActivity(), TextWatcher,
    TextView.OnEditorActionListener {
    lateinit var binding: ActivityScannerBinding
    lateinit var barcodeDetector: BarcodeDetector
    lateinit var cameraSource: CameraSource
    /**
     * Created in prepareInitializer; observers reach it with safe calls, so updates that arrive
     * while it is null do nothing.
     */
    private var barcodeState: BarcodeState? = null
    /**
     * Set once a valid camera code is sent and cleared only by openCamera, so the detector's
     * stream of frames yields at most one request per camera session.
     */
    private var isTriggered = false
    lateinit var mViewModel: BarcodeViewModel
    var errorImage: Drawable? = null
    var inputErrorString: String = ""
    /**
     * Read from the launching intent on first use; may be null, and is passed unchanged to
     * BarcodeState for comparison with the validated code.
     */
    private val productBarcode by lazy{
        intent.getStringExtra("PRODUCT_BARCODE")
    }
    lateinit var barcodeObject: FragmentDataClass.BarcodeDataClass
    /**
     * Copied from the last validated barcode object, and used by the UI update callbacks rather
     * than the raw scanned value.
     */
    var requestBarcode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before observers and openBarcodeScannerLog, because both use mViewModel, which
        // is lateinit and assigned here.
        prepareInitializer()
        blackNotification()
        prepareButtons()
        // Start observing state of view model
        observers()
        // activity logs
        openBarcodeScannerLog()
    }

    private fun observers() {
        mViewModel.barcodeObject.observe(this) { bdc ->
            bdc?.let {
                barcodeObject = it
                // The view model's barcode must be non-null here; the !! throws otherwise.
                requestBarcode = it.barcode!!
                Log.wtf("barcode-scanner", "$requestBarcode ----- ${barcodeObject.barcode}")
            }
        }
        mViewModel.updateBarcodeUI.observe(this) {
            if (it) {
                barcodeState?.updateBarcodeUI(requestBarcode, productBarcode)
            }
        }
        mViewModel.updateBarcodeImageNoProduct.observe(this) {
            if (it) {
                barcodeState?.updateBarcodeImageNoProduct()
            }
        }
        mViewModel.updateBarcodeInactive.observe(this) {
            if (it) {
                updateImageInactive()
            }
        }
        mViewModel.updateBarcodeImageWithEmpty.observe(this) {
            if (it) {
                barcodeState?.updateBarcodeImageWithEmpty()
            }
        }
        mViewModel.isProductExist.observe(this) {
            // Unlike the other flags, the boolean is forwarded for both true and false values.
            barcodeState?.isProductExist(it)
        }
        mViewModel.closeCamera.observe(this) {
            if (it) {
                closeCamera()
            }
        }
        mViewModel.isLoader.observe(this) {
            if (it) {
                customDialog().showProgressBar(getString(R.string.lbl_validating_barcode))
            } else {
                customDialog().hideDialog()
            }
        }
        mViewModel.updateBarcodeNotBypassUI.observe(this) {
            if (it) {
                barcodeState?.updateBarcodeNotBypass(requestBarcode, productBarcode)
            }
        }
        // any known connectivity word in the message means a network problem
        mViewModel.errorMessage.observe(this) {
            Log.wtf("barcode-scanner", "Error Message From Api is = $it")
            // The lowercased message is split on runs of whitespace, and each word is checked
            // against StringUtilities.listOfStrings; one match is enough to take the connectivity
            // path.
            if (it!!.lowercase().split(Regex("\\s+"))
                    .firstOrNull { word -> StringUtilities.listOfStrings.contains(word) } != null) {
                isConnected(false)
            } else {
                onFailed(it)
            }
        }

    }

    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this@Barcode)[BarcodeViewModel::class.java]
        barcodeState = BarcodeState(this@Barcode, binding)
        prepareCamera()
    }

    /**
     * Member overload taking a String; openCameraHolder's makeRequest(this@Barcode) resolves to
     * the imported function instead, since this one cannot take an activity.
     */
    fun makeRequest(barcode: String) {
        mViewModel.requestBarcode(barcode)
    }

    private fun prepareButtons() {
        binding.activityScannerContinueButton.apply {
            isEnabled = false
            alpha = 0.5f
        }
        binding.activityScannerBarcodeNumberTIET.addTextChangedListener(this)
        binding.activityScannerBarcodeNumberTIET.setOnEditorActionListener(this)
        binding.activityScannerToolbar.activityToolbarBack.debounceClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.activityScannerToolbar.activityToolbarRetry.debounceClick {
            // Reopening is refused while the detector reports not operational, so a camera without
            // a working detector is never restarted.
            CoroutineScope(Dispatchers.Main).launch {
                if (!barcodeDetector.isOperational) {
                    Toast.makeText(this@Barcode, R.string.err_somethings_wrong, Toast.LENGTH_LONG)
                        .show()
                } else {
                    openCamera()
                }
            }
        }
    }

    /**
     * Shows the retry button, moves the motion layout to its end state and stops frame delivery;
     * openCamera reverses each of these steps.
     */
    fun closeCamera() {
        binding.activityScannerToolbar.activityToolbarRetry.visibility = View.VISIBLE
        binding.activityScannerMotionLayout.transitionToEnd() // from start to end !
        cameraSource.stop()
    }

    fun openCamera() {
        binding.activityScannerToolbar.activityToolbarRetry.visibility = View.GONE
        openCameraHolder()
        binding.activityScannerMotionLayout.transitionToStart() // from end back to start
        // Re-arms the detector processor for a fresh scan.
        isTriggered = false
    }

    private fun updateImageWithError() {
        // change circular background
        binding.scannerCircleCardView.setBackgroundColor(Color.TRANSPARENT)
        // load error image
        loadImage(errorImage)
    }

    /**
     * Unlike updateUiWithError, this leaves the field's error and the other texts untouched and
     * only shows the red message, the error image and the disabled button.
     */
    private fun updateImageInactive() {
        binding.activityScannerResult.apply {
            text = getString(R.string.err_sorry_this_product_is_no_longer_available)
            setTextColor(Color.RED)
            visibility = View.VISIBLE
        }
        // change circular background
        binding.scannerCircleCardView.setBackgroundColor(Color.TRANSPARENT)
        // load error image
        loadImage(errorImage)
        binding.activityScannerContinueButton.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

    private fun updateUiWithError() {
        binding.activityScannerResult.apply {
            setTextColor(Color.BLACK)
            text = ""
        }
        binding.activityScannerCost.text = ""
        binding.activityScannerProductName.text = ""
        // inputErrorString is never reassigned in this class, so the field shows its initial
        // value.
        binding.activityScannerBarcodeNumberTIL.error = inputErrorString
        binding.activityScannerBarcodeImage
            .imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.holo_red_dark))
        binding.activityScannerContinueButton.apply {
            isEnabled = false
            alpha = 0.5f
        }
    }

    fun updateUiWithNoError() {
        binding.scannerCircleCardView.visibility = View.GONE
        binding.activityScannerBarcodeImage
            .imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.midnightBlue))
        binding.activityScannerResult.apply {
            setTextColor(Color.BLACK)
            text = ""
        }
        binding.activityScannerCost.text = ""
        binding.activityScannerProductName.text = ""
        binding.activityScannerBarcodeNumberTIL.error = null
        // This second tint assignment replaces the midnight blue set above, so the image ends up
        // grey.
        binding.activityScannerBarcodeImage
            .imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grayColor))
        binding.activityScannerContinueButton.apply {
            isEnabled = true
            alpha = 1.0f
        }
    }

    private val surfaceCallBack = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                // Any exception from starting the camera is swallowed, leaving the preview blank
                // until retry calls openCamera.
                openCameraHolder(holder)
            } catch (_: Exception) {

            }
        }

        override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

        }

        override fun surfaceDestroyed(p0: SurfaceHolder) {
            // Stops the camera whenever the preview surface goes away, for example when the
            // activity is no longer visible.
            cameraSource.stop()
        }
    }

    private fun prepareCamera() {
        //create barcode detector
        barcodeDetector = BarcodeDetector.Builder(this@Barcode)
            .setBarcodeFormats(GmsBarcode.ALL_FORMATS)
            .build()
        //create camera source
        cameraSource = CameraSource.Builder(this@Barcode, barcodeDetector)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setAutoFocusEnabled(true)
            .build()
        //set surface holder
        binding.activityScannerSurface.holder.addCallback(surfaceCallBack)
        //set detection processor
        barcodeDetector.setProcessor(processor)
        // When the detector is not operational (its dependencies may not be ready yet), the camera
        // UI is collapsed at once and the retry button becomes the way back.
        if (!barcodeDetector.isOperational) {
            closeCamera()
            Toast.makeText(this@Barcode, R.string.err_somethings_wrong, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(input: CharSequence, p1: Int, p2: Int, p3: Int) {
        // Lengths map as follows: 0 gives the empty error, 1–4 gives the short error, 5–13 is
        // valid, 14 or more only clears the error. For example, "12345678" (8) enables Continue,
        // and "1234" (4) disables it.
        when (input.length) {
            0 -> {
                // empty input: reset, then show the error state
                updateUiWithNoError()
                // Overrides the button and tint that updateUiWithNoError has just enabled, while
                // keeping its clearing of the texts and hiding of the circle image.
                binding.activityScannerContinueButton.apply {
                    isEnabled = false
                    alpha = 0.5f
                }
                binding.activityScannerBarcodeImage
                    .imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.redColor))
                binding.activityScannerBarcodeNumberTIL.error = inputErrorString
            }

            in 1..4 -> {
                // too short: show error input ui
                updateUiWithError()
                updateImageWithError()
            }

            in 5..13 -> {
                // valid length
                updateUiWithNoError()
            }

            else -> {
                // too long: clear the error and grey the image
                binding.activityScannerBarcodeNumberTIL.error = null
                binding.activityScannerBarcodeImage
                    .imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grayColor))
            }
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            val barcode = binding.activityScannerBarcodeNumberTIET.text.toString()
            Log.wtf("barcode-scanner", "text from keyboard btn +$barcode")
            val length = barcode.length
            CoroutineScope(Dispatchers.Main).launch {
                // Only a lower bound is checked here; a 20-character entry is still sent, unlike
                // the 5–13 range required for camera scans.
                if (length >= 5) {
                    mViewModel.requestBarcode(barcode)
                    updateUiWithNoError()
                    closeCamera()
                    Log.wtf("barcode-scanner", "Keyboard btn +$requestBarcode")
                }
            }
        }
        // Returning false leaves the IME action unconsumed, so the default editor handling still
        // runs.
        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On result code 2 with LOAD_FRAGMENT true, the validated object's bypass flag is passed
        // back as "SCANNER". barcodeObject is lateinit, so a validation result must already have
        // arrived.
        if (resultCode == 2) {
            val state = data!!.getBooleanExtra("LOAD_FRAGMENT", false)
            if (state) {

                val intent = Intent()
                intent.putExtra("SCANNER", barcodeObject.bypass_pincode_scanning)
                setResult(19, intent)
                finish()
            }
        }
    }

    /**
     * loading barcode processor
     */
    private val processor = object : Detector.Processor<GmsBarcode> {
        override fun release() {
        }

        override fun receiveDetections(detections: Detector.Detections<GmsBarcode>?) {
            // Runs on the camera's frame thread for every processed frame; UI work is therefore
            // launched on Dispatchers.Main below.
            val barcodes = detections!!.detectedItems
            //try to get one barcode
            if (barcodes.size() > 0 && !isTriggered) {
                val barcode = barcodes.valueAt(0)
                // Non-digits are stripped, so a null result or a length outside 5–13 discards this
                // frame without setting isTriggered; later frames can still trigger.
                val validatedBarcodeNumber = StringUtilities.numberOnly(barcode.displayValue)
                // With no network the frame is ignored and isTriggered stays false, so scanning
                // keeps retrying until a connection is available.
                if (NetworkUtilities.isNetworkConnectionAvailable(this@Barcode)) {
                    if (validatedBarcodeNumber == null || validatedBarcodeNumber.length !in 5..13) {
                        return
                    }
                    isTriggered = true
                    CoroutineScope(Dispatchers.Main).launch {
                        makeRequest(validatedBarcodeNumber)
                        // Setting the text fires onTextChanged, which updates the input UI as if
                        // the code had been typed, e.g. 13 digits lands in the valid branch.
                        binding.activityScannerBarcodeNumberTIET
                            .setText(validatedBarcodeNumber)
                        Log.wtf("barcode-scanner", "reciveDetection +$validatedBarcodeNumber")
                    }
                }
            }
        }
    }


    /**
     * Offers a yes/no choice; yes finishes with "SCANNER" 11, and no just dismisses the dialog,
     * leaving the screen as it is.
     */
    fun alertDialogBarcode(message: String) {
        customDialog().alertDialog(message, null, null, false, getString(R.string.btn_yes),
            getString(R.string.btn_no), object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    goToNextPage()
                }

                override fun onNegativeClicked() {
                }
            })
    }

    override fun onBackPressed() {
        // Finishing directly, rather than through the dispatcher, still gets the slide-down
        // animation from the finish override.
        finish()
    }

    private fun goToNextPage() {
        val intent = Intent()
        intent.putExtra("SCANNER", 11)
        setResult(19, intent)
        finish()
    }

    fun loadImage(url: String?) {
        binding.scannerCircleCardView.visibility = View.VISIBLE
        binding.activityScannerBarcodeImage
            .imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.midnightBlue))
        ImageUtilities.loadImage(url, binding.scannerCircleImage, this)
        // Any?.toString() turns a null url into the text "null" before it is saved.
        this.sharedPref().saveProductBarcodeId(url.toString())
    }

    fun loadImage(url: Drawable?) {
        binding.scannerCircleCardView.visibility = View.VISIBLE
        ImageUtilities.loadImage(url, binding.scannerCircleImage, this)
    }

    /////////////////////////////////////////
    ////////////   Camera Stuff  ////////////
    /////////////////////////////////////////
    private fun openCameraHolder(surfaceHolder: SurfaceHolder = binding.activityScannerSurface.holder) {
        // The camera starts only when CAMERA is granted; every other outcome goes to the imported
        // makeRequest permission flow.
        if (ActivityCompat.checkSelfPermission(
                this@Barcode,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(
                this@Barcode,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            makeRequest(this@Barcode)
        } else if (ActivityCompat.checkSelfPermission(
                this@Barcode,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            makeRequest(this@Barcode)
        } else {
            // Called from surfaceCreated and from openCamera, which uses the default holder from
            // the layout's surface view.
            cameraSource.start(surfaceHolder)
        }
    }

    /**
     * Barcode open activity logs
     */
    private fun openBarcodeScannerLog() {
        // Builds a one-event log stamped with the current ISO 8601 time and hands it to the view
        // model.
        val time = DateUtilities.todayIso8601String()
        val eventList = arrayListOf<FragmentDataClass.Event>()
        val event = FragmentDataClass.Event(time, "OPEN BARCODE SCANNER")
        eventList.add(event)
        val activityLogs = FragmentDataClass.ActivityLogs(eventList)
        mViewModel.saveActivityLogFirst(activityLogs)
    }

    // request failed: offer a retry
    private fun onFailed(message: String?) {
        // Any progress dialog is hidden before the retry dialog is shown, so the two do not stack.
        customDialog().hideDialog()
        customDialog().showNoNetworkDialog(object : NetworkInterface {
            override fun retryAgain() {
                // Retry resends whatever the text field holds at that moment, which is the scanned
                // code if the camera filled it.
                makeRequest(binding.activityScannerBarcodeNumberTIET.text.toString())
            }
        })

    }

    override fun finish() {
        super.finish()
        // Every exit goes through here (back, goToNextPage, onActivityResult), so all of them use
        // the same slide-down transition.
        overridePendingTransition(R.anim.no_change, R.anim.slide_down)
    }
}
