/*
 * Maps payment method keys to readable labels, and parse returns the key-label pair whose key
 * matches, or null when none does. Each call to parse builds a fresh instance to reach the private
 * set, so no state is shared between lookups.
 */
package com.welvilor.domain.constant

class PaymentMethod private constructor() {
    private val map = hashSetOf(
        Pair(CASH, "Cash"),
        Pair(DEBIT_CARD, "Debit Card"),
        Pair(CREDIT_CARD, "Credit Card"),
        Pair(DEBIT_OR_CREDIT_CARD, "Debit or Credit Card"),
        Pair(CREDIT, "Credit"),
        Pair(VOUCHER, "Voucher"),
        Pair(COUPON, "Coupon"),
        Pair(ALIPAY, "Alipay"),
        Pair(UNKNOWN, "")
    )

    companion object {
        const val CASH = "CASH"
        const val DEBIT_CARD = "DEBIT_CARD"
        const val CREDIT_CARD = "CREDIT_CARD"
        const val DEBIT_OR_CREDIT_CARD = "DEBIT_OR_CREDIT_CARD"
        const val CREDIT = "CREDIT"
        const val VOUCHER = "VOUCHER"
        const val COUPON = "COUPON"
        const val ALIPAY = "ALIPAY"
        const val UNKNOWN = "UNKNOWN"

        // Scans the set for a pair whose first element equals key. For example,
        // parse("CREDIT_CARD") gives (CREDIT_CARD, Credit Card), while null or an unlisted key
        // gives null.
        fun parse(key: String?): Pair<String, String>? {
            return PaymentMethod().map.find { it.first == key }
        }
    }
}
