package io.github.calmenix.library.constant

/** The state of a paged list's network load: running, loaded, or failed with a message. */
data class NetworkState(val status: Status, val message: String? = null) {

    enum class Status { RUNNING, SUCCESS, FAILED }

    companion object {
        @JvmField val LOADED = NetworkState(Status.SUCCESS)
        @JvmField val LOADING = NetworkState(Status.RUNNING)
        @JvmStatic fun error(message: String?) = NetworkState(Status.FAILED, message)
    }
}
