/*
 * Adapts a modifier and a composable lambda into a two-argument Compose content function. When the
 * runtime calls it with a Composer and an Integer, it hands both stored values and that Composer
 * to one of two content layouts, chosen by switchIndex, and returns Unit.
 */
package app.compose3;

import app.notify.NotificationHelper;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.a_2;

import kotlin.jvm.functions.Function2;

import app.ui.layout2.EmptyModifier;

import content.ComposableContent;

import state.ComposeUtils;

public final class ContentLambda implements Function2 {
    public final int switchIndex;
    public final EmptyModifier composer;
    public final a_2 content;

    public ContentLambda(EmptyModifier composer, a_2 content, int extra, int switchIndex) {
        this.switchIndex = switchIndex;
        this.composer = composer;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchIndex = this.switchIndex;

        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer runtimeComposer = (Composer) o;
        ((Integer) o1).intValue();

        // Index 0 renders through ComposableContent.Content; any other index, not only 1, goes to
        // NotificationHelper.ContentLayout.
        switch (switchIndex) {
            case 0:
                int changed = ComposeUtils.changedFlags(49);
                a_2 lambda = this.content;
                ComposableContent.Content(composer, lambda, runtimeComposer, changed);
                return Unit.INSTANCE;

            default:
            case 1:
                changed = ComposeUtils.changedFlags(49);
                lambda = this.content;
                NotificationHelper.ContentLayout(composer, lambda, runtimeComposer, changed);
                return Unit.INSTANCE;
        }
    }
}
