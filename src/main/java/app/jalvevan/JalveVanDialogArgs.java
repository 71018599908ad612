/*
 * Navigation arguments for the JalveVanDialog, kept in a HashMap under the keys myMember,
 * pollCreator and pollResult. fromBundle reads all three from a Bundle and rejects any that is
 * absent or null, and the typed getters cast them back out. equals, hashCode and toString are
 * built on those getters, so two instances match when the same keys are present with equal values.
 */
package app.jalvevan;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.poll.PollResult;
import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class JalveVanDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast: for each key it checks presence, then Parcelable or Serializable support of the
     * value type, then null, and only then stores the value; the first failure throws, so no
     * partly filled instance is returned.
     */
    public static JalveVanDialogArgs fromBundle(Bundle bundle) {
        JalveVanDialogArgs jalveVanDialogArgs = new JalveVanDialogArgs();
        // Presence of myMember goes through HashCombiner.hasArgument, while the other two keys use
        // Bundle.containsKey directly.
        if (!HashCombiner.hasArgument(bundle, JalveVanDialogArgs.class, "myMember")) {
            throw new IllegalArgumentException("Required argument \"myMember\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(RoomMember.class) && !Serializable.class.isAssignableFrom(RoomMember.class)) {
            throw new UnsupportedOperationException(RoomMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key that is present with a null value passes the presence check, so null has to be
        // rejected here.
        RoomMember roomMember = (RoomMember) bundle.get("myMember");
        if (roomMember == null) {
            throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
        }
        HashMap hashMap = jalveVanDialogArgs.arguments;
        hashMap.put("myMember", roomMember);
        if (!bundle.containsKey("pollCreator")) {
            throw new IllegalArgumentException("Required argument \"pollCreator\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(RoomMember.class) && !Serializable.class.isAssignableFrom(RoomMember.class)) {
            throw new UnsupportedOperationException(RoomMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        RoomMember roomMember2 = (RoomMember) bundle.get("pollCreator");
        if (roomMember2 == null) {
            throw new IllegalArgumentException("Argument \"pollCreator\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("pollCreator", roomMember2);
        if (!bundle.containsKey("pollResult")) {
            throw new IllegalArgumentException("Required argument \"pollResult\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PollResult.class) && !Serializable.class.isAssignableFrom(PollResult.class)) {
            throw new UnsupportedOperationException(PollResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        PollResult pollResult = (PollResult) bundle.get("pollResult");
        if (pollResult == null) {
            throw new IllegalArgumentException("Argument \"pollResult\" is marked as non-null but was passed a null value.");
        }
        // All three values are stored by this point, so every getter on an instance built here
        // returns non-null.
        hashMap.put("pollResult", pollResult);
        return jalveVanDialogArgs;
    }

    /**
     * Returns null when the key is absent, which is the case for an instance made with the
     * implicit default constructor.
     */
    public final RoomMember getMyMember() {
        return (RoomMember) this.arguments.get("myMember");
    }

    public final RoomMember getPollCreator() {
        return (RoomMember) this.arguments.get("pollCreator");
    }

    public final PollResult getPollResult() {
        return (PollResult) this.arguments.get("pollResult");
    }

    /**
     * Requires exactly the same class, not a subclass; then for each key both maps must agree on
     * whether it is present, and the values must be equal or both null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JalveVanDialogArgs.class == obj.getClass()) {
            JalveVanDialogArgs jalveVanDialogArgs = (JalveVanDialogArgs) obj;
            HashMap hashMap = this.arguments;
            if (hashMap.containsKey("myMember") != jalveVanDialogArgs.arguments.containsKey("myMember")) {
                return false;
            }
            if (getMyMember() != null ? !getMyMember().equals(jalveVanDialogArgs.getMyMember()) : jalveVanDialogArgs.getMyMember() != null) {
                return false;
            }
            if (hashMap.containsKey("pollCreator") != jalveVanDialogArgs.arguments.containsKey("pollCreator")) {
                return false;
            }
            if (getPollCreator() != null ? !getPollCreator().equals(jalveVanDialogArgs.getPollCreator()) : jalveVanDialogArgs.getPollCreator() != null) {
                return false;
            }
            if (hashMap.containsKey("pollResult") != jalveVanDialogArgs.arguments.containsKey("pollResult")) {
                return false;
            }
            return getPollResult() == null ? jalveVanDialogArgs.getPollResult() == null : getPollResult().equals(jalveVanDialogArgs.getPollResult());
        }
        return false;
    }

    /**
     * Folds the three hashes as ((a + 31) * 31 + b) * 31 + c, with 0 for null and int overflow
     * wrapping; for example a=1, b=2, c=3 gives (32*31 + 2)*31 + 3 = 30817, and all null gives
     * 29791.
     */
    public final int hashCode() {
        return (((((getMyMember() != null ? getMyMember().hashCode() : 0) + 31) * 31) + (getPollCreator() != null ? getPollCreator().hashCode() : 0)) * 31) + (getPollResult() != null ? getPollResult().hashCode() : 0);
    }

    public final String toString() {
        return "JalveVanDialogArgs{myMember=" + getMyMember() + ", pollCreator=" + getPollCreator() + ", pollResult=" + getPollResult() + "}";
    }
}
