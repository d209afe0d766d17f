/*
 * Shows the file-claim screen's toolbar and a call-support button. Back is hidden, close finishes
 * the hosting activity, support opens the support web view, and the call button dials a phone
 * string chosen once when the view is created. The binding exists only between onCreateView and
 * onDestroyView, and every toolbar step reads it through the non-null getter.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.warranty.fragments.guarantee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.ActivityFileClaimBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.StringUtilities
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class Guarantee : BaseFragment() {

    private var _binding: ActivityFileClaimBinding? = null
    /**
     * Throws if read outside the view's lifetime, since onDestroyView resets the backing field.
     */
    private val binding get() = _binding!!

    // # Function: Inflate the layout
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ActivityFileClaimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareButtons()
    }

    // # Function: Perform any last-minute tasks
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun prepareButtons() = binding.welcomeToolbar.apply {
        toolbarBack.apply {
            visibility = View.GONE
            backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimaryDark)
        }
        toolbarClose.apply {
            backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimaryDark)
            debounceClick { activity?.finish() }
        }
        toolbarSupport.apply {
            backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.colorPrimaryDark)
            debounceClick { ActivityNavigation.goToWebView(requireActivity(), "support") }
        }

        // Falls back to the bundled call-number string when there is no preferences object or it
        // holds no stored number; the country code may stay null.
        val number = sharedPref()?.loadSupportNumber() ?: requireActivity().resources.getString(R.string.lbl_call_number)
        val code = sharedPref()?.loadSupportNumberCode()

        // The Japanese locale uses a fixed literal instead of the formatted stored number.
        val phone = if (AppUtilities.isJapanese()) {
            "<0120-000-000>"
        } else {
            StringUtilities.formatPhone(number, code)
        }

        // The phone value is captured at setup, so a number saved later is used only after the
        // view is rebuilt; a null format result falls back to the resource string.
        binding.btnCallSupport.setOnClickListener { StringUtilities.call(requireActivity(), phone ?: getString(R.string.lbl_call_number)) }
    }
}
