package io.github.calmenix.library.constant

/** When a base activity registers itself on the EventBus: ON_CREATE registers in onCreate and unregisters in onDestroy. */
enum class EventBusType {
    ON_CREATE
}
