/*
 * Composable callback that renders a lobby game's player summary: avatars for the first active
 * players, then a text giving active players over the maximum. The whole body is skipped when the
 * composer allows skipping. The avatar loop sits in its own replace group, so the number of
 * avatars can change between recompositions while the text outside the group stays in place.
 */
package app.layout3;

import functions.Function2;

import kotlin.Unit;

import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame;

import java.util.Collection;
import java.util.List;

import app.ui.util2.UiHelpers;

public final class LobbyPlayersLambda implements Function2 {
    public final LobbyGame game;

    public LobbyPlayersLambda(LobbyGame lobbyGame) {
        this.game = lobbyGame;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true, only K()
        // runs and nothing is drawn.
        if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) == true) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1458230262);
            LobbyGame lobbyGame = this.game;
            // Shows up to three player avatars
            if (!((Collection) lobbyGame.activePlayers).isEmpty()) {
                // Caps the loop at three avatars: five active players give min 3, and two give 2.
                int min = Math.min(3, ((List) lobbyGame.activePlayers).size());
                for (int i = 0; i < min; i++) {
                    UiHelpers.UrlImage(null, ((LobbyGame.Player) ((List) lobbyGame.activePlayers).get(i)).avatarUrl, composer, 0);
                }
            }
            composer.endReplaceGroup();
            // The count text is built as size/max, so 2 active players out of 4 gives "2/4". It is
            // still drawn when there are no active players, as "0/4".
            StringBuilder sb = new StringBuilder();
            sb.append(((List) lobbyGame.activePlayers).size());
            sb.append('/');
            sb.append(lobbyGame.maxPlayersCount);
            UiHelpers.ThemedText(null, sb.toString(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
