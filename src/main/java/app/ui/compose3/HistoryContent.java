/*
 * Draws racing history screen content as a two-argument composable function of a composer and its
 * changed flags. The EMPTY instance draws nothing. GRID builds fresh history and list state,
 * remembers its two actions, its item listener and a two-page pager across recompositions, and
 * hands all of them to RacingHistoryScaffold.
 */
package app.ui.compose3;

import androidx.compose.material3.G_2;
import androidx.compose.material3.Q_2;

import handlers.IndexedAction;

import io.garbebex.games.ui.racing.history.RacingHistoryPage;
import io.garbebex.games.ui.racing.history.RacingHistoryUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import listeners.IndexedListener;

import state.ComposerCache;
import state.ComposerEmpty;

import util.HashCombiner;

public final class HistoryContent implements Function2<Object, Object, Object> {
    /**
     * Index 0 selects the empty body; any other index, including 1 here, selects the grid body.
     */
    public static final HistoryContent EMPTY = new HistoryContent(0);
    public static final HistoryContent GRID = new HistoryContent(1);
    public final int index;

    public HistoryContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skips only when the low two bits of changed equal 2 and the composer allows
                // skipping. With changed = 6, 6 & 3 = 2, so an idle recomposition jumps to the
                // group end; changed = 1 gives 1 and falls through. Either way this body draws
                // nothing.
                if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Q_2 sheetState = G_2.g(6, 2, composer);
                    RacingHistoryPage racingHistoryPage = RacingHistoryPage.Grid;
                    // These state objects are rebuilt every time the body runs. The two actions,
                    // the listener and the pager state are cached.
                    RacingHistoryState racingHistoryState = new RacingHistoryState();
                    androidx.compose.foundation.lazy.f_2 listState = androidx.compose.foundation.lazy.g_2.a(0, 3, composer);
                    androidx.compose.foundation.lazy.f_2 secondListState = androidx.compose.foundation.lazy.g_2.a(0, 3, composer);
                    GridPagerState gridPagerState;
                    // The four remembered values live in one replace group and are matched by
                    // position. Their order must stay the same on every run, or a slot would
                    // return an object of another type and the casts below would fail.
                    composer.startReplaceGroup(68639383);
                    Object remembered = composer.rememberedValue();
                    ComposerEmpty empty = ComposerCache.EMPTY;
                    // On first composition the slot holds the ComposerCache.EMPTY sentinel, so the
                    // action is created once and stored; later runs reuse the stored instance.
                    if (remembered == empty) {
                        remembered = new IndexedAction(0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 firstAction = (Function0) remembered;
                    // Reads the next remembered slot under its own key, then repeats the
                    // create-once-then-store step for the second action and, below, for the
                    // listener.
                    Object rememberedSecond = HashCombiner.rememberedInGroup(68640631, composer, false);
                    if (rememberedSecond == empty) {
                        rememberedSecond = new IndexedAction(0);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    Object rememberedListener = HashCombiner.rememberedInGroup(68641802, composer, false);
                    if (rememberedListener == empty) {
                        rememberedListener = new IndexedListener(29);
                        composer.updateRememberedValue(rememberedListener);
                    }
                    Function2 itemListener = (Function2) rememberedListener;
                    // Remembering the pager keeps its current page and offset across
                    // recompositions; a new GridPagerState on each run would reset it to page 0.
                    Object rememberedPager = composer.rememberedValue();
                    if (rememberedPager == empty) {
                        rememberedPager = new GridPagerState(0, 0.0f);
                        composer.updateRememberedValue(rememberedPager);
                    }
                    gridPagerState = (GridPagerState) rememberedPager;
                    // Closes the group opened by startReplaceGroup above, before the scaffold is
                    // emitted, so the scaffold's own groups sit outside it.
                    composer.endReplaceGroup();
                    RacingHistoryUiKt.RacingHistoryScaffold(racingHistoryState, listState, secondListState, sheetState, gridPagerState, firstAction, secondAction, itemListener, composer, 14352384);
                }
                return unit;
            }
        }
    }
}
