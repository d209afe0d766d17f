/*
 * Shows the screen that follows a submitted claim and offers three exits: back, close with a
 * confirmation, and a button that opens the account screen. onCreate inflates the view binding
 * before wiring the listeners, because every listener reaches its views through that binding.
 * Opening the account screen carries four of this screen's views across as shared elements, then
 * finishes this screen. The close path asks first and, on yes, sets a result and starts
 * MainActivity.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Pair
import android.view.View
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityClaimSubmitBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface

class ClaimSubmitActivity : BaseActivity() {
    private lateinit var binding: ActivityClaimSubmitBinding
    private lateinit var vb: Vibrator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityClaimSubmitBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root as View)
        vb = getSystemService(VIBRATOR_SERVICE) as Vibrator
        clickListeners()
    }

    private fun clickListeners() {
        binding.run {
            accInfoBack.setOnClickListener { onBackPressed() }
            accInfoClose.setOnClickListener { exitAlertDialog() }
            // toNextScreen already calls finish before this listener sets the result and calls
            // finish again, so this screen is closing by the time the transition begins.
            viewAcc.setOnClickListener {
                toNextScreen()
                setResult(-1)
                finish()
            }
        }
    }

    private fun toNextScreen() {
        val intent = Intent(this, AccountMainActivity::class.java)
        intent.flags = 335544320
        binding.run {
            // Each view is paired with a transition name. The shared-element animation links a
            // view only to a view in the started screen with the same transition name, so renaming
            // one of these strings drops the animation for that view.
            startActivity(
                intent, ActivityOptions.makeSceneTransitionAnimation(
                    this@ClaimSubmitActivity, *arrayOf<Pair<View, String>>(
                        Pair(
                            accInfoBack as View,
                            "BACK"
                        ),
                        Pair(
                            accInfoClose as View,
                            "CLOSE"
                        ),
                        Pair(
                            accInfoLogo as View,
                            "LOGO"
                        ),
                        Pair(
                            viewAcc as View,
                            "CLAIM"
                        )
                    )
                )
                    .toBundle()
            )
            finish()

        }
    }

    private fun exitAlertDialog() {
        // The message, the two nulls, false and the yes/no labels go to the base class dialog
        // helper as they stand. Only the yes branch acts; no leaves the screen open.
        customDialog().alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit), null, null, false,
            getString(R.string.btn_yes), getString(R.string.btn_no),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    setResult(Activity.RESULT_OK)
                    val intent = Intent(this@ClaimSubmitActivity, MainActivity::class.java)
                    intent.flags = 67108864
                    startActivity(intent)
                }

                override fun onNegativeClicked() {}
            })
    }
}
