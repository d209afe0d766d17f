/*
 * A wizard step whose scan button opens the pincode screen with 93 when isPermissionGranted
 * reports the permissions held. Otherwise it calls makeRequestFragment and launches a
 * multiple-permission request for Constant.PERMISSIONS_BOTH. The launcher's callback navigates
 * only if no entry in the result map is denied, and shows a long toast on the first denial. The
 * binding is kept from onCreateView until onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentStep1Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Constant
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.isPermissionGranted
import com.zalmedex.app.utilsKotlin.makeRequestFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepPin : BaseFragment() {

    private var _binding: FragmentStep1Binding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroy has nulled the backing field.
     */
    val binding: FragmentStep1Binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.step1ScanPincodeButton.debounceClick {
            if (isPermissionGranted(requireContext())) {
                // When permissions are already held, this navigates at once without going through
                // the launcher.
                ActivityNavigation.goToPincode(activity, 93)
            } else {
                // When permissions are missing, this asks for them through makeRequestFragment,
                // and the launcher's callback opens the pincode screen once they are granted.
                makeRequestFragment(this)
                requestPermissionLauncher.launch(Constant.PERMISSIONS_BOTH)
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Declared as a property initializer so registration happens while the fragment is being
     * constructed, because registerForActivityResult must be called before the fragment reaches
     * STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it.isNotEmpty()) {
                for ((permission, isAccepted) in it) {
                    if (!isAccepted) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.lbl_allow_permissions),
                            Toast.LENGTH_LONG
                        ).show()
                        return@registerForActivityResult
                    }
                }
            }
            // This is reached when every flag is true, and also when the map is empty, since the
            // loop then never runs.
            CoroutineScope(Dispatchers.Main).launch {
                ActivityNavigation.goToPincode(activity, 93)
            }
        }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume, including the return from the pincode screen.
        setNavyNavButtons()
    }
}
