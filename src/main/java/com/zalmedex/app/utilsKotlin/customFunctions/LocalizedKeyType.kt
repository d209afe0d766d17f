package com.zalmedex.app.utilsKotlin.customFunctions

/**
 * Prefix of the string resource names built by [toLocalizedKey]; the entry name is the prefix,
 * e.g. `lbl` gives "lbl_<text>".
 */
@Suppress("EnumEntryName")
enum class LocalizedKeyType {
    /**
     * Renaming this entry changes every resource name built from it.
     */
    lbl
}
