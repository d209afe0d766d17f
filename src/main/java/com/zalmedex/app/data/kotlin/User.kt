/*
 * Holds a user's profile fields, most of them nullable and null by default; points defaults to "0"
 * and the two password flags default to false. Two helpers build display text: a joined name, and
 * a joined date resolved through app resources and DateUtilities.
 */
package com.zalmedex.app.data.kotlin

import com.zalmedex.app.MainApplication
import com.zalmedex.app.R
import com.zalmedex.app.utilsKotlin.DateUtilities
import java.util.Locale

data class User(
    var city: String? = null,
    var country: String? = null,
    var created_date: String? = null,
    val joined_date: String? = null,
    val timezone: String? = null,
    var email: String? = null,
    var first_name: String? = null,
    var id: String? = null,
    var last_name: String? = null,
    var mobile_phone: String? = null,
    var phone: String? = null,
    var phone_register: Boolean? = null,
    var role: String? = null,
    var state: String? = null,
    var street: String? = null,
    var password: String? = null,
    var old_password: String? = null,
    val country_code: String? = null,
    var is_temporary_password: Boolean = false,
    var is_set_password: Boolean = false,
    var unit_number: String? = null,
    var updated_date: String? = null,
    var phone_code: String? = null,
    var zip_code: String? = null,
    var points: String? = "0"

)
{

    /**
     * Kotlin string concatenation turns a null name part into the text "null", so the result
     * always has two parts separated by one space.
     */
    fun fullName(): String {
        return first_name + " " + last_name
    }

    fun getJoinedDate():String?
    {
        // Checks run in order: a missing value, or "invalid date" in any letter case, yields the
        // app's not-available string.
        return (
            if (joined_date.isNullOrEmpty())
            {
                MainApplication.getInstance.resources.getString(R.string.lbl_n_a)
            }
            else if(joined_date!!.lowercase(Locale.ROOT) == "invalid date")
            {
                MainApplication.getInstance.resources.getString(R.string.lbl_n_a)
            }
            else
                // Short values are shown as they are, longer ones are formatted for the time zone
                if(joined_date!!.length in 8..9)
                {
                    joined_date
                }
                else
                {
                    // Any length other than 8 or 9, such as 10, reaches here; timezone is passed
                    // as is and may be null.
                    DateUtilities.getDateFormat(joined_date,timezone)
                }
        )
    }



}
