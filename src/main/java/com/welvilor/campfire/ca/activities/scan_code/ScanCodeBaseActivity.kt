package com.welvilor.campfire.ca.activities.scan_code

/**
 * Plain string constants, so ScanCode's String source fields are not type-checked against them.
 */
const val POS_SCAN_SOURCE = "POS_SCAN_SOURCE"
const val CAMPFIRE_SCAN_SOURCE = "CAMPFIRE_SCAN_SOURCE"

const val MY_REWARD_SOURCE = "MY_REWARD_SOURCE"
const val CATALOGUE_SOURCE = "CATALOGUE_SOURCE"
