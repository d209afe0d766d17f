/*
 * Runs the protection-plan purchase flow end to end under Robolectric against the stub server,
 * from the category list through search, the plan screen, sign-in, the wizard pages, Google Pay
 * and the receipt web page. The helpers build on each other in a fixed order: categories,
 * searchScreen, searchAndOpen, wizardController or toWizard, toPurchasePage (which calls draw),
 * then receiptScreen. Each step waits with TestHost.idleUntil and takes the activity the app just
 * started with TestHost.next. Two pieces of state are shared: the PaymentsClient test flags, which
 * are cleared after each test, and ShadowDialog's list of shown dialogs, which is counted before
 * an action so that alert(skip) sees only dialogs opened after it.
 */
package com.zalmedex.app

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.allCategories.AllCategoriesActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.drawingForProtection.DrawingProtection
import com.zalmedex.app.ui.main.protectionPlanFolder.option.OptionActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.protection.ProtectionActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.searchProduct.SearchProduct
import com.zalmedex.app.ui.main.protectionPlanFolder.webViewer.WebViewerActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.WizardActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.wizard.fragments.IMEI.IMEITextField.IMEITextFieldFragment
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.FormWizard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Buying a protection plan from the ERP catalogue (categories → plan → wizard → Google Pay). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the drawing step scans the pixels it painted
class ProtectionPlanTest {

    /**
     * The payment flags live on the PaymentsClient class rather than on an instance, so without
     * this reset a Google Pay readiness or prepared answer would carry over into later tests.
     */
    @After
    fun resetWallet() {
        PaymentsClient.readyToPayForTest = false
        PaymentsClient.nextPaymentDataForTest = null
    }

