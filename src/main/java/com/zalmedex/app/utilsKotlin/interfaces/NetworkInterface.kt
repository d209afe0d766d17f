/*
 * Single-method callback, retryAgain, for an implementer to repeat an attempt.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface NetworkInterface {
    fun retryAgain()
}
