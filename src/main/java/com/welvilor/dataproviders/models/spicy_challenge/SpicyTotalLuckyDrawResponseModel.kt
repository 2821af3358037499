/*
 * Pairs a lucky draw total with a current date value; both default to null.
 */
package com.welvilor.dataproviders.models.spicy_challenge

data class SpicyTotalLuckyDrawResponseModel(
    val currentDate: Long? = null,
    val totalLuckyDraw: Int? = null
)
