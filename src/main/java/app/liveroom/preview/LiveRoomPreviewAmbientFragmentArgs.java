/*
 * Holds the navigation arguments of the ambient preview fragment: one required RoomJoinConfig
 * stored under the key "config" in a HashMap. fromBundle validates a Bundle and fills the map, the
 * no-arg constructor leaves it empty, and the map constructor copies whatever it is given. equals,
 * hashCode and toString all read the value through getConfig.
 */
package app.liveroom.preview;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import androidx.navigation.NavArgs;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class LiveRoomPreviewAmbientFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public LiveRoomPreviewAmbientFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies into a fresh map, so later changes to the caller's map do not reach this instance.
     */
    public LiveRoomPreviewAmbientFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static LiveRoomPreviewAmbientFragmentArgs fromBundle(Bundle bundle) {
        LiveRoomPreviewAmbientFragmentArgs liveRoomPreviewAmbientFragmentArgs = new LiveRoomPreviewAmbientFragmentArgs();
        // Checks run in order: missing key, then a config type a Bundle cannot carry, then a null
        // value; each failure throws instead of returning partial args.
        if (!HashCombiner.hasArgument(bundle, LiveRoomPreviewAmbientFragmentArgs.class, "config")) {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
            RoomJoinConfig roomJoinConfig = (RoomJoinConfig) bundle.get("config");
            if (roomJoinConfig != null) {
                liveRoomPreviewAmbientFragmentArgs.arguments.put("config", roomJoinConfig);
                return liveRoomPreviewAmbientFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public RoomJoinConfig getConfig() {
        // Yields null when the key is absent, for example after the no-arg constructor.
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
        LiveRoomPreviewAmbientFragmentArgs liveRoomPreviewAmbientFragmentArgs = (LiveRoomPreviewAmbientFragmentArgs) obj;
        // Presence must match first; then configs compare null-safely, so two null configs count
        // as equal.
        if (this.arguments.containsKey("config") != liveRoomPreviewAmbientFragmentArgs.arguments.containsKey("config")) {
            return false;
        }
        return getConfig() != null ? getConfig().equals(liveRoomPreviewAmbientFragmentArgs.getConfig()) : liveRoomPreviewAmbientFragmentArgs.getConfig() == null;
    }

    @Override
    public int hashCode() {
        // Example: a null config hashes to 31; any other config adds its own hash to 31, wrapping
        // on int overflow.
        return 31 + (getConfig() != null ? getConfig().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LiveRoomPreviewAmbientFragmentArgs{config=" + getConfig() + "}";
    }
}
