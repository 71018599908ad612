/*
 * Composable lambda that renders a home toolbar control through c_2.f. It remembers a function
 * reference to the listener's onHeaderTitlePressed and passes it as the first argument. It also
 * passes the badge state's premium flag and a nested composable built from SearchPlaceContent
 * around the title painter.
 */
package io.home.widgets.toolbar.compose;

import kotlin.Unit;

import app.flow.SearchPlaceContent;

import functions.Function2;

import functions.Provider;

import kotlin.reflect.KFunction;

import lambdas.ComposableLambdas;

import state.ComposerCache;

import app.state2.BadgeState;

import callbacks.HomeToolbarListener;

import androidx.compose.ui.graphics.painter.Painter;

public final class HomeToolbarActionsContent implements Function2 {
    public final HomeToolbarListener $navigationHandler;
    public final Painter $titleContent;
    public final BadgeState $toolbarState;

    public HomeToolbarActionsContent(HomeToolbarListener homeToolbarListener, BadgeState badgeState, Painter titleContent) {
        this.$navigationHandler = homeToolbarListener;
        this.$toolbarState = badgeState;
        this.$titleContent = titleContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Composes unless the caller allows skipping and the composer can skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1852561739);
            boolean changed = composer.changedInstance(this.$navigationHandler);
            HomeToolbarListener homeToolbarListener = this.$navigationHandler;
            Object remembered = composer.rememberedValue();
            // The function reference is rebuilt only when the listener instance changed or nothing
            // has been remembered yet. Otherwise each recomposition reuses the same remembered
            // reference.
            if (changed || remembered == ComposerCache.EMPTY) {
                remembered = new NavigationHeaderTitleTwo(0, homeToolbarListener, HomeToolbarListener.class, "onHeaderTitlePressed", "onHeaderTitlePressed()V", 0);
                composer.updateRememberedValue(remembered);
            }
            KFunction kotlinFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            // isPremium is read on every composition, so a change in the badge state shows up the
            // next time this lambda recomposes.
            androidx.compose.material3.c_2.f((kotlin.jvm.functions.Function0) kotlinFunction, null, this.$toolbarState.isPremium(), null, null, ComposableLambdas.create(1641443300, new SearchPlaceContent(this.$titleContent, 10), composer), composer, 1572864, 58);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
