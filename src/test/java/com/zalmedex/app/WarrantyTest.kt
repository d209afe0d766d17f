/*
 * Exercises the warranty replacement purchase that starts from a case card's claim button. The
 * user is saved into SharePref straight from the server's record, and the account list is launched
 * directly. openReplacement must run before openOrderSummary, because the summary is reached from
 * the loaded replacement screen through the disclosure. Payments are driven through
 * PaymentSheet.nextResultForTest and the server's paymentSheets entries. Checks read back the
 * server's orders and claims and the checkout kept in SharePref, including the resend of an
 * unfinished checkout when Main starts.
 */
package com.zalmedex.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.Checkout
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.adapters.ViewAccountRecyclerAdapter
import com.zalmedex.app.ui.main.zalmedexFolder.warranty.WarrantyActivityMain
import com.zalmedex.app.utilsKotlin.managers.SharePref
import com.zalmedex.stubs.server.Store
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Warranty: the replacement purchase from the warranty card, and its resend at start. */
@RunWith(RobolectricTestRunner::class)
class WarrantyTest {
    /**
     * Because this is a getter, the application is looked up on every use rather than held in a
     * field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestHost.forgetEarlierApplication()

    private fun signIn(): Store {
        val server = TestHost.server()
        // No login call is made here; the server's record for the email is turned into JSON text
        // and read back as a User.
        SharePref(app).saveUserDetail(Gson().fromJson(server.userByEmail("ana.lee@example.com").toString(), User::class.java))
        return server
    }

    /**
     * A missing dialog counts as not loading, so the wait also ends when no dialog was ever shown.
     */
    private fun idleWhileLoading() = TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true }

    /** Account list → the case card's "file a claim": the replacement item, once it has loaded. */
    private fun openReplacement(): ActivityController<WarrantyActivityMain> {
        val account = TestHost.launch<AccountMainActivity>(Intent(app, AccountMainActivity::class.java))
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        TestHost.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as ViewAccountRecyclerAdapter
        // A holder is created and bound for every position with its own view type, with no
        // scrolling needed. The first one whose texts include the case product is used, and first
        // throws if none does.
        val card = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }.first { TestHost.texts(it.itemView).contains("ArmorCase Rugged") }
        card.itemView.findViewById<View>(R.id.protectionFileClaim).performClick()

        var started: Intent? = null   // the permission request the screen makes is skipped
        // Started intents without a component are drawn off and dropped until one naming an
        // activity appears.
        TestHost.idleUntil { started = shadowOf(app).nextStartedActivity; started?.component != null }
        // A controller is kept rather than the bare activity, so a test can recreate the screen
        // later.
        val replacement = TestHost.controller<WarrantyActivityMain>(started!!)
        assertTrue(idleWhileLoading())
        assertTrue(TestHost.texts(replacement.get().window.decorView).contains("ArmorCase Rugged"))
        return replacement
    }

    /** The replacement item → disclosure → order summary. */
    private fun openOrderSummary(sheet: Boolean = true, replacement: ActivityController<WarrantyActivityMain> = openReplacement()): WarrantyActivityMain {
        val warranty = replacement.get()
        warranty.findViewById<View>(R.id.fragmentWarrantyContinueButton).performClick()
        TestHost.idleUntil { warranty.findViewById<View>(R.id.fragmentWarrantyAgreeAndContinueButton) != null }
        warranty.findViewById<View>(R.id.fragmentWarrantyAgreeAndContinueButton).performClick()
        // the order summary keeps the sheet it got from the server
        TestHost.idleUntil(if (sheet) 10 else 2) { !SharePref(app).loadStripeRequest().payment_intent_id.isNullOrEmpty() && ShadowDialog.getLatestDialog()?.isShowing != true }
        return warranty
    }

    @Test
    fun aCompletedPaymentStoresTheOrderAndShowsTheSuccessScreen() {
        val server = signIn()
        val replacement = openReplacement()
        var warranty = openOrderSummary(replacement = replacement)
        // The total is shown prefixed with its currency code.
        assertEquals("USD 11.95", warranty.findViewById<TextView>(R.id.txt_total).text.toString())

        // the test's own call: the sheet completes and the payment service marks the intent paid
        PaymentSheet.nextResultForTest = PaymentSheetResult.Completed
        // single() fails unless the order summary created exactly one sheet on the server; that
        // sheet is marked succeeded before checkout.
        server.paymentSheets.single().addProperty("payment_intent_status", "succeeded")
        warranty.findViewById<View>(R.id.activityWarrantyOrderCheckoutButton).performClick()
        TestHost.idleUntil { warranty.supportFragmentManager.findFragmentByTag("WarrantyPaymentSuccess")?.isVisible == true }

        val order = server.orders.single()
        assertEquals("reg_ana_case", order.s("registration_id"))
        // The order carries the sheet's payment intent id, which ties the payment to the order.
        assertEquals(server.paymentSheets.single().s("payment_intent_id"), order.s("payment_intent_id"))
        assertEquals("200 Market Street", order.o("order").o("shipping_details").o("address").s("street"))
        assertEquals("Submitted", server.claimsOf("reg_ana_case", "warranty").single().s("claim_status"))
        assertEquals(app.getString(R.string.lbl_payment_complete), warranty.findViewById<TextView>(R.id.activityPaymentSendFeedbackTitle).text.toString())
        // the screen turns: the success screen the system recreates keeps its title
        replacement.recreate()
        warranty = replacement.get()
        // The condition never holds, so this only runs the looper for the short limit while the
        // recreated screen settles.
        TestHost.idleUntil(2) { false }
        assertEquals(app.getString(R.string.lbl_payment_complete), warranty.findViewById<TextView>(R.id.activityPaymentSendFeedbackTitle).text.toString())

        warranty.findViewById<View>(R.id.activityPaymentSuccessViewAccountButton).performClick()
        var next: Intent? = null
        TestHost.idleUntil { next = shadowOf(app).nextStartedActivity; next?.component != null }
        // The success screen's view-account button leads back to AccountMainActivity.
        assertEquals(AccountMainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aProductWhoseDetailsTheServerLacksStillShowsItsReplacementPrice() {
        val server = signIn()
        server.catalogue.getAsJsonArray("products").removeAll { it.asJsonObject.get("product_barcode_id").asString == "pb_1002" }
        val warranty = openReplacement().get()
        // With the product's details missing from the catalogue, the cost still shows, as zero in
        // USD.
        assertEquals("USD 0.00", warranty.findViewById<TextView>(R.id.activity_warranty_cost).text.toString())
    }

    @Test
    fun aCancelledPaymentLeavesNoOrder() {
        val server = signIn()
        val warranty = openOrderSummary()

        // No result is set for the sheet here, and the test expects the canceled-payment toast
        // that follows.
        warranty.findViewById<View>(R.id.activityWarrantyOrderCheckoutButton).performClick()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_payment_canceled) }
        // This extra idle lets anything the cancel might still send reach the server before the
        // assertions.
        TestHost.idleUntil(2) { false }

        assertEquals(app.getString(R.string.txt_payment_canceled), ShadowToast.getTextOfLatestToast())
        assertTrue(server.orders.isEmpty())
        assertTrue(server.claimsOf("reg_ana_case", "warranty").isEmpty())
        assertTrue(warranty.supportFragmentManager.findFragmentByTag("WarrantyOrderSummary")!!.isVisible)
        assertTrue(warranty.findViewById<View>(R.id.activityWarrantyOrderCheckoutButton).isEnabled)   // the user can pay again
    }

    @Test
    fun aFreeReplacementOrdersWithoutTheSheet() {
        val server = signIn()
        server.registration("reg_ana_case").addProperty("coverage_type_amount", "0.00")   // the company pays the shipping
        // The order summary is opened with sheet = false, so it waits only the short limit.
        val warranty = openOrderSummary(sheet = false)

        warranty.findViewById<View>(R.id.activityWarrantyOrderCheckoutButton).performClick()
        TestHost.idleUntil { warranty.supportFragmentManager.findFragmentByTag("WarrantyPaymentSuccess")?.isVisible == true }

        val order = server.orders.single()
        // The kind "zero" marks an order placed without a payment, and no sheet was created for
        // it.
        assertEquals("zero", order.s("kind"))
        assertTrue(server.paymentSheets.isEmpty())
        assertEquals("Submitted", server.claimsOf("reg_ana_case", "warranty").single().s("claim_status"))
        assertEquals(app.getString(R.string.lbl_your_claim_submitted), warranty.findViewById<TextView>(R.id.activityPaymentSendFeedbackTitle).text.toString())
    }

    @Test
    fun anUnfinishedCheckoutIsResentWhenTheAppStarts() {
        val server = signIn()
        // paid through the sheet, but the app closed before its order went out
        server.paymentSheets.add(JsonObject().apply {
            addProperty("payment_intent_id", "pi_unfinished"); addProperty("payment_intent_status", "succeeded")
            addProperty("amount", 11.95); addProperty("user_id", "usr_ana")
        })
        val pref = SharePref(app)
        // The claimed product's id, name, amounts and currency are stored as the claim flow keeps
        // them.
        pref.saveFileClaimProduct("pb_1002", "ArmorCase Rugged", "11.95", "0.00", "USD")
        // The saved checkout carries the same payment intent id as the succeeded sheet added
        // above.
        pref.saveCheckout(Checkout(total_amount = "11.95", customer_id = "cus_usr_ana", payment_intent_id = "pi_unfinished",
            payment_intent_secret = "pi_unfinished_secret", ephemeral_key = "ek_test", name = "Ana Lee", email = "ana.lee@example.com",
            phone = "4155550101", street = "200 Market Street", unit_number = "5", city = "San Francisco", state = "CA",
            country = "US", zip_code = "94105", registration_id = "reg_ana_case"))

        // Launching Main is the only step taken; sending the order is left to what runs at start.
        TestHost.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // The wait requires both the order on the server and the stored checkout losing its
        // payment intent id.
        TestHost.idleUntil { server.orders.isNotEmpty() && SharePref(app).loadCheckout().payment_intent_id.isNullOrEmpty() }

        val order = server.orders.single()
        assertEquals("pi_unfinished", order.s("payment_intent_id"))
        assertEquals("reg_ana_case", order.s("registration_id"))
        // The checkout's payment intent id is cleared, so a later start finds no unfinished
        // checkout to send again.
        assertTrue(SharePref(app).loadCheckout().payment_intent_id.isNullOrEmpty())
    }
}
