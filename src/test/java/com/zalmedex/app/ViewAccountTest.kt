/*
 * Drives the view-account screens under Robolectric against the server that TestHost.server()
 * starts. Each test signs the user in with the same login call the app makes, then reaches the
 * account list by clicking through from Main. Helpers find cards by the device name they show,
 * scrolling each one into view so its holder exists. The edit screen is used only after it has
 * stored the Places key that matches the server's catalogue. Assertions read back both the widgets
 * and what the server's registrations, users and dialogs hold afterwards, so the returned server
 * is the state each test shares with the app.
 */
package com.zalmedex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account_edit.AccountEditMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.address.AddressMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.file_claim.ScreenMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewFromRegistration
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewFromViewAccount
import com.zalmedex.app.utilsKotlin.Config
import com.zalmedex.app.utilsKotlin.RequestBodyObject
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.app.utilsKotlin.services.APIService
import com.zalmedex.stubs.server.Store
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** View account: the cards, editing a registration, address search, the plan PDF, claims by phone. */
@RunWith(RobolectricTestRunner::class)
class ViewAccountTest {

    /**
     * Because this is a getter, the application is looked up on every use rather than held in a
     * field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs Ana in as Login does: POST user/login, then saveUserDetail with the reply's user. */
    private fun signIn() {
        // runBlocking makes the login call finish before the user is saved, so the stored details
        // exist before any screen launches.
        val reply = runBlocking {
            APIService.getApiServiceFragment(Config.registrationAPI)
                .sendLoginCredentials(RequestBodyObject.login(User(email = "ana.lee@example.com", password = "secret12")))
        }
        // The reply body is parsed as JSON and its "user" member is read as a string for Gson; a
        // reply without that member makes getString throw, so the test fails at sign-in.
        val user = JSONObject(reply.body().toString()).getString("user")
        // The user saved through SharePref is what the screens read as the signed-in session; the
        // session tests later check isLogin on this same store.
        SharePref(app).saveUserDetail(Gson().fromJson(user, User::class.java))
    }

    /** Main → View account, until the cards (or the session check) have come in. */
    private fun openAccount(done: (AccountMainActivity) -> Boolean = { cards(it).isNotEmpty() }): AccountMainActivity {
        // Main is launched first so the account screen is reached through its button, as a user
        // would reach it.
        val main = TestHost.launch<MainActivity>(Intent(app, MainActivity::class.java))
        main.findViewById<View>(R.id.homeViewAccountBtn).performClick()
        val account = TestHost.next<AccountMainActivity>()
        // This runs the looper until done holds. The default suits tests that need any one card,
        // while callers can pass a stricter condition, such as exactly two cards or isLogin
        // turning false.
        TestHost.idleUntil { done(account) }
        return account
    }

    /** The device names of the cards, scrolling each into view. */
    private fun cards(account: Activity): List<String> {
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        // A hidden list yields no names, so callers waiting on cards keep idling instead of
        // reading the adapter before the list is shown.
        if (list.visibility != View.VISIBLE) return emptyList()
        // Each position is visited in adapter order; with two registrations this gives two names,
        // and a card's index here is the position that cardAt and indexOf work with.
        return (0 until list.adapter!!.itemCount).map { i ->
            cardAt(list, i).findViewById<TextView>(R.id.protectionDeviceName).text.toString()
        }
    }

    private fun cardAt(list: RecyclerView, position: Int): View {
        // RecyclerView only creates holders for rows in view, so the row is scrolled to and the
        // main looper idled to lay it out before its holder is read.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails at once if no holder exists at that position even after scrolling.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun card(account: Activity, device: String): View {
        // indexOf gives -1 when no card shows that name, and the assertion turns that into a
        // readable failure before cardAt is reached.
        val position = cards(account).indexOf(device)
        assertTrue("no card for $device", position >= 0)
        return cardAt(account.findViewById(R.id.viewAccountRecyclerView), position)
    }

