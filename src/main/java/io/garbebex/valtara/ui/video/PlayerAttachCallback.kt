/*
 * Reacts to a player attach change: a true flag starts that user's remote view on the battle
 * player, and in both cases the players view is redrawn.
 */
package io.garbebex.valtara.ui.video

internal class PlayerAttachCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Pair<String, Boolean>, Unit> {
    override fun invoke(it: Pair<String, Boolean>) {
        val userId = it.first
        val isAttached = it.second
        if (isAttached) {
            receiver.audioViewModel.roomServiceOrDefault().startRemoteView(userId, receiver.battlePlayersView.player)
        }
        receiver.battlePlayersView.invalidate()
    }
}
