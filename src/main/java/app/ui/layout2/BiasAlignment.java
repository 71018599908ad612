/*
 * Places content on both axes from a horizontal and a vertical bias. Each offset is half the free
 * space scaled by (bias + 1), and the horizontal bias is mirrored whenever the layout direction is
 * not Ltr.
 */
package app.ui.layout2;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.LayoutDirection;

import text.TextBuilder;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Vertical free space is container height minus content height, read from the low 32 bits
        // of j2 and j.
        float f = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        float f2 = 1;
        // Example: 80 px of free height with bias -1 gives 0; bias 0 gives 40; bias 1 gives 80.
        float f3 = (f / 2.0f) * (f2 + this.verticalBias);
        float f4 = this.horizontalBias;
        // The horizontal bias is mirrored for right-to-left layouts.
        if (layoutDirection != LayoutDirection.Ltr) {
            f4 *= -1;
        }
        // Example: content 50 wide in 200 leaves 150 free; with horizontal bias 1 the x offset is
        // round(75 * 2) = 150 in Ltr, and 0 otherwise because the bias flips to -1.
        return IntOffsetKt.IntOffset(Math.round(((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f) * (f4 + f2)), Math.round(f3));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the two bias bit patterns as h * 31 + v, consistent with the two Float.compare
        // checks in equals.
        return (Float.floatToIntBits(this.horizontalBias) * 31) + Float.floatToIntBits(this.verticalBias);
    }

    @Override
    public final String toString() {
        return TextBuilder.appendAndClose(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }
}