    /** The catalogue's own launcher entry. */
    private fun categories(): AllCategoriesActivity {
        // TestHost.launch loads the class named by intent.component, so the explicit class name is
        // required; a bare MAIN intent would have no component and fail there.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), AllCategoriesActivity::class.java.name)
        val screen = TestHost.launch<AllCategoriesActivity>(launcher)
        // Waits up to the default 10 seconds for at least one category to load. The result is not
        // asserted, so a timeout only shows up later as a failed lookup.
        TestHost.idleUntil { (screen.findViewById<RecyclerView>(R.id.listview).adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    /** Categories → search → the product's protection screen, once its plans are shown. */
    private fun searchScreen(): SearchProduct {
        // The click starts SearchProduct, and TestHost.next waits for that started intent and
        // launches it.
        categories().findViewById<View>(R.id.fabMenu).performClick()
        return TestHost.next()
    }

    private fun searchAndOpen(name: String): ProtectionActivity {
        val search = searchScreen()
        search.findViewById<EditText>(R.id.edtvSearchAreaEngine).setText(name)
        val list = search.findViewById<RecyclerView>(R.id.RecyclerViewSeach)
        // A view holder is null until its row is laid out, so the wait requires both exactly one
        // match and a bound first row before clicking it.
        TestHost.idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val protection = TestHost.next<ProtectionActivity>()
        // Plan data arrives from the server, so the screen is returned only once this layout turns
        // visible.
        TestHost.idleUntil { protection.findViewById<View>(R.id.activity_protection_constraintLayout).visibility == View.VISIBLE }
        return protection
    }

    /** Every section row of the plan list, bound one after the other; [read] runs on each row while it shows. */
    private fun <R> sectionRows(protection: ProtectionActivity, read: (View) -> R): List<R> {
        val list = protection.findViewById<RecyclerView>(R.id.activityProtectionRecyclerView)
        TestHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Each position is scrolled to and read while its holder is bound, because rows scrolled
        // away may be recycled. Three items give three calls to read, in adapter order.
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            TestHost.idleUntil { list.findViewHolderForAdapterPosition(i) != null }
            read(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    /**
     * Joins the visible texts of every row and drops repeats, keeping first-seen order, so a label
     * shown in several rows appears once.
     */
    private fun sectionTexts(protection: ProtectionActivity): List<String> = sectionRows(protection, TestHost::texts).flatten().distinct()

    private fun toWizard(protection: ProtectionActivity): WizardActivity = wizardController(protection).get()

    /** Purchase → sign in (FormWizard 100) → purchase again → option "skip" → the wizard's receipt page. */
    private fun wizardController(protection: ProtectionActivity): ActivityController<WizardActivity> {
        protection.findViewById<View>(R.id.activityProtectionButtonPurchaseProtection).performClick()
        val form = TestHost.next<FormWizard>()
        form.findViewById<View>(R.id.create_account_already_registered).performClick()
        TestHost.idleUntil { form.findViewById<View>(R.id.loginEmailTIET) != null }
        form.findViewById<EditText>(R.id.loginEmailTIET).setText("ana.lee@example.com")
        form.findViewById<EditText>(R.id.loginPasswordTIET).setText("secret12")
        form.findViewById<View>(R.id.login_submit_button).performClick()
        // Login goes through the server on another thread; the form closing is the sign that it
        // succeeded.
        assertTrue(TestHost.idleUntil { form.isFinishing })
        protection.findViewById<View>(R.id.activityProtectionButtonPurchaseProtection).performClick()
        val option = TestHost.next<OptionActivity>()
        option.findViewById<View>(R.id.activityOptionButtonSkip).performClick()
        // The controller is kept rather than just the activity, so a test can recreate the wizard.
        val wizard = TestHost.nextController<WizardActivity>()
        TestHost.idleUntil { wizard.get().findViewById<View>(R.id.fragmentReceiptBtnNext) != null }
        return wizard
    }

    /** The alert showing now that was shown after the first [skip] dialogs. */
    private fun alert(skip: Int = 0): AlertDialog? =
        ShadowDialog.getShownDialogs().drop(skip).filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Gives an empty list when no new alert is showing; otherwise it returns the visible texts of
     * the alert's whole window.
     */
    private fun alertText(skip: Int = 0): List<String> = alert(skip)?.let { TestHost.texts(it.window!!.decorView) } ?: emptyList()

    /** Covers the whole drawing screen in wide strokes, as a finger would, and proceeds. */
    private fun draw(wizard: WizardActivity) {
        val shown = ShadowDialog.getShownDialogs().size
        wizard.findViewById<View>(R.id.fragmentDrawingButtonBegin).performClick()
        val started = shadowOf(wizard).peekNextStartedActivityForResult()
        val drawing = TestHost.next<DrawingProtection>()
        // The pad is the content root's first child. Its size is zero until layout, hence the
        // wait.
        val pad = drawing.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        TestHost.idleUntil { pad.width > 0 }
        fun touch(action: Int, x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        // Each stroke starts 100px left of the pad and moves in 20px steps until it passes the
        // right edge by 100px, so every column is crossed. Rows are 60px apart and continue past
        // the bottom. A 300px-high pad gets strokes at y=0, 60, …, 360, which is seven strokes.
        var y = 0f
        while (y <= pad.height + 60) {
            touch(MotionEvent.ACTION_DOWN, -100f, y)
            var x = -100f
            while (x <= pad.width + 100) { x += 20; touch(MotionEvent.ACTION_MOVE, x, y) }
            touch(MotionEvent.ACTION_UP, x, y)
            y += 60
        }
        // The app shows a confirmation once the pad is covered. Its positive button finishes the
        // drawing with RESULT_OK.
        assertTrue(TestHost.idleUntil { alert(shown) != null })
        alert(shown)!!.getButton(Dialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestHost.idleUntil { drawing.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(drawing).resultCode)
        // Robolectric does not route a finished activity's result back by itself, so the result is
        // handed to the wizard explicitly.
        shadowOf(wizard).receiveResult(started.intent, shadowOf(drawing).resultCode, shadowOf(drawing).resultIntent)
    }

    /** Receipt (today) → IMEI → drawing → the purchase page, with address, state and terms filled. */
    private fun toPurchasePage(wizard: WizardActivity) {
        wizard.findViewById<View>(R.id.fragmentReceiptBtnNext).performClick()
        // Wizard pages: 0 is the receipt, 1 the IMEI, 2 the drawing and 3 the purchase page.
        assertTrue(TestHost.idleUntil { wizard.mCurrentPosition == 1 })
        wizard.findViewById<View>(R.id.fragmentImeiButtonEnterYourIMEICode).performClick()
        // The IMEI entry opens as a dialog, and the wait lasts until that dialog holds its text
        // field.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.fragmentImeiTextfieldEditTextIMEI) != null }
        val sheet = ShadowDialog.getLatestDialog()
        // The 15-digit IMEI typed here is what the Google Pay test later expects in the stored
        // purchase.
        sheet.findViewById<EditText>(R.id.fragmentImeiTextfieldEditTextIMEI).setText("490154203237518")
        sheet.findViewById<View>(R.id.fragmentImeiTextfieldFabNext).performClick()
        assertTrue(TestHost.idleUntil { wizard.mCurrentPosition == 2 })
        draw(wizard)
        assertTrue(TestHost.idleUntil { wizard.mCurrentPosition == 3 })
        // requireView throws if the purchase fragment's view has not been created yet.
        val page = wizard.mPurchaseProtectionFragment!!.requireView()
        // the address comes from the address search
        page.findViewById<View>(R.id.fragmentPurchaseProtectionTextInputEditTextAddress).performClick()
        val search = TestHost.next<AutocompleteActivity>()
        val started = shadowOf(wizard).nextStartedActivityForResult
        // Depends on the search screen's child order: child 0 is the query field and child 2 is
        // the result list.
        val form = search.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (form.getChildAt(0) as EditText).setText("200 Market")
        val results = form.getChildAt(2) as ListView
        assertTrue(TestHost.idleUntil { results.adapter.count > 0 })
        // Picks the first suggestion; the purchase test expects it to become "200 Market Street".
        shadowOf(results).performItemClick(0)
        shadowOf(wizard).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // the state from the country's list
        page.findViewById<View>(R.id.fragmentPurchaseProtectionButtonState).performClick()
        // The state picker is the framework AlertDialog, not the AppCompat one, so it is cast to
        // that class. Its first item is expected to be California.
        val states = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        shadowOf(states.listView).performItemClick(0)
        // Ticks the terms checkbox, the last of the fields the purchase page needs filled.
        page.findViewById<View>(R.id.fragmentPurchaseProtectionCheckBox).performClick()
        println("Purchase page shows: " + TestHost.texts(page))
    }

    /**
     * The receipt screen the purchase opened. Its loading dialog waits for the page to finish, which
     * the JVM's WebView never reports: the host's part is done here before the screen is shown.
     */
    private fun receiptScreen(): WebViewerActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // Waits up to 20 seconds, longer than the default, for the purchase to start the receipt
        // screen.
        TestHost.idleUntil(20) { intent = app.nextStartedActivity; intent != null }
        // Built by hand instead of through TestHost.launch, so the page-finished call can be made
        // before the screen becomes visible.
        val controller = Robolectric.buildActivity(WebViewerActivity::class.java, intent).create().start().resume()
        val web = controller.get().findViewById<WebView>(R.id.activityWebViewerWebView)
        // Reports the last loaded URL as finished through the page's own client, which lets the
        // loading dialog close.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        return controller.visible().get()
    }

    @Test
    fun aProductFoundBySearchShowsItsPlans() {
        // Starts the stub server, or reseeds it if this JVM already runs one.
        TestHost.server()
        val protection = searchAndOpen("smart")

        assertEquals("Smartphone Protection", protection.supportActionBar!!.title)
        val sections = sectionTexts(protection)
        println("Plan sections: $sections")
        // containsAll ignores order and any extra texts in the rows.
        assertTrue(sections.containsAll(listOf("Purchase price", "$79.99-$129.99", "Coverage", "Deductible", "What's covered", "Drops and cracked screens")))
        assertEquals("$79.99", protection.findViewById<android.widget.TextView>(R.id.activityProtectionTextViewProtectionPrice).text.toString())
        // the one plan takes one row of 88dp, under the section's 118px title
        val planHeight = sectionRows(protection) { row -> row.takeIf { TestHost.texts(it).contains("Purchase price") }?.layoutParams?.height }
            .filterNotNull().single()
        // The height is in pixels. At density 2.0 it is 88×2 = 176 plus 118, so 294.
        assertEquals((88 * protection.resources.displayMetrics.density).toInt() + 118, planHeight)
    }

    @Test
    fun theImeiSheetOpenWhenTheScreenTurnsCloses() {
        TestHost.server()
        val controller = wizardController(searchAndOpen("smart"))
        controller.get().findViewById<View>(R.id.fragmentReceiptBtnNext).performClick()
        assertTrue(TestHost.idleUntil { controller.get().mCurrentPosition == 1 })
        controller.get().findViewById<View>(R.id.fragmentImeiButtonEnterYourIMEICode).performClick()
        assertTrue(TestHost.idleUntil { controller.get().supportFragmentManager.fragments.any { it is IMEITextFieldFragment } })

        // Recreating the activity stands for turning the screen.
        controller.recreate()
        // A condition that never holds just runs the looper for the full 2 seconds.
        TestHost.idleUntil(2) { false }
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is IMEITextFieldFragment })
        assertTrue(controller.get().findViewById<View>(R.id.fragmentReceiptBtnNext).isShown)
    }

    @Test
    fun aSearchThatFindsNothingClearsTheEarlierResults() {
        TestHost.server()
        val search = searchScreen()
        val field = search.findViewById<EditText>(R.id.edtvSearchAreaEngine)
        val list = search.findViewById<RecyclerView>(R.id.RecyclerViewSeach)
        field.setText("smart")
        // A first search with one result, so the empty search below must clear something.
        TestHost.idleUntil { list.adapter?.itemCount == 1 }
        field.setText("no such product")
        TestHost.idleUntil { list.adapter?.itemCount == 0 }
        // idleUntil's result is ignored above, so the empty list is asserted here.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aPlanPaidWithGooglePayIsStoredAndItsReceiptOpens() {
        val server = TestHost.server()
        PaymentsClient.readyToPayForTest = true
        // With readiness on and this answer prepared, the Google Pay button completes with this
        // card token.
        PaymentsClient.nextPaymentDataForTest = PaymentData.fromJson(
            """{"apiVersion":2,"apiVersionMinor":0,"paymentMethodData":{"type":"CARD","tokenizationData":{"type":"PAYMENT_GATEWAY","token":"tok_visa_4242"}}}""")
        val wizard = toWizard(searchAndOpen("smart"))
        toPurchasePage(wizard)

        wizard.findViewById<View>(R.id.fragmentPurchaseProtectionImageButtonGooglePay).performClick()
        val receipt = receiptScreen()

        // single() also checks that exactly one purchase reached the server.
        val purchase = server.purchases.single()
        assertEquals("tok_visa_4242", purchase.get("payment_token").asString)
        assertEquals("ana.lee@example.com", purchase.get("email").asString)
        assertEquals("490154203237518", purchase.get("imei").asString)
        assertEquals("200 Market Street", purchase.get("address").asString)
        assertEquals("California", purchase.get("state").asString)
        assertEquals("cov_p1_12", purchase.getAsJsonArray("purchases")[0].asJsonObject.get("coverage_id").asString)
        assertEquals(purchase.get("receiptURL").asString, shadowOf(receipt.findViewById<WebView>(R.id.activityWebViewerWebView)).lastLoadedUrl)
        // the receipt is downloaded from the share item
        assertTrue(shadowOf(receipt).clickMenuItem(R.id.web_viewer_menu_share))
        // The share item saves the receipt under Downloads, named by the purchase id.
        val pdf = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Downloads/${purchase.get("id").asString}.pdf")
        assertTrue(TestHost.idleUntil { pdf.length() > 0 })
        // Checks the file begins with the PDF header, not just that it is non-empty.
        assertTrue(pdf.readText().startsWith("%PDF"))
        // back from the receipt: the categories again
        receipt.onBackPressed()
        // Going back from the receipt starts the category list again.
        assertEquals(AllCategoriesActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun anUnpaidGooglePayAnswerBuysNothing() {
        val server = TestHost.server()
        // Readiness is on, but no payment answer is prepared.
        PaymentsClient.readyToPayForTest = true
        val wizard = toWizard(searchAndOpen("smart"))
        toPurchasePage(wizard)

        wizard.findViewById<View>(R.id.fragmentPurchaseProtectionImageButtonGooglePay).performClick()
        // Runs the looper for 3 seconds so any late purchase would have time to arrive.
        TestHost.idleUntil(3) { false }

        assertTrue(server.purchases.isEmpty())
        assertEquals(3, wizard.mCurrentPosition)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun aReceiptDateTheCoverageRefusesShowsTheServersMessage() {
        TestHost.server()
        val wizard = toWizard(searchAndOpen("smart"))
        // The L is needed because 90 days in milliseconds is 7,776,000,000, which overflows an
        // Int. The date is written in the field's MM/dd/yyyy form.
        val longAgo = SimpleDateFormat("MM/dd/yyyy").format(Date(System.currentTimeMillis() - 90L * 24 * 3600 * 1000))
        wizard.findViewById<EditText>(R.id.fragmentDatePicker).setText(longAgo)
        val shown = ShadowDialog.getShownDialogs().size
        wizard.findViewById<View>(R.id.fragmentReceiptBtnNext).performClick()

        assertTrue(TestHost.idleUntil { alert(shown) != null })
        // The alert's texts are the failure message, so a mismatch shows what the dialog actually
        // said.
        assertTrue(alertText(shown).toString(), alertText(shown).contains("The device must have been bought within the last 30 days for this coverage."))
        // A refused date keeps the wizard on the receipt page.
        assertEquals(0, wizard.mCurrentPosition)
    }
}
