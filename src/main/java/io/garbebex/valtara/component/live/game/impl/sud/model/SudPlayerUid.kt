/*
 * Wraps a single read-only uid string, so two instances are equal only when their uids match.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class SudPlayerUid(
    val uid: String = ""
) {
}
