/*
 * A wizard step whose scan button opens the barcode screen, but only once camera, fine location
 * and, below Android 10, storage permissions are held. Otherwise it asks for
 * Constant.PERMISSIONS_BOTH through ActivityCompat with request code 100.
 * onRequestPermissionsResult then opens the barcode screen when every result is granted, or asks
 * again. A launcher registered for multiple permissions also routes to the barcode screen after a
 * full grant. The view binding is held from onCreateView until onDestroy.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.steps_wizard.fragments.fragment_step0

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalmedex.app.R
import com.zalmedex.app.databinding.FragmentStep0Binding
import com.zalmedex.app.ui.base.BaseFragment
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.Constant
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepBarcode : BaseFragment() {

    private var _binding: FragmentStep0Binding? = null
    /**
     * Non-null accessor; it throws if read before onCreateView or after onDestroy sets the backing
     * field to null.
     */
    val binding: FragmentStep0Binding get() = _binding!!

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStep0Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the reference stops the fragment from keeping the inflated view hierarchy
        // alive.
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         binding.step0ScanBarcodeButton.debounceClick {
            // Navigation happens only when checkPermissions reports every required grant;
            // otherwise the permission dialog is requested instead.
            if (checkPermissions()) {
                goToNextActivity()
            } else {
                requestPermissions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it is applied again when the user comes back from the barcode
        // screen.
        setNavyNavButtons()
    }

    private fun checkPermissions(): Boolean {
        // With SDK_INT at or above 29, a denied storage permission is ignored. For example, on API
        // 30 with camera and location granted, the result is true.
        val isNewerThanQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        val isCameraPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val isStoragePermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        var isLocationPermissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED


        // Storage permission is only required below Android 10 (Q)
        return isCameraPermissionGranted && (isStoragePermissionGranted || isNewerThanQ) && isLocationPermissionGranted
    }

    private fun requestPermissions(){
        // Code 100 is the value onRequestPermissionsResult compares against. The permissions asked
        // for are whatever Constant.PERMISSIONS_BOTH contains.
        ActivityCompat.requestPermissions(
            requireActivity(),
            Constant.PERMISSIONS_BOTH,
            100
        )
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            // An empty grantResults, as Android reports when the request is interrupted, counts as
            // a denial and leads to another request. all() requires every entry to be
            // PERMISSION_GRANTED.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                goToNextActivity()
            } else {
                requestPermissions()
            }
        }
    }

    /**
     * The callback gets a map from permission to granted flag, and the first false shows a long
     * toast and returns before navigation. An empty map skips the loop and falls through to the
     * short toast and navigation.
     */
    val requestPermissionLauncher =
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
            Toast.makeText(requireContext(), "permission", Toast.LENGTH_SHORT).show()
            CoroutineScope(Dispatchers.Main).launch {
                ActivityNavigation.goToBarcode(requireActivity(),
                    19
                )
            }
        }


    /**
     * Calls goToBarcode on the main dispatcher with the same 19 the launcher uses. requireActivity
     * throws if the fragment is no longer attached when the coroutine runs.
     */
    private fun goToNextActivity(){
        CoroutineScope(Dispatchers.Main).launch {
            ActivityNavigation.goToBarcode(requireActivity(),
                19
            )
        }
    }
}
