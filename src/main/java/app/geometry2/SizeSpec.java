/*
 * Immutable triple of float sizes (default, selected and fixed) with value equality and a readable
 * string form.
 */
package app.geometry2;

import app.dispatch.ComposeNodeHelper;
import app.notifications.ComposeHelpersKt;

public final class SizeSpec {
    public final float defaultSize;
    public final float fixSize;
    public final float selectedSize;

    /**
     * The constructor takes the selected size before the fixed size, which differs from the order
     * of the field declarations.
     */
    public SizeSpec(float defaultSize, float selectedSize, float fixSize) {
        this.defaultSize = defaultSize;
        this.selectedSize = selectedSize;
        this.fixSize = fixSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SizeSpec)) return false;
        SizeSpec sizeSpec = (SizeSpec) other;
        // Float.compare counts NaN as equal to NaN and separates 0.0f from -0.0f, in step with the
        // bit patterns that hashCode uses.
        if (Float.compare(this.defaultSize, sizeSpec.defaultSize) != 0) return false;
        if (Float.compare(this.selectedSize, sizeSpec.selectedSize) != 0) return false;
        if (Float.compare(this.fixSize, sizeSpec.fixSize) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The bits of the default size times 31 seed the accumulation with the selected size, and
        // the bits of the fixed size are added last.
        return Float.floatToIntBits(this.fixSize) + ComposeNodeHelper.accumulateFloatHash(this.selectedSize, Float.floatToIntBits(this.defaultSize) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeHelpersKt.appendFloatAndString(new StringBuilder("Size(default=").append(this.defaultSize)
                .append(", selected=").append(this.selectedSize).append(", fix="), this.fixSize, ")");
    }
}
