/*
 * A two-argument function object, invoked with a Composer and a change-flags Integer, that renders
 * one of two composables chosen by kind. Each constructor fixes kind and packs its arguments into
 * shared Object-typed fields: kind 0 keeps a title string, text style, Regex and callback for
 * HighlightedText, while kind 1 reuses title, style, content and items for a BadgeState,
 * HomeToolbarListener, ToolbarActionProvider and List for HomeToolbarView. invoke casts the fields
 * back according to kind, so each field's real type depends on which constructor ran.
 */
package app.compose.toolbar;

import VA.q_2;

import app.state2.BadgeState;

import app.toolbar.action.ToolbarActionProvider;

import app.toolbar.listener.HomeToolbarListener;

import app.ui.highlight.HighlightedTextKt;

import app.ui.layout2.EmptyModifier;

import androidx.compose.runtime.Composer;

import callbacks.ValueCallback2;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import java.util.List;

import kB.n;

import kotlin.text.Regex;

import state.ComposeUtils;

import androidx.compose.ui.text.TextStyle;

public final class ToolbarComposableLambda implements n
{
    public final EmptyModifier modifier;
    public final Object title;
    public final Object style;
    public final long duration;
    public final Object content;
    public final Object items;
    /**
     * Source of the composer change flags: invoke sets its lowest bit and passes it through
     * ComposeUtils.updateFlags.
     */
    public final int padding;
    // Selects which composable this lambda renders.
    public final int kind;

    public ToolbarComposableLambda(final String title, final EmptyModifier modifier,
                                   final TextStyle style, final long duration,
                                   final Regex content, final ValueCallback2 items,
                                   final int padding)
    {
        this.kind = 0;
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.duration = duration;
        this.content = content;
        this.items = items;
        this.padding = padding;
    }

    public ToolbarComposableLambda(final EmptyModifier modifier, final long duration,
                                   final BadgeState badgeState,
                                   final HomeToolbarListener listener,
                                   final ToolbarActionProvider actionProvider,
                                   final List items, final int padding)
    {
        this.kind = 1;
        this.modifier = modifier;
        this.duration = duration;
        this.title = badgeState;
        this.style = listener;
        this.content = actionProvider;
        this.items = items;
        this.padding = padding;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed but unused; flags come from the stored padding
                // with bit 1 forced on, so padding 6 gives 7 before updateFlags.
                final int changed = ComposeUtils.updateFlags(this.padding | 1);
                final Regex regex = (Regex) this.content;
                final ValueCallback2 callback = (ValueCallback2) this.items;
                HighlightedTextKt.HighlightedText((String) this.title, this.modifier,
                        (TextStyle) this.style, this.duration, regex, callback,
                        composer, changed);
                return q_2.a;
            }
        }
        // Every kind other than 0 falls through to this HomeToolbarView branch, so it also serves
        // as the default.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final int changed = ComposeUtils.updateFlags(this.padding | 1);
        final ToolbarActionProvider wayUnderalign = (ToolbarActionProvider) this.content;
        final List onInvoke = (List) this.items;
        ToolbarComposeKt.HomeToolbarView(this.modifier, this.duration,
                (BadgeState) this.title, (HomeToolbarListener) this.style,
                wayUnderalign, onInvoke, composer, changed);
        return q_2.a;
    }
}