    /** Opens a card's edit screen and lets it fetch the Places key it keeps for the address search. */
    private fun editCard(server: Store, device: String): AccountEditMainActivity {
        card(openAccount(), device).findViewById<View>(R.id.protectionEdit).performClick()
        val edit = TestHost.next<AccountEditMainActivity>()
        // The edit screen is returned only once its stored key equals the catalogue's api_key, so
        // a later address search runs with that key already in place.
        TestHost.idleUntil { edit.sharedPref().loadKey() == server.catalogue.get("api_key").asString }
        return edit
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the address search from the street field and returns what it answers to the edit screen. */
    private fun searchAddress(edit: AccountEditMainActivity, typed: String, pick: String) {
        edit.findViewById<View>(R.id.activity_account_edit_street_TIET).requestFocus()
        val street = edit.findViewById<TextInputLayout>(R.id.activity_account_edit_street_TIL)
        assertTrue(street.isEndIconVisible)
        // Clicking the end icon starts the search for a result. Robolectric records that request
        // without launching anything, so the next lines read the request back and launch the
        // search screen by hand from the same intent.
        street.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val started = shadowOf(edit).nextStartedActivityForResult
        val search = TestHost.launch<AddressMainActivity>(started.intent)
        search.findViewById<TextView>(R.id.activitySearchAddressSearchTIET).text = typed
        val rows = search.findViewById<RecyclerView>(R.id.activitySearchAddressRecyclerView)
        // The row is matched by prefix among attached children only, so a longer row name still
        // matches. It is looked up again on each idle step because rows appear after the text is
        // typed.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { (it.findViewById<TextView>(R.id.deviceItemName).text).startsWith(pick) }
        assertTrue("no row $pick", TestHost.idleUntil { row() != null })
        row()!!.performClick()
        assertTrue(TestHost.idleUntil { search.isFinishing })
        // The search screen's result code and intent are handed back to the edit screen, paired
        // with the request intent, as the result delivery for that request.
        shadowOf(edit).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    @Test
    fun aSignedInUserSeesOneCardPerRegistration() {
        TestHost.server()
        signIn()
        // The wait is for exactly two cards because the signed-in user has two registrations;
        // waiting only for a non-empty list could read the list before both have arrived.
        val account = openAccount { cards(it).size == 2 }

        val devices = cards(account)
        println("View account shows: " + TestHost.texts(account.window.decorView).joinToString(" | "))
        // The names are compared as a set, so the order the cards come in does not matter.
        assertEquals(setOf("iPhone 14", "Galaxy S23"), devices.toSet())
        assertTrue(TestHost.texts(card(account, "iPhone 14")).contains("ShieldCo Glass Pro"))
    }

    @Test
    fun aCardHolderReboundToAnotherRegistrationShowsItsPin() {
        TestHost.server()
        signIn()
        val account = openAccount { cards(it).size == 2 }
        val devices = cards(account)
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        val adapter = list.adapter!!
        // One holder is bound to the second registration and then rebound to the first. This
        // checks that the pin field's visibility and text are set again for the later binding
        // rather than left over from the earlier one.
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, devices.indexOf("Galaxy S23"))
        adapter.bindViewHolder(holder, devices.indexOf("iPhone 14"))

        val pin = holder.itemView.findViewById<TextView>(R.id.protectionProductPincode)
        assertEquals(View.VISIBLE, pin.visibility)
        assertEquals("482177301230", pin.text.toString())
    }

    @Test
    fun editingARegistrationIsStoredOnTheServer() {
        val server = TestHost.server()
        signIn()
        val edit = editCard(server, "iPhone 14")
        // The edit screen opens filled with the registration's stored first name.
        assertEquals("Ana", text(edit, R.id.activity_account_edit_first_name_TIET))

        edit.findViewById<TextView>(R.id.activity_account_edit_first_name_TIET).text = "Anna"
        edit.findViewById<View>(R.id.activity_account_edit_update_button).performClick()

        // The screen finishing is taken as the sign that the update was accepted.
        assertTrue(TestHost.idleUntil { edit.isFinishing })
        val reg = server.registration("reg_ana_screen")
        assertEquals("Anna", reg.get("first_name").asString)
        // The city is stored unchanged, and the other registration keeps the old name, so the
        // update applies only to the registration whose card was edited.
        assertEquals("San Francisco", reg.get("city").asString)
        assertEquals("Ana", server.registration("reg_ana_case").get("first_name").asString)
    }

    @Test
    fun anEmptyFirstNameIsNotSent() {
        val server = TestHost.server()
        signIn()
        val edit = editCard(server, "iPhone 14")
        edit.findViewById<TextView>(R.id.activity_account_edit_first_name_TIET).text = ""
        edit.findViewById<View>(R.id.activity_account_edit_update_button).performClick()
        // The condition is expected to stay false; the short limit just lets pending work run
        // before the assertions.
        TestHost.idleUntil(2) { edit.isFinishing }

        assertFalse(edit.isFinishing)
        assertEquals(app.getString(R.string.err_txt_first_name_is_required),
            edit.findViewById<TextInputLayout>(R.id.activity_account_edit_first_name_TIL).error)
        // Because the registration has no updated_date, no update reached the server for it.
        assertFalse(server.registration("reg_ana_screen").has("updated_date"))
    }

    @Test
    fun anAddressPickedInTheSearchFillsTheEditScreen() {
        val server = TestHost.server()
        signIn()
        val edit = editCard(server, "iPhone 14")
        // a postal code of two words stays whole: "ON M5X 1A9"
        searchAddress(edit, "king", "100 King Street West")
        assertEquals("M5X 1A9", text(edit, R.id.activity_account_edit_zipcode_TIET))
        assertEquals("ON", text(edit, R.id.activity_account_edit_state_MACT))
        // A second pick replaces street, city, postal code and state from the first pick, as the
        // assertions below check field by field.
        searchAddress(edit, "broadway", "350 Broadway")

        assertEquals("350 Broadway", text(edit, R.id.activity_account_edit_street_TIET))
        assertEquals("New York", text(edit, R.id.activity_account_edit_city_TIET))
        assertEquals("10013", text(edit, R.id.activity_account_edit_zipcode_TIET))
        assertEquals("NY", text(edit, R.id.activity_account_edit_state_MACT))
        edit.findViewById<View>(R.id.activity_account_edit_update_button).performClick()
        assertTrue(TestHost.idleUntil { edit.isFinishing })
        // After saving, the server holds the city from the picked address.
        assertEquals("New York", server.registration("reg_ana_screen").get("city").asString)
    }

    @Test
    fun otherInTheAddressSearchLeavesTheFieldsForManualEntry() {
        val server = TestHost.server()
        signIn()
        val edit = editCard(server, "iPhone 14")
        searchAddress(edit, "market", "Other")

        // Picking the Other row leaves street and city empty for the user to type.
        assertEquals("", text(edit, R.id.activity_account_edit_street_TIET))
        assertEquals("", text(edit, R.id.activity_account_edit_city_TIET))
    }

    @Test
    fun thePlanPdfOfAProtectionIsShownAndDownloaded() {
        TestHost.server()
        signIn()
        card(openAccount(), "iPhone 14").findViewById<View>(R.id.protectionPrint).performClick()
        val pdf = TestHost.next<WebViewFromViewAccount>()
        // The PDF screen receives, in its REGISTRATION_ID extra, the receipt URL carrying this
        // registration's id.
        assertTrue(pdf.intent.getStringExtra("REGISTRATION_ID")!!.endsWith("receipts/receipt/pdf?protection_id=reg_ana_screen"))
        // The share menu item is used only after the screen's loading dialog has closed.
        TestHost.idleUntil { !ShadowDialog.getLatestDialog().isShowing }

        shadowOf(pdf).clickMenuItem(R.id.web_viewer_menu_share)
        assertTrue(TestHost.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        // The share is started through a chooser, whose EXTRA_INTENT holds the actual send intent
        // with the type and stream.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI from the app's provider authority, not a raw file path.
        assertEquals("com.zalmedex.app.provider", uri.authority)
        val file = File(pdf.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "zalmeDex.pdf")
        // ISO_8859_1 maps each byte to one char, so the binary PDF can be searched for its header
        // and its text line.
        val body = String(file.readBytes(), Charsets.ISO_8859_1)
        assertTrue(body.startsWith("%PDF"))
        assertTrue(body.contains("Registration: reg_ana_screen"))
    }

    @Test
    fun aPlanPdfTheServerCannotFindLeavesNoLoader() {
        val server = TestHost.server()
        signIn()
        card(openAccount(), "iPhone 14").findViewById<View>(R.id.protectionPrint).performClick()
        // The registration is removed after the click but before the PDF screen is taken up, so
        // its request finds nothing. The test then requires the loading dialog to close anyway.
        server.registrations.removeIf { it.get("id").asString == "reg_ana_screen" }
        TestHost.next<WebViewFromViewAccount>()
        assertTrue(TestHost.idleUntil { !ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun thePlanTermsAreTheProductsTermsFile() {
        TestHost.server()
        signIn()
        card(openAccount(), "iPhone 14").findViewById<View>(R.id.protectionTermsAndCondition).performClick()
        val terms = TestHost.next<WebViewFromRegistration>()

        // The terms link points at the product barcode's terms file, not at the registration.
        assertTrue(terms.intent.getStringExtra("REGISTRATION_ID")!!.endsWith("upload/file?entity=product_barcode&type=terms&id=pb_1001"))
        assertTrue(TestHost.idleUntil { !ShadowDialog.getLatestDialog().isShowing })
        assertFalse(terms.isFinishing)
    }

    @Test
    fun aRemovedUserIsSignedOut() {
        val server = TestHost.server()
        signIn()
        // With the user gone from the server, the next account open fails its session check, so
        // openAccount waits on isLogin instead of on cards.
        server.users.removeIf { it.get("id").asString == "usr_ana" }
        openAccount { !SharePref(app).isLogin }

        assertFalse(SharePref(app).isLogin)
        // Besides clearing the session, the screen shows a dialog containing the session-expired
        // text.
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(app.getString(R.string.lbl_session_expired)))
    }

    @Test
    fun aPasswordResetElsewhereEndsTheSession() {
        val server = TestHost.server()
        signIn()
        // Flagging the server's user as having a temporary password also ends the session on the
        // next account open.
        server.userById("usr_ana").addProperty("is_temporary_password", true)
        openAccount { !SharePref(app).isLogin }

        assertFalse(SharePref(app).isLogin)
    }

    @Test
    fun aClaimByPhoneShowsTheSupportNumberAndDialsIt() {
        val server = TestHost.server()
        // Ana's second registration is for the camera cover, whose claims are taken by phone.
        makeCameraCover(server, "reg_ana_case")
        // Giving the registration an IMEI and its type makes the claim screen show the IMEI line
        // checked below.
        server.registration("reg_ana_case").apply { addProperty("imei", "356938035643810"); addProperty("imei_type", "imei") }
        signIn()
        card(openAccount { cards(it).size == 2 }, "Galaxy S23").findViewById<View>(R.id.protectionFileClaim).performClick()
        val claim = TestHost.next<ScreenMainActivity>()
        println("Claim screen shows: " + TestHost.texts(claim.window.decorView).joinToString(" | "))
        // The support number reaches the claim screen formatted in the REGISTRATION_FILE_CLAIM
        // extra, while the dial intent below carries it in a different tel: form.
        assertEquals("(555) 555-0100", claim.intent.getStringExtra("REGISTRATION_FILE_CLAIM"))
        assertEquals(app.getString(R.string.lbl_file_claim_screen_imei_11), text(claim, R.id.fileClaimText11))

        claim.findViewById<View>(R.id.btnCallSupport).performClick()
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 555-555-0100", dial.data.toString())
    }

    private fun makeCameraCover(server: Store, registrationId: String) {
        // first throws if no catalogue product has that barcode, ending the test before any
        // registration is changed.
        val product = server.catalogue.getAsJsonArray("products").map { it.asJsonObject }
            .first { it.get("barcode").asString == "0850055566677" }
        val reg = server.registration(registrationId)
        // Each plan field of the product is deep-copied onto the registration, so edits to one
        // JSON tree do not reach the other.
        product.getAsJsonObject("plan").entrySet().forEach { (k, v) -> reg.add(k, v.deepCopy()) }
        reg.addProperty("product_barcode_name", product.get("name").asString)
        // The company's support details supply the phone number that the claim screen and the dial
        // intent use.
        reg.add("support_details", server.catalogue.getAsJsonObject("companies").getAsJsonObject("cmp_shield").get("support_details"))
    }
}
