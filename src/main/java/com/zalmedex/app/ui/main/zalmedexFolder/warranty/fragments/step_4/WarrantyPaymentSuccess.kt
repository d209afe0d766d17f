/*
 * Ends the warranty wizard after payment by showing a message and offering links to the account
 * screen, support and closing. The message is read from the fragment arguments, and the view
 * binding is held only between onCreateView and onDestroy. Once the view exists, the buttons are
 * wired, the title is filled in and the stored checkout is deleted through the shared preference
 * helper.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.step_4

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalmedex.app.databinding.FragmentWarrantyStep4Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.ui.main.zalmedexFolder.account.AccountMainActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class WarrantyPaymentSuccess() : BaseFragment() {

    /** The message is kept in the arguments, so the screen the system recreates shows it too. */
    constructor(message: String) : this() {
        arguments = Bundle().apply { putString("message", message) }
    }

    /**
     * requireArguments throws when the fragment has no arguments at all; a bundle without a
     * "message" key gives an empty string instead.
     */
    val message: String get() = requireArguments().getString("message").orEmpty()

    private var _binding: FragmentWarrantyStep4Binding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroy, so only view
     * callbacks may use it.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWarrantyStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        materialButton()
        prepareViews()
        prepareButtons()

        // Runs on every view creation, including after recreation. It is skipped when sharedPref()
        // returns null.
        sharedPref()?.deleteCheckout()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareViews() {
        binding.activityPaymentSendFeedbackTitle.setText(message)
    }

    private fun materialButton() {
        binding.activityPaymentSuccessViewAccountButton.debounceClick {
            val intent = Intent(activity, AccountMainActivity::class.java)
            // With CLEAR_TOP, an AccountMainActivity already in the task is brought forward and
            // the activities above it are finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    private fun prepareButtons() {

        binding.wizardToolbar.toolbarClose.debounceClick {
            activity?.finish()
        }

        binding.wizardToolbar.toolbarSupport.debounceClick {
            ActivityNavigation.goToWebView(requireActivity(), "support")
        }

        // Back is hidden on this step, leaving only close and support in the toolbar.
        binding.wizardToolbar.toolbarBack.visibility = View.GONE
    }
}
