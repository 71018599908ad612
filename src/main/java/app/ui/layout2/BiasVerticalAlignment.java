/*
 * Computes a vertical offset from a single bias, where -1 is the top, 0 the center and 1 the
 * bottom. It takes no layout direction, so it never mirrors.
 */
package app.ui.layout2;

import text.TextBuilder;

public final class BiasVerticalAlignment {
    public final float bias;

    public final int align(int i, int i2) {
        // i is the content size and i2 the space. Example: content 10 in 50 leaves 40 free; bias 0
        // gives round(20 * 1) = 20, bias 1 gives 40 and bias -1 gives 0.
        return Math.round(((i2 - i) / 2.0f) * (this.bias + 1));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BiasVerticalAlignment) && Float.compare(this.bias, ((BiasVerticalAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    @Override
    public final String toString() {
        return TextBuilder.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
    }

    public BiasVerticalAlignment(float f) {
        this.bias = f;
    }
}
