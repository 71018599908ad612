/*
 * Immutable pair of float alphas, one default and one selected, compared by value.
 */
package app.geometry2;

public final class AlphaPair {
    public final float defaultAlpha;
    public final float selectedAlpha;

    public AlphaPair(float defaultAlpha, float selectedAlpha) {
        this.defaultAlpha = defaultAlpha;
        this.selectedAlpha = selectedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlphaPair)) return false;
        AlphaPair alphaPair = (AlphaPair) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the bit-based hash.
        if (Float.compare(this.defaultAlpha, alphaPair.defaultAlpha) != 0) return false;
        if (Float.compare(this.selectedAlpha, alphaPair.selectedAlpha) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the bits of the default alpha plus the bits of the selected alpha,
        // so swapping the two values usually changes it.
        return Float.floatToIntBits(this.selectedAlpha) + (Float.floatToIntBits(this.defaultAlpha) * 31);
    }

    @Override
    public final String toString() {
        return "Alpha(default=" + this.defaultAlpha + ", selected=" + this.selectedAlpha + ")";
    }
}
