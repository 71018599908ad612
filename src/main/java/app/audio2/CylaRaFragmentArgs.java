/*
 * Holds a fragment's navigation arguments in a string-keyed map: a required RoomJoinConfig under
 * "config", a required boolean "forceUpdateRequired" and an optional Bundle "state". fromBundle
 * checks these keys and copies them out of a Bundle, throwing when a required one is missing or
 * config is null. The map constructor copies the given entries without any checks. The typed
 * getters cast values out of the map, and equals, hashCode and toString all read through those
 * getters.
 */
package app.audio2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import java.io.Serializable;
import java.util.HashMap;

public final class CylaRaFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Getters cast on read, so a value of the wrong type under a key fails only when it is read.
     */
    public final HashMap<String, Object> arguments;

    public static CylaRaFragmentArgs fromBundle(final Bundle bundle) {
        CylaRaFragmentArgs args = new CylaRaFragmentArgs();
        // Config is checked first. If it is absent, the outer else branch throws and no other key
        // is read.
        if (util.HashCombiner.containsKey(bundle, CylaRaFragmentArgs.class, "config")) {
            // RoomJoinConfig is checked for being Parcelable or Serializable before the value is
            // read, so a type that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(RoomJoinConfig.class) && !Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // bundle.get gives null for a stored null value, which is rejected just below.
            RoomJoinConfig config = (RoomJoinConfig)bundle.get("config");
            if (config == null) {
                throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("config", config);
            // This key has no default, so leaving it out throws even when config is valid.
            if (bundle.containsKey("forceUpdateRequired")) {
                boolean forceUpdateRequired = bundle.getBoolean("forceUpdateRequired");
                args.arguments.put("forceUpdateRequired", forceUpdateRequired);
            } else {
                throw new IllegalArgumentException("Required argument \"forceUpdateRequired\" is missing and does not have an android:defaultValue");
            }

            // State is optional. When absent, an explicit null is stored, so after fromBundle all
            // three keys are present, which the containsKey checks in equals rely on.
            if (bundle.containsKey("state")) {
                if (!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                Bundle state = (Bundle)bundle.get("state");
                args.arguments.put("state", state);
            } else {
                args.arguments.put("state", null);
            }

            return args;
        } else {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        }
    }

    public CylaRaFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * The entries are copied into a new map, so later changes to the caller's map do not reach
     * this object.
     */
    public CylaRaFragmentArgs(final HashMap<String, Object> map) {
        HashMap arguments = new HashMap();
        this.arguments = arguments;
        arguments.putAll(map);
    }

    public RoomJoinConfig getConfig() {
        return (RoomJoinConfig)this.arguments.get("config");
    }

    /**
     * The stored Boolean is unboxed, so the key must hold a non-null value. equals, hashCode and
     * toString call this too.
     */
    public boolean getForceUpdateRequired() {
        return (Boolean)this.arguments.get("forceUpdateRequired");
    }

    public Bundle getState() {
        return (Bundle)this.arguments.get("state");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && CylaRaFragmentArgs.class == object.getClass()) {
            CylaRaFragmentArgs cylaRaFragmentArgs = (CylaRaFragmentArgs) object;

            // Key presence is compared before values, so an absent config and a config stored as
            // null are not equal.
            if (this.arguments.containsKey("config") != cylaRaFragmentArgs.arguments.containsKey("config")) {
                return false;
            } else if (this.getConfig() != null) {
                if (!this.getConfig().equals(cylaRaFragmentArgs.getConfig())) {
                    return false;
                }
            } else if (cylaRaFragmentArgs.getConfig() != null) {
                return false;
            }

            if (this.arguments.containsKey("forceUpdateRequired") != cylaRaFragmentArgs.arguments.containsKey("forceUpdateRequired")) {
                return false;
            } else if (this.getForceUpdateRequired() != cylaRaFragmentArgs.getForceUpdateRequired()) {
                return false;
            } else if (this.arguments.containsKey("state") != cylaRaFragmentArgs.arguments.containsKey("state")) {
                return false;
            } else {
                // Bundle has no equals override of its own, so two separate state bundles compare
                // equal only when they are the same instance.
                if (this.getState() != null) {
                    return this.getState().equals(cylaRaFragmentArgs.getState());
                } else {
                    return cylaRaFragmentArgs.getState() == null;
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Nulls hash to 0. Example: config hash 0, forceUpdateRequired true, state null gives
        // ((0+31)*31+1)*31+0 = 29822.
        int configHash = this.getConfig() != null ? this.getConfig().hashCode() : 0;
        boolean forceUpdateRequired = this.getForceUpdateRequired();
        byte forceUpdateHash = 1;
        if (forceUpdateRequired) {
            forceUpdateHash = 1;
        } else {
            forceUpdateHash = 0;
        }

        int stateHash = this.getState() != null ? this.getState().hashCode() : 0;
        return ((configHash + 31) * 31 + forceUpdateHash) * 31 + stateHash;
    }

    /**
     * Null values print as "null", for example CylaRaFragmentArgs{config=null,
     * forceUpdateRequired=false, state=null}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CylaRaFragmentArgs{");
        builder.append("config=");
        builder.append(this.getConfig());
        builder.append(", ");
        builder.append("forceUpdateRequired=");
        builder.append(this.getForceUpdateRequired());
        builder.append(", ");
        builder.append("state=");
        builder.append(this.getState());
        builder.append("}");
        return builder.toString();
    }
}
