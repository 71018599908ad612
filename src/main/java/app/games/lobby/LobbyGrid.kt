package app.games.lobby

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.util2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.home.community.games.v2.components.GamingFeedContentType
import liveroom.game.GameShortcut

/**
 * The games feed's grid, the body of GamesFeedContent's pull-to-refresh box: two columns, 16dp apart and from the
 * sides. It stands for LobbyPullRefreshContent / LobbyGridContent (left out: Compose internals and item classes that
 * stand nowhere) and keeps their order: the lobby's title and its games (a placeholder while loading;
 * minDisplayGamesCount of them until the footer shows all), then the game shortcuts and the rooms, each under its
 * title when there are any.
 */
@Composable
fun LobbyGrid(
    gridState: LazyGridState,
    headerTitle: String,
    lobbyState: GamesFeedState,
    onJoinGame: (LobbyGame) -> Unit,
    gamesTitle: String,
    onGameShortcutClick: (GameShortcut) -> Unit,
    roomsTitle: String,
    onRoomClick: (String) -> Unit,
    showAllGames: MutableState<Boolean>
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        state = gridState,
        contentPadding = PaddingValues(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        sectionTitle(headerTitle)
        val lobby = lobbyState.lobbyState
        if (lobby is LoadingState || lobby is IdleState) {
            item("LOBBY_LOADING_PLACEHOLDER_KEY", { GridItemSpan(maxLineSpan) }, GamingFeedContentType.GameLobbyLoading) {
                UiHelpers.LobbyGamePlaceholder(0, 0, currentComposer, Modifier)
            }
        } else if (lobby is LobbyContent) {
            val showAll = showAllGames.value
            // Collapsed shows minDisplayGamesCount games, expanded all of them.
            val count = if (showAll) lobby.games.size else lobby.minDisplayGamesCount
            items(count, { (lobby.games[it] as LobbyGame).gameSessionId }, contentType = { GamingFeedContentType.GameLobbyItem }) { index ->
                val game = lobby.games[index] as LobbyGame
                UiHelpers.LobbyGameCard(Modifier.clickable { onJoinGame(game) }, game, currentComposer, 0)
            }
            if (lobby.hasMoreGames()) {
                item("LOBBY_FOOTER_KEY", { GridItemSpan(maxLineSpan) }, GamingFeedContentType.GameLobbyFooter) {
                    Icon(
                        if (showAll) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null,
                        Modifier.fillMaxWidth().clickable { showAllGames.value = !showAll }.padding(8.dp)
                    )
                }
            }
        }
        val games = lobbyState.gameShortcuts
        if (games.isNotEmpty()) {
            sectionTitle(gamesTitle)
            items(games.size, contentType = { GamingFeedContentType.GameShortcut }) { index ->
                val shortcut = games[index]
                Column(
                    Modifier.clickable { onGameShortcutClick(shortcut) }.padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(painterResource(shortcut.icon), null, Modifier.size(64.dp))
                    Text(shortcut.title, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        val rooms = lobbyState.rooms
        if (rooms.isNotEmpty()) {
            sectionTitle(roomsTitle)
            items(rooms.size, { rooms[it].id }, contentType = { GamingFeedContentType.CylaRa }) { index ->
                val room = rooms[index]
                Text(
                    room.name,
                    Modifier.clickable { onRoomClick(room.id) }.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

/** A title over a whole row of the grid. */
private fun LazyGridScope.sectionTitle(title: String) {
    item(contentType = GamingFeedContentType.SectionHeader, span = { GridItemSpan(maxLineSpan) }) {
        Text(title, Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
    }
}
