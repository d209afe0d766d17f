/*
 * Shows the same feedback success layout as the review variant, but first fills the support number
 * from the host's registrationPhone and then wires tap-to-call. Its account button only opens the
 * account screen and finishes the host returned by finishParent(); no stored data is cleared.
 * Setup runs in onActivityCreated, after onCreateView has inflated the binding, and the binding is
 * released in onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.success_feedback_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.databinding.FragmentFeedbackSuccessBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.StringUtilities

class SuccessFeedBackFragment : BaseFragment() {

    private var _binding: FragmentFeedbackSuccessBinding? = null
    /**
     * Throws NullPointerException outside the onCreateView-to-onDestroy window, when _binding is
     * null.
     */
    private val binding: FragmentFeedbackSuccessBinding get() = _binding!!


    private lateinit var viewModel: ReviewSuccessFeedBackFragmentViewModel


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackSuccessBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ReviewSuccessFeedBackFragmentViewModel::class.java)
        prepareCallFunction()
        prepareButton()


    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareCallFunction() {
        // Setting the text first means the click handler below dials registrationPhone rather than
        // the layout's default text.
        binding.fragmentFeedbackSuccessSupportNumber.text = finishParent().registrationPhone
        binding.fragmentFeedbackSuccessSupportNumber.setOnClickListener {
            StringUtilities.call(requireContext(), binding.fragmentFeedbackSuccessSupportNumber.text.toString())
        }
    }

    private fun prepareButton() {
        binding.fragmentFeedbackSuccessViewAccountButton.setOnClickListener {
            ActivityNavigation.goToViewAccount(requireContext())
            finishParent().finish()

        }
    }



}
