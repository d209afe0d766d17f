/*
 * Requests and checks runtime permissions. makeRequest and makeRequestFragment take the
 * permissions in Constant.PERMISSIONS_BOTH, keep only the ones not yet granted, and request those
 * with request code 1, from an Activity or from a Fragment. On API levels below M they do nothing.
 * isPermissionGranted checks camera, external storage write, fine location and background
 * location, and returns true only when every required check passes.
 */
@file:JvmName("PermissionsKt")

package com.zalmedex.app.utilsKotlin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

    fun makeRequest(activity: Activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsToRequest =
                Constant.PERMISSIONS_BOTH.filter {
                    ActivityCompat.checkSelfPermission(
                        activity,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
            // When every permission is already granted, no request is sent and the system shows no
            // dialog.
            if (permissionsToRequest.isNotEmpty()) {
                // The result comes back to the activity's onRequestPermissionsResult with request
                // code 1.
                ActivityCompat.requestPermissions(activity, permissionsToRequest.toTypedArray(), 1)
            }
        }
    }

    fun makeRequestFragment(fragment: Fragment) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsToRequest =
                Constant.PERMISSIONS_BOTH.filter {
                    fragment.requireContext().checkSelfPermission(
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }
            if (permissionsToRequest.isNotEmpty()) {
                // This uses the Fragment's own requestPermissions, so the result goes to the
                // fragment's onRequestPermissionsResult with code 1.
                fragment.requestPermissions(permissionsToRequest.toTypedArray(), 1)
            }
        }
    }


    fun isPermissionGranted(context: Context): Boolean {
        // The first test already covers API 23 and above, so sdk30Plus is true on every such
        // device. Below M, hasLocationAccess is true anyway, so the location term in the return is
        // true at every API level.
        val sdk30Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= 30
        val hasCameraAccess = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED
        val hasWriteAccess = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
        val hasLocationAccess = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED
        // Background location is only checked on S (API 31) and above. Below that it counts as
        // granted.
        val hasBackgroundAccess =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PermissionChecker.PERMISSION_GRANTED
        return hasCameraAccess && hasWriteAccess && (hasLocationAccess || sdk30Plus) && hasBackgroundAccess
    }
