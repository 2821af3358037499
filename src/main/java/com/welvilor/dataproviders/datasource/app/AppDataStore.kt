/*
 * Declares how the data layer fetches version data, with the caller supplying the mapper that
 * builds the domain Version.
 */
package com.welvilor.dataproviders.datasource.app

import com.welvilor.dataproviders.mapper.app.VersionMapper
import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version

import io.reactivex.Single

interface AppDataStore {
  fun getVersion(model: VersionRequestModel, mapper: VersionMapper): Single<Version>
}
