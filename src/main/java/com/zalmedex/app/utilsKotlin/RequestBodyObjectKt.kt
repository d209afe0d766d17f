/*
 * Declares one file-private string constant, metadataKey.
 */
@file:JvmName("RequestBodyObjectKt")

package com.zalmedex.app.utilsKotlin

private const val metadataKey = "metadata"
