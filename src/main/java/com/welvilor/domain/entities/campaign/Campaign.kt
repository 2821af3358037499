package com.welvilor.domain.entities.campaign

/** A game or campaign shown on the home screen; contentUrl is the page (or native flow) it opens. */
data class Campaign(
    val active: Boolean?,
    val companyCode: String?,
    val contentUrl: String?,
    val gameHashId: String?,
    val name: String?,
    val type: String?,
    val photoUrl: String?
)
