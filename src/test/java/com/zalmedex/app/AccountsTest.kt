/*
 * Robolectric end-to-end tests for the account flows: sign-in, create account, forgot password
 * with OTP, the emailed OTP link, and My account. Each test starts a fresh test server through
 * TestHost and drives real activities and dialogs by view id. Small helpers launch the splash
 * screen into the main screen, type and click, wait for texts on screens, dialogs and toasts, and
 * pass activity results on by hand. The assertions check both the UI and the server's stored state
 * (users, outbox messages, passwords, last_login) as well as what SharePref holds locally.
 */
package com.zalmedex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.ui.main.protectionPlanFolder.Splash.SplashActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.zalmedexFolder.login_create_account.FormWizard
import com.zalmedex.app.ui.main.zalmedexFolder.my_account.MyAccountActivity
import com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.WizardMainActivity
import com.zalmedex.app.utilsKotlin.managers.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Accounts: sign in, create account, forgot password / OTP / reset, my account. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * Getters, so each use reads the current application and builds a new SharePref over it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharePref(app)

    /**
     * Launches the splash screen with the launcher's action and category, then takes the
     * MainActivity it opens.
     */
    private fun start(): MainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        TestHost.launch<SplashActivity>(launcher)
        val main = TestHost.next<MainActivity>()
        // The condition is false while there is no dialog at all (null is not equal to false), so
        // this waits until a dialog has appeared and is no longer showing.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        return main
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Passes when the text appears as a substring of any text under the decor view; on failure the
     * message lists everything the screen showed.
     */
    private fun Activity.shows(text: String) = assertTrue("no '$text' on ${javaClass.simpleName}: ${TestHost.texts(window.decorView)}",
        TestHost.idleUntil { TestHost.texts(window.decorView).any { it.contains(text) } })

    /**
     * Only the most recent dialog counts, and only while it is showing; a dismissed one gives
     * null.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun dialogTexts() = dialog()?.let { TestHost.texts(it.window!!.decorView) } ?: emptyList()
    /**
     * Fails with the dialog's current texts in the message if no text of the showing dialog ever
     * contains the given one.
     */
    private fun waitForDialog(text: String) =
        assertTrue("no dialog says '$text': ${dialogTexts()}", TestHost.idleUntil { dialogTexts().any { it.contains(text) } })

    /** Main → "View account" while logged out → the sign-in page of the form wizard, filled and sent. */
    private fun signIn(main: MainActivity, email: String, password: String): FormWizard {
        main.click(R.id.homeViewAccountBtn)
        val wizard = TestHost.next<FormWizard>()
        wizard.type(R.id.loginEmailTIET, email)
        wizard.type(R.id.loginPasswordTIET, password)
        wizard.click(R.id.login_submit_button)
        return wizard
    }

    /** The register wizard, at the survey step's hand-over to a guest, opens create account (LOAD_FRAGMENT 44). */
    private fun openCreateAccount(): FormWizard {
        TestHost.launch<WizardMainActivity>(Intent(app, WizardMainActivity::class.java)).SurveyQuestions()
        return TestHost.next()
    }

    /**
     * The latest toast's view texts joined together, or an empty string when there is no toast or
     * it has no view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { TestHost.texts(it) }?.joinToString() ?: ""

    /**
     * Puts one character of otp into each of the four boxes in order. A dialog must be showing and
     * otp must have at least four characters, otherwise this throws.
     */
    private fun typeOtp(otp: String) {
        val otpDialog = dialog()!!
        listOf(R.id.custom_otp_one_TIET, R.id.custom_otp_two_TIET, R.id.custom_otp_three_TIET, R.id.custom_otp_four_TIET)
            .forEachIndexed { i, id -> otpDialog.findViewById<EditText>(id).setText(otp.substring(i, i + 1)) }
    }

    /** What the host does when a started activity finishes: hand its result to the caller. */
    private fun returnResult(from: Activity, to: Activity) {
        // Waits until from is finishing, then passes its result code and result intent to the
        // caller through the shadow's receiveResult.
        assertTrue(TestHost.idleUntil { from.isFinishing })
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    @Test
    fun signInFromTheMainScreenOpensTheAccountList() {
        val server = TestHost.server()
        val wizard = signIn(start(), "ana.lee@example.com", "secret12")

        val account = TestHost.next<AccountMainActivity>()
        assertTrue(wizard.isFinishing)
        val list = account.findViewById<RecyclerView>(R.id.viewAccountRecyclerView)
        // The list counts only once it is shown and holds one row per registration the server has
        // for usr_ana.
        assertTrue(TestHost.idleUntil { list.isShown && list.adapter?.itemCount == server.registrationsOf("usr_ana").size })
        assertEquals("usr_ana", prefs.loadUserDetails().id)
        // A successful sign-in is expected to record last_login for the user on the server.
        assertNotNull(server.userById("usr_ana").get("last_login"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        TestHost.server()
        val wizard = signIn(start(), "ana.lee@example.com", "wrong-one")

        waitForDialog("The email or password you entered is incorrect.")
        assertFalse(wizard.isFinishing)
        // A refused sign-in keeps the wizard open and leaves the local login flag unset.
        assertFalse(prefs.isLogin)
    }

    @Test
    fun emptyFieldsAreNotSent() {
        val server = TestHost.server()
        val wizard = signIn(start(), "", "abc")

        // The error is read from the TextInputLayout two parents above the EditText.
        val til = { id: Int -> wizard.findViewById<EditText>(id).parent.parent as TextInputLayout }
        assertEquals(app.getString(R.string.err_txt_email_is_required), til(R.id.loginEmailTIET).error)
        // "abc" has three characters, so the five-character password rule fails as well as the
        // empty-email rule.
        assertEquals(app.getString(R.string.err_txt_password_requires_5_characters), til(R.id.loginPasswordTIET).error)
        // A short wait that must come out false: no user gained last_login, so no sign-in reached
        // the server.
        assertFalse(TestHost.idleUntil(2) { server.users.any { it.has("last_login") } })
    }

    @Test
    fun createAccountFromTheRegisterWizardStoresTheUserAndSignsIn() {
        val server = TestHost.server()
        val wizard = openCreateAccount()
        // The address is typed in mixed case, while the lookup below uses its lower-case form.
        wizard.type(R.id.create_account_email_TIET, "New.Person@example.com")
        wizard.type(R.id.create_account_password_TIET, "pass123")
        wizard.click(R.id.create_account_submit_button)

        assertTrue(TestHost.idleUntil { wizard.isFinishing })
        val stored = server.userByEmail("new.person@example.com")
        assertEquals("pass123", stored.get("password").asString)
        assertNotNull(stored.get("last_login"))
        assertEquals(stored.get("id").asString, prefs.loadUserDetails().id)
        // the flag is stored on the request's thread just after the screen has closed
        assertTrue(TestHost.idleUntil { prefs.isLoggedIn })
        assertEquals(19, shadowOf(wizard).resultCode)
        assertEquals(17, shadowOf(wizard).resultIntent.getIntExtra("SCANNER", 0))
    }

    @Test
    fun anExistingEmailCannotBeRegisteredAgain() {
        val server = TestHost.server()
        val wizard = openCreateAccount()
        wizard.type(R.id.create_account_email_TIET, "sam.park@example.com")
        wizard.type(R.id.create_account_password_TIET, "another1")
        wizard.click(R.id.create_account_submit_button)

        waitForDialog("An account with this email already exists.")
        assertFalse(wizard.isFinishing)
        // The count stays at two because the refused registration added no user.
        assertEquals(2, server.users.size)
    }

    @Test
    fun forgotPasswordThenTheOtpThenANewPasswordThatSignsIn() {
        val server = TestHost.server()
        val main = start()
        main.click(R.id.homeViewAccountBtn)
        val wizard = TestHost.next<FormWizard>()
        wizard.click(R.id.login_forgot_password)
        // Forgot password first shows a support dialog. Dismissing it with the negative button
        // leaves the reset-password form ready for the email.
        waitForDialog(app.getString(R.string.lbl_web_address_support))
        dialog()!!.findViewById<View>(R.id.alertDialogNegativeButton).performClick() // "Not now"
        wizard.type(R.id.resetPasswordEmailTIET, "sam.park@example.com")
        wizard.click(R.id.resetPasswordSubmitButton)
        waitForDialog(app.getString(R.string.lbl_password_reset_successful))
        dialog()!!.findViewById<View>(R.id.alertDialogPositiveButton).performClick()

        // the wizard hands the e-mail back to the main screen, which asks for the code it was sent
        returnResult(wizard, main)
        // The dialog that asks for the code shows the address it was sent to.
        waitForDialog("sam.park@example.com")
        // server.otp gives the code the server issued for that address.
        typeOtp(server.otp("sam.park@example.com"))
        // The OK button of the success dialog only appears once the code has been accepted.
        assertTrue(TestHost.idleUntil { dialog()?.findViewById<View>(R.id.customSuccessOtpOk) != null }) // signed in
        dialog()!!.findViewById<View>(R.id.customSuccessOtpOk).performClick()
        assertEquals("usr_sam", prefs.loadUserDetails().id)
        // This flag marks a sign-in with the temporary password, and My account checks it further
        // down.
        assertTrue(prefs.isPasswordResetInOTP)

        // signed in with the temporary password: My account asks for a new one, without the old one
        Thread.sleep(1000) // debounceClick ignores a second tap on the same button within a second
        // The earlier tap on this button was more than a second ago, so debounceClick lets this
        // one through.
        main.click(R.id.homeViewAccountBtn)
        val account = TestHost.next<AccountMainActivity>()
        account.click(R.id.viewAccountImageView)
        val myAccount = TestHost.next<MyAccountActivity>()
        myAccount.click(R.id.myAccountChangePasswordText)
        val reset = dialog()!!
        // While the reset flag is set, the old-password field is hidden, so only the new password
        // is asked for.
        assertEquals(View.GONE, reset.findViewById<View>(R.id.customResetPasswordOldPasswordLayout).visibility)
        reset.findViewById<EditText>(R.id.customResetPasswordNewPasswordTIET).setText("fresh789")
        reset.findViewById<EditText>(R.id.customResetPasswordConfirmPasswordTIET).setText("fresh789")
        reset.findViewById<View>(R.id.customResetPasswordChangePasswordBTN).performClick()
        waitForDialog(app.getString(R.string.lbl_update_success))
        dialog()!!.findViewById<View>(R.id.alertDialogPositiveButton).performClick()
        // A successful change clears the reset flag.
        assertFalse(prefs.isPasswordResetInOTP)
        assertEquals("fresh789", server.userById("usr_sam").get("password").asString)

        // the new password signs in
        prefs.deleteUser()
        Thread.sleep(1000) // debounceClick ignores a second tap on the same button within a second
        // After deleteUser above, View account leads to the sign-in form again, which signIn
        // expects.
        signIn(main, "sam.park@example.com", "fresh789")
        TestHost.next<AccountMainActivity>()
        assertEquals("usr_sam", prefs.loadUserDetails().id)
    }

    @Test
    fun theEmailedLinkOpensTheOtpDialogAWrongCodeIsRefusedAndAResentOneSignsIn() {
        val server = TestHost.server()
        // The otp value in the link is not one the server issued, so its check is refused.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zalmedex://otp?otp=0000&email=sam.park@example.com&is_set_password=false"))
            .setPackage(app.packageName)
        // Resolving the implicit intent checks that the manifest sends the link to MainActivity
        // before launching it explicitly.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo // the manifest's intent filter
        assertEquals(MainActivity::class.java.name, target.name)
        TestHost.launch<MainActivity>(link.setClassName(app, target.name))

        // the link's code fills the four fields by itself and is checked: the server refuses it
        assertTrue(TestHost.idleUntil { toast().contains("The code is invalid or has expired.") })
        assertFalse(prefs.isLogin)
        dialog()!!.findViewById<View>(R.id.custom_otp_send_again_BTN).performClick()
        // Send again makes the server put an otp message in its outbox; server.otp then returns
        // that new code.
        assertTrue(TestHost.idleUntil { server.outbox.any { it.get("type").asString == "otp" } })
        typeOtp(server.otp("sam.park@example.com"))
        assertTrue(TestHost.idleUntil { prefs.loadUserDetails().id == "usr_sam" })
        // A sign-in by emailed code leaves the server marking the password as temporary.
        assertTrue(server.userById("usr_sam").get("is_temporary_password").asBoolean)
    }

    @Test
    fun myAccountShowsThePointsAndARedeemReachesTheOutbox() {
        val server = TestHost.server()
        signIn(start(), "ana.lee@example.com", "secret12")
        val account = TestHost.next<AccountMainActivity>()
        account.click(R.id.viewAccountImageView)

        val myAccount = TestHost.next<MyAccountActivity>()
        myAccount.shows("Ana Lee")
        myAccount.shows(app.getString(R.string.lbl_joined_on, "2/1/24"))
        // Points arrive from the server asynchronously, so the field is polled until it reads
        // 1200.
        assertTrue(TestHost.idleUntil { myAccount.findViewById<EditText>(R.id.myAccountPointsTIET).text.toString() == "1200" })
        myAccount.click(R.id.myAccountRedeemPointsText)

        assertTrue(TestHost.idleUntil { server.outbox.any { it.get("type").asString == "redeem_points" } })
        // A redeem takes all the points: the server's balance goes from 1200 to 0, and the field
        // follows below.
        assertEquals("0", server.userById("usr_ana").get("points").asString)
        assertTrue(TestHost.idleUntil { myAccount.findViewById<EditText>(R.id.myAccountPointsTIET).text.toString() == "0" })
    }

    @Test
    fun withNoPointsRedeemSendsNothing() {
        val server = TestHost.server()
        signIn(start(), "sam.park@example.com", "secret34")
        TestHost.next<AccountMainActivity>().click(R.id.viewAccountImageView)
        val myAccount = TestHost.next<MyAccountActivity>()
        assertTrue(TestHost.idleUntil { myAccount.findViewById<EditText>(R.id.myAccountPointsTIET).text.toString() == "0" })

        // With zero points the redeem text is dimmed to half alpha, and the tap below must not
        // reach the server.
        assertEquals(0.5f, myAccount.findViewById<View>(R.id.myAccountRedeemPointsText).alpha)
        myAccount.click(R.id.myAccountRedeemPointsText)
        // A short wait that must come out false: the outbox stayed empty.
        assertFalse(TestHost.idleUntil(2) { server.outbox.isNotEmpty() })
    }

    @Test
    fun changePasswordWithAWrongOldPasswordShowsTheServersMessage() {
        val server = TestHost.server()
        signIn(start(), "sam.park@example.com", "secret34")
        TestHost.next<AccountMainActivity>().click(R.id.viewAccountImageView)
        val myAccount = TestHost.next<MyAccountActivity>()
        myAccount.click(R.id.myAccountChangePasswordText)
        val reset = dialog()!!
        reset.findViewById<EditText>(R.id.customResetPasswordOldPasswordTIET).setText("not-mine")
        reset.findViewById<EditText>(R.id.customResetPasswordNewPasswordTIET).setText("fresh789")
        reset.findViewById<EditText>(R.id.customResetPasswordConfirmPasswordTIET).setText("fresh789")
        reset.findViewById<View>(R.id.customResetPasswordChangePasswordBTN).performClick()

        waitForDialog("The old password is incorrect.")
        // The refused change leaves the stored password untouched.
        assertEquals("secret34", server.userById("usr_sam").get("password").asString)
    }
}
