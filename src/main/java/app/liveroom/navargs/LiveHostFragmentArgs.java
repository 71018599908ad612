/*
 * Holds the single required RoomJoinConfig for a host screen and moves it in and out of a Bundle.
 * fromBundle rebuilds the object from a bundle and fails when config is missing, null or of a type
 * that is neither Parcelable nor Serializable. toBundle writes the config back, and Builder
 * creates an instance with a config in code. Equality and hashing depend only on config.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;
import androidx.navigation.NavArgs;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public final class LiveHostFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getConfig casts the config entry to RoomJoinConfig.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so getConfig returns null and toBundle returns an empty bundle.
     * fromBundle starts from this and then fills in config.
     */
    public LiveHostFragmentArgs() {
    }

    public static LiveHostFragmentArgs fromBundle(Bundle bundle) {
        LiveHostFragmentArgs __result = new LiveHostFragmentArgs();
        // HashCombiner.containsArgument decides whether the bundle holds config. If it does not,
        // the IllegalArgumentException below is thrown.
        if (HashCombiner.containsArgument(bundle, LiveHostFragmentArgs.class, "config")) {
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                // Read with the untyped bundle get and cast. A present key mapped to null is
                // rejected just like a missing one.
                RoomJoinConfig config = (RoomJoinConfig) bundle.get("config");
                if (config == null) {
                    throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("config", config);
            } else {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public RoomJoinConfig getConfig() {
        return (RoomJoinConfig) arguments.get("config");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LiveHostFragmentArgs that = (LiveHostFragmentArgs) object;
        if (arguments.containsKey("config") != that.arguments.containsKey("config")) {
            return false;
        }
        if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only config contributes: 31 * 1 + config hash, so an object without config hashes to 31.
        result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LiveHostFragmentArgs{"
                + "config=" + getConfig()
                + "}";
    }

    /**
     * The bundle LiveHostFragment reads back with fromBundle (LiveRoomPagerAdapter sets it as the page's
     * arguments); the config goes in as Parcelable or Serializable, as fromBundle accepts it.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without a config key the bundle comes back empty, and fromBundle on it would throw.
        if (arguments.containsKey("config")) {
            RoomJoinConfig config = (RoomJoinConfig) arguments.get("config");
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || config == null) {
                __result.putParcelable("config", Parcelable.class.cast(config));
            } else if (Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                __result.putSerializable("config", Serializable.class.cast(config));
            } else {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /** Builds the arguments from their one required value. */
    public static final class Builder {
        /**
         * Filled only by the constructor, which rejects a null config.
         */
        private final HashMap arguments = new HashMap();

        public Builder(RoomJoinConfig config) {
            if (config == null) {
                throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("config", config);
        }

        public LiveHostFragmentArgs build() {
            // Each build call makes a new object from a copy of this map's entries, so the built
            // object does not share the builder's map.
            return new LiveHostFragmentArgs(arguments);
        }
    }

    public LiveHostFragmentArgs(HashMap map) {
        // putAll copies the entries into the fresh map; the values themselves are shared, not
        // copied.
        arguments.putAll(map);
    }
}
