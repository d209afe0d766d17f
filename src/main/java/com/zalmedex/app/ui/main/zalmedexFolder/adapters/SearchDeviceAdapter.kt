package com.zalmedex.app.ui.main.zalmedexFolder.adapters

/**
 * Shows the devices found by the search page: the same rows as the brand's device list, with taps
 * reported to the search page by adapter position, which getData turns back into a device.
 */
class SearchDeviceAdapter(deviceSearchImpl: DeviceSearchInterface) : ManufacturerDeviceAdapter(deviceSearchImpl) {

    /**
     * Adds no methods; the search page receives its taps through the ManufacturerDeviceInterface
     * callbacks.
     */
    interface DeviceSearchInterface : ManufacturerDeviceInterface
}
