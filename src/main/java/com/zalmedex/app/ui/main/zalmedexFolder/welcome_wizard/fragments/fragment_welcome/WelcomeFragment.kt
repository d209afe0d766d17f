/*
 * Follows the purpose page's lifecycle: onCreateView builds the binding, onViewCreated makes the
 * footer text navigate through the NavController found from this fragment, and onDestroyView
 * clears the binding.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.fragments.fragment_welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.zalmedex.app.databinding.FragmentWelcomeBinding
import com.zalmedex.app.ui.base.BaseFragment

/**
 * The first page of the welcome screen; its footer leads to the purpose page.
 */
class WelcomeFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment, which can outlive its view on the back stack,
     * keeps no reference to the old view tree.
     */
    private var _binding: FragmentWelcomeBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvFooter.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(WelcomeFragmentDirections.actionFirstFragmentToSecondFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
