/*
 * Composable lambda for the games feed whose behaviour depends on kind. Kind 0 fetches the
 * fragment's view model and builds five callbacks, three GamesFeedRoomAction and two
 * GamesFeedFragmentAction objects. Each callback is remembered in its own replace group, and all
 * five are passed with the fragment's analytics to GamesFeedScreen. Any other kind wraps a new
 * kind-0 instance for the same fragment in AppTheme, so the theme is applied once around the
 * screen. Both branches skip their body when Compose reports that nothing changed.
 */
package app.games.lobby;

import compose.ComposableLambdas;

import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment;
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedScreenKt;
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel;

import state.ComposerCache;
import theme.AppThemeKt;

public final class GamesFeedContent implements kB.n {
    /**
     * 0 draws the feed screen; any other value draws the themed wrapper.
     */
    public final int kind;
    public final GamesFeedFragment fragment;

    public GamesFeedContent(GamesFeedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // Body is skipped when the low two bits of p2 equal 2 and composer.getSkipping() holds; e.g.
                // 6 & 3 == 2.
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GamesFeedFragment fragment = this.fragment;
                    // Looks up the view model through getValue on the fragment's viewModel holder
                    // each time the body runs.
                    GamesFeedViewModel viewModel = (GamesFeedViewModel)((VA.f_2)fragment.viewModel).getValue();

                    // Each callback is rebuilt only when composer.changedInstance(fragment) reports a change or
                    // the cached slot is still ComposerCache.empty; otherwise the earlier object
                    // is reused.
                    composer.startReplaceGroup(-420865873);
                    boolean changed = composer.changedInstance(fragment);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerCache.empty) {
                        // Room callbacks are built with indices 0, 1 and 2 and fragment callbacks
                        // with 1 and 2, so each slot holds its own object.
                        cached = new GamesFeedRoomAction(fragment, 0);
                        composer.updateRememberedValue(cached);
                    }

                    // The cast relies on the slot holding the type stored there; reordering or
                    // merging the groups would break that.
                    kB.k_2 roomActionA = (kB.k_2)cached;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-420863926);
                    changed = composer.changedInstance(fragment);
                    cached = composer.rememberedValue();
                    if (changed || cached == ComposerCache.empty) {
                        cached = new GamesFeedRoomAction(fragment, 1);

                        composer.updateRememberedValue(cached);
                    }
                    kB.k_2 action1 = (kB.k_2)cached;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-420862162);
                    changed = composer.changedInstance(fragment);
                    cached = composer.rememberedValue();
                    if (changed || cached == ComposerCache.empty) {
                        cached = new GamesFeedRoomAction(fragment, 2);

                        composer.updateRememberedValue(cached);

                    }

                    kB.k_2 action2 = (kB.k_2)cached;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-420859946);
                    changed = composer.changedInstance(fragment);
                    cached = composer.rememberedValue();
                    if (changed || cached == ComposerCache.empty) {
                        cached = new GamesFeedFragmentAction(fragment, 1);

                        composer.updateRememberedValue(cached);
                    }

                    kB.a_2 action3 = (kB.a_2)cached;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(-420857276);
                    changed = composer.changedInstance(fragment);
                    cached = composer.rememberedValue();

                    if (changed || cached == ComposerCache.empty) {
                        cached = new GamesFeedFragmentAction(fragment, 2);
                        composer.updateRememberedValue(cached);
                    }

                    kB.a_2 action4 = (kB.a_2)cached;
                    composer.endReplaceGroup();

                    // The callbacks are passed in group order, and the trailing 0 is the
                    // changed-flags argument.
                    GamesFeedScreenKt.GamesFeedScreen(viewModel, fragment.analytics, roomActionA, action1, action2, action3, action4, composer, 0);
                }

                return VA.q_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // Same skip test as kind 0; for example p2 of 7 gives 7 & 3 == 3, so the body runs
                // even while the composer is skipping.
                if ((((Number)p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Wraps a new kind-0 instance for the same fragment as the AppTheme content,
                    // with both boolean flags false.
                    AppThemeKt.AppTheme(false, false, ComposableLambdas.composableLambda(56814055, new GamesFeedContent(this.fragment, 0), composer), composer, 3072, 7);
                }

                return VA.q_2.a;
            }
        }
    }
}
