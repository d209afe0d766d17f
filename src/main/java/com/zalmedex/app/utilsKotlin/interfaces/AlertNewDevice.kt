/*
 * Single-method callback that receives a device name on positive confirmation.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface AlertNewDevice {
    fun onPositiveClicked(deviceName: String)
}
