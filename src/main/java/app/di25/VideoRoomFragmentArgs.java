/*
 * Carries the arguments for a video room screen in a string-keyed map under "config",
 * "forceUpdateRequired" and "state". fromBundle checks these and copies them out of a Bundle, and
 * the getters cast map entries back to their types. equals, hashCode and toString are built on
 * those getters, so all three see the same values.
 */
package app.di25;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.RoomJoinConfig;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class VideoRoomFragmentArgs implements NavArgs
{
    /**
     * Values are stored untyped and cast on read, so a value of the wrong type only surfaces as a
     * ClassCastException in a getter.
     */
    public final HashMap arguments = new HashMap();
    
    public VideoRoomFragmentArgs() {
    }
    
    /**
     * Checks run in a fixed order, config first and then forceUpdateRequired, so a bundle missing
     * both reports config. State is optional and is stored as null when absent, which keeps the
     * key present for equals.
     */
    public static VideoRoomFragmentArgs fromBundle(final Bundle bundle) {
        final VideoRoomFragmentArgs args = new VideoRoomFragmentArgs();
        if (HashCombiner.hasArgument(bundle, VideoRoomFragmentArgs.class, "config")) {
            if (!Parcelable.class.isAssignableFrom(RoomJoinConfig.class) && !Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            final RoomJoinConfig roomJoinConfig = (RoomJoinConfig)bundle.get("config");
            if (roomJoinConfig == null) {
                throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("config", roomJoinConfig);
            if (bundle.containsKey("forceUpdateRequired")) {
                // getBoolean returns a primitive, so the stored value is a Boolean and never null.
                args.arguments.put("forceUpdateRequired", bundle.getBoolean("forceUpdateRequired"));
                if (bundle.containsKey("state")) {
                    if (!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
                        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    args.arguments.put("state", (Bundle)bundle.get("state"));
                }
                else {
                    args.arguments.put("state", null);
                }
                return args;
            }
            throw new IllegalArgumentException("Required argument \"forceUpdateRequired\" is missing and does not have an android:defaultValue");
        }
        else {
            throw new IllegalArgumentException("Required argument \"config\" is missing and does not have an android:defaultValue");
        }
    }
    
    public RoomJoinConfig getConfig() {
        return (RoomJoinConfig)this.arguments.get("config");
    }
    
    /**
     * Unboxes the stored Boolean, so it throws NullPointerException when "forceUpdateRequired" is
     * missing, as in an instance made by the no-argument constructor.
     */
    public boolean isForceUpdateRequired() {
        return (boolean)this.arguments.get("forceUpdateRequired");
    }
    
    public Bundle getState() {
        return (Bundle)this.arguments.get("state");
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        // Two instances are equal only if each key is present in both or absent in both, and the
        // values match; two null configs count as equal.
        if (this.arguments.containsKey("config") != ((VideoRoomFragmentArgs)o).arguments.containsKey("config")) {
            return false;
        }
        Label_0064: {
            if (this.getConfig() != null) {
                if (this.getConfig().equals(((VideoRoomFragmentArgs)o).getConfig())) {
                    break Label_0064;
                }
            }
            else if (((VideoRoomFragmentArgs)o).getConfig() == null) {
                break Label_0064;
            }
            return false;
        }
        if (this.arguments.containsKey("forceUpdateRequired") != ((VideoRoomFragmentArgs)o).arguments.containsKey("forceUpdateRequired")) {
            return false;
        }
        // Calls isForceUpdateRequired on both sides, so both maps must hold that key or this
        // throws.
        if (this.isForceUpdateRequired() != ((VideoRoomFragmentArgs)o).isForceUpdateRequired()) {
            return false;
        }
        if (this.arguments.containsKey("state") != ((VideoRoomFragmentArgs)o).arguments.containsKey("state")) {
            return false;
        }
        if (this.getState() != null) {
            if (this.getState().equals(((VideoRoomFragmentArgs)o).getState())) {
                return true;
            }
        }
        else if (((VideoRoomFragmentArgs)o).getState() == null) {
            return true;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Combines three parts with the 31 multiplier: a null config or state counts as 0, and the
        // flag counts as 1 or 0. Example: config hash 0, flag true and state null give ((0 + 31) *
        // 31 + 1) * 31 + 0 = 29822.
        int n = 0;
        int hashCode;
        if (this.getConfig() != null) {
            hashCode = this.getConfig().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.isForceUpdateRequired()) {
            hashCode2 = 1;
        }
        else {
            hashCode2 = 0;
        }
        if (this.getState() != null) {
            n = this.getState().hashCode();
        }
        return ((hashCode + 31) * 31 + hashCode2) * 31 + n;
    }
    
    @Override
    public String toString() {
        return "VideoRoomFragmentArgs{config=" + this.getConfig() + ", forceUpdateRequired=" + this.isForceUpdateRequired() + ", state=" + this.getState() + "}";
    }
    
    /**
     * Copies every entry of the given map without the checks fromBundle runs; later changes to
     * that map do not reach these arguments, though the value objects are shared.
     */
    public VideoRoomFragmentArgs(final HashMap map) {
        this.arguments.putAll(map);
    }
}
