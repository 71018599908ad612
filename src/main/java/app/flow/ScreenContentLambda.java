/*
 * Composable lambda that captures a list, a title, a lazy state and a content callback. On invoke
 * it passes them, with the composer, to BindingAdapters.ItemList when kind is 0 and to
 * UiComponents.LazyMemberProfileList otherwise. A single constructor serves both targets, and the
 * caller chooses kind.
 */
package app.flow;

import kotlin.Unit;

import binding3.BindingAdapters;

import app.ui.compose.UiComponents;

import java.util.List;

import kotlin.jvm.functions.Function2;
import app.functions.ValueCallback2;

import state.ComposeUtils;

public final class ScreenContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                // index | 1 sets bit 0 before updateChangedFlags, for example index 4 gives 5; the
                // changed argument is only unboxed.
                int changedFlags = ComposeUtils.updateChangedFlags(index | 1);
                BindingAdapters.ItemList(items, title, state, content, composerArg, changedFlags);
                return Unit.INSTANCE;
            }

            // Covers every kind other than 0.
            default: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changedFlags = ComposeUtils.updateChangedFlags(index | 1);
                UiComponents.LazyMemberProfileList(
                        items,
                        title,
                        state,
                        content,
                        composerArg,
                        changedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentLambda(List items, String title, androidx.compose.foundation.lazy.f_2 state, ValueCallback2 content, int index, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.state = state;
        this.content = content;
        this.index = index;
    }

    public final int kind;
    public final List items;
    public final String title;
    public final androidx.compose.foundation.lazy.f_2 state;
    public final ValueCallback2 content;
    /**
     * invoke uses this only as the base for the change flags, not as a position in items.
     */
    public final int index;
}
