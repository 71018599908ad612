/*
 * Holds one shared array of five int constants.
 */
package app.webclient;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130969932, 2130969933, 2130969934, 2130969935, 2130969936};
}
