/*
 * Converts one point-history response model into a PointHistory entity; a null item gives an
 * entity with every value null.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.point_history.PointHistoryResponseModel
import com.welvilor.domain.entities.point.PointHistory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointHistoryMapper @Inject constructor() :
    Mapper<PointHistory, PointHistoryResponseModel>() {

    override fun transform(item: PointHistoryResponseModel?): PointHistory {
        // Arguments are positional, so their order must match the PointHistory constructor:
        // created time, total points, note, source, branch code, then branch name.
        return PointHistory(
            item?.createdAt,
            item?.totalPoint,
            item?.note,
            item?.source,
            item?.branchCode,
            item?.branchName
        )
    }
}
