/*
 * Declares the single Instagram feed read that SocialMediaDataSource implements.
 */
package com.welvilor.dataproviders.datasource.social_media

import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper
import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.social_media.InstagramFeed

import io.reactivex.Observable

interface SocialMediaDataStore {
    /**
     * The caller supplies the mapper, and the stream may emit more than one feed.
     */
    fun getInstagramFeed(model: InstagramFeedRequestModel, mapper: InstagramFeedMapper): Observable<InstagramFeed>
}
