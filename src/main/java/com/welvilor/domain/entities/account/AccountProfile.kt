/*
 * Holds a member's editable profile and turns its birthday and gender into display text. Both
 * formatters read Android string resources, so they need a Context.
 */
package com.welvilor.domain.entities.account

import android.content.Context

import com.welvilor.domain.R
import com.welvilor.domain.constant.Gender

import io.github.calmenix.library.kotlin.formatDateWithYear
import io.github.calmenix.library.kotlin.then

import java.util.TimeZone

data class AccountProfile(
    val name: String?,
    val contactNo: String?,
    val dateOfBirth: Long?,
    val email: String?,
    val gender: String?,
    val profilePicture: String?
) {
    /**
     * Lies outside the constructor, so it defaults to 1 and is left out of equals, hashCode and
     * copy.
     */
    var id: Int = 1

    fun formatDateOfBirth(context: Context): String {
        // A fixed GMT+8 zone keeps the shown date the same whatever zone the device uses.
        val timezone = TimeZone.getTimeZone("GMT+8:00")

        // Falls back to the "select date" prompt when no birthday is set
        return (dateOfBirth == null).then(context.getString(R.string.prompt_select_date))
            ?: dateOfBirth.formatDateWithYear(timezone = timezone)
    }

    /**
     * Gender.parseFromKey yields a pair whose second value is used as a string resource id. When
     * it yields no pair, the result is an empty string rather than a label.
     */
    fun formatGender(context: Context): String {
        return Gender.parseFromKey(gender).let {
            if (it != null) {
                context.getString(it.second)
            } else {
                ""
            }
        }
    }
}
