/*
 * Fetches app version information through the app data source. It passes in the version mapper so
 * that the data source returns a domain Version.
 */
package com.welvilor.dataproviders.repositories

import com.welvilor.dataproviders.datasource.DataFactory
import com.welvilor.dataproviders.mapper.app.VersionMapper
import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import com.welvilor.domain.repositories.AppRepository

import io.reactivex.Single

import javax.inject.Inject

class AppDataRepository
@Inject
constructor(private val dataFactory: DataFactory,
            private val versionMapper: VersionMapper) : AppRepository {

    // Because the result is a Single, each subscription gets exactly one Version or an error.
    override fun getVersion(model: VersionRequestModel): Single<Version> =
            dataFactory.createAppDataSource().getVersion(model, versionMapper)
}
