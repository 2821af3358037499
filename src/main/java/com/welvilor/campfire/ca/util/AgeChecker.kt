/*
 * Computes the time from a birth date to the current system clock as years, months and days,
 * borrowing a year when the month is behind and a month when the day is behind.
 */
package com.welvilor.campfire.ca.util

import com.welvilor.domain.models.Age
import java.util.Calendar
import java.util.Date

fun calculateAge(birthDate: Date): Age {

    val birthDay = Calendar.getInstance()
    birthDay.timeInMillis = birthDate.time
    val currentTimeInMillis = System.currentTimeMillis()
    val now = Calendar.getInstance()
    now.timeInMillis = currentTimeInMillis
    var _year = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)
    // The +1 terms cancel, so this is the plain month-index difference, from -11 to 11.
    var _month = now.get(Calendar.MONTH) + 1 - (birthDay.get(Calendar.MONTH) + 1)
    val _day: Int

    // For example, birth month 5 day 20 and current month 3 day 10 give -2, then 12 - 5 + 3 = 10,
    // then 9 because 10 < 20.
    if (_month < 0) {
        _year--
        _month = 12 - (birthDay.get(Calendar.MONTH) + 1) + now.get(Calendar.MONTH) + 1
        if (now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) _month--
    } else if (_month == 0 && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
        _year--
        _month = 11
    } else if (_month > 0 && now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
        _month--
    }
    if (now.get(Calendar.DAY_OF_MONTH) > birthDay.get(Calendar.DAY_OF_MONTH)) {
        _day = now.get(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH)
    } else if (now.get(Calendar.DAY_OF_MONTH) < birthDay.get(Calendar.DAY_OF_MONTH)) {
        val tmpDays = now.get(Calendar.DAY_OF_MONTH)
        // This borrows the previous month's length after the last other read of now: with 29 days,
        // 29 - 20 + 10 = 19.
        now.add(Calendar.MONTH, -1)
        _day = now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DAY_OF_MONTH) + tmpDays
    } else {
        if (_month == 12) {
            _year++
            _month = 0
        }
        _day = 0
    }
    return Age(_year, _month, _day)
}
