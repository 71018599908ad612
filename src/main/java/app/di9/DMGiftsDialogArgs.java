/*
 * Parses and holds six navigation arguments for a gifts dialog aimed at one member. fromBundle
 * reads each key from a Bundle in a fixed order, throws on any that is absent or null, and stores
 * the values in one HashMap. The getters cast entries back out of that map, and equals, hashCode
 * and toString are built on the getters.
 */
package app.di9;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class DMGiftsDialogArgs implements NavArgs {
    /**
     * Keyed by argument name; holds Strings for the member id, picture, name and source, a
     * RoomMediaType for mediaType and a Boolean for useDim.
     */
    public final HashMap values;

    /**
     * Starts with an empty map, which fromBundle then fills; used directly, the object getters
     * return null.
     */
    public DMGiftsDialogArgs() {
        this.values = new HashMap();
    }

    /**
     * Copies the given entries into a fresh map, so later changes to argumentsMap do not reach
     * this instance, though the values themselves are shared; nothing is validated here.
     */
    public DMGiftsDialogArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(argumentsMap);
    }

    /**
     * Keys are checked in the order id, picture, name, mediaType, useDim, source; the first absent
     * or null one throws IllegalArgumentException naming it, so no partly filled instance is
     * returned.
     */
    public static DMGiftsDialogArgs fromBundle(Bundle bundle) {
        DMGiftsDialogArgs dMGiftsDialogArgs = new DMGiftsDialogArgs();
        // Only this first key goes through HashCombiner.containsKey; the other five use
        // Bundle.containsKey directly.
        if (HashCombiner.containsKey(bundle, DMGiftsDialogArgs.class, "selectedMemberId")) {
            String string = bundle.getString("selectedMemberId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"selectedMemberId\" is marked as non-null but was passed a null value.");
            }
            dMGiftsDialogArgs.values.put("selectedMemberId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedMemberId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedMemberDisplayPicture")) {
            String string2 = bundle.getString("selectedMemberDisplayPicture");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"selectedMemberDisplayPicture\" is marked as non-null but was passed a null value.");
            }
            dMGiftsDialogArgs.values.put("selectedMemberDisplayPicture", string2);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedMemberDisplayPicture\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("selectedMemberName")) {
            String string3 = bundle.getString("selectedMemberName");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"selectedMemberName\" is marked as non-null but was passed a null value.");
            }
            dMGiftsDialogArgs.values.put("selectedMemberName", string3);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedMemberName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mediaType")) {
            // The test is on classes, not on the stored value, so it gives the same result on
            // every call.
            if (!Parcelable.class.isAssignableFrom(RoomMediaType.class) && !Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns Object, so the cast throws ClassCastException if the stored value
            // is not a RoomMediaType.
            RoomMediaType roomMediaType = (RoomMediaType) bundle.get("mediaType");
            if (roomMediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            dMGiftsDialogArgs.values.put("mediaType", roomMediaType);
        } else {
            throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
        }
        // No null check is needed because getBoolean yields a primitive, boxed with
        // Boolean.valueOf before it goes into the map.
        if (bundle.containsKey("useDim")) {
            dMGiftsDialogArgs.values.put("useDim", Boolean.valueOf(bundle.getBoolean("useDim")));
        } else {
            throw new IllegalArgumentException("Required argument \"useDim\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("source")) {
            String string4 = bundle.getString("source");
            if (string4 == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
            dMGiftsDialogArgs.values.put("source", string4);
        } else {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        return dMGiftsDialogArgs;
    }

    /**
     * Each getter casts its map entry; a missing key gives null for the object-typed getters.
     */
    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.values.get("mediaType");
    }

    public String getSelectedMemberDisplayPicture() {
        return (String) this.values.get("selectedMemberDisplayPicture");
    }

    public String getSelectedMemberId() {
        return (String) this.values.get("selectedMemberId");
    }

    public String getSelectedMemberName() {
        return (String) this.values.get("selectedMemberName");
    }

    public String getSource() {
        return (String) this.values.get("source");
    }

    /**
     * Unboxes the stored Boolean, so it needs a useDim entry in the map.
     */
    public boolean getUseDim() {
        return ((Boolean) this.values.get("useDim")).booleanValue();
    }

    /**
     * For each key in turn, both maps must first agree on whether the key is present, then the
     * values are compared with null equal only to null; the first mismatch returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DMGiftsDialogArgs dMGiftsDialogArgs = (DMGiftsDialogArgs) object;
        if (this.values.containsKey("selectedMemberId") != dMGiftsDialogArgs.values.containsKey("selectedMemberId")) {
            return false;
        }
        if (getSelectedMemberId() == null ? dMGiftsDialogArgs.getSelectedMemberId() != null : !getSelectedMemberId().equals(dMGiftsDialogArgs.getSelectedMemberId())) {
            return false;
        }
        if (this.values.containsKey("selectedMemberDisplayPicture") != dMGiftsDialogArgs.values.containsKey("selectedMemberDisplayPicture")) {
            return false;
        }
        if (getSelectedMemberDisplayPicture() == null ? dMGiftsDialogArgs.getSelectedMemberDisplayPicture() != null : !getSelectedMemberDisplayPicture().equals(dMGiftsDialogArgs.getSelectedMemberDisplayPicture())) {
            return false;
        }
        if (this.values.containsKey("selectedMemberName") != dMGiftsDialogArgs.values.containsKey("selectedMemberName")) {
            return false;
        }
        if (getSelectedMemberName() == null ? dMGiftsDialogArgs.getSelectedMemberName() != null : !getSelectedMemberName().equals(dMGiftsDialogArgs.getSelectedMemberName())) {
            return false;
        }
        if (this.values.containsKey("mediaType") != dMGiftsDialogArgs.values.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() == null ? dMGiftsDialogArgs.getMediaType() != null : !getMediaType().equals(dMGiftsDialogArgs.getMediaType())) {
            return false;
        }
        // useDim is compared as a primitive, and the || chain stops at the first difference, so
        // getUseDim runs only when both maps agree on whether useDim is present.
        if (this.values.containsKey("useDim") != dMGiftsDialogArgs.values.containsKey("useDim") || getUseDim() != dMGiftsDialogArgs.getUseDim() || this.values.containsKey("source") != dMGiftsDialogArgs.values.containsKey("source")) {
            return false;
        }
        if (getSource() == null ? dMGiftsDialogArgs.getSource() != null : !getSource().equals(dMGiftsDialogArgs.getSource())) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six values with multiplier 31, null counting as 0 and useDim as 1 or 0, with 31
     * added to the first term; with every hash term 0 and useDim true it gives
     * ((((31*31)*31)*31)*31 + 1)*31 = 887503712. Larger hashes wrap around in int arithmetic.
     */
    public int hashCode() {
        return (((((((((((getSelectedMemberId() != null ? getSelectedMemberId().hashCode() : 0) + 31) * 31) + (getSelectedMemberDisplayPicture() != null ? getSelectedMemberDisplayPicture().hashCode() : 0)) * 31) + (getSelectedMemberName() != null ? getSelectedMemberName().hashCode() : 0)) * 31) + (getMediaType() != null ? getMediaType().hashCode() : 0)) * 31) + (getUseDim() ? 1 : 0)) * 31) + (getSource() != null ? getSource().hashCode() : 0);
    }

    /**
     * Prints the values in the order fromBundle reads them, through the getters, so it also needs
     * a useDim entry.
     */
    public String toString() {
        return "DMGiftsDialogArgs{selectedMemberId=" + getSelectedMemberId() + ", selectedMemberDisplayPicture=" + getSelectedMemberDisplayPicture() + ", selectedMemberName=" + getSelectedMemberName() + ", mediaType=" + getMediaType() + ", useDim=" + getUseDim() + ", source=" + getSource() + "}";
    }
}
