/*
 * Navigation arguments for the preview fragment, stored in a map under the key "config".
 * fromBundle requires a non-null RoomJoinConfig and throws if the key is missing, if the type
 * cannot be stored in a bundle, or if the value is null. Equality, hashing and the string form are
 * all based on that single config entry.
 */
package app.valtara.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import helpers.HashCombiner;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class CylaRaPreviewFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CylaRaPreviewFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Entries are copied into a new map, so later changes to the caller's map do not affect these
     * arguments.
     */
    public CylaRaPreviewFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static CylaRaPreviewFragmentArgs fromBundle(Bundle bundle) {
        CylaRaPreviewFragmentArgs cylaRaPreviewFragmentArgs = new CylaRaPreviewFragmentArgs();
        // The key presence check runs first, so a missing config always throws the
        // missing-argument exception.
        if (HashCombiner.hasArgument(bundle, CylaRaPreviewFragmentArgs.class, "config")) {
            // This test depends only on the class, so it gives the same result on every call.
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                RoomJoinConfig roomJoinConfig = (RoomJoinConfig) bundle.get("config");
                if (roomJoinConfig != null) {
                    cylaRaPreviewFragmentArgs.arguments.put("config", roomJoinConfig);
                    return cylaRaPreviewFragmentArgs;
                }
                // A key that is present but holds null is rejected here with a message separate
                // from the missing-key case.
                throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
    }

    public final RoomJoinConfig getConfig() {
        Object obj = this.arguments.get("config");
        // Returns null when the key is absent, for example on an instance built with the
        // no-argument constructor.
        return (RoomJoinConfig) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            // Only the exact class is compared, so subclasses never count as equal.
            if (CylaRaPreviewFragmentArgs.class == otherClass) {
                CylaRaPreviewFragmentArgs that = (CylaRaPreviewFragmentArgs) obj;
                // Key presence is compared first, so an absent key and a key holding null are
                // treated as different.
                if (this.arguments.containsKey("config") != that.arguments.containsKey("config")) {
                    return false;
                } else if (this.getConfig() != null) {
                    return this.getConfig().equals(that.getConfig());
                } else return that.getConfig() == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null config hashes to 31; otherwise the result is 31 plus the config's hash.
        int result = 31 + (this.getConfig() != null ? this.getConfig().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // For example, an instance with no config prints CylaRaPreviewFragmentArgs{config=null}.
        return "CylaRaPreviewFragmentArgs" + "{config=" + this.getConfig() + "}";
    }
}
