/*
 * Finds the instruction steps for one device platform and identifier combination in a per-language
 * JSON asset. getSteps builds a type key from its three flags and picks an asset name from the app
 * language. It parses the asset with Gson into the nested data classes and returns the steps of
 * the entry whose type matches the key.
 */
package com.zalmedex.app.data.model

import android.content.Context
import com.google.gson.Gson
import com.zalmedex.app.utilsKotlin.AppUtilities
import com.zalmedex.app.utilsKotlin.FileUtilities
import java.util.Locale

object ImeiModel {

    fun getSteps(
        context: Context,
        isImei: Boolean = true, isSerial: Boolean = true, isAndroid: Boolean = true
    ): List<Step>? {
        // If isImei and isSerial are both false, the key falls back to the combined form; for
        // example, isAndroid=false, isImei=true and isSerial=false gives "ios_imei".
        val deviceType = when {
            isAndroid -> when {
                isImei && isSerial -> "android_imei_serial"
                isImei -> "android_imei"
                isSerial -> "android_serial"
                else -> "android_imei_serial"
            }
            else -> when {
                isImei && isSerial -> "ios_imei_serial"
                isImei -> "ios_imei"
                isSerial -> "ios_serial"
                else -> "ios_imei_serial"
            }
        }
        // Asset file per language; any other language falls back to English
        val fileName = when (AppUtilities.getLanguage().lowercase(Locale.ROOT)) {
            "es" -> "imei_en"
            "fr" -> "imei_fr"
            "ja" -> "imei_ja"
            "mx" -> "imei_mx"
            else -> "imei_en"
        }
        val json = FileUtilities.readFromAssets(fileName, context)
        val data = Gson().fromJson(json, Array<ImeiModel>::class.java)
        // The !! throws if Gson yields null, for example on an empty asset.
        for (item in data!!) {
            // The first matching entry wins. If no type matches, the method returns null.
            if (item.type == deviceType) {
                return item.steps
            }
        }
        return null
    }

    data class ImeiModel(
        val steps: List<Step>,
        val type: String
    )

    data class Step(
        val detail: List<Detail>,
        val image: String,
        val step: String,
        val title: String
    )

    data class Detail(
        val text: String
    )
}
