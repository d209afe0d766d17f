package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.databinding.FragmentDeviceScreenBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class StepDeviceScreenPhotoSmartphones : BaseFragment() {

    //    This is the ViewBinding object for showing UI
    private var _binding: FragmentDeviceScreenBinding? = null

    var isFragmentCreated = false
    val binding get() = _binding!!
    /**
     * Resolved lazily on first use, so the host context is cast only when a photo is found; a host
     * not implementing the listener fails then, not at attach.
     */
    private val deviceScreen by lazy { context as StepDeviceScreenPhotoWearables.DeviceScreenListener } //    This will activate the callback and will move to the next wizard and allow the user to take a photo of the screen of the device.
    /**
     * Guards against calling deviceScreenPhoto() on every resume; it is re-armed only when the
     * user starts a new capture.
     */
    private var isPerformed = true

    //    This will show the user if want to take a photo using the mirror or another device.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    //    This will destroy the ViewBinding object for accessing UI.
    override fun onDestroy() {
        // The binding is kept until onDestroy, past onDestroyView, so binding must not be read
        // after the fragment is destroyed.
        _binding = null
        super.onDestroy()
    }

    //    This will open the screen for the chosen way of taking the photo.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.takePhotoUsingAnotherDeviceButton.debounceClick {
            // Clearing the stored photo first means onResume only advances once a fresh photo has
            // been saved by the capture screen.
            sharedPref()?.deleteScreenDeviceCapturedPhoto()
            isPerformed = true
            ActivityNavigation.goToStepDeviceScreenPhotoStep1Option1(
                requireActivity(),
                6969,
                1001
            )
        }

        binding.takePhotoUsingMirror.debounceClick {
            sharedPref()?.deleteScreenDeviceCapturedPhoto()
            isPerformed = true
            ActivityNavigation.goToStepDeviceScreenPhotoStep1Option2(
                requireActivity(),
                6970,
                1000
            )
        }
    }

    //    When the data is found, let the user turn to the next wizard page.
    override fun onResume() {
        super.onResume()
        setDisableSwipe(true)
        // A null or missing stored string makes fromJson return null, so the wizard stays on this
        // page.
        val gson = Gson();
        val moduleData =
            gson.fromJson(sharedPref()?.loadScreenDeviceCapturedPhoto(), DeviceScreenPhoto::class.java)
        if (moduleData != null) {
            // Checked inside the non-null branch so an old photo left in storage does not
            // re-trigger the callback on later resumes.
            if (!isPerformed) return
            isPerformed = false
            deviceScreen.deviceScreenPhoto()
        }

    }

    interface DeviceScreenListener {
        fun deviceScreenPhoto()
    }

}
