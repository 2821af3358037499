/*
 * Converts a version response into the Version domain entity.
 */
package com.welvilor.dataproviders.mapper.app

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.version.VersionResponseModel
import com.welvilor.domain.entities.app.Version

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionMapper @Inject constructor() : Mapper<Version, VersionResponseModel>() {
    override fun transform(item: VersionResponseModel?): Version {
        // mandatory falls back to false when the item or its flag is null, while effectiveDate and
        // latestVersion stay nullable.
        return Version(
            effectiveDate = item?.effectiveDate,
            latestVersion = item?.latestVersion,
            mandatory = item?.mandatory ?: false
        )
    }
}
