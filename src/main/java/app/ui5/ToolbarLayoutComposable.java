/*
 * Holds the arguments of one ToolbarComposeKt.Toolbar call and makes that call when invoked,
 * unless the changed flags and the composer allow the group to be skipped. Unlike the replaying
 * classes that rebuild their flags, it passes 0 as the flags argument.
 */
package app.ui5;

import VA.q_2;

import app.state2.BadgeState;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import java.util.List;

import kB.n;

import toolbarevents.HomeToolbarListener;

public final class ToolbarLayoutComposable implements n {
    public final w0.k_2 modifier;
    public final I0.b slot;
    public final BadgeState state;
    public final HomeToolbarListener config;
    public final List items;
    public final androidx.compose.runtime.internal.a_2 header;
    public final androidx.compose.runtime.internal.a_2 footer;

    public ToolbarLayoutComposable(w0.k_2 modifier, I0.b slot, BadgeState state, HomeToolbarListener config, List items, androidx.compose.runtime.internal.a_2 header, androidx.compose.runtime.internal.a_2 footer) {
        this.modifier = modifier;
        this.slot = slot;
        this.state = state;
        this.config = config;
        this.items = items;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // When the low two bits of the flags equal 2 and composer.getSkipping() holds, K() is called instead
        // of drawing.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // header and footer are both a_2, so swapping them at construction would compile and
            // silently exchange the two slots; they are passed after items in this order.
            ToolbarComposeKt.Toolbar(this.modifier, this.slot, this.state, this.config, this.items, this.header, this.footer, composer, 0);
        }
        return q_2.a;
    }
}
