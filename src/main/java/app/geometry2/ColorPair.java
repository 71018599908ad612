/*
 * Immutable pair of int colors, one default and one selected, compared field by field.
 */
package app.geometry2;

public final class ColorPair {
    public final int defaultColor;
    public final int selectedColor;

    public ColorPair(int defaultColor, int selectedColor) {
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPair)) return false;
        ColorPair colorPair = (ColorPair) other;
        if (this.defaultColor != colorPair.defaultColor) return false;
        if (this.selectedColor != colorPair.selectedColor) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 31*default + selected; for
        // example, (1, 2) gives 33.
        return Integer.hashCode(this.selectedColor) + (Integer.hashCode(this.defaultColor) * 31);
    }

    @Override
    public final String toString() {
        // The builder already holds "Color(default=<default>, selected=" when it is passed along
        // with the selected color and the closing parenthesis.
        return com.google.android.recaptcha.internal.a_2.q(new StringBuilder("Color(default=").append(this.defaultColor)
                .append(", selected="), this.selectedColor, ")");
    }
}
