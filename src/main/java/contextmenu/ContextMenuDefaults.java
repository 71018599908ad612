package contextmenu;

/**
 * Constants only. The float sizes carry no unit here. TextSize and LineHeight are packed longs
 * from jB.a_2.q.
 */
public abstract class ContextMenuDefaults {
    public static final float MinWidth = 112;
    public static final float MaxWidth = 280;
    public static final float ItemHeight = 48;
    public static final float DividerHeight = 3;
    public static final float TextPadding = 4;
    public static final w0.h_2 TextVerticalAlignment = w0.b.k;
    public static final int TextAlignment = 5;
    public static final float HorizontalPadding = 12;
    public static final float VerticalPadding = 8;
    public static final long TextSize = jB.a_2.q(14);
    public static final h1.p_2 TextWeight = h1.p_2.i;
    public static final long LineHeight = jB.a_2.q(20);
    public static final long LetterSpacing = jB.a_2.D(0.1f, 4294967296L);
}
