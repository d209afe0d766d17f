/*
 * Shows a screen where the user types feedback about a product, sends it through the view model,
 * and reacts to the result. When the button is tapped with an empty message, an alert asks for an
 * opinion. Otherwise a coroutine reads the saved product review's registration_id. If that id is
 * missing, the send is skipped and reviewParent().loadSuccesSendfeedback() is called instead; if
 * it is present, the id and text go to viewModel.sendFeedback. The result comes back through the
 * view model's isFinish LiveData. onCreateView must run first, because it creates viewModel and
 * the binding that onActivityCreated uses.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentSendFeedbackBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewSendFeedBackFragment : BaseFragment() {

    private var _binding : FragmentSendFeedbackBinding? = null
    /**
     * This throws if it is read while _binding is null, which is before onCreateView or after
     * onDestroy.
     */
    val binding get()= _binding!!

    /**
     * Set on the first accepted tap and cleared only when the send fails, so later taps in this
     * fragment instance do nothing unless the user is retrying after a failure.
     */
    var alreadySent = false

    private lateinit var sharePref: SharePref
    private lateinit var viewModel : ReviewSendFeedBackFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because the view model is scoped to this fragment, its repository and isFinish LiveData
        // are shared by every send made from this fragment.
        viewModel = ViewModelProvider(this)[ReviewSendFeedBackFragmentViewModel::class.java]
        sharePref = SharePref(requireContext())
        _binding = FragmentSendFeedbackBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.reviewCircleCardView.visibility = View.VISIBLE
        setContent()
        binding.sendFeedbackImage.visibility=  View.GONE
        binding.fragmentSendFeedbackDescription.text = getString(R.string.lbl_please_tell_us_about_your_experience)
        binding.fragmentSendFeedbackButton.setOnClickListener {
            // isNullOrEmpty rejects only a missing or zero-length text, so a message made only of
            // spaces still passes and is sent.
            if(!binding.fragmentSendFeedbackMessage.text.isNullOrEmpty()){
                CoroutineScope(Dispatchers.IO).launch {
                    if(!alreadySent){
                        alreadySent = true
                        val checkMessage = sharedPref()?.loadSaveProductReview()?.registration_id
                        // When the id is null or empty, alreadySent stays true, so every later tap
                        // in this fragment does nothing.
                        when(checkMessage.isNullOrEmpty()){
                            true -> {
                                reviewParent().loadSuccesSendfeedback()
                            }else -> {
                                Log.d("Product Feedback Sent","onActivityCreated: ")
                                // Nothing is returned here; the outcome arrives as "DONE" or
                                // "FAILED" on isFinish, which is handled by the observer below.
                                viewModel.sendFeedback(sharedPref()?.loadSaveProductReview()?.registration_id, binding.fragmentSendFeedbackMessage.text.toString())
                            }
                        }
                    }
                }
            }else{
                error()
            }
        }
        // Observed against this fragment's view, so the observer is removed when the view is gone.
        viewModel.isFinish().observe(viewLifecycleOwner, Observer {
            // A null value becomes the string "null" and matches neither branch, so any status
            // other than the two below is ignored.
            when(it.toString()){
                "DONE" -> {
                    customDialog().hideDialog()
                    reviewParent().loadreviewCongrats()
                }"FAILED" -> {
                    // A failed send shows the error alert and lets the user try again.
                    error(getString(R.string.err_somethings_wrong))
                    alreadySent = false
                }
            }
        })
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * The default text is the one for an empty message, and the failure path passes
     * err_somethings_wrong instead. Any open dialog is hidden first, so the alert replaces it. The
     * OK button only hides the dialog.
     */
    private fun error(message: String = getString(R.string.err_txt_opinion_is_required)){
        customDialog().hideDialog()
        customDialog().alertDialog(message, null, null,true,getString(R.string.btn_ok),null, object :
            AlertDialogInterface {
            override fun onPositiveClicked() {
                customDialog().hideDialog()
            }
            override fun onNegativeClicked() {
            }
        })
    }
    /**
     * The image is whatever sharedPref()?.loadProductBarcodeId() returns, with the placeholder
     * drawable shown while it loads.
     */
    private fun setContent() {
        Glide.with(requireActivity())
            .load(sharedPref()?.loadProductBarcodeId())
            .placeholder(R.drawable.wizard_device_phone_placeholder)
            .centerInside()
            .fitCenter()
            .into(binding.reviewCircleImage)
    }
}
