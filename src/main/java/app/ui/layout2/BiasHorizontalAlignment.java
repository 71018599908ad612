/*
 * Gives a one-axis offset from a bias that follows the reading direction: -1 is the start edge, so
 * it moves to the right side when the layout direction is not Ltr.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;

import text.TextBuilder;

public final class BiasHorizontalAlignment implements HorizontalAlignment {
    public final float bias;

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        float f = this.bias;
        // The bias is mirrored for right-to-left layouts.
        if (layoutDirection != LayoutDirection.Ltr) {
            f *= -1;
        }
        // Example: content 30 in 130 leaves 100 free. With bias -1 the result is 0 in Ltr; in
        // other directions the bias becomes 1 and the result is 100. A bias of 0 gives 50 either
        // way.
        return Math.round(((i2 - i) / 2.0f) * (1 + f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BiasHorizontalAlignment) && Float.compare(this.bias, ((BiasHorizontalAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the bias's bit pattern, which keeps the hash consistent with equals.
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return TextBuilder.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }

    public BiasHorizontalAlignment(float f) {
        this.bias = f;
    }
}
