/*
 * Two-argument callback taking a Composer and an int that renders one of three racing-history
 * composables for a RacingHistoryState2, with the kind chosen at construction picking which one.
 */
package app.racing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose3.RacingHistoryState2;

import io.garbebex.games.ui.racing.history.all.RacingAllHistoryUiKt;
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetailsKt;
import io.garbebex.games.ui.racing.history.my.RacingMyHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RacingHistoryContent implements Function2 {
    public final int kind;
    public final RacingHistoryState2 state;

    /**
     * Only state and kind are kept; the flags passed downstream are computed in invoke.
     */
    public RacingHistoryContent(RacingHistoryState2 state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int selected = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (selected) {
            case 0:
                {
                    // Every branch passes the result of updateChangedFlags(1) as the composable's
                    // changed flags, whatever value arrived.
                    int value = RecomposeScopeImplKt.updateChangedFlags(1);
                    RacingAllHistoryUiKt.ShowUiEvent(this.state, composer, value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int value = RecomposeScopeImplKt.updateChangedFlags(1);
                    RacingHistoryDetailsKt.showEffect(this.state, composer, value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int value = RecomposeScopeImplKt.updateChangedFlags(1);
                    RacingMyHistoryScreenKt.ShowSideEffect(this.state, composer, value);
                    return Unit.INSTANCE;
                }
        }
    }
}
