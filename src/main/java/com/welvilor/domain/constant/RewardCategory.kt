/*
 * String keys separating product rewards from voucher rewards.
 */
package com.welvilor.domain.constant

object RewardCategory {
    const val PRODUCT = "PRODUCT"
    const val VOUCHER = "VOUCHER"
}
