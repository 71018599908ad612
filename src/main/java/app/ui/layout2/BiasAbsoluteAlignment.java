/*
 * Places content horizontally by a bias that ignores the layout direction, with the vertical bias
 * fixed at -1, so the content always sits at the top. equals, hashCode and toString include that
 * fixed vertical value.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    // Sizes and offsets are packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // j is the content size and j2 the container size; b is the free space on each axis,
        // container minus content, and can be negative when the content is larger.
        long b = IntSizeKt.IntSize(((int) (j2 >> 32)) - ((int) (j >> 32)), ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L)));
        // Example: content 100x40 in a 300x100 container with bias 0 leaves 200x60 free, giving x
        // = round(100 * 1) = 100 and y = round(30 * 0) = 0.
        return IntOffsetKt.IntOffset(Math.round(((int) (b >> 32)) / 2.0f * (this.horizontalBias + 1)), Math.round(((int) (b & 4294967295L)) / 2.0f * (-1.0f + 1)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // The vertical term is the constant -1.0f, so two instances hash alike exactly when their
        // horizontal biases share bit patterns.
        return (Float.floatToIntBits(this.horizontalBias) * 31) + Float.floatToIntBits(-1.0f);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BiasAbsoluteAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias=-1.0)").toString();
    }

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }
}
