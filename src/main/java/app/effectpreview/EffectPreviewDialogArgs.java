/*
 * Holds the three navigation arguments of the effect preview dialog, asset, applyMode and
 * profileImage, in one map keyed by their names. Values enter either through fromBundle, which
 * reads and checks them from a Bundle, or through Builder, which checks direct values. toBundle
 * writes back whichever keys are present under the same names, so a fromBundle call on its output
 * rebuilds an equal instance. The getters, equals, hashCode and toString all read through the map.
 */
package app.effectpreview;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class EffectPreviewDialogArgs implements NavArgs {
    /**
     * Maps each argument name to its value, with applyMode stored boxed as a Boolean; the map is
     * public, so any caller can change it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; fromBundle fills it afterwards, one key at a time.
     */
    @SuppressWarnings("unchecked")
    public EffectPreviewDialogArgs() {
    }

    /**
     * Copies the given entries with putAll, so later changes to the caller's map do not reach this
     * instance.
     */
    @SuppressWarnings("unchecked")
    public EffectPreviewDialogArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    /**
     * Checks the keys in a fixed order, asset, then applyMode, then profileImage, and throws
     * IllegalArgumentException at the first one that is missing or null, so a Bundle lacking two
     * keys reports only the earlier one.
     */
    @SuppressWarnings("unchecked")
    public static EffectPreviewDialogArgs fromBundle(Bundle bundle) {
        EffectPreviewDialogArgs args = new EffectPreviewDialogArgs();
        if (HashCombiner.hasKey(bundle, EffectPreviewDialogArgs.class, "asset")) {
            // This checks RoomAsset's type, not the value, so every call takes the same branch;
            // the value is then read with the untyped get.
            if (Parcelable.class.isAssignableFrom(RoomAsset.class) || Serializable.class.isAssignableFrom(RoomAsset.class)) {
                RoomAsset roomAsset = (RoomAsset) bundle.get("asset");
                if (roomAsset != null) {
                    args.arguments.put("asset", roomAsset);
                } else {
                    throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue");
        }
        // A boolean cannot be null, so containsKey is the only check here; getBoolean is not
        // reached unless the key exists.
        if (bundle.containsKey("applyMode")) {
            args.arguments.put("applyMode", Boolean.valueOf(bundle.getBoolean("applyMode")));
        } else {
            throw new IllegalArgumentException("Required argument \"applyMode\" is missing and does not have an android:defaultValue");
        }
        // Reaching here means asset and applyMode are already stored; a null string under a
        // present key still throws.
        if (bundle.containsKey("profileImage")) {
            String string = bundle.getString("profileImage");
            if (string != null) {
                args.arguments.put("profileImage", string);
                return args;
            }
            throw new IllegalArgumentException("Argument \"profileImage\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"profileImage\" is missing and does not have an android:defaultValue");
    }

    /**
     * The cast unboxes the stored Boolean, so on an instance made by the no-arg constructor and
     * never filled, this throws NullPointerException, and so do equals, hashCode and toString,
     * which call it.
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public boolean getApplyMode() {
        return (boolean) this.arguments.get("applyMode");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public RoomAsset getAsset() {
        return (RoomAsset) this.arguments.get("asset");
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public String getProfileImage() {
        return (String) this.arguments.get("profileImage");
    }

    /**
     * Compares presence of each key before comparing its value, so an instance missing a key never
     * equals one that holds it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EffectPreviewDialogArgs.class != obj.getClass()) {
            return false;
        }
        EffectPreviewDialogArgs other = (EffectPreviewDialogArgs) obj;
        if (this.arguments.containsKey("asset") != other.arguments.containsKey("asset")) {
            return false;
        }
        if (getAsset() == null ? other.getAsset() != null : !getAsset().equals(other.getAsset())) {
            return false;
        }
        if (this.arguments.containsKey("applyMode") != other.arguments.containsKey("applyMode")) {
            return false;
        }
        if (getApplyMode() != other.getApplyMode()) {
            return false;
        }
        if (this.arguments.containsKey("profileImage") != other.arguments.containsKey("profileImage")) {
            return false;
        }
        return getProfileImage() == null ? other.getProfileImage() == null : getProfileImage().equals(other.getProfileImage());
    }

    /**
     * Mixes the three values in a fixed order with multiplier 31; for example, with asset null,
     * applyMode true and profileImage null, (0 + 31) * 31 = 961, then (1 + 961) * 31 = 29822, plus
     * 0 gives 29822.
     */
    @Override
    public final int hashCode() {
        int result = ((getAsset() != null ? getAsset().hashCode() : 0) + 31) * 31;
        return ((getApplyMode() ? 1 : 0) + result) * 31 + (getProfileImage() != null ? getProfileImage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EffectPreviewDialogArgs{asset=" + getAsset() + ", applyMode=" + getApplyMode() + ", profileImage=" + getProfileImage() + "}";
    }

    /** The three arguments under the keys fromBundle reads them from. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("asset")) {
            RoomAsset asset = getAsset();
            // A null asset goes through putParcelable as well, so the key is still written with a
            // null value.
            if (Parcelable.class.isAssignableFrom(RoomAsset.class) || asset == null) {
                bundle.putParcelable("asset", (Parcelable) Parcelable.class.cast(asset));
            } else if (Serializable.class.isAssignableFrom(RoomAsset.class)) {
                bundle.putSerializable("asset", (Serializable) Serializable.class.cast(asset));
            } else {
                throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("applyMode")) {
            bundle.putBoolean("applyMode", getApplyMode());
        }
        if (this.arguments.containsKey("profileImage")) {
            bundle.putString("profileImage", getProfileImage());
        }
        return bundle;
    }

    /**
     * Gathers the three arguments from direct values and hands them to the map constructor, which
     * copies them.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /** asset and profileImage are required and non-null. */
        @SuppressWarnings("unchecked")
        public Builder(RoomAsset asset, boolean applyMode, String profileImage) {
            if (asset == null) {
                throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("asset", asset);
            // applyMode is a primitive, so it is boxed and needs no null check.
            this.arguments.put("applyMode", Boolean.valueOf(applyMode));
            if (profileImage == null) {
                throw new IllegalArgumentException("Argument \"profileImage\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profileImage", profileImage);
        }

        /**
         * Each call returns a new instance holding its own copy of the builder's map.
         */
        public EffectPreviewDialogArgs build() {
            return new EffectPreviewDialogArgs(this.arguments);
        }
    }

}
