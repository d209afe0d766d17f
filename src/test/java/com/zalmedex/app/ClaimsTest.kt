/*
 * Covers filing and following claims against the stub server under Robolectric. A test user is
 * stored through SharePref, the account list is opened, and the buttons on a product card lead
 * into the claim screens. Screens are followed by reading the queued start intents and launching
 * them with TestHost. Gallery picks are answered with a PNG served for a registered content Uri.
 * Server state is read and changed either directly through Store or by HTTP posts to the stub
 * server's admin and API paths, and the s and o extensions read fields of its JSON records.
 */
package com.zalmedex.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment.CheckPaymentActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment.PaypalPaymentActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimPayment.ClaimPaymentActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.claimStatus.ClaimStatusActivity
import com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadedClaimFiles.ClaimFileUploadActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.ClaimDetailPhotosActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.ClaimInstructionActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.ClaimSubmitActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.RegistrationDetailOneActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.RegistrationDetailThreeActivity
import com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail.RegistrationDetailTwoActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.ViewAccountRecyclerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.claim_status.ClaimStatusFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.stubs.server.Store
import com.zalmedex.stubs.server.StubServer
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL

/** Claims: the photo claim, its status and payout, the claim files, select claim type. */
@RunWith(RobolectricTestRunner::class)
class ClaimsTest {
    /**
     * Read through a getter, so each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test.
     */
    @Before
    fun setUp() = TestHost.forgetEarlierApplication()

    /** The gallery app's images provider: answers the picked image's MIME type. */
    class GalleryStandIn : ContentProvider() {
        // Only getType matters: under the authority gallery.images, the resolver reports image/png
        // for the picked Uri. The bytes come from registerInputStreamSupplier, and every other
        // operation returns null or zero.
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Ana signed in: her user stored as the app's login does. */
    private fun signIn(): Store {
        val server = TestHost.server()
        // Stores the user as the login does, by converting the server's JSON user record to User
        // through Gson, so no login screen is needed.
        SharePref(app).saveUserDetail(Gson().fromJson(server.userByEmail("ana.lee@example.com").toString(), User::class.java))
        return server
    }

    /**
     * Launches the account screen and waits for its list to load.
     */
    private fun account() = loaded(TestHost.launch(Intent(app, AccountMainActivity::class.java)))

    private fun loaded(account: AccountMainActivity): AccountMainActivity {
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        // Loaded means the list has at least one item and no dialog is showing; an adapter that is
        // still null counts as zero items.
        TestHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && ShadowDialog.getLatestDialog()?.isShowing != true }
        return account
    }

