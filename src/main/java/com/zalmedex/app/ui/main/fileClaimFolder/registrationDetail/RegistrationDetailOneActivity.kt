/*
 * Shows the saved product details for a claim and lets the user move on only after ticking a
 * confirmation box. onCreate binds the layout, attaches the listeners and then fills the fields
 * from SharePref. Ticking the box styles the next button, makes it clickable and attaches its
 * handler; unticking restyles it and turns clickability off. Back returns to the claim
 * instructions and next opens the second details screen, and both paths finish this screen. Close
 * asks for confirmation first.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Vibrator
import android.text.Editable
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityRegistrationDetailOneBinding
import com.zalmedex.app.utilsKotlin.dialogs.CustomDialogs
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class RegistrationDetailOneActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistrationDetailOneBinding
    private lateinit var vb: Vibrator
    private lateinit var sharePref: SharePref

    /**
     * Created on first use, so a dialog helper is built only if the close button is pressed.
     */
    private val mCustomDialogs by lazy {
        CustomDialogs(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationDetailOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        vb = getSystemService(VIBRATOR_SERVICE) as Vibrator
        sharePref = SharePref(this)

        clickListeners()
        setTextFromPrefs()

    }

    private fun setTextFromPrefs() {
        binding.run {
            // Each saved string is wrapped in a new Editable before it is set, so every field
            // shows exactly what SharePref returns for the current claim.
            regProBarcode.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailBarcodeId())
            )
            regProName.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailProductName())
            )
            regProPlan.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailPlan())
            )
            regProCoverageType.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailType())
            )
            regProPurchaseDate.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailPurchaseDate())
            )
            regProDevice.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailDeviceName())
            )
            regProImei.setText(
                Editable.Factory.getInstance().newEditable(sharePref.loadFileClaimProductDetailIMEI())
            )
            // Tablets and watches are identified by serial number instead of IMEI
            if (sharePref.loadScreenGuarantee()){
                // The label changes only when the screen-guarantee flag is true and the category
                // name equals one of these two strings exactly. Any other category, or a false
                // flag, keeps the label the layout gives.
                if (sharePref.loadCategoryName()=="Tablet"){
                    imeiTitleClaim.setText("Serial Number")
                }else if (sharePref.loadCategoryName()=="SmartWatch"){
                    imeiTitleClaim.setText("Serial Number")
                }
            }

        }
    }

    private fun clickListeners() {
        binding.run {
            // Back explicitly starts the instructions screen with a slide-from-left animation
            // instead of relying on the back stack, then finishes this screen.
            accInfoBack.setOnClickListener {
                startActivity(Intent(this@RegistrationDetailOneActivity, ClaimInstructionActivity::class.java))
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            }
            accInfoClose.setOnClickListener {
                exitAlertDialog()
            }
            // The checkbox gates the next button: clickable and focusable follow isChecked on
            // every change, in both directions.
            regProConfirmDetail.setOnCheckedChangeListener { _, isChecked ->
                regProNextBtn.isClickable = isChecked
                regProNextBtn.isFocusable = isChecked
                if (isChecked) {
                    binding.run {
                        regProNextBtn.setCardBackgroundColor(
                            ContextCompat.getColor(
                                this@RegistrationDetailOneActivity,
                                R.color.colorPrimaryDark
                            )
                        )
                        regProNextBtnLbl.setBackgroundResource(R.drawable.custom_button_ripplewhite)
                        regProNextBtnLbl.setTypeface(null, Typeface.BOLD)
                    }
                    // Resolving selectableItemBackground with resolveRefs set to true gives the
                    // resource id of the theme's touch-feedback drawable, which then becomes the
                    // card's foreground.
                    val outValue = TypedValue()
                    applicationContext.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        outValue,
                        true
                    )
                    binding.regProNextBtn.foreground =
                        ContextCompat.getDrawable(this@RegistrationDetailOneActivity, outValue.resourceId)

                    // The handler is reassigned on every tick, replacing the earlier one rather
                    // than stacking. It stays attached after unticking, so blocking taps then
                    // depends on isClickable being false.
                    binding.regProNextBtn.setOnClickListener {
                        toNextScreen()
                    }

                } else {
                    regProNextBtn.run {
                        setCardBackgroundColor(Color.TRANSPARENT)
                        // Unticking also resets the card's corner radius to the 50dp dimension and
                        // gives the label a gray circular background.
                        radius = resources.getDimension(R.dimen._50dp)
                        regProNextBtnLbl.setBackgroundResource(R.drawable.custom_circular_gray_color)
                        regProNextBtnLbl.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }
    }

    private fun toNextScreen() {
        // Finishing here means going back from the second details screen does not return to this
        // one.
        startActivity(Intent(this, RegistrationDetailTwoActivity::class.java))
        finish()
    }

    private fun exitAlertDialog() {
        // Yes sets RESULT_OK and finishes only this activity. No just closes the dialog and leaves
        // the screen as it was.
        mCustomDialogs.alertDialog(
            getString(R.string.lbl_are_you_sure_you_want_to_exit), null,
            null, false, getString(R.string.btn_yes), getString(R.string.btn_no),
            object : AlertDialogInterface {
                override fun onPositiveClicked() {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                override fun onNegativeClicked() {}
            }
        )
    }
}
