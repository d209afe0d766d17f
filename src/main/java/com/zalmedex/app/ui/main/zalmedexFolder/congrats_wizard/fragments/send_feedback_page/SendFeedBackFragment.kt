/*
 * Shows the wizard's feedback step: it loads the product image, greets the user by first name and
 * sends the typed message through the view model. An empty message only brings up a required-field
 * alert; otherwise a coroutine on the view lifecycle sends once, guarded by alreadySent. With no
 * saved registration id, no request is made and reviewParent().loadSuccesSendfeedback() runs at
 * once. Otherwise the result arrives through the isFinish LiveData: "DONE" hides the dialog and
 * moves on, while "FAILED" shows an error and allows another send.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.send_feedback_page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentSendFeedbackBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.interfaces.AlertDialogInterface
import com.zalmedex.app.utilsKotlin.managers.SharePref
import kotlinx.coroutines.launch

class SendFeedBackFragment : BaseFragment() {
    private var _binding: FragmentSendFeedbackBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Built in onCreateView and used only for the user's first name; the registration id and
     * barcode are read through sharedPref() instead.
     */
    private var sharePref: SharePref? = null
    private lateinit var viewModel: SendFeedBackFragmentViewModel
    /**
     * Guards against double taps launching a second send; it is reset when a send fails, so the
     * send can be retried from this fragment instance.
     */
    var alreadySent: Boolean = false


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(SendFeedBackFragmentViewModel::class.java)
        sharePref = SharePref(requireContext())
        _binding = FragmentSendFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setContent()
        binding.reviewCircleCardView.visibility = View.GONE
        binding.sendFeedbackImage.visibility = View.VISIBLE
        // If no user details or first name are stored, null is passed as the format argument.
        binding.fragmentSendFeedbackDescription.text = getString(R.string.lbl_please_tell_us_about_your_experience_send_feedback, sharePref?.loadUserDetails()?.first_name)

        binding.fragmentSendFeedbackButton.setOnClickListener {
            // A message made only of spaces counts as non-empty and is sent.
            if (binding.fragmentSendFeedbackMessage.text.isNullOrEmpty()) {
                error()
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!alreadySent) {
                        alreadySent = true
                        // Without a registration id the feedback is not sent, yet the success step
                        // still runs and alreadySent stays true.
                        if (sharedPref()?.loadSaveProductReview()?.registration_id.isNullOrEmpty()) {
                            Log.d("elseCalled", "onActivityCreated: elseCalled")
                            reviewParent().loadSuccesSendfeedback()
                        } else {
                            Log.d("App Feedback Sent", "onActivityCreated: ")
                            // The outcome is not returned here; it arrives later through the
                            // isFinish observer below.
                            viewModel.sendFeedback(sharedPref()?.loadSaveProductReview()?.registration_id, binding.fragmentSendFeedbackMessage.text.toString())
                        }
                    }
                }
            }

        }
        // Observed with the view lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        viewModel.isFinish().observe(viewLifecycleOwner) {
            // LiveData replays its latest value to a new observer, so a view recreated with the
            // same view model receives the last "DONE" or "FAILED" again.
            if (it == "DONE") {
                customDialog().hideDialog()
                Log.d("Send Success feedback", "onActivityCreated: reviewCalled")
                // If the reviewParent() call throws, finishParent().loadSuccessFeedBack() is used
                // as the fallback success step.
                try {
                    Log.d("reviewParent", "onActivityCreated: Review Parent Called")
                    reviewParent().loadSuccesSendfeedback()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("finishParent", "onActivityCreated: Finish Parent Called")
                    finishParent().loadSuccessFeedBack()
                }
            } else if (it == "FAILED") {
                // A failure shows the error alert and allows the send to be retried.
                error(getString(R.string.err_somethings_wrong))
                alreadySent = false
            }

        }
    }

    private fun setContent() {
        Glide.with(requireActivity())
                .load(sharedPref()?.loadProductBarcodeId())
                .placeholder(R.drawable.wizard_device_phone_placeholder)
                .centerInside()
                .fitCenter()
                .into(binding.reviewCircleImage)
    }
    /**
     * Any open dialog is hidden first so only this alert stays on screen; with no argument the
     * message is the required-opinion text.
     */
    private fun error(message: String = getString(R.string.err_txt_opinion_is_required)) {
        customDialog().hideDialog()
        customDialog().alertDialog(message, null, null, true, getString(R.string.btn_ok), null,
                object : AlertDialogInterface {
                    override fun onPositiveClicked() {
                        customDialog().hideDialog()
                    }

                    override fun onNegativeClicked() {}
                })
    }
}
