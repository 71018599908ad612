package io.garbebex.valtara.component.live.binding

/**
 * Whether the home screen is started (between onStart and onStop), for the live bindings that
 * must know if a screen is in front.
 */
class LiveBindingManager {
    val lifecycleState = LifecycleState()

    class LifecycleState {
        var isStarted = false
    }
}
