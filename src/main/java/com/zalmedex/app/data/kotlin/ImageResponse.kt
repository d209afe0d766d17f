/*
 * Holds an entity, id and number, all as required non-null strings.
 */
package com.zalmedex.app.data.kotlin

data class ImageResponse(
    val entity: String,
    val id: String,
    val number: String
)
