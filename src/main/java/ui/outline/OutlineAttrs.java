/*
 * A fixed table of four int attribute ids for lookups by position.
 */
package ui.outline;

public abstract class OutlineAttrs {
    public static final int[] outlineAttrIds = {2130968894, 2130968895, 2130968896, 2130968897};
}
