package com.welvilor.domain.eventbus

/** An app-wide event named by its type, e.g. "UPDATE_LOCATION" or "REFRESH_QUESTS". */
data class Action(val type: String)
