/*
 * Immutable set of four ripple alpha values, one for each of the dragged, focused, hovered and
 * pressed states. It has value equality, a hash built from all four values and a string form that
 * lists each field.
 */
package app.ripple;

import app.dispatch.ComposeNodeHelper;

public final class RippleAlphaValues {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlphaValues(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlphaValues)) return false;
        RippleAlphaValues rippleAlphaValues = (RippleAlphaValues) other;
        // Primitive == counts 0.0f and -0.0f as equal, and a NaN field never matches, so an
        // instance with a NaN field equals only itself through the identity check.
        return this.draggedAlpha == rippleAlphaValues.draggedAlpha
            && this.focusedAlpha == rippleAlphaValues.focusedAlpha
            && this.hoveredAlpha == rippleAlphaValues.hoveredAlpha
            && this.pressedAlpha == rippleAlphaValues.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // The bits of the dragged alpha times 31 seed the hash. The focused and hovered alphas are
        // folded in through accumulateFloatHash, with 31 passed each time, and the bits of the
        // pressed alpha are added last.
        return Float.floatToIntBits(this.pressedAlpha)
            + ComposeNodeHelper.accumulateFloatHash(this.hoveredAlpha,
                    ComposeNodeHelper.accumulateFloatHash(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31),
                    31);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendFloatAndChar(new StringBuilder("RippleAlpha(draggedAlpha=").append(this.draggedAlpha)
                .append(", focusedAlpha=").append(this.focusedAlpha)
                .append(", hoveredAlpha=").append(this.hoveredAlpha)
                .append(", pressedAlpha="), this.pressedAlpha, ')');
    }
}
