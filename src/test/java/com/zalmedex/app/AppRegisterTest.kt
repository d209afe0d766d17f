/*
 * Runs the product registration flow end to end under Robolectric and checks what the stub server
 * stored. Each test opens the main screen and walks the steps wizard through barcode, pin,
 * receipt, device and IMEI, then through the photo, screen test, survey and submit steps where the
 * product has them. The wizard's controller is kept in wizardCtl so the screens it starts can be
 * launched separately, answered back through receiveResult, and followed by a wizard resume. The
 * step helpers must therefore run in wizard order, and each one assumes the previous helper left
 * the wizard on its page. Clicks wait out the app's debounce, and looper idling lets posted work
 * and server replies run.
 */
package com.zalmedex.app

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.CongratsMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.drawing.Drawing
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.FormWizard
import com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode.Barcode
import com.zalmedex.app.ui.main.zalmedexFolder.scanner.pincode.Pincode
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.WizardMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.DeviceScreenPhotoReview.DeviceScreenPhotoReviewMain
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo.StepDeviceScreenPhotoStep1Option1
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step3.pages.modal_page.DeviceHost
import com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.WelcomeMainActivity
import com.zalmedex.app.utilsKotlin.dialogs.BottomDialog
import com.zalmedex.stubs.server.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Registering a product through the steps wizard, from the main screen to the congratulations. */
@RunWith(RobolectricTestRunner::class)
class AppRegisterTest {

    /**
     * Read through a getter on each use, so it always returns the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned only in openWizard. Every step helper reads wizard through it, so calling one of
     * them before openWizard throws UninitializedPropertyAccessException.
     */
    private lateinit var wizardCtl: ActivityController<WizardMainActivity>
    private val wizard get() = wizardCtl.get()

    /**
     * Runs before every test, before any screen is launched.
     */
    @Before
    fun freshViewModelFactory() = TestHost.forgetEarlierApplication()

    /**
     * The strings shown anywhere under the activity's decor view, as collected by TestHost.texts.
     */
    private fun texts(a: Activity) = TestHost.texts(a.window.decorView)

