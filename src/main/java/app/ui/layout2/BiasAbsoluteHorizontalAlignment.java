/*
 * Gives a one-axis offset from a bias without regard to the layout direction, so -1 is always the
 * left edge and 1 always the right.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.LayoutDirection;

import text.TextBuilder;

public final class BiasAbsoluteHorizontalAlignment implements HorizontalAlignment {
    public final float bias;

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // i is the content size and i2 the space available. Example: content 20 in 100 leaves 80
        // free; bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80. The offset is negative when
        // the content is wider than the space.
        return Math.round(((i2 - i) / 2.0f) * (this.bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BiasAbsoluteHorizontalAlignment) && Float.compare(this.bias, ((BiasAbsoluteHorizontalAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashing the float's bit pattern agrees with equals' use of Float.compare.
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return TextBuilder.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }

    public BiasAbsoluteHorizontalAlignment(float f) {
        this.bias = f;
    }
}
