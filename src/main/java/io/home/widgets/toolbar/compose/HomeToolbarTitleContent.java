/*
 * Composable lambda that renders an icon-only home toolbar control through c_2.f. It remembers a
 * function reference to the listener's onHeaderTitlePressed and passes the badge state's premium
 * flag. It also supplies button colors built from one fixed color value, and the shared
 * IconComposables.iconOnlyContent as the content.
 */
package io.home.widgets.toolbar.compose;

import graphics.EffectMapper;

import kotlin.Unit;

import buttoncolors.ButtonColorDefaults;

import functions.Function2;

import functions.Provider;

import kotlin.reflect.KFunction;

import state.ComposerCache;

import app.ui5.IconComposables;

import callbacks.HomeToolbarListener;

import app.state2.BadgeState;

public final class HomeToolbarTitleContent implements Function2 {
    public final HomeToolbarListener $navigationHandler;
    public final BadgeState $toolbarState;

    public HomeToolbarTitleContent(HomeToolbarListener homeToolbarListener, BadgeState badgeState) {
        this.$navigationHandler = homeToolbarListener;
        this.$toolbarState = badgeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Composes unless the caller allows skipping and the composer can skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(1852540299);
            boolean changed = composer.changedInstance(this.$navigationHandler);
            HomeToolbarListener homeToolbarListener = this.$navigationHandler;
            Object remembered = composer.rememberedValue();
            // The function reference is rebuilt only when the listener instance changed or nothing
            // has been remembered yet. Otherwise recompositions reuse it.
            if (changed || remembered == ComposerCache.EMPTY) {
                remembered = new NavigationHeaderTitleOne(0, homeToolbarListener, HomeToolbarListener.class, "onHeaderTitlePressed", "onHeaderTitlePressed()V", 0);
                composer.updateRememberedValue(remembered);
            }
            KFunction kotlinFunction = (KFunction) remembered;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) kotlinFunction;
            boolean z = this.$toolbarState.isPremium();
            int contentColor = ButtonColorDefaults.DEFAULT;
            // Both colors come from the same ARGB value, so the two color slots passed to
            // ButtonColorDefaults.colors are equal.
            long firstColor = EffectMapper.fromArgb(452984831);
            long secondColor = EffectMapper.fromArgb(452984831);
            kotlin.jvm.functions.Function2 function2 = IconComposables.iconOnlyContent;
            // No nested title content is built here; the fixed iconOnlyContent lambda is passed
            // instead, and the colors come from the value built above.
            androidx.compose.material3.c_2.f(provider, null, z, ButtonColorDefaults.colors(firstColor, secondColor, composer), null, function2, composer, 1572864, 50);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
