/*
 * Declares the app version lookup, a Single that emits one Version or fails.
 */
package com.welvilor.domain.repositories

import com.welvilor.domain.api.request.version.VersionRequestModel
import com.welvilor.domain.entities.app.Version
import io.reactivex.Single

interface AppRepository {

    fun getVersion(model: VersionRequestModel): Single<Version>
}