    /**
     * Yields texts only while the latest dialog is showing. A dismissed or absent dialog gives an
     * empty list, so conditions polling it simply keep waiting.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { TestHost.texts(it.window!!.decorView) } ?: emptyList()

    /**
     * Advances the main looper's clock by ms and runs whatever falls due. The default of 1100 is
     * just past one second, and no wall-clock time passes.
     */
    private fun tick(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun settle(seconds: Long = 2) {
        // The condition is never true, so this returns only after the full span, which gives
        // server replies and delayed posts time to finish.
        TestHost.idleUntil(seconds) { false }
    }

    /**
     * Empties the queue of started activities, so later started() or nextStartedActivity checks
     * see only screens started after this point.
     */
    private fun drainStarted() { while (shadowOf(app).nextStartedActivity != null) Unit }

    /** The next activity the app started, with the intent that started it. */
    private fun <T : Activity> started(): Pair<Intent, T> {
        var intent: Intent? = null
        // Polls until some activity has been started; the intent is kept so the caller can answer
        // it in backToWizard.
        TestHost.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!! to TestHost.launch(intent ?: error("no activity was started"))
    }

    /** The wizard pauses while a screen it started is on top, gets its result, and resumes. */
    private fun backToWizard(request: Intent, child: Activity) {
        assertTrue(child.javaClass.simpleName + " should have finished", child.isFinishing)
        // Delivers the child's result code and data to the wizard, matched by the original request
        // intent, as onActivityResult would receive them.
        shadowOf(wizard).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // The step helpers pause the wizard after it starts a child screen, so it is resumed here
        // and idled to act on the result.
        wizardCtl.resume()
        settle()
    }

    /** Clicks a view; waits out the app's one-second debounce (wall clock) on a view clicked before. */
    private fun click(a: Activity, id: Int) = click(a.findViewById<View>(id))

    /**
     * The view's tag, when it holds a Long, is the epoch time until which clicks are ignored. With
     * a tag of now + 700, the sleep is about 720 ms; a tag already in the past gives maxOf(0,
     * negative) = 0.
     */
    private fun click(v: View) {
        (v.tag as? Long)?.let { Thread.sleep(maxOf(0, it - System.currentTimeMillis() + 20)) }
        v.performClick()
        // Gives the click's posted work 300 ms of looper time.
        tick(300)
    }

    /**
     * Sets the text directly, without key events.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)

    private fun rows(a: Activity, id: Int): RecyclerView = a.findViewById<RecyclerView>(id).also {
        // A list that has never been measured has no child rows. Measuring and laying it out at
        // 1080x1920 makes the adapter bind rows, so getChildAt can return them.
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1920)
    }

    /** A small PNG in the app's cache dir, as a gallery app hands it back (content Uri). */
    private fun png(name: String): Uri {
        val f = File(app.cacheDir, "$name.png")
        // Real PNG bytes (40x60), so any decoder reading the Uri gets a valid image.
        f.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://com.example.gallery/images/$name.png")
        // Makes the content resolver open this file for the content Uri, with a new stream on each
        // open.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { f.inputStream() }
        return uri
    }

    /** Answers the gallery chooser a screen started with a picked picture. */
    private fun pickFromGallery(a: Activity, name: String) {
        val pick = shadowOf(a).nextStartedActivityForResult
        // The pick must go through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The chooser was also queued as a started activity; draining the queue keeps started()
        // from taking it as the next screen.
        drainStarted()
        // The picture's Uri goes back as the result data with RESULT_OK, to the screen that asked
        // for it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(png(name)))
        tick()
    }

    private fun signIn(email: String, password: String) {
        val main = TestHost.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // Waits until the main screen's start-up dialog is no longer showing before any click.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        click(main, R.id.homeViewAccountBtn)
        val (_, form) = started<FormWizard>()
        type(form, R.id.loginEmailTIET, email)
        type(form, R.id.loginPasswordTIET, password)
        click(form, R.id.login_submit_button)
        // The login form finishing is the sign the login succeeded; the test fails if it has not
        // finished when the wait ends.
        assertTrue(TestHost.idleUntil { form.isFinishing })
        drainStarted()
        // Leaves no main screen behind, so openWizard starts from a new one.
        main.finish()
    }

    /** Main screen → Register product → welcome → Register: the steps wizard. */
    private fun openWizard(): WizardMainActivity {
        // Granted up front so the app's permission checks for camera, location and storage
        // succeed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = TestHost.launch<MainActivity>(Intent(app, MainActivity::class.java))
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        click(main, R.id.homeRegisterProductBtn)
        val welcome = TestHost.next<WelcomeMainActivity>()
        click(welcome, R.id.btn_register)
        var intent: Intent? = null
        TestHost.idleUntil { intent = shadowOf(app).nextStartedActivity; intent != null }
        // Only the wizard may be started by the welcome screen's Register button, and the welcome
        // screen must finish itself.
        assertEquals(WizardMainActivity::class.java.name, intent!!.component!!.className)
        assertTrue(welcome.isFinishing)
        // Built with its own controller, not through TestHost.launch, so the tests can pause and
        // resume the wizard around its child screens.
        wizardCtl = Robolectric.buildActivity(WizardMainActivity::class.java, intent).setup()
        // Allows up to three seconds for the wizard's loading dialog to close.
        TestHost.idleUntil(3) { ShadowDialog.getLatestDialog()?.isShowing != true }
        return wizard
    }

    /** Step 0: types the barcode in the scanner and lets the server answer. */
    private fun scanBarcode(code: String): Pair<Intent, Barcode> {
        click(wizard, R.id.step0ScanBarcodeButton)
        val (request, scanner) = started<Barcode>()
        // Paused while the scanner is on top, as the real lifecycle would do.
        wizardCtl.pause()
        type(scanner, R.id.activityScannerBarcodeNumberTIET, code)
        click(scanner, R.id.activityScannerContinueButton)
        // the first request of a test run can take long to leave while the JVM warms up
        TestHost.idleUntil(30) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.globalTextProgressBar) == null }
        // One more second of looper time for what the reply leads to, once the progress bar is
        // gone.
        tick()
        return request to scanner
    }

    /** Step 1: types the pin in the pin scanner and lets the server answer. */
    private fun scanPin(pin: String): Pair<Intent, Pincode> {
        click(wizard, R.id.step1ScanPincodeButton)
        val (request, scanner) = started<Pincode>()
        assertNull(shadowOf(app).nextStartedActivity)   // the scanner opens once
        wizardCtl.pause()
        type(scanner, R.id.activityScannerBarcodeNumberTIET, pin)
        click(scanner, R.id.activityScannerContinueButton)
        // No dialog showing means the pin check's reply has been handled.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }
        tick()
        return request to scanner
    }

    private fun barcodeAndPin(code: String, pin: String) {
        val (request, scanner) = scanBarcode(code)
        // A second Continue, after the reply is shown, is what finishes the scanner with its
        // result.
        click(scanner, R.id.activityScannerContinueButton)
        backToWizard(request, scanner)
        val (pinRequest, pinScanner) = scanPin(pin)
        click(pinScanner, R.id.activityScannerContinueButton)
        backToWizard(pinRequest, pinScanner)
    }

    /** Step 2: the receipt option page opens; a gallery picture, then the purchase date. */
    private fun receipt() {
        // On resuming after the pin, the wizard is expected to start the receipt form by itself.
        val (request, form) = started<FormWizard>()
        wizardCtl.pause()
        click(form, R.id.receiptTakeStorageImageButton)
        pickFromGallery(form, "receipt")
        backToWizard(request, form)
        click(wizard, R.id.step2ReceiptDatePickerTIET)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based in DatePickerDialog.updateDate, so 0 means January; the positive
        // button applies the date.
        picker.updateDate(2026, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tick()
        click(wizard, R.id.step2ConfirmButton)
        // Three seconds for the confirm to be handled and the device step to appear.
        settle(3)
    }

    /** Step 3: a manufacturer from the list, then a device on the device screen. */
    private fun pickDevice(brandRow: Int, deviceRow: Int) {
        // brandRow is an index among the laid-out child views, so 1 is the second visible row.
        click(rows(wizard, R.id.step3SelectedDeviceRecyclerview).getChildAt(brandRow))
        val (request, host) = started<DeviceHost>()
        wizardCtl.pause()
        // The device screen loads its list before any row can be clicked.
        settle()
        click(rows(host, R.id.step3ManufacturerDeviceRecyclerview).getChildAt(deviceRow))
        backToWizard(request, host)
    }

    /** Step 4: the IMEI in the bottom sheet. */
    private fun imei(imei: String) {
        click(wizard, R.id.step4EnterImeiButton)
        // The IMEI sheet is found by its fragment tag and filled through its view binding.
        val sheet = wizard.supportFragmentManager.findFragmentByTag("bottomSheet") as BottomDialog
        sheet.binding.bottomSheetEditText.setText(imei)
        sheet.binding.bottomSheetButton.performClick()
        settle()
    }

    /** Signed in as Ana, from the main screen through barcode, pin, receipt, the brand's first device and IMEI. */
    private fun signedInThroughImei(code: String, pin: String, brandRow: Int, number: String) {
        // The fixed test account; the helpers that follow assume it is already signed in.
        signIn("ana.lee@example.com", "secret12")
        openWizard()
        barcodeAndPin(code, pin)
        receipt()
        pickDevice(brandRow, deviceRow = 0)
        imei(number)
    }

    /** Step 5: a device-screen photo from the gallery ("another device"), accepted on the review screen. */
    private fun devicePhoto() {
        click(wizard, R.id.takePhotoUsingAnotherDeviceButton)
        val (request, option) = started<StepDeviceScreenPhotoStep1Option1>()
        wizardCtl.pause()
        // The gallery button on this option screen starts the chooser that pickFromGallery
        // answers.
        click(option, R.id.photoTakeStorageImageButton)
        pickFromGallery(option, "screen")
        // The review screen is started by the option screen, not the wizard.
        val (reviewRequest, review) = started<DeviceScreenPhotoReviewMain>()
        click(review, R.id.buttonCheck)
        // The review's result therefore goes to the option screen first; the option screen then
        // finishes back to the wizard.
        shadowOf(option).receiveResult(reviewRequest, shadowOf(review).resultCode, shadowOf(review).resultIntent)
        backToWizard(request, option)
        settle()
    }

    /** Step 7's screen: wide strokes over rows [from] to [to] of the screen (fractions of its height), then the finger lifts. */
    private fun swipe(drawing: Drawing, from: Float, to: Float) {
        val pad = drawing.findViewById<View>(R.id.activityDrawingCustomDrawing)
        // An offscreen canvas, because the pad is painted only when draw is called on it.
        val screen = Canvas(Bitmap.createBitmap(pad.width, pad.height, Bitmap.Config.ARGB_8888))
        fun touch(action: Int, x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            // Each event uses the same time for down time and event time.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
            pad.draw(screen)   // the frame the display would draw: the pad paints its stroke
        }
        // Strokes start 100 px left of the pad and move right in 20 px steps until past 100 px
        // beyond its right edge, then drop 60 px and return to the left. For example, with from =
        // 0 and to = 0.4 on a 1000 px pad, rows are drawn at y = 0, 60, …, 360 and the finger
        // lifts at y = 420.
        var y = from * pad.height
        touch(MotionEvent.ACTION_DOWN, -100f, y)
        while (y <= to * pad.height) {
            var x = -100f
            while (x <= pad.width + 100) { x += 20; touch(MotionEvent.ACTION_MOVE, x, y) }
            y += 60
            touch(MotionEvent.ACTION_MOVE, -100f, y)
        }
        touch(MotionEvent.ACTION_UP, -100f, y)
    }

    /** Step 8: answers every survey question. */
    private fun survey() {
        val list = rows(wizard, R.id.step6RecyclerView)
        // Exactly three questions are expected. The one at index 1 is answered No, and the others
        // are answered Yes.
        assertEquals(3, list.childCount)
        for (k in 0 until list.childCount) click(list.getChildAt(k).findViewById(if (k == 1) R.id.surveyItemNo else R.id.surveyItemYes))
        click(wizard, R.id.step6NextButton)
        settle()
    }

    /** Steps 9 to 11: registrant and address as the signed-in user has them, then submit; the congratulations screen. */
    private fun registrantAddressAndSubmit(): CongratsMainActivity {
        // The registrant and address pages are accepted as filled in for the signed-in user.
        click(wizard, R.id.step7NextButton)
        settle()
        click(wizard, R.id.step8NextButton)
        settle(3)
        click(wizard, R.id.step9SubmitButton)
        // Waits up to 15 seconds for the congratulations screen after the submit.
        return TestHost.next<CongratsMainActivity>(15)
    }

    /**
     * The seeded registrations for this user have ids starting with reg_ana_, so the first record
     * without that prefix is the one the test created. first throws if no such record exists.
     */
    private fun newRegistration(server: Store, userId: String) =
        server.registrationsOf(userId).first { !it.get("id").asString.startsWith("reg_ana_") }

    /**
     * The flow stops after the device pick, so the server must not have a new registration for
     * this barcode yet.
     */
    @Test
    fun aCatalogueBarcodeAndItsPinLeadThroughReceiptDeviceAndImei() {
        val server = TestHost.server()
        openWizard()
        val (request, scanner) = scanBarcode("0850012345671")
        assertTrue(texts(scanner).containsAll(listOf("ShieldCo Glass Pro", "$150.00")))
        click(scanner, R.id.activityScannerContinueButton)
        backToWizard(request, scanner)
        val (pinRequest, pinScanner) = scanPin("482177301231")
        assertTrue(texts(pinScanner).contains("ShieldCo"))
        click(pinScanner, R.id.activityScannerContinueButton)
        backToWizard(pinRequest, pinScanner)
        receipt()

        // the manufacturers and devices are the ones the server lists for this product
        assertTrue(texts(wizard).containsAll(listOf("Apple", "Samsung", "Google")))
        pickDevice(brandRow = 1, deviceRow = 0)          // Samsung → Galaxy S23 (IMEI and serial number)
        // The IMEI button's label shows that the wizard reached step 4.
        assertEquals(app.getString(R.string.btn_enter_your_imei_serial_number), wizard.findViewById<TextView>(R.id.step4EnterImeiButton).text.toString())
        assertTrue(server.registrations.none { it.get("barcode").asString == "0850012345671" && !it.get("id").asString.startsWith("reg_ana_") })
    }

    @Test
    fun theDeviceThePhoneIsDetectedAsIsOfferedAfterTheReceipt() {
        TestHost.server()
        ShadowBuild.setDevice("SM-S911B")   // the codename the device-names library reports (its database is not merged)
        openWizard()
        barcodeAndPin("0850012345671", "482177301233")
        receipt()
        // After the receipt, a dialog offers the device name the phone is detected as. Answering
        // yes skips the brand and device lists and goes straight to the IMEI step.
        assertTrue(TestHost.idleUntil { dialogTexts().contains("Galaxy S23") })
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.step3DetectedDeviceYesBTN))
        assertEquals(app.getString(R.string.btn_enter_your_imei_serial_number), wizard.findViewById<TextView>(R.id.step4EnterImeiButton).text.toString())
    }

    /**
     * For the first barcode, the test waits until the scanner's shared preferences hold a barcode.
     * A second Continue then shows the "seems incorrect" dialog, and the scanner stays open.
     */
    @Test
    fun anUnknownBarcodeIsQuestionedAndADiscontinuedOneRefusedWithTheServersMessage() {
        TestHost.server()
        openWizard()
        // the loader goes before the error reply is read: wait for what the reply leads to
        val (_, unknown) = scanBarcode("0850000000001")
        TestHost.idleUntil(20) { !unknown.sharedPref().loadBarcode().isNullOrEmpty() }
        click(unknown, R.id.activityScannerContinueButton)
        assertEquals(listOf(app.getString(R.string.label_your_barcode_seems_incorrect)), dialogTexts().take(1))
        assertFalse(unknown.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        // Finished by hand, so the next scanBarcode call picks up the new scanner through
        // started().
        unknown.finish()

        val (_, discontinued) = scanBarcode("0850044455566")
        val refusal = "This product can no longer be registered. Please contact support."
        // The dialog's texts serve as the failure message; the server's own message must appear in
        // them.
        assertTrue(dialogTexts().toString(), TestHost.idleUntil(20) { dialogTexts().any { it.contains(refusal) } })
        assertFalse(discontinued.isFinishing)
    }

    /**
     * A pin that does not match shows the invalid-pin text, disables Continue, and keeps the
     * scanner open.
     */
    @Test
    fun aWrongPinIsRefused() {
        TestHost.server()
        openWizard()
        val (request, scanner) = scanBarcode("0850012345671")
        click(scanner, R.id.activityScannerContinueButton)
        backToWizard(request, scanner)
        val (_, pin) = scanPin("482177309999")
        assertTrue(texts(pin).contains(app.getString(R.string.err_invalid_pincode)))
        assertFalse(pin.findViewById<View>(R.id.activityScannerContinueButton).isEnabled)
        assertFalse(pin.isFinishing)
    }

    @Test
    fun aSignedInUserRegistersAProductFromTheMainScreen() {
        val server = TestHost.server()
        signedInThroughImei("0850012345671", "482177301232", brandRow = 1, number = "356938035643810")   // Samsung → Galaxy S23
        devicePhoto()
        survey()
        val congrats = registrantAddressAndSubmit()
        settle()
        println("Congratulations screen: " + texts(congrats))

        // The stored record must carry the scanned barcode, the pin, the chosen device and the
        // typed IMEI. The congratulations screen receives its id as REGISTRATION_ID.
        val reg = newRegistration(server, "usr_ana")
        assertEquals("0850012345671", reg.get("barcode").asString)
        assertEquals("482177301232", reg.get("pin").asString)
        assertEquals("Galaxy S23", reg.get("phone_name").asString)
        assertEquals("356938035643810", reg.get("imei").asString)
        assertEquals(reg.get("id").asString, congrats.intent.getStringExtra("REGISTRATION_ID"))
        // One receipt file and one device screen file were uploaded, and the pin is now marked as
        // used.
        assertTrue(server.files.any { it.get("entity").asString == "receipt" })
        assertTrue(server.files.any { it.get("entity").asString == "device_screen" })
        assertTrue(server.usedPins.contains("482177301232"))
    }

    /**
     * This product has neither the photo step nor the screen test, so the survey comes straight
     * after the IMEI.
     */
    @Test
    fun aCameraCoverSkipsThePhotoStepsAndItsFeedbackReachesTheServer() {
        val server = TestHost.server()
        signedInThroughImei("0850055566677", "615500112233", brandRow = 0, number = "356938035643811")   // Apple → iPhone 14
        survey()                                         // no photo, no screen test for this product
        val congrats = registrantAddressAndSubmit()
        val reg = newRegistration(server, "usr_ana")
        assertEquals("0850055566677", reg.get("barcode").asString)

        // the congratulations screen asks for a rating; "No" opens the feedback page
        TestHost.idleUntil { dialogTexts().isNotEmpty() }
        println("Rating dialog: " + dialogTexts())
        // Pressed directly on the rating dialog's view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogRatingNoButton).performClick()
        tick()
        type(congrats, R.id.fragmentSendFeedbackMessage, "The camera cover fits well.")
        click(congrats, R.id.fragmentSendFeedbackButton)
        // The feedback mail lands in the server's outbox, which is polled until it contains one.
        TestHost.idleUntil { server.outbox.any { it.get("type").asString == "feedback" } }
        settle()
        val mail = server.outbox.first { it.get("type").asString == "feedback" }
        assertTrue(mail.get("body").asString.contains("The camera cover fits well."))
        println("Feedback sent, screen shows: " + texts(congrats))
        // The success view's account button opens the account screen and finishes the
        // congratulations screen.
        click(congrats, R.id.fragmentFeedbackSuccessViewAccountButton)
        TestHost.next<AccountMainActivity>()
        assertTrue(congrats.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the screen test scans the pixels it painted
    fun aScreenProtectorWithoutThePhotoStepRunsTheScreenTest() {
        val server = TestHost.server()
        signedInThroughImei("0850077788899", "771100220033", brandRow = 0, number = "356938035643812")   // Samsung → Galaxy S23
        click(wizard, R.id.step5BeginButton)             // no photo step for this product: the screen test
        val (request, drawing) = started<Drawing>()
        wizardCtl.pause()

        // half the screen covered: no pass, the countdown starts again
        swipe(drawing, 0f, 0.4f)
        // After a partial swipe, waits up to 5 s for the countdown layout to show again.
        TestHost.idleUntil(5) { drawing.findViewById<View>(R.id.activityDrawingTimerLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, drawing.findViewById<View>(R.id.activityDrawingTimerLayout).visibility)
        assertTrue(dialogTexts().none { it == app.getString(R.string.lbl_your_screen_passed) })

        // Full height, from 0 to 1.
        swipe(drawing, 0f, 1f)
        assertTrue(TestHost.idleUntil { dialogTexts().contains(app.getString(R.string.lbl_your_screen_passed)) })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton).performClick()
        // A passed screen test returns result code 3012, which is then handed to the wizard.
        assertEquals(3012, shadowOf(drawing).resultCode)
        backToWizard(request, drawing)

        survey()
        registrantAddressAndSubmit()
        val reg = newRegistration(server, "usr_ana")
        assertEquals("0850077788899", reg.get("barcode").asString)
        // Skipping the photo step means no device screen file was uploaded.
        assertTrue(server.files.none { it.get("entity").asString == "device_screen" })
    }
}
