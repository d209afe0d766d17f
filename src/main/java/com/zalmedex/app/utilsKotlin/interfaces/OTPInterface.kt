/*
 * Single-method callback that receives a result string for making a request.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface OTPInterface {
    fun makeRequest(result: String)
}