    /** Clicks a view of the card showing [product], bound as the list binds it. */
    private fun clickOnCard(account: AccountMainActivity, product: String, id: Int) {
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        val adapter = list.adapter as ViewAccountRecyclerAdapter
        // Rows may be off screen, so each position gets a new holder bound by the adapter itself.
        // The first holder whose texts include the product has its view clicked, which relies on
        // listeners set while binding.
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            if (TestHost.texts(holder.itemView).contains(product)) {
                holder.itemView.findViewById<View>(id).performClick()
                return
            }
        }
        // No card matches the product.
        error("no card for $product")
    }

    /** Answers the gallery pick [activity] started with a small PNG. */
    private fun pickPhoto(activity: Activity) {
        // Decoded on each call, so each pick gets a new copy of the same bytes.
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT)
        val photo = Uri.parse("content://gallery.images/broken.png")
        // Registered on each call, so that whichever test picks a photo has the provider in place.
        Robolectric.setupContentProvider(GalleryStandIn::class.java, "gallery.images")
        shadowOf(app.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The screen must have used ACTION_PICK. The answer carries the Uri as its data with
        // RESULT_OK.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    /** The next screen the app started, skipping permission requests and screens started for a result. */
    private fun startedIntent(cls: Class<*>): Intent {
        var intent: Intent? = null
        TestHost.idleUntil {
            intent = shadowOf(app).nextStartedActivity
            // Intents for other classes are consumed and dropped while searching, so a later call
            // cannot find them.
            while (intent != null && intent!!.component?.className != cls.name) intent = shadowOf(app).nextStartedActivity
            intent != null
        }
        // Reached only if the wait ended without a match.
        return intent ?: error("${cls.simpleName} was not started")
    }

    /**
     * The type argument picks the screen class to look for and launch.
     */
    private inline fun <reified T : Activity> next(): T = TestHost.launch(startedIntent(T::class.java))

    /** Like next, keeping the controller to bring the screen back later. */
    private inline fun <reified T : Activity> nextController(): ActivityController<T> =
        TestHost.controller(startedIntent(T::class.java))

    /**
     * Texts of the latest dialog while it is showing; otherwise an empty list.
     */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { TestHost.texts(it.window!!.decorView) } ?: emptyList()

    /**
     * Admin calls go without an Authorization header.
     */
    private fun admin(path: String, json: String) = post("admin/$path", json, null)

    private fun post(path: String, json: String, auth: String?) {
        val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The header value is Base64 of the given credential string, with the Basic scheme.
        auth?.let { c.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString(it.toByteArray())) }
        c.outputStream.use { it.write(json.toByteArray()) }
        // Sent from the test thread; the test fails unless the reply is HTTP 200.
        assertEquals(200, c.responseCode)
    }

    /** The ShieldCo card's "file a claim" → instructions → details → reason → a picked photo: the photo screen. */
    private fun photoScreen(): ClaimDetailPhotosActivity {
        // The card leads to the instructions only while the registration has no open claim.
        clickOnCard(account(), "ShieldCo Glass Pro", R.id.protectionFileClaim)

        next<ClaimInstructionActivity>().findViewById<View>(R.id.accInfoClaimBtn).performClick()
        val one = next<RegistrationDetailOneActivity>()
        assertEquals("ShieldCo Glass Pro", one.findViewById<EditText>(R.id.regProName).text.toString())
        // The detail screen moves on only with its confirm box checked; the reason screen's
        // guarantee box is checked the same way below.
        one.findViewById<CheckBox>(R.id.regProConfirmDetail).isChecked = true
        one.findViewById<View>(R.id.regProNextBtn).performClick()
        val two = next<RegistrationDetailTwoActivity>()
        two.findViewById<TextInputLayout>(R.id.claimReason).editText!!.setText("Dropped it on the sidewalk")
        two.findViewById<CheckBox>(R.id.guaranteeCheckBox).isChecked = true
        two.findViewById<View>(R.id.accInfoClaimBtnLbl).performClick()
        val three = next<RegistrationDetailThreeActivity>()
        three.findViewById<View>(R.id.takePhotoUsingOtherDevice).performClick()
        // The other-device button starts the gallery pick that pickPhoto answers.
        pickPhoto(three)
        // The return type makes this launch ClaimDetailPhotosActivity.
        return next()
    }

    @Test
    fun photoClaimFromTheCardIsStoredAndItsStatusScreenShowsItsStatuses() {
        val server = signIn()
        // Without the seeded claim, the card starts the filing flow instead of the status screen.
        server.claims.removeIf { it.s("id") == "clm_ana_screen" }   // no claim filed yet
        photoScreen().findViewById<View>(R.id.confirmPhoto).performClick()
        val submitted = next<ClaimSubmitActivity>()

        // Exactly one guarantee claim now exists for this registration, with status New.
        val claim = server.claimsOf("reg_ana_screen", "guarantee").single()
        assertEquals("New", claim.s("claim_status"))
        // The typed reason is stored as a note on the claim, and the photo is stored as a png
        // file.
        assertTrue(server.notes.any { it.s("entity_id") == claim.s("id") && it.s("message")!!.contains("Dropped it on the sidewalk") })
        assertTrue(server.files.any { it.s("entity_id") == claim.s("id") && it.s("extension") == "png" })

        submitted.findViewById<View>(R.id.viewAcc).performClick()
        // With a claim now on file, the same card button opens the status screen.
        clickOnCard(loaded(next()), "ShieldCo Glass Pro", R.id.protectionFileClaim)
        val status = next<ClaimStatusActivity>()
        TestHost.idleUntil { status.findViewById<View>(R.id.claim_status_btn).visibility == View.VISIBLE }
        val shown = TestHost.texts(status.window.decorView)
        println("Claim status shows: $shown")
        assertTrue(shown.contains("Claim Number : " + claim.s("number")))
        assertTrue(shown.contains(app.getString(R.string.lbl_submitted)))
    }

    @Test
    fun aClaimTheServerRefusesLeavesThePhotoScreenWithoutALoader() {
        val server = signIn()
        val open = server.claims.first { it.s("id") == "clm_ana_screen" }
        server.claims.remove(open)
        val photos = photoScreen()
        // Put back after the photo screen is reached, so the check at submit time finds an open
        // claim.
        server.claims.add(open)   // meanwhile a claim was opened elsewhere, so the server refuses this one
        photos.findViewById<View>(R.id.confirmPhoto).performClick()
        // The loader must close after the refusal.
        assertTrue(TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false })
        // The identity check proves the stored claim is still the original object and no new one
        // was added.
        assertTrue(server.claimsOf("reg_ana_screen", "guarantee").single() === open)
        assertFalse(photos.isFinishing)
    }

    @Test
    fun aReasonIsNeededBeforeThePhotoStep() {
        signIn()
        val two = TestHost.launch<RegistrationDetailTwoActivity>(Intent(app, RegistrationDetailTwoActivity::class.java))
        two.findViewById<CheckBox>(R.id.guaranteeCheckBox).isChecked = true
        // A reason made only of spaces counts as empty, so no next screen is started.
        two.findViewById<TextInputLayout>(R.id.claimReason).editText!!.setText("   ")
        two.findViewById<View>(R.id.accInfoClaimBtnLbl).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun refusedClaimValidationShowsTheServerMessage() {
        val server = signIn()
        server.claims.clear()
        // A plan end in the past makes the server's claim validation refuse.
        server.registration("reg_ana_screen").addProperty("plan_end", "2020-01-01T00:00:00.000Z")
        clickOnCard(account(), "ShieldCo Glass Pro", R.id.protectionFileClaim)

        TestHost.idleUntil { dialogTexts().contains("Your registration has expired.") }
        assertTrue(dialogTexts().contains("Your registration has expired."))
        // Both the dialog with the server's message and a toast appear, and nothing is started or
        // stored.
        assertEquals("Claim is not valid", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(server.claims.isEmpty())
    }

    @Test
    fun selectClaimTypeShowsWhyTheServerRefusesAScreenClaim() {
        val server = signIn()
        server.claims.clear()
        server.registration("reg_ana_screen").addProperty("plan_end", "2020-01-01T00:00:00.000Z")
        // Opens claim type selection directly for the expired registration.
        ActivityNavigation.goToSelectClaim(account(), "pb_1001", "reg_ana_screen", "ShieldCo Glass Pro", "(555) 555-0100", "US",
            null, null, "USD", null, true)
        val select = next<com.zalmedex.app.ui.main.zalmedexFolder.warranty.SelectClaimTypeMain>()
        // Waits until the type images exist and no dialog is showing.
        TestHost.idleUntil { select.findViewById<View>(R.id.imgScreenDamaged) != null && ShadowDialog.getLatestDialog()?.isShowing != true }
        // Tapping the screen-damage type shows the expired label.
        select.findViewById<View>(R.id.imgScreenDamaged).performClick()

        TestHost.idleUntil { dialogTexts().contains(app.getString(R.string.lbl_registration_expired)) }
        assertTrue(dialogTexts().contains(app.getString(R.string.lbl_registration_expired)))
    }

    @Test
    fun reimbursementClaimTakesACheckPayoutWithAnAddress() {
        // The stored places key is used by the address search below.
        val server = signIn()
        // the places key the app keeps from its api-key call (steps wizard, plan editor)
        SharePref(app).saveKey(server.catalogue.s("api_key")!!)
        clickOnCard(account(), "ShieldCo Glass Pro", R.id.protectionFileClaim)
        val statusScreen = nextController<ClaimStatusActivity>()
        val status = statusScreen.get()
        val button = status.findViewById<com.google.android.material.button.MaterialButton>(R.id.claim_status_btn)
        // The status button must read Next before the payout choice can be reached.
        TestHost.idleUntil { button.visibility == View.VISIBLE && button.text == app.getString(R.string.next) }
        button.performClick()

        val payment = next<ClaimPaymentActivity>()
        payment.findViewById<RadioButton>(R.id.check).isChecked = true
        payment.findViewById<View>(R.id.claimPaymentBtn).performClick()
        val check = next<CheckPaymentActivity>()
        check.findViewById<View>(R.id.mailStreet).performClick()
        // The street field starts the address search for a result.
        val pick = shadowOf(check).nextStartedActivityForResult
        // The search is launched from the check screen's pending request; its first result is
        // picked, and its result is returned to the check screen.
        val search = TestHost.launch<AddressMainActivity>(pick.intent)
        search.findViewById<EditText>(R.id.activitySearchAddressSearchTIET).setText("Mission")
        val results = search.findViewById<RecyclerView>(R.id.activitySearchAddressRecyclerView)
        TestHost.idleUntil { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestHost.idleUntil { search.isFinishing }
        shadowOf(check).receiveResult(pick.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("1200 Mission Street", check.findViewById<EditText>(R.id.mailStreet).text.toString())
        check.findViewById<View>(R.id.submitBtn).performClick()

        // CLEAR_TOP | SINGLE_TOP: the status screen below comes back with the new intent
        val again = startedIntent(ClaimStatusActivity::class.java)
        // The submit must restart the status screen with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        // Delivers the new intent to the same status screen instead of creating another.
        statusScreen.pause().newIntent(again).resume()
        val back = status
        val claim = server.claim("clm_ana_screen")
        // The check method, street and zip code are now stored under the claim's payment_details.
        val paid = claim.o("payment_details")!!
        assertEquals("check", paid.s("payment_method"))
        assertEquals("1200 Mission Street", paid.o("address").s("street"))
        assertEquals("94103", paid.o("address").s("zip_code"))
        val backButton = back.findViewById<com.google.android.material.button.MaterialButton>(R.id.claim_status_btn)
        // Once paid, the status button reads Back.
        TestHost.idleUntil { backButton.visibility == View.VISIBLE && backButton.text == app.getString(R.string.back) }
        assertEquals(app.getString(R.string.back), backButton.text.toString())
    }

    @Test
    fun aRepairReceiptIsUploadedWithItsRepairDate() {
        val server = signIn()
        // Changing the status through the admin path makes the status button offer the receipt
        // upload.
        admin("claim/clm_ana_screen/status", """{"status": "Approved For Repair"}""")
        clickOnCard(account(), "ShieldCo Glass Pro", R.id.protectionFileClaim)
        val status = next<ClaimStatusActivity>()
        val button = status.findViewById<com.google.android.material.button.MaterialButton>(R.id.claim_status_btn)
        TestHost.idleUntil { button.visibility == View.VISIBLE && button.text == app.getString(R.string.upload_rec) }
        button.performClick()
        val upload = next<com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt.UploadReceiptActivity>()
        upload.findViewById<View>(R.id.takePhotoUsingOtherDevice).performClick()
        pickPhoto(upload)
        val repair = next<com.zalmedex.app.ui.main.fileClaimFolder.claim.uploadClaimReceipt.RepairRecieptActivity>()
        repair.findViewById<View>(R.id.receiptDatePickerTIET).performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // The month is zero-based, so month 4 is stored as 05 in the MM/dd/yyyy text the server
        // receives.
        picker.updateDate(2024, 4, 20)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.idleUntil { repair.findViewById<EditText>(R.id.receiptDatePickerTIET).text.isNotEmpty() }
        repair.findViewById<View>(R.id.confirmPhoto).performClick()

        startedIntent(ClaimStatusActivity::class.java)
        // Exactly one repair receipt file, tied to the claim and carrying the picked date.
        val receipt = server.files.single { it.s("kind") == "repair_receipt" }
        assertEquals("clm_ana_screen", receipt.s("entity_id"))
        assertEquals("05/20/2024", receipt.s("repair_date"))
    }

    @Test
    fun aCheckPayoutNeedsAStreet() {
        val server = signIn()
        val check = TestHost.launch<CheckPaymentActivity>(Intent(app, CheckPaymentActivity::class.java).putExtra("CLAIM-ID", "clm_ana_screen"))
        // Every address field except the street is filled.
        listOf(R.id.mailCity to "San Francisco", R.id.mailState to "CA", R.id.mailZipCode to "94105", R.id.mailCountry to "US")
            .forEach { (id, text) -> check.findViewById<EditText>(id).setText(text) }
        check.findViewById<View>(R.id.submitBtn).performClick()
        // One second for the submit to be handled.
        TestHost.idleUntil(1) { false }
        // Without a street, only the field's error is set, and no payment is stored.
        assertEquals(app.getString(R.string.street_required), check.findViewById<EditText>(R.id.mailStreet).error)
        assertNull(server.claim("clm_ana_screen").o("payment_details"))
    }

    @Test
    fun aPayPalPayoutTakesAnEmailWithALongTopLevelDomain() {
        val server = signIn()
        SharePref(app).saveClaimId("clm_ana_screen")   // as the account card does when its claim is opened
        val paypal = TestHost.launch<PaypalPaymentActivity>(Intent(app, PaypalPaymentActivity::class.java).putExtra("CLAIM-ID", "clm_ana_screen"))
        // An address whose top-level domain has more than three letters must be accepted.
        paypal.findViewById<EditText>(R.id.paypalEmail).setText("ana.lee@example.info")
        paypal.findViewById<View>(R.id.submitBtn).performClick()
        // Polls until the server holds payment details for the claim.
        TestHost.idleUntil { server.claim("clm_ana_screen").o("payment_details") != null }
        assertEquals("ana.lee@example.info", server.claim("clm_ana_screen").o("payment_details").s("email"))
    }

    @Test
    fun anUploadAddsAnImageToTheClaimFiles() {
        val server = signIn()
        clickOnCard(account(), "ShieldCo Glass Pro", R.id.protectionFilesUploaded)
        val files = next<ClaimFileUploadActivity>()
        val gallery = files.findViewById<RecyclerView>(R.id.galleryRV)
        // The claim's file list starts empty.
        assertEquals(0, gallery.adapter!!.itemCount)

        files.findViewById<View>(R.id.addImage).performClick()
        // The add button opens a dialog whose gallery button starts the pick.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.openGalleryButton).performClick()
        pickPhoto(files)
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Uploaded successfully" }

        assertEquals("Uploaded successfully", ShadowToast.getTextOfLatestToast())
        // The upload shows a toast, adds one item to the list, and stores the file on the claim as
        // broken_device.
        assertEquals(1, gallery.adapter!!.itemCount)
        val images = server.claim("clm_ana_screen").getAsJsonArray("repair_receipt_images")
        assertEquals(1, images.size())
        assertTrue(server.files.any { it.s("entity_id") == "clm_ana_screen" && it.s("kind") == "broken_device" })
    }

    @Test
    fun selectClaimTypeShowsAReplacementShippedWhileItsStatusIsOpen() {
        val server = signIn()
        // a replacement already ordered for the case, then shipped
        post("api/checkout/order-zero", """{"order": {"total_amount": "0", "shipping_details": {"name": "Ana Lee",
            "address": {"street": "200 Market Street", "city": "San Francisco", "zip_code": "94105", "country": "US"}}},
            "registration_id": "reg_ana_case"}""", "YOUR_API_USERNAME:YOUR_API_PASSWORD")
        // The zero-total order creates exactly one warranty claim for the case registration.
        val replacement = server.claimsOf("reg_ana_case", "warranty").single()

        val account = account()
        // Opens claim type selection for the case product while its replacement claim is still
        // open.
        ActivityNavigation.goToSelectClaim(account, "pb_1002", "reg_ana_case", "ArmorCase Rugged", "(555) 555-0177", "US",
            "11.95", "0.00", "USD", null, false)
        val select = next<com.zalmedex.app.ui.main.zalmedexFolder.warranty.SelectClaimTypeMain>()
        TestHost.idleUntil { select.findViewById<View>(R.id.imgScreenProtectorDamaged) != null && ShadowDialog.getLatestDialog()?.isShowing != true }
        select.findViewById<View>(R.id.imgScreenProtectorDamaged).performClick()

        // Launched through its controller so it can be torn down at the end.
        val screen = nextController<ClaimStatusFragment>()
        val status = screen.get()
        // The status label showing means the first load is done.
        TestHost.idleUntil { status.findViewById<View>(R.id.statusLabel).visibility == View.VISIBLE }
        // shipped while the screen is open: a later poll shows it
        admin("claim/${replacement.s("id")}/status", """{"status": "Shipped", "tracking_number": "1Z999AA10123456784"}""")
        // Up to 15 s, so that several polls can run after the status change.
        TestHost.idleUntil(15) { TestHost.texts(status.window.decorView).contains("1Z999AA10123456784") }
        val shown = TestHost.texts(status.window.decorView)
        println("Replacement status shows: $shown")
        assertTrue(shown.contains("1Z999AA10123456784"))
        assertTrue(shown.contains("ArmorCase Rugged"))
        screen.pause().stop().destroy()   // its 5 s poll would go on into the next test
    }
}

/** A text field of a stored record, or null. */
internal fun JsonObject?.s(k: String): String? = this?.get(k)?.takeUnless { it.isJsonNull }?.asString

/** An object field of a stored record, or null. */
internal fun JsonObject?.o(k: String): JsonObject? = this?.get(k)?.takeIf { it.isJsonObject }?.asJsonObject

