/*
 * Robolectric tests that drive the review flows against the stub server's Store: a typed barcode
 * reaching the product web page, the camera permission request, rating Ana's ShieldCo registration
 * and sharing it for points, the low-rating feedback page and its mail, the short-review guard,
 * and the playground list. Each test first calls TestHost.server() to reseed the store. The
 * helpers build on one another: signInAna copies Ana from that store into preferences,
 * reviewFromAccountCard signs her in and opens the review fragment, and lowRatingFeedbackPage
 * submits from there. Waits poll through TestHost.idleUntil, and activities the app starts are
 * launched by hand with TestHost.next.
 */
package com.zalmedex.app

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page.ReviewSendFeedBackFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.ReviewSharingMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.Playground
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.congrats.ReviewCongratsFragment
import com.zalmedex.app.ui.main.zalmedexFolder.review_sharing.fragments.step1.ReviewFragment
import com.zalmedex.app.ui.main.zalmedexFolder.scanner.barcode.Barcode
import com.zalmedex.app.ui.main.zalmedexFolder.web_view.WebViewReview
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.stubs.server.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Reviews: the product review page, review sharing for points, the playground. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {

    /**
     * A getter, so each read returns the Application of the test now running rather than one kept
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears the shared view-model factory before every test; each launch through TestHost clears
     * it again.
     */
    @Before
    fun forgetTheLastTestsApplication() = TestHost.forgetEarlierApplication()

    private fun mainScreen(): MainActivity {
        val main = TestHost.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // getLatestDialog() is null until some dialog has been shown, and null == false is false,
        // so with no dialog this waits the full 10 seconds; the ignored result means a timeout
        // does not fail the test.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        return main
    }

    /** Stores Ana the way Login does once the server has accepted her password. */
    private fun signInAna(server: Store) {
        // The store's record is turned to JSON and parsed back as a User, so its field names map
        // onto User's; the store must already be seeded by TestHost.server().
        val user = Gson().fromJson(Gson().toJson(server.userByEmail("ana.lee@example.com")), User::class.java)
        SharePref(app).saveUserDetail(user)
    }

    /**
     * getShownDialogs lists dialogs in the order they were shown, so this picks the latest one
     * still showing that holds the given view, or null while there is none, which suits polling.
     */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView?.findViewById<View>(id) != null }

    /** Opens the review of Ana's ShieldCo registration from its card in the account list. */
    private fun reviewFromAccountCard(server: Store): ReviewFragment {
        signInAna(server)
        val account = TestHost.launch<AccountMainActivity>(Intent(app, AccountMainActivity::class.java))
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        var card: View? = null
        // Each pass looks for the card among the children laid out so far, then scrolls toward the
        // end; with an empty or missing adapter no scroll is asked for.
        TestHost.idleUntil {
            // the list lays out only the cards on screen: scroll on until the ShieldCo card shows
            card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { TestHost.texts(it).any { t -> t.contains("ShieldCo Glass Pro") } }
            list.adapter?.itemCount?.let { if (it > 0) list.scrollToPosition(it - 1) }
            card != null
        }
        // If the wait above timed out, card is still null and the test fails here.
        card!!.findViewById<View>(R.id.protectionViewProductReview).performClick()
        // Robolectric records the started activity without running it, so TestHost.next launches
        // it.
        val sharing = TestHost.next<ReviewSharingMainActivity>()
        val review = sharing.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer) as ReviewFragment
        // The saved review's review_title is asserted later, so the fragment must have its title
        // before anything is submitted.
        TestHost.idleUntil { review.reviewTitle.isNotEmpty() }
        return review
    }

    @Test
    fun aTypedBarcodeFromProductReviewOpensTheReviewPage() {
        TestHost.server()
        // Granting these up front lets the tap open the scanner;
        // productReviewWithoutPermissionsAsksForThem leaves them out and gets a permission request
        // instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = mainScreen()
        main.findViewById<View>(R.id.homeProductReviewBtn).performClick()

        val scanner = TestHost.next<Barcode>()
        scanner.findViewById<EditText>(R.id.activityScannerBarcodeNumberTIET).setText("0850012345671")
        val proceed = scanner.findViewById<View>(R.id.activityScannerContinueButton)
        // The first tap only looks up the typed barcode; the product name must show in the scanner
        // before the second tap opens the review page.
        proceed.performClick()
        // texts() gives whole texts, so contains() needs a view whose full text is the product
        // name, not a substring.
        TestHost.idleUntil { TestHost.texts(scanner.window.decorView).contains("ShieldCo Glass Pro") }
        Thread.sleep(1100) // the button ignores a second tap within a second
        proceed.performClick()

        val page = TestHost.next<WebViewReview>()
        val url = shadowOf(page.findViewById<WebView>(R.id.webViewReview)).lastLoadedUrl
        assertTrue(url, url.endsWith("web/product/app?barcode=0850012345671&lang=en"))
        // Robolectric's WebView loads nothing, so the page is fetched over HTTP from the recorded
        // URL to check that it names the product.
        assertTrue(URL(url).readText().contains("ShieldCo Glass Pro"))

        // the page's Done button calls Android.onClicked()
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webViewReview)).getJavascriptInterface("Android") as WebViewReview.WebAppInterface
        // Calls the registered interface as the page's script would; doing so finishes the page.
        bridge.onClicked()
        assertTrue(page.isFinishing)
    }

    @Test
    fun productReviewWithoutPermissionsAsksForThem() {
        TestHost.server()
        val main = mainScreen()
        main.findViewById<View>(R.id.homeProductReviewBtn).performClick()
        // The condition never holds, so this always runs the main looper for one full second and
        // returns false.
        TestHost.idleUntil(1) { false } // the request goes out once the click is handled
        val asked = shadowOf(main).lastRequestedPermission
        assertNotNull(asked)
        // lastRequestedPermission is null when nothing was asked, which the assertNotNull above
        // catches first.
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
    }

    @Test
    fun aReviewIsStoredAndSharingToAStoreAddsThePoints() {
        val server = TestHost.server()
        val review = reviewFromAccountCard(server)
        val screen = review.requireView()
        println("Review screen shows: " + TestHost.texts(screen).joinToString(" | "))
        assertTrue(TestHost.texts(screen).contains("How is the build quality?"))

        // answer the first question with its lowest option, then give five stars
        val questions = screen.findViewById<RecyclerView>(R.id.rvReviewQuestion)
        val question = questions.getChildAt(0)
        // Progress 0 picks the question's lowest option; the fixed two-second wait lets the option
        // list redraw.
        question.findViewById<SeekBar>(R.id.seekBarArrow1).progress = 0
        TestHost.idleUntil(2) { false }
        val options = question.findViewById<RecyclerView>(R.id.recyclerView)
        val chosen = (0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.ratingText) }
            .filter { (it.background as? ColorDrawable)?.color != Color.TRANSPARENT }.map { it.text.toString() }
        assertEquals(listOf("Poor"), chosen)
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        val submit = screen.findViewById<Button>(R.id.fragmentReviewSubmitButton)
        assertTrue(submit.isEnabled)
        submit.performClick()

        var sheet: Dialog? = null
        TestHost.idleUntil { sheet = shownDialogWith(R.id.fragmentShareButton); sheet != null }
        // single() throws on zero or several stored reviews, so exactly one submit must reach the
        // server by the time the share sheet shows.
        val saved = server.reviews.single()
        assertEquals("reg_ana_screen", saved.get("registration_id").asString)
        assertEquals(5, saved.get("rating").asInt)
        assertEquals("How do you like your product?", saved.get("review_title").asString)
        sheet!!.findViewById<View>(R.id.fragmentShareButton).performClick()

        // the store page opens; its Done button awards the points
        val sharing = review.requireActivity() as ReviewSharingMainActivity
        var next: View? = null
        // isShown holds only once the button and every ancestor are visible and attached, so this
        // waits for the store page to be laid out.
        TestHost.idleUntil { next = sharing.findViewById(R.id.webViewNextBtn); next?.isShown == true }
        assertEquals("Done", (next as TextView).text.toString())
        next!!.performClick()
        var points: Dialog? = null
        // Both the dialog and the server's new balance are awaited, since the award request runs
        // off the main thread.
        TestHost.idleUntil { points = shownDialogWith(R.id.completeReviewNext); points != null && server.userByEmail("ana.lee@example.com").get("points").asString == "1700" }
        println("Points dialog shows: " + TestHost.texts(points!!.window!!.decorView).joinToString(" | "))
        assertTrue(TestHost.texts(points!!.window!!.decorView).contains("You earned +500 points"))
        // Exactly one points record, tied to the share target the sheet opened.
        assertEquals("liquipel", server.points.single().get("share_id").asString)
        assertEquals("1700", server.userByEmail("ana.lee@example.com").get("points").asString)
        // the account's points read back from the server
        TestHost.idleUntil { SharePref(app).loadUserDetails().points == "1700" }
        assertEquals("1700", SharePref(app).loadUserDetails().points)
        points!!.findViewById<View>(R.id.completeReviewNext).performClick()

        TestHost.idleUntil { sharing.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer) is ReviewCongratsFragment }
        val congrats = sharing.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer)!!
        println("Congratulations screen shows: " + TestHost.texts(congrats.requireView()).joinToString(" | "))
        // Matches a text that is exactly "500", not one that only contains it.
        assertTrue(TestHost.texts(congrats.requireView()).contains("500"))

        congrats.requireView().findViewById<View>(R.id.fragmentViewAccountButton).performClick()
        // Fails with "no activity was started" if the button opens nothing within 10 seconds.
        TestHost.next<AccountMainActivity>()
    }

    /** Submits a three-star review of Ana's ShieldCo registration, which opens the feedback page. */
    private fun lowRatingFeedbackPage(server: Store): ReviewSendFeedBackFragment {
        val review = reviewFromAccountCard(server)
        val screen = review.requireView()
        // Three stars lead to the feedback page instead of the share sheet.
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        screen.findViewById<EditText>(R.id.reviewQuality).setText("Fine")
        // This text has 55 characters; in aShortReviewCannotBeSubmitted a 25-character one leaves
        // the submit button disabled.
        screen.findViewById<EditText>(R.id.reviewFeedback).setText("It fits well, but the edges lift a little after a week.")
        screen.findViewById<View>(R.id.fragmentReviewSubmitButton).performClick()

        val sharing = review.requireActivity() as ReviewSharingMainActivity
        TestHost.idleUntil { sharing.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer) is ReviewSendFeedBackFragment }
        // The cast holds because the wait above found this fragment type.
        return sharing.supportFragmentManager.findFragmentById(R.id.reviewFragmentContainer) as ReviewSendFeedBackFragment
    }

    @Test
    fun aLowRatingMailsTheReviewAndAsksForFeedback() {
        val server = TestHost.server()
        lowRatingFeedbackPage(server)
        assertEquals(3, server.reviews.single().get("rating").asInt)
        // The mail goes out after the review is stored, so the outbox is polled.
        TestHost.idleUntil { server.outbox.isNotEmpty() }
        val mail = server.outbox.single()
        assertEquals("ana.lee@example.com", mail.get("to").asString)
        assertEquals("Ana Lee", mail.getAsJsonObject("data").get("name").asString)
    }

    @Test
    fun aFeedbackTheServerRefusesShowsAnErrorAndCanBeSentAgain() {
        val server = TestHost.server()
        val page = lowRatingFeedbackPage(server).requireView()
        // The review mail is awaited first so it is already in the outbox; later checks pick the
        // feedback mail out by its type.
        TestHost.idleUntil { server.outbox.isNotEmpty() }
        val message = page.findViewById<EditText>(R.id.fragmentSendFeedbackMessage)
        message.setText("   ")   // the server refuses a blank message
        page.findViewById<View>(R.id.fragmentSendFeedbackButton).performClick()
        // idleUntil returns whether the error dialog showed in time, which is what is asserted.
        assertTrue(TestHost.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && TestHost.texts(it.window!!.decorView).contains(app.getString(R.string.err_somethings_wrong)) } ?: false })

        message.setText("The edges lift after a week.")
        page.findViewById<View>(R.id.fragmentSendFeedbackButton).performClick()
        TestHost.idleUntil { server.outbox.any { it.get("type").asString == "feedback" } }
        // single() also proves the refused blank message left no feedback mail.
        assertEquals("The edges lift after a week.", server.outbox.single { it.get("type").asString == "feedback" }.getAsJsonObject("data").get("message").asString)
    }

    @Test
    fun aShortReviewCannotBeSubmitted() {
        val server = TestHost.server()
        val review = reviewFromAccountCard(server)
        val screen = review.requireView()
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        screen.findViewById<EditText>(R.id.reviewQuality).setText("Meh")
        screen.findViewById<EditText>(R.id.reviewFeedback).setText("Too short to help anyone.")

        assertFalse(screen.findViewById<View>(R.id.fragmentReviewSubmitButton).isEnabled)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.txtAreaLength).visibility)
        // No waiting is needed: nothing was sent, since the button stayed disabled.
        assertTrue(server.reviews.isEmpty())
    }

    @Test
    fun thePlaygroundShowsItsOptions() {
        TestHost.server()
        ActivityNavigation.goToPlayground(mainScreen())
        val playground = TestHost.next<Playground>()
        val list = playground.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all three options are laid out, so the texts below are complete and in list
        // order.
        TestHost.idleUntil { list.childCount == 3 }
        assertEquals(listOf("Super Good", "Good", "Bad"), TestHost.texts(list))
    }
}
