package io.valtara.domain.core.controller

/**
 * A room service (paid DM, private call) that a controller binds and connects. State is where its
 * connection stands.
 */
interface ServiceController {

    enum class State {
        Connecting,
        Connected,
        Failed,
        /** Not bound: where the private-call and paid-DM controllers start and return on stop. */
        Disconnected
    }
}
