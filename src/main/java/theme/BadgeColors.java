/*
 * Immutable set of four badge colors stored as packed longs, with value equality. equals compares
 * each field in order through ColorDefaults.areEqual and stops at the first mismatch. hashCode
 * combines all four fields, and toString renders each color through ColorDefaults.describe. The
 * layout matches ColorGroup and UserColors.
 */
package theme;

import graphics.ColorDefaults;

import core.Hashing;

import app.dispatch.ComposeNodeHelper;

public final class BadgeColors {
    public final long inProgress;
    public final long resolved;
    public final long open;
    public final long defaultColor;

    public BadgeColors(long inProgress, long resolved, long open, long defaultColor) {
        this.inProgress = inProgress;
        this.resolved = resolved;
        this.open = open;
        this.defaultColor = defaultColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BadgeColors)) {
            return false;
        } else {
            BadgeColors typed = (BadgeColors) other;
            // Checked in field order; the result is false as soon as one pair differs.
            if (!ColorDefaults.areEqual(this.inProgress, typed.inProgress)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.resolved, typed.resolved)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.open, typed.open)) {
                return false;
            } else {
                return ColorDefaults.areEqual(this.defaultColor, typed.defaultColor);
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = ColorDefaults.HASH_SEED;
        // The inProgress hash times 31 is mixed with resolved and then with open, each step given
        // 31.
        int partial = ComposeNodeHelper.mixHash(ComposeNodeHelper.mixHash(Hashing.hash(this.inProgress) * 31, 31, this.resolved), 31, this.open);
        // The defaultColor hash is added last, without the 31 multiplier. Equal objects still get
        // equal hashes because every step depends only on field values.
        return Hashing.hash(this.defaultColor) + partial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Badge(inProgress=");
        builder.append(ColorDefaults.describe(this.inProgress));
        builder.append(", resolved=");
        builder.append(ColorDefaults.describe(this.resolved));
        builder.append(", open=");
        builder.append(ColorDefaults.describe(this.open));
        builder.append(", default=");
        builder.append(ColorDefaults.describe(this.defaultColor));
        builder.append(")");
        return builder.toString();
    }
}
