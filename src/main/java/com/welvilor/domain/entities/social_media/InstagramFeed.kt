/*
 * Pairs an Instagram username with its posts, each post carrying Android, iOS and browser links.
 */
package com.welvilor.domain.entities.social_media

/** An Instagram account's latest posts, shown on the home screen. */
data class InstagramFeed(
    val username: String,
    val packageName: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it stays empty until assigned.
     */
    var feeds: List<IgFeed> = listOf()

    data class IgFeed(
        val feedId: String?,
        val username: String,
        val androidUrl: String?,
        val browserUrl: String?,
        val companyCode: String?,
        val feedType: String?,
        val iosUrl: String?,
        val thumbnailUrl: String?
    ) {
        var id: Int? = null
    }
}
