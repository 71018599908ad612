/*
 * Collects arrays of attribute resource ids, one array for each widget kind. Some arrays list
 * R.attr constants and others list plain int literals. Each array is a public static final
 * reference, but Java still lets any code overwrite its elements. An attribute's position in an
 * array is fixed by the order written here.
 */
package app.ui.bindingmap;

import io.garbebex.app.R;

public abstract class StyleableAttrIds {

    /**
     * Six ids. backgroundGradient is at index 0 and gradientStartColor at index 5.
     */
    public static final int[] cardAttrIds = new int[]{
            R.attr.backgroundGradient,
            R.attr.backgroundSelector,
            R.attr.colorPrimary,
            R.attr.colorSecondary,
            R.attr.gradientEndColor,
            R.attr.gradientStartColor,
    };

    /**
     * Holds the same six ids in the same order as cardAttrIds, but as a separate array object.
     * Writing to one array leaves the others untouched.
     */
    public static final int[] chipAttrIds = new int[]{
            R.attr.backgroundGradient,
            R.attr.backgroundSelector,
            R.attr.colorPrimary,
            R.attr.colorSecondary,
            R.attr.gradientEndColor,
            R.attr.gradientStartColor,
    };

    /**
     * Same contents and order as cardAttrIds.
     */
    public static final int[] buttonAttrIds = new int[]{
            R.attr.backgroundGradient,
            R.attr.backgroundSelector,
            R.attr.colorPrimary,
            R.attr.colorSecondary,
            R.attr.gradientEndColor,
            R.attr.gradientStartColor,
    };

    /**
     * Same contents and order as cardAttrIds.
     */
    public static final int[] textAttrIds = new int[]{
            R.attr.backgroundGradient,
            R.attr.backgroundSelector,
            R.attr.colorPrimary,
            R.attr.colorSecondary,
            R.attr.gradientEndColor,
            R.attr.gradientStartColor,
    };

    /**
     * Same contents and order as cardAttrIds.
     */
    public static final int[] imageAttrIds = new int[]{
            R.attr.backgroundGradient,
            R.attr.backgroundSelector,
            R.attr.colorPrimary,
            R.attr.colorSecondary,
            R.attr.gradientEndColor,
            R.attr.gradientStartColor,
    };

    /**
     * Eleven ids. The six color attributes come first, then the five primarySelector attributes
     * from index 6 to 10.
     */
    public static final int[] toolbarAttrIds = new int[]{
            R.attr.bkgColor,
            R.attr.bodyTextColor,
            R.attr.headingTextColor,
            R.attr.iconColor,
            R.attr.tintColor,
            R.attr.widgetColor,
            R.attr.primarySelectorGradient,
            R.attr.primarySelectorGradientEndColor,
            R.attr.primarySelectorGradientStartColor,
            R.attr.primarySelectorRadius,
            R.attr.primarySelectorTint,
    };

    /**
     * One literal id, so the array's only index is 0.
     */
    public static final int[] switchAttrIds = new int[]{
            2130970247,
    };

    /**
     * Nine ids. For example, labelStyle is index 3 and thumbRadius index 6.
     */
    public static final int[] sliderAttrIds = new int[]{
            R.attr.haloColor,
            R.attr.haloRadius,
            R.attr.labelBehavior,
            R.attr.labelStyle,
            R.attr.thumbColor,
            R.attr.thumbElevation,
            R.attr.thumbRadius,
            R.attr.tickColor,
            R.attr.tickColorActive,
    };

    /**
     * One literal id at index 0.
     */
    public static final int[] progressAttrIds = new int[]{
            2130969722,
    };

    /**
     * Twenty-six int literals rather than R.attr references, in the order listed.
     */
    public static final int[] viewAttrIds = new int[]{
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790,
            2130968791,
            2130968792,
            2130968800,
            2130968801,
            2130968807,
            2130968808,
            2130969990,
            2130969991,
            2130969992,
            2130969993,
            2130969994,
            2130969995,
            2130969996,
            2130969997,
            2130969999,
            2130970124,
            2130970125,
            2130970126,
    };

    /**
     * Eleven int literals in the order listed.
     */
    public static final int[] layoutAttrIds = new int[]{
            2130968917,
            2130968918,
            2130968935,
            2130969198,
            2130969199,
            2130969919,
            2130970241,
            2130970242,
            2130970243,
            2130970244,
            2130970245,
    };

    /**
     * Seventeen int literals in the order listed.
     */
    public static final int[] menuAttrIds = new int[]{
            2130969194,
            2130969195,
            2130969854,
            2130969855,
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
    };

    /**
     * Six ids. backgroundTint is at index 0, followed by the five fab_ attributes at indexes 1 to
     * 5.
     */
    public static final int[] tabAttrIds = new int[]{
            R.attr.backgroundTint,
            R.attr.fab_colorDisabled,
            R.attr.fab_colorNormal,
            R.attr.fab_colorPressed,
            R.attr.fab_colorRipple,
            R.attr.fab_size,
    };
}
