/*
 * Declares a callback interface whose single method receives an integer model value.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.address

class AddressMainActivityImpl {

    interface OnClickedAddress{
        fun onClickPhoneModel(model: Int)
    }

}
