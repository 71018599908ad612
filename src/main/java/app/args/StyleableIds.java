/*
 * Holds fixed attribute-id arrays as public static final fields, each listing its ids in ascending
 * order. Several arrays repeat the same ids but are separate array objects. The references are
 * final but the elements are not, so a write to any slot is seen by every reader.
 */
package app.args;

// Attribute id arrays for styleable resources.
public abstract class StyleableIds {

    public final static int[] borderAttrs =
        new int[] {2130970129, 2130970130,
        2130970131, 2130970132};
    public final static int[] layoutAttrs =
        new int[] {2130969063, 2130969064,
        2130969065, 2130969066,
        2130969067, 2130969068, 2130969069,
        2130969070, 2130969071, 2130969072,
        2130969073, 2130969074, 2130969075,
        2130969076, 2130969077,
        2130969078};
    public final static int[] textAttrs =
        new int[] {2130968694, 2130968750, 2130968753,
        2130968998, 2130969280,
        2130969290};
    public final static int[] iconAttrs =
        new int[] {2130969138};
    public final static int[] paddingAttrs =
        new int[] {2130969787, 2130969788, 2130969789,
        2130969790, 2130969791, 2130969792,
        2130969793, 2130969794};
    public final static int[] tintAttrs =
        new int[] {2130969048};
    /**
     * Same three ids that open textAttrs.
     */
    public final static int[] cardAttrs =
        new int[] {2130968694, 2130968750, 2130968753};
    public final static int[] badgeAttrs =
        new int[] {2130969048};
    /**
     * Pairs the first cardAttrs id with the single id held by tintAttrs and badgeAttrs.
     */
    public final static int[] chipAttrs =
        new int[] {2130968694, 2130969048};
    public final static int[] gradientAttrs =
        new int[] {2130969869, 2130969955, 2130970291,
        2130970298};

}
