/*
 * Single-method callback that receives a date passed as a string.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface DatePickerInterface {
    fun getDate(date: String)
}
