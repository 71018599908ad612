/*
 * Immutable set of five packed color longs for a context menu: background, text and icon colors,
 * plus text and icon colors for disabled items. equals compares each pair through u_2.c in field
 * order and stops at the first mismatch. hashCode and toString walk the same five fields in that
 * order.
 */
package contextmenu;

import app.dispatch.ComposeNodeHelper;

import D0.u_2;

import VA.l_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        if (!u_2.c(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!u_2.c(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!u_2.c(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!u_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return u_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int colorState = u_2.j;
        // The hash starts from backgroundColor's l_2.a value times 31. textColor, iconColor and
        // disabledTextColor are then folded in one by one through combineHash with 31, and
        // disabledIconColor's l_2.a value is added last.
        int combined = ComposeNodeHelper.combineHash(ComposeNodeHelper.combineHash(ComposeNodeHelper.combineHash(l_2.a(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return l_2.a(this.disabledIconColor) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call receives one color and the label of the next field. The last color
        // has no label after it, so it is appended by hand together with the closing parenthesis.
        ComposeNodeHelper.appendColor(this.backgroundColor, ", textColor=", builder);
        ComposeNodeHelper.appendColor(this.textColor, ", iconColor=", builder);
        ComposeNodeHelper.appendColor(this.iconColor, ", disabledTextColor=", builder);
        ComposeNodeHelper.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) u_2.i(this.disabledIconColor)).append(')').toString();
    }
}
