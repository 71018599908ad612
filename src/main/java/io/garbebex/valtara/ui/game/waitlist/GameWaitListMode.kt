package io.garbebex.valtara.ui.game.waitlist

/**
 * What the local member can do on a wait list tab: approve others (owner), join it, or nothing.
 */
enum class GameWaitListMode {
    Approve,
    Join,
    None,
}
