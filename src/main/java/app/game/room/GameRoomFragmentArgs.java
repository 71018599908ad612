/*
 * Holds navigation arguments for a game room screen in a string-keyed map, filled by fromBundle
 * from a Bundle and read back through typed getters. fromBundle requires a non-null config and a
 * forceUpdateRequired flag and treats state as optional; equals, hashCode and toString all go
 * through the same getters, so two instances compare by these three argument values.
 */
package app.game.room;

import android.os.Bundle;
import android.os.Parcelable;

import navargs.BundleArgs;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class GameRoomFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the getters cast its values, so a value of the wrong type
     * put here fails only when it is read.
     */
    public final HashMap arguments = new HashMap();
    public GameRoomFragmentArgs() {
    }
    /**
     * Copies the entries of map into this instance's own map; the values themselves are shared,
     * not copied.
     */
    public GameRoomFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }
    public static GameRoomFragmentArgs fromBundle(Bundle bundle) {
        GameRoomFragmentArgs gameRoomFragmentArgs = new GameRoomFragmentArgs();
        // Checks run in the order config, forceUpdateRequired, state, and the first missing
        // required argument throws IllegalArgumentException before later ones are read.
        if (BundleArgs.containsArgument(bundle, GameRoomFragmentArgs.class, "config")) {
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                RoomJoinConfig roomJoinConfig = (RoomJoinConfig) bundle.get("config");
                if (roomJoinConfig != null) {
                    gameRoomFragmentArgs.arguments.put("config", roomJoinConfig);
                } else {
                    throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        }
        // Only key presence is checked; the stored value comes from getBoolean and is boxed for
        // the map.
        if (bundle.containsKey("forceUpdateRequired")) {
            gameRoomFragmentArgs.arguments.put("forceUpdateRequired", Boolean.valueOf(bundle.getBoolean("forceUpdateRequired")));
        } else {
            throw new IllegalArgumentException("Required argument \"forceUpdateRequired\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("state")) {
            if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
                gameRoomFragmentArgs.arguments.put("state", (Bundle) bundle.get("state"));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent state is stored as an explicit null, so the key is present either way and
            // equals sees matching keys for two bundles that both lacked it.
            gameRoomFragmentArgs.arguments.put("state", null);
        }
        return gameRoomFragmentArgs;
    }
    public final RoomJoinConfig getConfig() {
        return (RoomJoinConfig) arguments.get("config");
    }
    /**
     * Unboxes the stored Boolean, so it throws NullPointerException when the key was never set, as
     * with the no-argument constructor.
     */
    public final boolean getForceUpdateRequired() {
        return ((Boolean) arguments.get("forceUpdateRequired")).booleanValue();
    }
    public final Bundle getState() {
        return (Bundle) arguments.get("state");
    }
    @Override 
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GameRoomFragmentArgs gameRoomFragmentArgs = (GameRoomFragmentArgs) object;
        // Key presence is compared before values, so a map holding a key mapped to null differs
        // from one lacking the key.
        if (arguments.containsKey("config") != gameRoomFragmentArgs.arguments.containsKey("config")) {
            return false;
        }
        if (getConfig() == null ? gameRoomFragmentArgs.getConfig() != null : !getConfig().equals(gameRoomFragmentArgs.getConfig())) {
            return false;
        }
        if (arguments.containsKey("forceUpdateRequired") != gameRoomFragmentArgs.arguments.containsKey("forceUpdateRequired")) {
            return false;
        }
        if (getForceUpdateRequired() != gameRoomFragmentArgs.getForceUpdateRequired()) {
            return false;
        }
        if (arguments.containsKey("state") != gameRoomFragmentArgs.arguments.containsKey("state")) {
            return false;
        }
        if (getState() == null ? gameRoomFragmentArgs.getState() == null : getState().equals(gameRoomFragmentArgs.getState())) {
            return true;
        }
        return false;
    }
    @Override 
    public int hashCode() {
        // Adds 31 to the config hash before multiplying; with config and state both null and the
        // flag true this gives ((0 + 31) * 31 + 1) * 31 + 0 = 29822.
        return (((((getConfig() != null ? getConfig().hashCode() : 0) + 31) * 31) + (getForceUpdateRequired() ? 1 : 0)) * 31) + (getState() != null ? getState().hashCode() : 0);
    }
    @Override 
    public String toString() {
        return "GameRoomFragmentArgs{config=" + getConfig() + ", forceUpdateRequired=" + getForceUpdateRequired() + ", state=" + getState() + "}";
    }
}
