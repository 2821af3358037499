/*
 * Converts an Instagram feed response into the domain InstagramFeed, turning each nested post into
 * an InstagramFeed.IgFeed that carries the feed-level username beside its own links and metadata.
 */
package com.welvilor.dataproviders.mapper.social_media

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.instagram_feed.InstagramFeedResponseModel
import com.welvilor.domain.entities.social_media.InstagramFeed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstagramFeedMapper @Inject constructor() : Mapper<InstagramFeed, InstagramFeedResponseModel>() {

    /**
     * Each post is tied to the feed's username, the key its Room row refers to; a missing
     * username becomes an empty one.
     */
    override fun transform(item: InstagramFeedResponseModel?): InstagramFeed {
        // Computed once so the parent and every child post receive the same value.
        val username = item?.username ?: ""
        return InstagramFeed(
            username = username,
            packageName = item?.packageName
        ).apply {
            // Feeds is set after construction through apply; a null list or a null item yields an
            // empty list rather than null, and each post's id is copied into feedId.
            feeds = item?.feeds?.map {
                InstagramFeed.IgFeed(
                    feedId = it.id,
                    username = username,
                    androidUrl = it.androidUrl,
                    browserUrl = it.browserUrl,
                    companyCode = it.companyCode,
                    feedType = it.feedType,
                    iosUrl = it.iosUrl,
                    thumbnailUrl = it.thumbnailUrl
                )
            } ?: listOf()
        }
    }
}
