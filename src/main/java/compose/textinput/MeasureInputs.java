/*
 * Immutable bundle of the inputs that affect measuring: density, layout direction, font resolver
 * and constraints. The density's scale and font scale are read once in the constructor into
 * densityValue and fontScale, so each instance keeps the values seen at construction. The shared
 * static policy is an InputsPolicy built with 1, while NonMeasureInputs uses 2.
 */
package compose.textinput;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.text.font.FontFamily;

import layout.Density;

import unit.ConstraintsUtils;

public final class MeasureInputs {
    public final Density density;

    public final float densityValue;

    public final float fontScale;

    public final LayoutDirection layoutDirection;

    public final FontFamily.Resolver fontFamilyResolver;

    public final long constraints;

    public MeasureInputs(final Density density, final LayoutDirection layoutDirection,
            final FontFamily.Resolver fontFamilyResolver, final long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        densityValue = density.getDensity();
        fontScale = density.getFontScale();
    }

    public static final InputsPolicy policy = new InputsPolicy(1);

    @Override
    public String toString() {
        // constraints is a long, so it is printed through ConstraintsUtils.format rather than as a
        // raw number.
        return "MeasureInputs(density=" + density + ", densityValue=" + densityValue + ", fontScale=" + fontScale + ", layoutDirection=" + layoutDirection + ", fontFamilyResolver=" + fontFamilyResolver + ", constraints=" + ConstraintsUtils.format(constraints) + ")";
    }
}
