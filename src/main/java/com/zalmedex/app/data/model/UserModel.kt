/*
 * Plain data holders for a user result: a User pairs a success flag and message with a UserX
 * profile and a list of Menu groups, each holding MenuX entries. They have no logic beyond the
 * equality, copy and toString that data classes provide.
 */
package com.zalmedex.app.data.model

object UserModel {
    data class User(
        val menu: List<Menu>,
        val success: Boolean,
        val message: String,
        val user: UserX
    )
    /**
     * Each group carries its own role string, apart from the role in UserX.
     */
    data class Menu(
        val id: String,
        val label: String,
        val menus: List<MenuX>,
        val role: String
    )

    data class UserX(
        val city: String,
        val country: String,
        val created_date: String,
        val email: String,
        val first_name: String,
        val host: String,
        val id: String,
        val last_name: String,
        val metadata: Metadata,
        val mobile_phone: String,
        val phone_register: Boolean,
        val role: String,
        val state: String,
        val street: String,
        val unit_number: String,
        val updated_date: String,
        val zip_code: String
    )
    /**
     * Nested inside UserX as its metadata field.
     */
    data class Metadata(
        val android_api: Int,
        val app_version: String,
        val language_code: String
    )

    data class MenuX(
        val expand: Boolean,
        val icon: String,
        val name: String,
        val order: Int,
        val sub_menu: List<Any>,
        val target: String,
        val url: String
    )
}
