/*
 * Replays a bet button pair call each time it is invoked with a Composer and an Integer. The call
 * uses the captured mode, the selected and enabled flags, and the left and right bet
 * configurations. Only the flags are recomputed on each call; all other arguments are passed
 * exactly as captured.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.ui.support2.DbUtil;

import io.garbebex.games.domain.entity.BetButtonConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

public final class ComposeBetButtonPairLambda implements Function2 {
    public final boolean selected;
    public final BetButtonConfiguration first;
    public final BetButtonConfiguration second;
    public final int changed;
    public final int mode;
    public final boolean enabled;

    public ComposeBetButtonPairLambda(
            int mode,
            boolean selected,
            boolean enabled,
            BetButtonConfiguration first,
            BetButtonConfiguration second,
            int changed) {
        this.mode = mode;
        this.selected = selected;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).intValue();
        // The Integer is unboxed only so that a null fails. The flags come from the saved changed
        // mask with bit 0 set; for example, 2 becomes 3.
        int i = ComposeUtils.updateChangedFlags(changed | 1);
        BetButtonConfiguration leftConfig = this.first;
        BetButtonConfiguration rightConfig = this.second;
        DbUtil.BetButtonPair(mode, selected, enabled, leftConfig, rightConfig, composer, i);
        return Unit.INSTANCE;
    }
}
