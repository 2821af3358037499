package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.social_media.InstagramFeedMapper
import com.welvilor.domain.api.request.social_media.InstagramFeedRequestModel
import com.welvilor.domain.entities.social_media.InstagramFeed
import com.welvilor.domain.repositories.SocialMediaRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * **SocialMediaDataRepository**
 *
 * This [SocialMediaRepository] implementation
 * required for Data Layer settings and talks to [DataFactory]
 * for getting data. This class is NOT instantiate directly
 * but through Dagger. Once done, you can public methods from Domain Layer
 * to trigger them.
 */
class SocialMediaDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val instagramFeedMapper: InstagramFeedMapper
) : SocialMediaRepository {

    /**
     * The feed is mapped with the injected mapper. This repository holds only the factory and
     * mapper, so no feed state is kept between calls.
     */
    override fun getInstagramFeed(model: InstagramFeedRequestModel): Observable<InstagramFeed> {
        return dataFactory.createSocialMediaDataSource().getInstagramFeed(model, instagramFeedMapper)
    }

}
