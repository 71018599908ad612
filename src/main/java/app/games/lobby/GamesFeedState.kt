package app.games.lobby

import app.games.board.GameBoardContent
import io.valtara.domain.entity.room.RoomShort
import kotlin.math.max
import liveroom.game.GameShortcut
import paging.PagingState

/**
 * Feed rows come from the lobby section, then shortcuts, then rooms; each section adds its header
 * plus its list size.
 */
data class GamesFeedState(
    val lobbyState: GameBoardContent,
    val gameShortcuts: List<GameShortcut>,
    // The rooms feed's items: RoomShort, as its room action (GamesFeedRoomAction 1) takes them.
    val rooms: List<RoomShort>,
    val roomsFeedState: PagingState,
    val isRefreshing: Boolean,
    val joinGameEffect: BalanceStatus?,
) {
    // Row count of the feed, built from the lobby, shortcut and room sections.
    val itemCount: Int = when (lobbyState) {
        is IdleState, is LoadingState, is EmptyState -> 3
        is LobbyContent -> {
            var count = 0
            // Adding one and then lastIndex adds size. With four games and an extra row the lobby
            // section counts 6.
            count++
            count += lobbyState.games.lastIndex
            count++
            if (lobbyState.hasMoreGames()) count++
            count
        }
        else -> 3
    }.let {
        var count = it
        if (gameShortcuts.isNotEmpty()) {
            count++
            count += gameShortcuts.lastIndex
        }
        if (rooms.isNotEmpty()) {
            count++
            count += rooms.lastIndex
            // With five rooms this section adds 1 + 4 - 2 = 3; the total is floored at zero.
            count -= 2
            count = max(0, count)
        }
        count
    }
}
