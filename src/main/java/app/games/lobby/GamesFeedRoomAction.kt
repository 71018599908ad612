/*
 * Click handler for the games feed that takes an untyped item and routes it by actionId. Game
 * shortcuts and audio rooms go through the fragment's runChecked with a FeedNavigationAction.
 * Lobby games either do the same, for Ludo, or open a room screen directly. The cast in each
 * branch fixes the item type the caller must pass for that actionId.
 */
package app.games.lobby

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.game.GameType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import navigation.FeedNavigationAction
import liveroom.game.GameShortcut

class GamesFeedRoomAction(
    val fragment: GamesFeedFragment,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // A value of another type here throws ClassCastException, and the same holds for
                // the casts in the other branches.
                val it = p1 as GameShortcut
                fragment.runChecked(
                    FeedNavigationAction(
                        12,
                        fragment,
                        it.game
                    )
                )
            }
            1 -> {
                val it = p1 as RoomShort
                fragment.runChecked(
                    FeedNavigationAction(
                        13,
                        it,
                        fragment
                    )
                )
            }
            else -> {
                val it = p1 as LobbyGame
                when (it.gameType) {
                    // Only Ludo games go through runChecked; every other game type skips it and
                    // starts the room activity at once.
                    GameType.Ludo -> fragment.runChecked(
                        FeedNavigationAction(
                            11,
                            fragment,
                            it
                        )
                    )
                    else -> {
                        val launcher = fragment.roomLauncher
                        val context = fragment.requireContext()
                        val room = JoinRoomExtra.GameRoom()
                        val type = RoomMediaType.Audio
                        // The intent joins the game's gameRoomId as an audio room, with a GameRoom
                        // join extra and GAME_ZONE_TAB as the source.
                        val intent = launcher.createRoomIntent(
                            context,
                            it.gameRoomId,
                            type,
                            "GAME_ZONE_TAB",
                            room
                        )
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}
