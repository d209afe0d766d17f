/*
 * Shows a support phone number taken from the host's registrationPhone, plus a button that leaves
 * for the account screen. The number is set when the activity is created, and a tap passes the
 * currently displayed text to call(). The account button opens the account screen and then
 * finishes the host activity, ending the wizard.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.congrats_wizard.fragments.no_feedback_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zalmedex.app.databinding.FragmentNoFeedbackBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation.Companion.goToViewAccount
import com.zalmedex.app.utilsKotlin.StringUtilities.Companion.call

class NoFeedBackFragment : BaseFragment(){
    private var _binding: FragmentNoFeedbackBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: NoFeedBackFragmentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNoFeedbackBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(NoFeedBackFragmentViewModel::class.java)

        prepareCallFunction()
        prepareButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun prepareCallFunction(){
        binding.fragmentNoFeedbackSupportNumber.text = finishParent().registrationPhone

        binding.fragmentNoFeedbackSupportNumber.setOnClickListener {
            // Reads the number back from the view, so it dials whatever text is shown at tap time.
            call(requireContext(), binding.fragmentNoFeedbackSupportNumber.text.toString())
        }
    }

    private fun prepareButton(){
        binding.fragmentNoFeedbackViewAccountButton.setOnClickListener {
            goToViewAccount(requireContext())
            finishParent().finish()
        }
    }
}
