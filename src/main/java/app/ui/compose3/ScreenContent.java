/*
 * Composable function that draws one of two views of a game state. Index 0 shows the error toast
 * for it, and any other index shows the game state panel.
 */
package app.ui.compose3;

import betting.GameState;

import io.garbebex.games.ui.racing.history.RacingHistoryUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import widgets.GameStateUiKt;

public final class ScreenContent implements Function2<Object, Object, Object> {
    public final int index;
    public final GameState gameState;

    public ScreenContent(GameState gameState, int flags, int index) {
        this.index = index;
        this.gameState = gameState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        GameState gameState = this.gameState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        switch (this.index) {
            case 0:
                // Both branches ignore the incoming changed value and pass changedFlags(1) to the
                // callee instead.
                RacingHistoryUiKt.ShowErrorToast(gameState, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                GameStateUiKt.GameStatePanel(gameState, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
