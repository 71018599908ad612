/*
 * Immutable set of four user presence colors, stored as packed longs, for online, offline, busy
 * and live. AppColors passes lime, the ColorSchemeDefaults outline color, the secondary color and
 * sky, in that order. equals, hashCode and toString follow the same scheme as BadgeColors: compare
 * each field in order, mix three fields and add the fourth, and describe each color.
 */
package theme;

import graphics.ColorDefaults;

import core.Hashing;

import app.dispatch.ComposeNodeHelper;

public final class UserColors {
    public final long online;
    public final long offline;
    public final long busy;
    public final long live;

    public UserColors(long online, long offline, long busy, long live) {
        this.online = online;
        this.offline = offline;
        this.busy = busy;
        this.live = live;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserColors)) {
            return false;
        } else {
            UserColors typed = (UserColors) other;
            // Each field must match under ColorDefaults.areEqual; the first mismatch returns
            // false.
            if (!ColorDefaults.areEqual(this.online, typed.online)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.offline, typed.offline)) {
                return false;
            } else if (!ColorDefaults.areEqual(this.busy, typed.busy)) {
                return false;
            } else {
                return ColorDefaults.areEqual(this.live, typed.live);
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = ColorDefaults.HASH_SEED;
        // The online hash times 31 is mixed with offline and then with busy.
        int partial = ComposeNodeHelper.mixHash(ComposeNodeHelper.mixHash(Hashing.hash(this.online) * 31, 31, this.offline), 31, this.busy);
        // The live hash is added last, without a multiplier.
        return Hashing.hash(this.live) + partial;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("User(online=");
        builder.append(ColorDefaults.describe(this.online));
        builder.append(", offline=");
        builder.append(ColorDefaults.describe(this.offline));
        builder.append(", busy=");
        builder.append(ColorDefaults.describe(this.busy));
        builder.append(", live=");
        builder.append(ColorDefaults.describe(this.live));
        builder.append(")");
        return builder.toString();
    }
}
