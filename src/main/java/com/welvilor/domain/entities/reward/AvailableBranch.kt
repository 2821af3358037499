/*
 * Holds a branch's code, name and stock quantity, which defaults to zero.
 */
package com.welvilor.domain.entities.reward

data class AvailableBranch(
    val branchCode: String?,
    val branchName: String?,
    val quantity: Int = 0
)
