/*
 * Holds the battle result dialog's three navigation arguments: two ints, percentageWin and
 * diamonds, and a non-null BattleResultStatus. fromBundle validates them and copies them into the
 * values map. The getters, equals, hashCode and toString all read from that map, so they assume
 * fromBundle filled it.
 */
package battle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import helpers.HashCombiner;

import io.garbebex.valtara.domain.entity.battle.BattleResultStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class BattleResultDialogArgs implements NavArgs {

    public final HashMap values = new HashMap<>();

    public static BattleResultDialogArgs fromBundle(Bundle bundle) {
        BattleResultDialogArgs battleResultDialogArgs = new BattleResultDialogArgs();
        // Each key is required, and the first missing one throws IllegalArgumentException.
        // percentageWin is checked through HashCombiner.hasArgument, and the other two through
        // bundle.containsKey.
        if (!HashCombiner.hasArgument(bundle, BattleResultDialogArgs.class, "percentageWin")) {
            throw new IllegalArgumentException("Required argument \"percentageWin\" is missing and does not have an android:defaultValue");
        }
        // The ints are boxed into the map here and unboxed again by the getters.
        battleResultDialogArgs.values.put("percentageWin", Integer.valueOf(bundle.getInt("percentageWin")));
        if (!bundle.containsKey("diamonds")) {
            throw new IllegalArgumentException("Required argument \"diamonds\" is missing and does not have an android:defaultValue");
        }
        battleResultDialogArgs.values.put("diamonds", Integer.valueOf(bundle.getInt("diamonds")));
        if (!bundle.containsKey("status")) {
            throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
        }
        // The status type must be Parcelable or Serializable, and the value must be non-null; a
        // null value throws even when the key exists.
        if (!Parcelable.class.isAssignableFrom(BattleResultStatus.class) && !Serializable.class.isAssignableFrom(BattleResultStatus.class)) {
            throw new UnsupportedOperationException(BattleResultStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BattleResultStatus battleResultStatus = (BattleResultStatus) bundle.get("status");
        if (battleResultStatus == null) {
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }
        battleResultDialogArgs.values.put("status", battleResultStatus);
        return battleResultDialogArgs;
    }

    /**
     * Unboxing throws NullPointerException on an instance whose map lacks the key, such as one
     * from the bare constructor.
     */
    public final int getDiamonds() {
        return ((Integer) this.values.get("diamonds")).intValue();
    }

    public final int getPercentageWin() {
        return ((Integer) this.values.get("percentageWin")).intValue();
    }

    public final BattleResultStatus getStatus() {
        return (BattleResultStatus) this.values.get("status");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BattleResultDialogArgs.class != obj.getClass()) {
            return false;
        }
        BattleResultDialogArgs battleResultDialogArgs = (BattleResultDialogArgs) obj;
        // Fields are compared in declaration order, checking presence and value for each, and the
        // first difference returns false. Statuses are compared with equals, and two nulls count
        // as equal.
        if (this.values.containsKey("percentageWin") != battleResultDialogArgs.values.containsKey("percentageWin") || getPercentageWin() != battleResultDialogArgs.getPercentageWin() || this.values.containsKey("diamonds") != battleResultDialogArgs.values.containsKey("diamonds") || getDiamonds() != battleResultDialogArgs.getDiamonds() || this.values.containsKey("status") != battleResultDialogArgs.values.containsKey("status")) {
            return false;
        }
        return getStatus() == null ? battleResultDialogArgs.getStatus() == null : getStatus().equals(battleResultDialogArgs.getStatus());
    }

    @Override
    public final int hashCode() {
        // Example: percentageWin 60, diamonds 10 and a null status give ((60 + 31) * 31 + 10) * 31
        // = 87761. Large values wrap around silently in int arithmetic.
        return ((((getPercentageWin() + 31) * 31) + getDiamonds()) * 31) + (getStatus() != null ? getStatus().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BattleResultDialogArgs{percentageWin=" + getPercentageWin() + ", diamonds=" + getDiamonds() + ", status=" + getStatus() + "}";
    }
}
