package com.welvilor.domain.entities.member

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The feedback form: the branches a member can pick and the questions rated with stars. */
data class Feedback(
    val branches: List<Branch>,
    val feedbackQuestions: List<Question>
) {

    val branchList: MutableList<Branch>
        get() = branches.toMutableList()

    val questionList: MutableList<Question>
        get() = feedbackQuestions.toMutableList()

    @Parcelize
    data class Branch(val branchCode: String?, val branchName: String?) : Parcelable {
        val code: String? get() = branchCode
        val name: String? get() = branchName
    }

    /** A question keyed by key and worded by value; star is the member's rating of it. */
    @Parcelize
    data class Question(val key: String?, val value: String?, var star: Double = 0.0) : Parcelable {
        val code: String? get() = key
        val name: String? get() = value
    }
}
