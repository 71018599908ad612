/*
 * A Composer-driven function object for an OrderHistoryActivity with two kinds. Any kind other
 * than 0 wraps the screen in AppTheme, passing a new kind 0 instance as the themed content; kind 0
 * reads the toolbar listener, badge state and premium flag from the activity's lazily created view
 * models and renders OrderHistoryScreen. Both kinds skip their group when the low two flag bits
 * equal 2 and the composer allows skipping.
 */
package app.orderhistory;

import kotlin.Lazy;

import VA.q_2;

import androidx.compose.runtime.Composer;

import binding3.BindingAdapters;

import app.state2.BadgeState;


import callbacks.HomeToolbarListener;

import theme.ThemeKt;

import callbacks.Provider;

import callbacks.ValueCallback2;

import lambdas.ComposableLambdas;

import io.history.internal.ui.order.OrderHistoryActivity;

import kB.n;

import state.ComposerCache;


public final class OrderHistoryContent implements n
{
    public final OrderHistoryActivity activity;
    public final int kind;

    public OrderHistoryContent(final OrderHistoryActivity activity, final int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())
                {
                    composer.skipToGroupEnd();
                }
                else
                {
                    final OrderHistoryActivity activity = this.activity;
                    // Both lazies are resolved on every recomposition; Lazy.getValue creates the
                    // value only on first access and returns the same one afterwards.
                    final HomeToolbarListener listener = (HomeToolbarListener) ((Lazy) activity.getViewModelLazy()).getValue();
                    final Object toolbarTitleLazy = activity.getToolbarTitleLazy();
                    final BadgeState badgeState = ((OrderHistoryViewModel) ((Lazy) toolbarTitleLazy).getValue()).uiState;
                    // isPremium is read live from the repository, while badgeState was built once
                    // in the view model constructor and may reflect an older premium state.
                    final boolean isPremium = ((OrderHistoryViewModel) ((Lazy) toolbarTitleLazy).getValue()).repository.getProfileTypeState().isPremium();
                    // Remember pattern: the stored ActionDispatcher is reused unless the activity
                    // instance changed or the slot is still empty, so recomposition does not
                    // allocate a new callback each time.
                    composer.startReplaceGroup(-1537650828);
                    final boolean invalid = composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    final Object empty = ComposerCache.EMPTY;
                    Object onInvoke = rememberedValue;
                    // ComposerCache.EMPTY marks a slot that has never held a value, which forces
                    // creation on first composition.
                    if (invalid || rememberedValue == empty)
                    {
                        rememberedValue = (onInvoke = new ActionDispatcher(activity, 27));
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final ValueCallback2 callback = (ValueCallback2) onInvoke;
                    composer.endReplaceGroup();
                    // Same pattern for the back handler, a kind 2 OrderHistoryCallbacks that calls
                    // onBackPressed on the activity.
                    composer.startReplaceGroup(-1537624838);
                    final boolean invalid2 = composer.changedInstance(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    Object provider = rememberedValue2;
                    if (invalid2 || rememberedValue2 == empty)
                    {
                        rememberedValue2 = (provider = new OrderHistoryCallbacks(activity, 2));
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    final Provider onBackPressed = (Provider) provider;
                    composer.endReplaceGroup();
                    OrderHistoryScreenKt.OrderHistoryScreen(listener, badgeState, isPremium, callback, onBackPressed, composer, 518);
                }
                return q_2.a;
            }
        }
        {
            final Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            }
            else
            {
                // The kind 0 instance is wrapped by ComposableLambdas.create under a fixed key, so
                // AppTheme's content runs the screen branch above.
                ThemeKt.AppTheme(false, false,
                        ComposableLambdas.create(2117711610, new OrderHistoryContent(this.activity, 0), composer),
                        composer, 3072, 7);
            }
            return q_2.a;
        }
    }
}
