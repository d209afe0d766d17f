package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.zalmedex.app.data.kotlin.DeviceScreenPhoto
import com.zalmedex.app.databinding.FragmentDeviceScreenWearableBinding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

/**
 * The device-screen photo page for a SmartWatch or a Tablet: the user photographs the device with
 * this phone, or picks a photo already taken from storage.
 */
class StepDeviceScreenPhotoWearables : BaseFragment() {

    //    This is the ViewBinding object for showing UI
    private var _binding: FragmentDeviceScreenWearableBinding? = null

    /**
     * Throws NullPointerException once _binding is cleared in onDestroy; use it only while the
     * view exists.
     */
    val binding get() = _binding!!
    /**
     * Resolved lazily on first use, so the host context is cast only when a photo is found.
     */
    private val deviceScreen by lazy { context as DeviceScreenListener } //    This will activate the callback and will move to the next wizard page.
    /**
     * Guards against calling deviceScreenPhoto() on every resume; it is re-armed only when the
     * user starts a new capture.
     */
    private var isPerformed = true

    //    This will show the user if want to take the photo with the camera or from storage.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceScreenWearableBinding.inflate(inflater, container, false)
        return binding.root
    }

    //    This will destroy the ViewBinding object for accessing UI.
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    //    This will open the screen for the chosen way of taking the photo.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.takePhotoWearableTab.debounceClick {
            // Clearing the stored photo first means onResume only advances once a fresh photo has
            // been saved. The wearable is photographed with the back camera (facing 0) and framed
            // in the middle like the mirror photo (1000).
            sharedPref()?.deleteScreenDeviceCapturedPhoto()
            isPerformed = true
            ActivityNavigation.goToDeviceScreenPhotoCamera(
                requireActivity(),
                0,
                6971,
                1000,
                true
            )
        }

        binding.photoTakeStorageImagesButtonWearables.debounceClick {
            sharedPref()?.deleteScreenDeviceCapturedPhoto()
            // Same reset as the camera tab, so a photo picked from storage also advances the
            // wizard once.
            isPerformed = true
            ActivityNavigation.goToStepDeviceScreenPhotoStep1Option1(
                requireActivity(),
                6969,
                1001
            )
        }
    }

    //    When the data is found, let the user turn to the next wizard page.
    override fun onResume() {
        super.onResume()
        setDisableSwipe(true)
        // A null or missing stored string makes fromJson return null, so the wizard stays on this
        // page.
        val moduleData =
            Gson().fromJson(sharedPref()?.loadScreenDeviceCapturedPhoto(), DeviceScreenPhoto::class.java)
        if (moduleData != null) {
            // After one advance, later resumes stay on this page even with the photo still stored,
            // until a button re-arms the flag.
            if (!isPerformed) return
            isPerformed = false
            // The host activity must implement DeviceScreenListener; otherwise the lazy cast
            // throws ClassCastException here.
            deviceScreen.deviceScreenPhoto()
        }
    }

    interface DeviceScreenListener {
        fun deviceScreenPhoto()
    }

}
