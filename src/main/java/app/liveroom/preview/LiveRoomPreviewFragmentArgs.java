/*
 * Holds the navigation arguments of the preview fragment as a single required RoomJoinConfig under
 * the key "config" in a HashMap. fromBundle is the validating entry point from a Bundle; the
 * no-arg constructor starts empty and the map constructor copies its input. Equality, hashing and
 * the string form all go through getConfig.
 */
package app.liveroom.preview;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import androidx.navigation.NavArgs;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class LiveRoomPreviewFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public LiveRoomPreviewFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * putAll into a new map keeps this instance independent of later edits to the passed map.
     */
    public LiveRoomPreviewFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static LiveRoomPreviewFragmentArgs fromBundle(Bundle bundle) {
        LiveRoomPreviewFragmentArgs liveRoomPreviewFragmentArgs = new LiveRoomPreviewFragmentArgs();
        // A missing key, a config class a Bundle cannot hold, and a null value each throw, checked
        // in that order, so no partially filled args escape.
        if (!HashCombiner.hasArgument(bundle, LiveRoomPreviewFragmentArgs.class, "config")) {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
            RoomJoinConfig roomJoinConfig = (RoomJoinConfig) bundle.get("config");
            if (roomJoinConfig != null) {
                liveRoomPreviewFragmentArgs.arguments.put("config", roomJoinConfig);
                return liveRoomPreviewFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public RoomJoinConfig getConfig() {
        // Null if the key was never set, as with the no-arg constructor.
        return (RoomJoinConfig) this.arguments.get("config");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveRoomPreviewFragmentArgs liveRoomPreviewFragmentArgs = (LiveRoomPreviewFragmentArgs) obj;
        // Instances differ if only one has the key; otherwise configs compare null-safely, with
        // two nulls counting as equal.
        if (this.arguments.containsKey("config") != liveRoomPreviewFragmentArgs.arguments.containsKey("config")) {
            return false;
        }
        return getConfig() != null ? getConfig().equals(liveRoomPreviewFragmentArgs.getConfig()) : liveRoomPreviewFragmentArgs.getConfig() == null;
    }

    @Override
    public int hashCode() {
        // Example: with no config the hash is 31; otherwise it is 31 plus the config's hash,
        // wrapping on int overflow.
        return 31 + (getConfig() != null ? getConfig().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveRoomPreviewFragmentArgs{config=" + getConfig() + "}";
    }
}
