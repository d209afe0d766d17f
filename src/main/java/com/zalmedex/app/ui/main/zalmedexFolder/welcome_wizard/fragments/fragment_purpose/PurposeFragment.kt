/*
 * Inflates a view binding in onCreateView, gives its button a listener in onViewCreated that runs
 * a navigation action through this fragment's NavController, and clears the binding in
 * onDestroyView, so the binding exists only while the view does.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard.fragments.fragment_purpose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.zalmedex.app.databinding.FragmentPurposesBinding
import com.zalmedex.app.ui.base.BaseFragment

/**
 * The purpose page of the welcome screen; its button goes back to the welcome page.
 */
class PurposeFragment : BaseFragment() {

    /**
     * Null before onCreateView and after onDestroyView; reading binding at those times throws a
     * NullPointerException.
     */
    private var _binding: FragmentPurposesBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPurposesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonSecond.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(PurposeFragmentDirections.actionSecondFragmentToFirstFragment())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
