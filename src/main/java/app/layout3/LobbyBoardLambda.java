/*
 * Composable callback that renders one game lobby item from its captured modifier, color value,
 * action callback, enabled state and game. The Composer comes from the first argument, the second
 * argument is ignored, and the constant 1 is passed to k0.b.N.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame;

import app.ui.support2.UiHelpers;

public final class LobbyBoardLambda implements Function2 {
    public final w0.n modifier;
    public final long colorValue;
    public final kB.k_2 onAction;
    public final boolean enabled;
    public final LobbyGame game;

    public LobbyBoardLambda(w0.n modifier2, long j, kB.k_2 value2, boolean z, LobbyGame lobbyGame, int i) {
        this.modifier = modifier2;
        this.colorValue = j;
        this.onAction = value2;
        this.enabled = z;
        this.game = lobbyGame;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = k0.b.N(1);
        UiHelpers.GameLobbyItem(this.modifier, this.colorValue, this.onAction, this.enabled, this.game, composer, flags);
        return Unit.INSTANCE;
    }
}
