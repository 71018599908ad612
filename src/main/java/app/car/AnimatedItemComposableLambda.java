/*
 * Holds one winner-history entry, its index and the item-animation element, and when invoke runs
 * renders them through GameUiHelpers.WinnerHistoryItem with the supplied Composer. The second
 * argument must be an Integer, and the call always returns q_2.a.
 */
package app.car;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import VA.q_2;

import app.games.ui.GameUiHelpers;

import io.garbebex.games.domain.entity.GameRacingWinnerHistory;

import kB.n;

public final class AnimatedItemComposableLambda implements n {
    public final LazyLayoutAnimateItemElement animateItem;
    public final int flags;
    public final GameRacingWinnerHistory winnerHistory;
    public final int index;

    public AnimatedItemComposableLambda(LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement, GameRacingWinnerHistory gameRacingWinnerHistory, int index, int flags) {
        this.animateItem = lazyLayoutAnimateItemElement;
        this.winnerHistory = gameRacingWinnerHistory;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before the value goes to k0.b.N: flags 6 becomes 7, while 7
        // stays 7.
        int changed = k0.b.N(this.flags | 1);
        GameUiHelpers.WinnerHistoryItem(this.animateItem, this.winnerHistory, this.index, composer, changed);
        return q_2.a;
    }
}
