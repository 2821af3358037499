/*
 * Holds an Instagram feed response: the account username and package name plus a nullable list of
 * posts.
 */
package com.welvilor.dataproviders.models.instagram_feed

data class InstagramFeedResponseModel(
    val username: String? = null,
    val packageName: String? = null,
    val feeds: List<IgFeedResponseModel>? = null
) {
    /**
     * One post; InstagramFeedMapper copies id into feedId and adds the parent username.
     */
    data class IgFeedResponseModel(
        val id: String? = null,
        val androidUrl: String? = null,
        val browserUrl: String? = null,
        val companyCode: String? = null,
        val feedType: String? = null,
        val iosUrl: String? = null,
        val thumbnailUrl: String? = null
    )
}
