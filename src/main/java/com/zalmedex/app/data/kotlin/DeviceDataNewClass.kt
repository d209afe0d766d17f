package com.zalmedex.app.data.kotlin

/**
 * A page of devices from node/{node}/product/{productID}; count is the server's total.
 */
data class DeviceDataNewClass(
    var count: Int = 0,
    var data: List<FragmentDataClass.DeviceDataClass> = ArrayList()
)
