/*
 * Wizard step that shows a language-specific animated GIF and, when its begin button is pressed,
 * opens the drawing screen and calls back into the hosting context. The host context must
 * implement the nested DrawingScreen interface, since the fragment casts its context to it.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step5

import com.zalmedex.app.utilsKotlin.Constant
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentStep5Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.AppUtilities

class StepDrawing : BaseFragment() {

    private var _binding: FragmentStep5Binding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!

    /**
     * The cast runs on first use, so a host that does not implement DrawingScreen fails with
     * ClassCastException only when the begin button is first pressed.
     */
    private val deviceScreen by lazy { context as DrawingScreen }

    private var isFragmentCreated = false
    private var isPerformed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.step5BeginButton.setOnClickListener {
            isPerformed = false
            // The drawing screen is started before the host callback runs.
            ActivityNavigation.goToDrawingV2(requireActivity(), Constant.DRAWING)
            deviceScreen.deviceDrawing()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the drawing screen reapplies the swipe lock,
        // dialog hiding and button styling.
        setDisableSwipe(true)
        customDialog().hideDialog()
        setNavyNavButtons()
        loadGIF()

        if (!isPerformed) {
            return
        }
        isPerformed = true
        deviceScreen.deviceDrawing()
    }

    private fun loadGIF() {
        Glide.with(this)
            .asGif()
            .load(
                when {
                    // The no-argument check is tested before "fr", so it wins when both could
                    // match.
                    AppUtilities.isLanguageMatched() -> {
                        R.drawable.phone_drawing_jp
                    }
                    AppUtilities.isLanguageMatched("fr") -> {
                        R.drawable.phone_drawing_fr
                    }
                    else -> {
                        R.drawable.phone_drawing_en
                    }
                }
            )
            .thumbnail(0.5f)
            .into(binding.step5FooterImage)
    }

    interface DrawingScreen {
        fun deviceDrawing()
    }
}
