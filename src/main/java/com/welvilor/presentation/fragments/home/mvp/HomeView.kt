/*
 * Adds the age conversion used by the date-of-birth check, plus an age-limit hook.
 */
package com.welvilor.presentation.fragments.home.mvp

import com.welvilor.domain.models.Age

interface HomeView : HomeBaseView {

    fun checkDateOfBirth(date: Long): Age?

    fun showAgeLimit()

}
