/*
 * Shows the games feed and turns what the user does into actions for the view model.
 * GamesFeedScreen collects the view model's state flow in a lifecycle-aware way and sends
 * ReloadIfNeeded when the grid is at its first item and no refresh is running. It then hands the
 * state to GamesFeedContent, which wraps LobbyGrid in a pull-to-refresh box. Tapping a game sends
 * TryJoinGame, and the view model answers by putting a join effect into the state.
 * JoinGameEffectHandler reacts once to each new effect, calls the matching navigation callback,
 * and asks the view model to consume the effect so it is cleared.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.login.LoginFlow
import app.games.lobby.BalanceVerificationError as BalanceErrorEffect
import app.games.lobby.ConsumeJoinGameEffect
import app.games.lobby.GamesFeedState
import app.games.lobby.LowBalance as InsufficientBalanceEffect
import app.games.lobby.BalanceStatus as JoinGameEffect
import app.games.lobby.JoinPermit as OpenGameEffect
import gamesfeed.Refresh
import gamesfeed.ReloadIfNeeded
import app.games.lobby.JoinGameEffect as TryJoinGame
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import app.games.lobby.LobbyGrid
import liveroom.game.GameShortcut

@Composable
fun GamesFeedScreen(
    viewModel: GamesFeedViewModel,
    authorizationContractor: LoginFlow,
    onRoomClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onOpenGame: (LobbyGame) -> Unit,
    onGameShortcutClick: (GameShortcut) -> Unit,
    onInsufficientBalance: () -> Unit,
    onBalanceError: () -> Unit
) {
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()

    val gridState = rememberLazyGridState()

    // Derived from the grid scroll position and the feed state; changes restart the effect below
    val isScrolledToTop = remember {
        // The derived value only changes when the combined boolean flips, so scrolling from index
        // 5 to index 3 keeps it false and does not restart the effect.
        derivedStateOf { gridState.firstVisibleItemIndex == 0 && !state.value.isRefreshing }
    }
    // Keyed on the boolean, the effect runs on first composition and again each time the value
    // flips; reaching the top triggers it again only after the grid has left the top in between.
    LaunchedEffect(isScrolledToTop.value) {
        if (isScrolledToTop.value) {
            viewModel.onAction(ReloadIfNeeded)
        }
    }

    // Each callback consumes the effect before it navigates, so the state's joinGameEffect goes
    // back to null and the handler does not replay it when the screen is composed again.
    JoinGameEffectHandler(
        effect = state.value.joinGameEffect,
        onOpenGame = { effect, lobbyGame ->
            viewModel.onAction(ConsumeJoinGameEffect(effect))
            onOpenGame(lobbyGame)
        },
        onInsufficientBalance = { effect ->
            viewModel.onAction(ConsumeJoinGameEffect(effect))
            onInsufficientBalance()
        },
        onBalanceError = { effect ->
            viewModel.onAction(ConsumeJoinGameEffect(effect))
            onBalanceError()
        }
    )

    GamesFeedContent(
        state = state.value,
        rvState = gridState,
        onRoomClick = onRoomClick,
        onUserClick = onUserClick,
        onGameClick = { lobbyGame -> viewModel.onAction(TryJoinGame(lobbyGame)) },
        onGameShortcutClick = onGameShortcutClick,
        onRefresh = { viewModel.onAction(Refresh) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GamesFeedContent(
    state: GamesFeedState,
    rvState: LazyGridState,
    onRoomClick: (String) -> Unit,
    onUserClick: (String) -> Unit,
    onGameClick: (LobbyGame) -> Unit,
    onGameShortcutClick: (GameShortcut) -> Unit,
    onRefresh: () -> Unit
) {
    val isRefreshing = remember { mutableStateOf(false) }
    // Titles are resolved during composition, so LobbyGrid receives plain strings.
    val authorizationTitle = stringResource(2132018083)
    val onlineUsersViewTitle = stringResource(2132018082)
    val liveUsersViewTitle = stringResource(2132018081)
    // The lobby's footer switches between its first games and all of them.
    val showAllGames = remember { mutableStateOf(false) }

    // The indicator follows the feed state's isRefreshing, and onRefresh sends Refresh; the view
    // model drops Refresh while offline, and then the indicator is never switched on.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        state = rememberPullToRefreshState()
    ) {
        // Arguments are passed by position, so their order has to follow LobbyGrid's parameter
        // order; showAllGames is passed as a state holder so the grid can flip it.
        LobbyGrid(
            rvState, authorizationTitle, state, onGameClick, onlineUsersViewTitle, onGameShortcutClick,
            liveUsersViewTitle, onRoomClick, showAllGames
        )
    }
}

@Composable
internal fun JoinGameEffectHandler(
    effect: JoinGameEffect?,
    onOpenGame: (JoinGameEffect, LobbyGame) -> Unit,
    onInsufficientBalance: (JoinGameEffect) -> Unit,
    onBalanceError: (JoinGameEffect) -> Unit
) {
    // The running LaunchedEffect reads these holders, so it calls the latest lambdas even when the
    // caller recomposes with new ones, and the effect does not restart.
    val currentOnInsufficientBalance by rememberUpdatedState(newValue = onInsufficientBalance)
    val currentOnOpenGame by rememberUpdatedState(newValue = onOpenGame)
    if (effect != null) {
        // The effect is keyed on the effect value, so one effect leads to one callback; a new
        // effect equal to the previous key does not restart it.
        LaunchedEffect(effect) {
            // Effect types other than these three trigger no callback, and the effect stays in the
            // state until another one replaces it.
            if (effect is OpenGameEffect) {
                currentOnOpenGame(effect, effect.game)
            } else if (effect is InsufficientBalanceEffect) {
                currentOnInsufficientBalance(effect)
            } else if (effect is BalanceErrorEffect) {
                onBalanceError(effect)
            }
        }
    }
}
