package com.welvilor.domain.entities.member

/** The member's invitation link and code, with the promotion texts for both sides. */
data class MgmInfo(
    val link: String?,
    val referrerPromoText: String?,
    val refereePromoText: String?,
    val uniqueCode: String?
) {
    /** A single row. */
    var id: Int = 1
}
