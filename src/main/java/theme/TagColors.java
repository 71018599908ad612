/*
 * Immutable set of five tag colors, stored as packed longs, for premium, new, rising, top choices
 * and a default. AppColors fills it with teal, cornflower, the ColorSchemeDefaults tertiary color,
 * orange and grey, in that order. equals checks the five fields in order through
 * ColorDefaults.areEqual. hashCode folds four of them with mixHash and adds the fifth, and
 * toString prints each through ColorDefaults.describe.
 */
package theme;

import graphics.ColorDefaults;

import core.Hashing;

import app.dispatch.ComposeNodeHelper;

public final class TagColors {
    public final long premium;
    /**
     * Named newColor because new is a Java keyword; toString prints it as new.
     */
    public final long newColor;
    public final long rising;
    public final long topChoices;
    public final long defaultColor;

    public TagColors(long premium, long newColor, long rising, long topChoices, long defaultColor) {
        this.premium = premium;
        this.newColor = newColor;
        this.rising = rising;
        this.topChoices = topChoices;
        this.defaultColor = defaultColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TagColors)) {
            return false;
        } else {
            TagColors typed = (TagColors) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!ColorDefaults.areEqual(this.premium, typed.premium)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.newColor, typed.newColor)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.rising, typed.rising)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.topChoices, typed.topChoices)) {
                return false;
            } else {
                return ColorDefaults.areEqual(this.defaultColor, typed.defaultColor);
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = ColorDefaults.HASH_SEED;
        // Three mixHash steps: premium's hash times 31 is mixed with newColor, then rising, then
        // topChoices.
        int partial = ComposeNodeHelper.mixHash(ComposeNodeHelper.mixHash(ComposeNodeHelper.mixHash(Hashing.hash(this.premium) * 31, 31, this.newColor), 31, this.rising), 31, this.topChoices);
        // defaultColor's hash is added at the end, the same pattern the four-color classes use.
        return Hashing.hash(this.defaultColor) + partial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Tag(premium=");
        builder.append(ColorDefaults.describe(this.premium));
        builder.append(", new=");
        builder.append(ColorDefaults.describe(this.newColor));
        builder.append(", rising=");
        builder.append(ColorDefaults.describe(this.rising));
        builder.append(", topChoices=");
        builder.append(ColorDefaults.describe(this.topChoices));
        builder.append(", default=");
        builder.append(ColorDefaults.describe(this.defaultColor));
        builder.append(")");
        return builder.toString();
    }
}
