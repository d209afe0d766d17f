/*
 * Shows the feedback success screen after a review and wires its two actions once the host
 * activity exists. Tapping the support number calls whatever text that view shows. The account
 * button clears the stored review data, opens the account screen and finishes the host returned by
 * reviewParent().
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.databinding.FragmentFeedbackSuccessBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.StringUtilities

class ReviewSuccessFeedBackFragment : BaseFragment() {

    private lateinit var viewModel: ReviewSuccessFeedBackFragmentViewModel

    private var _binding: FragmentFeedbackSuccessBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroy throws
     * NullPointerException.
     */
    val binding: FragmentFeedbackSuccessBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedbackSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d("Success Feed Frag", "onActivityCreated: Success Feedback")
        viewModel = ViewModelProvider(this).get(ReviewSuccessFeedBackFragmentViewModel::class.java)
        // Both helpers read binding, so they must run after onCreateView has inflated it.
        prepareCallFunction()
        prepareButton()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun prepareCallFunction() {
        binding.fragmentFeedbackSuccessSupportNumber.setOnClickListener {
            // The number is read from the view when it is tapped, so the layout's text is what
            // gets dialled.
            StringUtilities.call(requireContext(), binding.fragmentFeedbackSuccessSupportNumber.text.toString())
        }
    }

    /**
     * Removes the saved product review, share and review info entries and resets the
     * register-review flag; each call is skipped when sharedPref() returns null.
     */
    private fun sharedPrefReviewCleanup() {
        sharedPref()?.deleteProductReview()
        sharedPref()?.deleteShare()
        sharedPref()?.deleteProductReviewInfo()
        sharedPref()?.saveIsRegisterReview(false)
    }

    private fun prepareButton() {
        binding.fragmentFeedbackSuccessViewAccountButton.setOnClickListener {
            sharedPrefReviewCleanup()
            ActivityNavigation.goToViewAccount(requireContext())
            reviewParent().finish()

        }

    }

}
