/*
 * Composable callback that draws one lobby game element chosen by mode: mode 0 renders the game's
 * entry fee, and any other value renders the full lobby game item. Both branches pass the same
 * captured modifier and game, take the Composer from the first argument and ignore the second.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame;

import app.ui.util2.UiHelpers;

public final class LobbyActionLambda implements Function2 {
    public final int mode;
    public final w0.n modifier;
    public final LobbyGame game;
    public final int flags;

    public LobbyActionLambda(w0.n modifier2, LobbyGame lobbyGame, int i, int i2) {
        // mode comes from the last constructor argument and flags from the third, so the argument
        // order does not follow the field order.
        this.mode = i2;
        this.modifier = modifier2;
        this.game = lobbyGame;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The stored flags always have bit 1 set before reaching k0.b.N; for example,
                // stored flags of 6 become 7.
                int changed = k0.b.N(this.flags | 1);
                app.ui.support2.UiHelpers.GameEntryFee(this.modifier, this.game, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = k0.b.N(this.flags | 1);
                UiHelpers.LobbyGameItem(this.modifier, this.game, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
