/*
 * Captures the arguments of one ToolbarComposeKt.ActionButton call and makes that call when
 * invoked with a composer. The same inputs are therefore replayed without the caller supplying
 * them again.
 */
package app.ui5;

import VA.q_2;

import io.home.widgets.toolbar.compose.ToolbarComposeKt;

import kB.n;

public final class ToggleComposable implements n {
    public final Boolean selected;
    public final String label;
    public final int iconRes;
    public final boolean expanded;
    public final kB.a_2 onToggle;
    public final int changedFlags;
    public final int changedExtra;

    public ToggleComposable(Boolean selected, String label, int iconRes, boolean expanded, kB.a_2 onToggle, int changedFlags, int changedExtra) {
        this.selected = selected;
        this.label = label;
        this.iconRes = iconRes;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changedFlags = changedFlags;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The stored changed flags are OR-ed with 1 before going through k0.b.N, while
        // changedExtra is passed along unchanged.
        int changed = k0.b.N(this.changedFlags | 1);
        Boolean bool = this.selected;
        String string = this.label;
        int icon = this.iconRes;
        boolean isExpanded = this.expanded;
        kB.a_2 toggleAction = this.onToggle;
        int extra = this.changedExtra;
        // The second invoke argument is never read, and onToggle must also be a Function0, or the
        // cast throws ClassCastException.
        ToolbarComposeKt.ActionButton(bool, string, icon, isExpanded, (kotlin.jvm.functions.Function0) toggleAction, null, (androidx.compose.runtime.Composer) object, changed, extra);
        return q_2.a;
    }
}
