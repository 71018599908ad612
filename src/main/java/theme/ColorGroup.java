/*
 * Immutable group of four colors: a color, the color drawn on it, a container color and the color
 * drawn on the container, all as packed longs. AppColors builds eight of these for its scheme.
 * equals compares the fields in order with ColorDefaults.areEqual. hashCode folds them through
 * Hashing.hash and ComposeNodeHelper.mixHash, and toString names each one with
 * ColorDefaults.describe.
 */
package theme;

import graphics.ColorDefaults;

import core.Hashing;

import app.dispatch.ComposeNodeHelper;

public final class ColorGroup {
    public final long color;
    public final long onColor;
    public final long colorContainer;
    public final long onColorContainer;

    public ColorGroup(long color, long onColor, long colorContainer, long onColorContainer) {
        this.color = color;
        this.onColor = onColor;
        this.colorContainer = colorContainer;
        this.onColorContainer = onColorContainer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorGroup)) {
            return false;
        } else {
            ColorGroup typed = (ColorGroup) other;
            // The first differing field ends the comparison with false.
            if (!ColorDefaults.areEqual(this.color, typed.color)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.onColor, typed.onColor)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.colorContainer, typed.colorContainer)) {
                return false;
            } else {
                return ColorDefaults.areEqual(this.onColorContainer, typed.onColorContainer);
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = ColorDefaults.HASH_SEED;
        // The color hash times 31 is mixed with onColor and then with colorContainer, each step
        // given 31.
        int partial = ComposeNodeHelper.mixHash(ComposeNodeHelper.mixHash(Hashing.hash(this.color) * 31, 31, this.onColor), 31, this.colorContainer);
        // onColorContainer is added last, so the fourth field affects the hash without the
        // multiplier.
        return Hashing.hash(this.onColorContainer) + partial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ColorGroup(color=");
        builder.append(ColorDefaults.describe(this.color));
        builder.append(", onColor=");
        builder.append(ColorDefaults.describe(this.onColor));
        builder.append(", colorContainer=");
        builder.append(ColorDefaults.describe(this.colorContainer));
        builder.append(", onColorContainer=");
        builder.append(ColorDefaults.describe(this.onColorContainer));
        builder.append(")");
        return builder.toString();
    }
}
