/*
 * Declares one call that fetches an Instagram feed for the given request model as an Observable.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.social_media.InstagramFeed
import io.reactivex.Observable

interface SocialMediaRepository {

    fun getInstagramFeed(model: InstagramFeedRequestModel): Observable<InstagramFeed>
}
