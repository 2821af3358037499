/*
 * Maps one branch response model to a Feedback.Branch holding its code and name; both become null
 * when the item is null.
 */
package com.welvilor.dataproviders.mapper.member

import com.welvilor.dataproviders.mapper.Mapper
import com.welvilor.dataproviders.models.feedback.BranchResponseModel
import com.welvilor.domain.entities.member.Feedback

/**
 * Has no injection annotations; FeedbackMapper constructs it directly for each branch.
 */
class BranchMapper : Mapper<Feedback.Branch, BranchResponseModel>() {

    override fun transform(item: BranchResponseModel?) : Feedback.Branch{
        return Feedback.Branch(
            branchCode = item?.branchCode,
            branchName = item?.branchName
        )
    }
}
