/*
 * Carries the reward id for a catalogue details request; as a data class it compares by that id.
 */
package com.welvilor.domain.api.request.reward

import com.welvilor.domain.api.request.RequestModel

data class CatalogueDetailsRequestModel(
        val rewardId: String
) : RequestModel()
