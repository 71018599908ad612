/*
 * Turns a navigation Bundle into a typed holder for one required argument, "reward", a RoomReward.
 * fromBundle validates the bundle and copies the value into the arguments map, and getReward reads
 * it back with a cast. equals, hashCode and toString all derive from that single entry, so two
 * instances built from equal rewards compare equal.
 */
package app.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomReward;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SendMoreGiftDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SendMoreGiftDialogArgs fromBundle(Bundle bundle) {
        SendMoreGiftDialogArgs sendMoreGiftDialogArgs = new SendMoreGiftDialogArgs();
        // Set before any read so that the unparcelling inside bundle.get can load RoomReward
        // through this app's class loader.
        bundle.setClassLoader(SendMoreGiftDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("reward")) {
            throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
        }
        // Checks the type itself rather than the stored value, so it fails for every bundle if
        // RoomReward implements neither interface.
        if (!Parcelable.class.isAssignableFrom(RoomReward.class)
                && !Serializable.class.isAssignableFrom(RoomReward.class)) {
            throw new UnsupportedOperationException(RoomReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type stored under "reward" makes this cast throw ClassCastException.
        RoomReward roomReward = (RoomReward) bundle.get("reward");
        if (roomReward == null) {
            throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
        }
        sendMoreGiftDialogArgs.arguments.put("reward", roomReward);
        return sendMoreGiftDialogArgs;
    }

    public final RoomReward getReward() {
        return (RoomReward) this.arguments.get("reward");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SendMoreGiftDialogArgs.class != obj.getClass()) {
            return false;
        }
        SendMoreGiftDialogArgs sendMoreGiftDialogArgs = (SendMoreGiftDialogArgs) obj;
        if (this.arguments.containsKey("reward") != sendMoreGiftDialogArgs.arguments.containsKey("reward")) {
            return false;
        }
        return getReward() == null ? sendMoreGiftDialogArgs.getReward() == null : getReward().equals(sendMoreGiftDialogArgs.getReward());
    }

    @Override
    public final int hashCode() {
        // A null reward hashes to 31; otherwise the result is 31 plus the reward's hash, wrapping
        // on int overflow.
        return 31 + (getReward() != null ? getReward().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SendMoreGiftDialogArgs{reward=" + getReward() + "}";
    }
}
