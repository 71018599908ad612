/*
 * Fills the games feed grid in a fixed order: a header title and lobby header, then a block chosen
 * by the lobby state, then optional game shortcut and audio room sections. The lobby block is a
 * loading placeholder, an empty placeholder, or the game items plus an optional footer. The
 * showAllGames state decides how many games are listed. The footer receives a StateToggle over
 * that state together with its current value.
 */
package app.games.lobby

import board.GameBoardContent
import app.layout3.GameSectionItem
import gamewidgets.GridContentType
import gamewidgets.LobbyGameItems
import gamewidgets.LobbyPlaceholders
import gridkeys.ItemKey
import io.garbebex.valtara.ui.home.community.games.v2.components.GamingFeedContentType
import io.garbebex.valtara.ui.home.community.games.v2.components.audioRooms
import io.garbebex.valtara.ui.home.community.games.v2.components.gameShortcuts
import itemkeys.LobbyGameKey
import state.H_2
import lobbyheader.GameLobbyContent
import toggles.StateToggle

class LobbyGridContent(
    val headerTitle: String,
    val lobbyState: LobbyContentState,
    val onJoinGame: (Any?) -> Unit,
    val gamesTitle: String,
    val onGameShortcutClick: (Any?) -> Unit,
    val roomsTitle: String,
    val onRoomClick: (Any?) -> Unit,
    val showAllGames: H_2<Boolean>
) : (N.l_2) -> Unit {

    override fun invoke(p1: N.l_2) {
        val grid = p1
        GameBoardContent.sectionTitle(grid, headerTitle)
        val lobby = lobbyState.lobby
        // Read once per call, so the item count and the footer below are based on the same value.
        val showAll = showAllGames.value
        val toggleShowAll = StateToggle(showAllGames, 9)
        val headerType = GamingFeedContentType.GameLobbyHeader
        val headerKey = ItemKey(6)
        val gameLobbyContent = GameLobbyContent(
            lobby,
            5
        )
        val lobbyHeader =
            androidx.compose.runtime.internal.a_2(gameLobbyContent, true, -629918026)
        val content = grid as androidx.compose.foundation.lazy.grid.b
        content.i("LOBBY_HEADER_KEY", headerKey, headerType, lobbyHeader)
        // Loading and idle both show the loading placeholder; LobbyContent and EmptyState are
        // handled inside, and any other state throws NoWhenBranchMatchedException.
        if (lobby !is LoadingState && lobby !is IdleState) {
            if (lobby !is LobbyContent) {
                if (lobby !is EmptyState) throw NoWhenBranchMatchedException()
                val emptyType = GamingFeedContentType.GameLobbyEmptyPlaceholder
                content.i("LOBBY_EMPTY_PLACEHOLDER_KEY", ItemKey(10), emptyType, LobbyPlaceholders.empty)
            } else {
                // Expanded lists every game, while collapsed lists minDisplayGamesCount items; for
                // example, 10 games with a count of 4 emit 4 items.
                val count = if (showAll) lobby.games.size else lobby.minDisplayGamesCount
                val itemKey = LobbyGameKey(lobby, 5)
                val itemContentType = GridContentType(3)
                val itemSpan = ItemKey(8)
                val itemIndexedContent = LobbyGameItems(lobby, count, onJoinGame)
                val value = androidx.compose.runtime.internal.a_2(
                    itemIndexedContent,
                    true,
                    -849706370
                )
                content.j(
                    count,
                    itemKey,
                    itemContentType,
                    itemSpan,
                    value
                )
                // The footer appears only when hasMoreGames holds, so with 4 games and a count of
                // 4 none is added, whether expanded or not.
                if (lobby.hasMoreGames()) {
                    val footerType = GamingFeedContentType.GameLobbyFooter
                    val footerKey = ItemKey(9)
                    val gameSectionItem = GameSectionItem(
                        toggleShowAll,
                        showAll
                    )
                    val lobbyFooter =
                        androidx.compose.runtime.internal.a_2(
                            gameSectionItem,
                            true,
                            -294825934
                        )
                    content.i(
                        "LOBBY_FOOTER_KEY",
                        footerKey,
                        footerType,
                        lobbyFooter
                    )
                }
            }
        } else {
            val loadingType = GamingFeedContentType.GameLobbyLoading
            content.i("LOBBY_LOADING_PLACEHOLDER_KEY", ItemKey(7), loadingType, LobbyPlaceholders.loading)
        }
        // Game shortcuts and audio rooms each get a title and their items only when their list is
        // non-empty, and both come after the lobby block.
        val games = lobbyState.games
        if (games.isNotEmpty()) {
            GameBoardContent.sectionTitle(grid, gamesTitle)
            grid.gameShortcuts(games, onGameShortcutClick)
        }
        val rooms = lobbyState.rooms
        if (rooms.isNotEmpty()) {
            GameBoardContent.sectionTitle(grid, roomsTitle)
            grid.audioRooms(rooms, onRoomClick)
        }
    }
}
