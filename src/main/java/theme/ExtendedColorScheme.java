/*
 * Immutable value holding a theme's fourteen color parts: eight ColorGroups, four Palettes, the
 * category colors and the other colors. The constructor stores them as given, equals compares them
 * one field at a time, hashCode folds them in the same order, and toString lists each by name.
 * equals and hashCode call methods on every field of this instance, so none of them may be null
 * there, while toString prints a null field as "null". A new field has to be added to equals,
 * hashCode and toString alike, or equal schemes could hash differently.
 */
package theme;

import colors.Palette;

public final class ExtendedColorScheme {

    public final ColorGroup primary;

    public final ColorGroup secondary;

    public final ColorGroup tertiary;

    public final ColorGroup information;

    public final ColorGroup success;

    public final ColorGroup alertSuccess;

    public final ColorGroup alertYellow;

    public final ColorGroup accentBlue;

    public final Palette primaryPalette;

    public final Palette secondaryPalette;

    public final Palette tertiaryPalette;

    public final Palette neutralPalette;

    public final ColorCategories categories;

    public final OthersColors others;

    /**
     * References are stored as passed, with no null checks and no copies, so sharing mutable parts
     * would show through.
     */
    public ExtendedColorScheme(ColorGroup primary, ColorGroup secondary, ColorGroup tertiary, ColorGroup information, ColorGroup success, ColorGroup alertSuccess, ColorGroup alertYellow, ColorGroup accentBlue, Palette primaryPalette, Palette secondaryPalette, Palette tertiaryPalette, Palette neutralPalette, ColorCategories categories, OthersColors others) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.information = information;
        this.success = success;
        this.alertSuccess = alertSuccess;
        this.alertYellow = alertYellow;
        this.accentBlue = accentBlue;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        this.tertiaryPalette = tertiaryPalette;
        this.neutralPalette = neutralPalette;
        this.categories = categories;
        this.others = others;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof ExtendedColorScheme)) {
            return false;
        }
        ExtendedColorScheme extendedColorScheme = (ExtendedColorScheme) obj;
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
        if (!this.primary.equals(extendedColorScheme.primary)) {
            return false;
        }
        if (!this.secondary.equals(extendedColorScheme.secondary)) {
            return false;
        }
        if (!this.tertiary.equals(extendedColorScheme.tertiary)) {
            return false;
        }
        if (!this.information.equals(extendedColorScheme.information)) {
            return false;
        }
        if (!this.success.equals(extendedColorScheme.success)) {
            return false;
        }
        if (!this.alertSuccess.equals(extendedColorScheme.alertSuccess)) {
            return false;
        }
        if (!this.alertYellow.equals(extendedColorScheme.alertYellow)) {
            return false;
        }
        if (!this.accentBlue.equals(extendedColorScheme.accentBlue)) {
            return false;
        }
        if (!this.primaryPalette.equals(extendedColorScheme.primaryPalette)) {
            return false;
        }
        if (!this.secondaryPalette.equals(extendedColorScheme.secondaryPalette)) {
            return false;
        }
        if (!this.tertiaryPalette.equals(extendedColorScheme.tertiaryPalette)) {
            return false;
        }
        if (!this.neutralPalette.equals(extendedColorScheme.neutralPalette)) {
            return false;
        }
        if (!this.categories.equals(extendedColorScheme.categories)) {
            return false;
        }
        // Every other field already matched, so this last comparison decides the result.
        if (this.others.equals(extendedColorScheme.others)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + next, starting from primary and
        // ending with others. For example, if only primary=1 and secondary=2 were hashed, the
        // result would be 1 * 31 + 2 = 33. Changing the order changes the values but keeps them
        // consistent with equals.
        return this.others.hashCode() + ((this.categories.hashCode() + ((this.neutralPalette.hashCode() + ((this.tertiaryPalette.hashCode() + ((this.secondaryPalette.hashCode() + ((this.primaryPalette.hashCode() + ((this.accentBlue.hashCode() + ((this.alertYellow.hashCode() + ((this.alertSuccess.hashCode() + ((this.success.hashCode() + ((this.information.hashCode() + ((this.tertiary.hashCode() + ((this.secondary.hashCode() + (this.primary.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each field is printed through its own toString, in declaration order.
        return "ExtendedColorScheme(primary=" + this.primary + ", secondary=" + this.secondary + ", tertiary=" + this.tertiary + ", information=" + this.information + ", success=" + this.success + ", alertSuccess=" + this.alertSuccess + ", alertYellow=" + this.alertYellow + ", accentBlue=" + this.accentBlue + ", primaryPalette=" + this.primaryPalette + ", secondaryPalette=" + this.secondaryPalette + ", tertiaryPalette=" + this.tertiaryPalette + ", neutralPalette=" + this.neutralPalette + ", categories=" + this.categories + ", others=" + this.others + ")";
    }
}
