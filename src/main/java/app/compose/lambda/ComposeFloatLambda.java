/*
 * Replays a sized board call with the captured items, width, height, changed value and enabled
 * flag whenever it is invoked with a Composer and an Integer.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.games.board.GameBoardContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ComposeUtils;

import java.util.List;

public final class ComposeFloatLambda implements Function2 {
    public final List items;
    public final float width;
    public final float height;
    public final int changed;
    public final boolean enabled;

    public ComposeFloatLambda(List items, float width, float height, int changed, boolean enabled, int flags) {
        this.items = items;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags here come from the constant 3073 rather than from a captured mask. The
        // captured changed value travels as an ordinary argument to the board.
        int i = ComposeUtils.updateChangedFlags(3072|1);
        int changed = this.changed;
        boolean enabled = this.enabled;
        GameBoardContent.BoardWithSize(items, width, height, changed,enabled,composer,i);
        return Unit.INSTANCE;
    }
}
