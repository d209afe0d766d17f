/*
 * Shows the numbered steps of the claim process and routes the user onward: back closes the
 * screen, close asks for confirmation and the claim button opens RegistrationDetailOneActivity.
 * onCreate binds the layout and creates SharePref before initViews and clickListeners run.
 * goToMenu restarts MainActivity from whatever Context it is given.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityClaimInstructionAcctivityBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.mainActivityFolder.MainActivity
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class ClaimInstructionActivity : BaseActivity() {


    private lateinit var binding: ActivityClaimInstructionAcctivityBinding
    private var title: TextView? = null
    private var logo: ImageView? = null
    private var back_btn: ImageView? = null
    private var close_btn: ImageView? = null
    private var claim_btn: CardView? = null
    private lateinit var sharePref: SharePref
    private lateinit var vb: Vibrator


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClaimInstructionAcctivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePref = SharePref(this)
        initViews()
        clickListeners()
    }

    private fun clickListeners() {
        //back btn
        binding.accInfoBack.setOnClickListener {
            // Back only finishes this screen, so the activity that launched it shows again.
            finish()
        }

        //cancel btn
        binding.accInfoClose.setOnClickListener {
            exitAlertDialog()
        }

        //file a claim btn
        binding.accInfoClaimBtn
            .setOnClickListener {
                toNextScreen()
            }

    }


    private fun toNextScreen() {
        startActivity(
            Intent(this, RegistrationDetailOneActivity::class.java)
        )
        // finishAfterTransition lets any running exit transition complete before this activity
        // closes, so back on the next screen does not return here.
        finishAfterTransition()
    }


    private fun initViews() {
        // vb is set here, and ClaimDetailPhotosActivity sets its own the same way, but neither
        // screen vibrates in the shown code.
        vb = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        // Each label is prefixed with its position; for example, the third entry reads "3. "
        // followed by the submit-repair-receipt text. The list stays local to this method.
        val itemsName: MutableList<String> = ArrayList()

        itemsName.add("1. " + resources.getString(R.string.lbl_file_a_claim_step))
        itemsName.add("2. " + resources.getString(R.string.lbl_repair_device_repair_center_step))
        itemsName.add("3. " + resources.getString(R.string.lbl_submit_repair_receipt_step))
        itemsName.add("4. " + resources.getString(R.string.lbl_we_will_review_repair_step))
        itemsName.add("5. " + resources.getString(R.string.lbl_get_paid_step))


    }

    private fun exitAlertDialog() {
        customDialog().alertDialog(getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false,
            getString(R.string.btn_yes),
            getString(R.string.btn_no),

            object : AlertDialogInterface {
                // Confirming the exit finishes with RESULT_OK; the negative button does nothing,
                // leaving the screen open.
                override fun onPositiveClicked() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onNegativeClicked() {

                }
            }
        )
    }

    fun goToMenu(context: Context) {
        val i = Intent(context, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. The intent
        // is started through the passed Context, not this activity.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(i)
    }


}
