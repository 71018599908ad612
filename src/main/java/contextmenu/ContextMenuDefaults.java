/*
 * Shared default measurements and text styling for context menus, read as static constants. They
 * cover width bounds, item and divider heights, paddings, vertical centering, and a medium-weight
 * text style with its size, line height and letter spacing.
 */
package contextmenu;

/**
 * Constants only. The float sizes carry no unit here. TextSize and LineHeight are packed longs
 * from TextUnitKt.getSp.
 */
public abstract class ContextMenuDefaults {
    public static final float MinWidth = 112;
    public static final float MaxWidth = 280;
    public static final float ItemHeight = 48;
    public static final float DividerHeight = 3;
    public static final float TextPadding = 4;
    public static final androidx.compose.ui.Alignment.Vertical TextVerticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final int TextAlignment = 5;
    public static final float HorizontalPadding = 12;
    public static final float VerticalPadding = 8;
    public static final long TextSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
    public static final androidx.compose.ui.text.font.FontWeight TextWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final long LineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
    public static final long LetterSpacing = androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, 0.1f);
}
