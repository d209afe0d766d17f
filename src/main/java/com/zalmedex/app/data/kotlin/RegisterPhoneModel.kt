/*
 * Holds a success flag and an optional company pin status id.
 */
package com.zalmedex.app.data.kotlin

data class RegisterPhoneModel(
        var success:Boolean,
        var company_pin_status_id:String? = null )
