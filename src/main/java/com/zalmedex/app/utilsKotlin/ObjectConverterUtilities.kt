package com.zalmedex.app.utilsKotlin

/**
 * Converts values into the shapes the server expects.
 */
object ObjectConverterUtilities {

    /**
     * Digits only, e.g. "+1 (555) 010-0100" gives "15550100100"; same as [StringUtilities.numberOnly].
     */
    fun getNumberOnly(value: String): String {
        // A null result from numberOnly becomes "".
        return StringUtilities.numberOnly(value).orEmpty()
    }
}
