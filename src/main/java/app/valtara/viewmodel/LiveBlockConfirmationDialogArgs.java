/*
 * Holds navigation arguments for a block confirmation dialog, keeping one required RoomMember
 * under the key "member" in a HashMap. fromBundle fills it. It checks that the key is present,
 * that RoomMember is Parcelable or Serializable, and that the value is not null. getMember,
 * equals, hashCode and toString all read that single entry.
 */
package app.valtara.viewmodel;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class LiveBlockConfirmationDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static LiveBlockConfirmationDialogArgs fromBundle(Bundle bundle) {
        LiveBlockConfirmationDialogArgs liveBlockConfirmationDialogArgs = new LiveBlockConfirmationDialogArgs();
        if (!HashCombiner.containsArgument(bundle, LiveBlockConfirmationDialogArgs.class, "member")) {
            throw new IllegalArgumentException("Required argument \"member\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, not the value, so it gives the same answer for every bundle.
        // If RoomMember implemented neither interface, each call would reach the
        // UnsupportedOperationException below.
        if (Parcelable.class.isAssignableFrom(RoomMember.class) || Serializable.class.isAssignableFrom(RoomMember.class)) {
            RoomMember roomMember = (RoomMember) bundle.get("member");
            if (roomMember == null) {
                throw new IllegalArgumentException("Argument \"member\" is marked as non-null but was passed a null value.");
            }
            liveBlockConfirmationDialogArgs.arguments.put("member", roomMember);
            return liveBlockConfirmationDialogArgs;
        }
        throw new UnsupportedOperationException(RoomMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final RoomMember getMember() {
        return (RoomMember) this.arguments.get("member");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LiveBlockConfirmationDialogArgs.class != obj.getClass()) {
            return false;
        }
        LiveBlockConfirmationDialogArgs liveBlockConfirmationDialogArgs = (LiveBlockConfirmationDialogArgs) obj;
        // Two instances differ if only one holds the key, even though getMember returns null for
        // both.
        if (this.arguments.containsKey("member") != liveBlockConfirmationDialogArgs.arguments.containsKey("member")) {
            return false;
        }
        if (getMember() == null ? liveBlockConfirmationDialogArgs.getMember() == null : getMember().equals(liveBlockConfirmationDialogArgs.getMember())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with no member the hash is 31 + 0 = 31; otherwise it is 31 plus the member's
        // hashCode.
        return 31 + (getMember() != null ? getMember().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveBlockConfirmationDialogArgs{member=" + getMember() + "}";
    }
}
