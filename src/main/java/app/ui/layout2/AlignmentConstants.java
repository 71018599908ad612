/*
 * Shared alignment presets built on a bias scale where -1 means start or top, 0 means center and 1
 * means end or bottom. There are nine two-axis BiasAlignments, three vertical-only ones and three
 * horizontal-only ones.
 */
package app.ui.layout2;

public final class AlignmentConstants {
    /**
     * A single shared instance; it holds no state, and the presets themselves are static fields.
     */
    public static final AlignmentConstants instance = new AlignmentConstants();
    /**
     * The first argument is the horizontal bias and the second the vertical, so (-1, -1) is the
     * top-start corner.
     */
    public static final BiasAlignment topStart = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment topCenter = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment topEnd = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment centerStart = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment center = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment centerEnd = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment bottomStart = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment bottomEnd = new BiasAlignment(1.0f, 1.0f);
    /**
     * Vertical presets take no layout direction, so top and bottom never mirror.
     */
    public static final BiasVerticalAlignment top = new BiasVerticalAlignment(-1.0f);
    public static final BiasVerticalAlignment centerVertically = new BiasVerticalAlignment(0.0f);
    public static final BiasVerticalAlignment bottom = new BiasVerticalAlignment(1.0f);
    /**
     * Start and end mirror in right-to-left layouts, because BiasHorizontalAlignment negates its
     * bias there.
     */
    public static final BiasHorizontalAlignment start = new BiasHorizontalAlignment(-1.0f);
    public static final BiasHorizontalAlignment centerHorizontally = new BiasHorizontalAlignment(0.0f);
    public static final BiasHorizontalAlignment end = new BiasHorizontalAlignment(1.0f);
}
