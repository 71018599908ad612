/*
 * Composable function for two kinds of small content. Index 0 draws a tab label for a
 * RacingHistoryTab. Any other index draws the rating screen's error content with a callback. What
 * payload and flag mean depends on the index.
 */
package app.ui.compose3;

import io.garbebex.games.ui.racing.history.RacingHistoryTab;
import io.garbebex.games.ui.racing.history.RacingHistoryUiKt;

import io.garbebex.valtara.ui.rating.RatingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

public final class TabContent implements Function2<Object, Object, Object> {
    public final int index;
    public final Object payload;
    public final boolean flag;

    public TabContent(Object payload, boolean flag, int flags, int index) {
        this.index = index;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Object payload = this.payload;
        boolean flag = this.flag;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changed).intValue();
        switch (this.index) {
            case 0:
                // Payload must be a RacingHistoryTab here, or the cast throws ClassCastException;
                // flag is passed as the label's second argument.
                RacingHistoryUiKt.TabLabel((RacingHistoryTab) payload, flag, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Here payload must be a Function0 instead, and ErrorContent takes its arguments
                // in another order, with the flags first and the boolean last.
                RatingScreenKt.ErrorContent(ComposeUtils.changedFlags(1), composer, (Function0) payload, flag);
                return Unit.INSTANCE;
        }
    }
}
