/*
 * Shows the mirror option of the screen-photo step: onCreate reads the "name" extra into myScreen,
 * defaulting to 1000, then wires two buttons. Take-photo opens the device screen camera carrying
 * myScreen and closes this activity; close just finishes it. The binding must be inflated before
 * either wiring call.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_device_screen_photo

import android.os.Bundle
import com.zalmedex.app.databinding.FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

class StepDeviceScreenPhotoStep1Option2 : BaseActivity() {

    private lateinit var binding: FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding
    private var myScreen = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDeviceScreenTakeAPhotoUsingAMirrorBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        myScreen = intent.getIntExtra("name", 1000)

        initializeButtons()

        initializeUI()
    }

    /**
     * a simple function which will handle the UI task
     */
    private fun initializeUI() {

        binding.close.debounceClick {
            finish()
        }
    }

    /**
     * This will start the camera activity to take capture the photo.
     */
    private fun initializeButtons() {
        binding.takePhotoButton.debounceClick {
            ActivityNavigation.goToDeviceScreenPhotoCamera(
                this,
                1,
                6971,
                myScreen,
                false
            )
            // Finishing after the launch drops this screen from the back stack, so leaving the
            // camera does not return here.
            finish()
        }
    }
}
