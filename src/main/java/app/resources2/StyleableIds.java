/*
 * Holds two static arrays of attribute resource ids; the array references are final but their
 * elements are not, so they are shared and writable by every reader.
 */
package app.resources2;

public abstract class StyleableIds {
    public static final int[] attrIds = {2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969370};
    public static final int[] themeAttrIds = {16843056, 16843660, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590};
}
