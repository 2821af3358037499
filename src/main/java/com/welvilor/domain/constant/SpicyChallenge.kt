/*
 * Key names for a challenge page's state and for its game, entry, activity, progress, level and
 * image values.
 */
package com.welvilor.domain.constant

object SpicyChallenge {
    const val PAGE_STATE = "state"

    const val GAME_HASH_ID = "gameHashId"
    const val SPICY_ENTRY_ID = "spicyEntryId"
    const val IS_ACTIVE = "isActive"
    const val IN_PROGRESS = "inProgress"
    const val LEVEL = "level"
    const val IMAGE = "image"
    const val IMAGEPATH = "imagePath"
}
