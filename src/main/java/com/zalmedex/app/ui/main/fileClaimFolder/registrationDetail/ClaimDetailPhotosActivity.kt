/*
 * Shows the photo whose URI arrives in the "Image" extra, sets the title and description from the
 * guarantee type stored in SharePref, and lets the user submit the claim, retake the photo or
 * leave. Confirming calls FileClaimViewModel.requestSubmitClaim with the registration ID from
 * SharePref. The activity then reacts only through LiveData observers: it shows a progress dialog
 * while the loader flag is true and, once the submitted flag turns true, opens ClaimSubmitActivity
 * and clears the stored claim data. The view model must exist before the observers are registered,
 * so onCreate calls its helpers in a fixed order.
 */
package com.zalmedex.app.ui.main.fileClaimFolder.registrationDetail

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityClaimDetailPhotosBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.ui.main.fileClaimFolder.FileClaimViewModel
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref

class ClaimDetailPhotosActivity : BaseActivity() {


    private lateinit var binding: ActivityClaimDetailPhotosBinding
    private lateinit var mViewModel: FileClaimViewModel
    private lateinit var uri: String
    private lateinit var sharePref: SharePref
    private lateinit var vb: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityClaimDetailPhotosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vb = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        sharePref = SharePref(this)

        // The activity must be started with an "Image" string extra; if it is missing, !! throws
        // and onCreate fails before anything is bound. The same string is passed on when the user
        // changes the photo.
        uri = intent.getStringExtra("Image")!!
        binding.brokenScreenImage.setImageURI(Uri.parse(uri))

        // prepareInitializer must run before observers, because observers reads the lateinit
        // mViewModel and would throw UninitializedPropertyAccessException otherwise.
        prepareInitializer()
        observers()
        clickListeners()
    }

    private fun observers() {
        // Only a non-null true value acts here; null and false are ignored, so the screen stays
        // until the submission succeeds.
        mViewModel.isClaimSubmitted().observe(this) {
            it?.let { it1 ->
                if (it1) {
                    Log.wtf("app-claim", "Observer value $it1")
                    // The next screen starts before this one finishes, and RESULT_OK tells the
                    // caller that the flow completed.
                    toNextScreen()
                    setResult(RESULT_OK)
                    finish()
                    sharePref.deleteClaimData()
                }
            }
        }

        // Each true shows the progress dialog with the submitting label and each false hides it,
        // so the dialog tracks the view model's loader state.
        mViewModel.isLoader().observe(this) {
            if (it) {
                customDialog()
                    .showProgressBar(
                        getString(R.string.lbl_submitting)
                    )
            } else {
                customDialog().hideDialog()
            }
        }
    }

    private fun prepareInitializer() {
        mViewModel = ViewModelProvider(this)[FileClaimViewModel::class.java]
    }

    fun requestSubmitClaim(id: String) {
        mViewModel.requestSubmitClaim(id)
    }


    @SuppressLint("SetTextI18n")
    private fun clickListeners() {

        // The guarantee flags are checked in the order screen, case, camera, so if several are
        // stored the first true one decides the texts; if none is true, the layout's own texts
        // stay.
        if (sharePref.loadScreenGuarantee()) {

            //screen Guarantee is selected
            binding.brokenScreenTitle.text =
                resources.getString(R.string.photo_of_broken_screen)
            // For "SmartPhone" and for any category name not listed, the description keeps the
            // layout's text; only "Tablet" and "SmartWatch" replace it.
            when (sharePref.loadCategoryName()) {
                "SmartPhone" -> {
                }
                "Tablet" -> {
                    binding.brokenScreenDescription.text =
                        resources.getString(R.string.take_a_photo_of_your_screen)
                }
                "SmartWatch" -> {
                    binding.brokenScreenDescription.text =
                        resources.getString(R.string.take_a_photo_of_your_screen)
                }
            }

        } else if (sharePref.loadCaseGuarantee()) {

            //case Guarantee is selected
            binding.brokenScreenDescription.text =
                resources.getString(R.string.how_would_you_like_to_take_photo_of_your_broken_device)

        } else if (sharePref.loadCameraGuarantee()) {

            //camera Guarantee is selected
            binding.brokenScreenDescription.text =
                resources.getString(R.string.how_would_you_like_to_take_photo_of_your_broken_device)

        }


        //back btn
        binding.accInfoBack.setOnClickListener {
            // Back opens a new ClaimInstructionActivity with a slide-in from the left, then closes
            // this screen.
            startActivity(
                Intent(
                    this,
                    ClaimInstructionActivity::class.java
                )
            )

            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            finish()
        }

        //cancel btn
        binding.accInfoClose.setOnClickListener {
            exitAlertDialog()
        }

        binding.changePhoto.setOnClickListener {
            val intent =
                Intent(this, RegistrationDetailThreeActivity::class.java)
            // "Screen" set to "DetailsPhoto" and the current URI tell
            // RegistrationDetailThreeActivity which screen sent the user back to retake the photo.
            intent.putExtra("Screen", "DetailsPhoto")
            intent.putExtra("Image", uri)
            startActivity(intent)

            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
            finish()
        }

        binding.confirmPhoto.setOnClickListener {
            Log.wtf("ID-check", "ID : ${sharePref.loadFileClaimProductDetailRegistration()}")
            // The registration ID saved earlier in SharePref is required; if it is absent, !!
            // throws on the click. The outcome arrives through the isClaimSubmitted and isLoader
            // observers.
            requestSubmitClaim(sharePref.loadFileClaimProductDetailRegistration()!!)
        }


    }

    private fun toNextScreen() {
        val intent = Intent(this, ClaimSubmitActivity::class.java)
        // CLEAR_TOP removes any activities above an existing ClaimSubmitActivity in the task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Each view is paired with a transition name, and the shared-element animation links it
        // only to a view on ClaimSubmitActivity with the same name, such as "IMAGE" for the photo.
        val pairs = arrayOf(
            Pair(binding.accInfoBack as View, "BACK"),
            Pair(binding.accInfoClose as View, "CLOSE"),
            Pair(binding.accInfoLogo as View, "LOGO"),
            Pair(binding.confirmPhoto as View, "CLAIM"),
            Pair(binding.brokenScreenImage as View, "IMAGE"),
        )
        val options = ActivityOptions.makeSceneTransitionAnimation(this, *pairs)
        startActivity(intent, options.toBundle())
    }


    private fun exitAlertDialog() {
        customDialog().alertDialog(getString(R.string.lbl_are_you_sure_you_want_to_exit),
            null,
            null,
            false,
            getString(R.string.btn_yes),
            getString(R.string.btn_no),
            object : AlertDialogInterface {
                // Yes closes this screen with RESULT_OK; No does nothing, so the screen stays
                // open.
                override fun onPositiveClicked() {
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onNegativeClicked() {

                }
            }
        )
    }


}
