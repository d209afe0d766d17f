/*
 * Checks email text against a regex. The whole input must match, and the part after the last dot
 * must be 2 to 64 letters.
 */
package com.zalmedex.app.utilsKotlin

import java.util.regex.Pattern

class ValidationUtilities {
    companion object{

        private val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
            "[A-Z0-9a-z._%+-]+@" + "[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        )

        fun validateEmail(email: CharSequence): Boolean {
            val valid = EMAIL_ADDRESS_PATTERN.matcher(email).matches()
            return valid
        }

    }
}
