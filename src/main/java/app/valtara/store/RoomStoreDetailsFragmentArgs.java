/*
 * Navigation arguments for a room store details screen, holding one required AssetType. fromBundle
 * validates the value and copies it into a string-keyed map, and the getter, equals, hashCode and
 * toString read from that map. An instance from fromBundle therefore always has a non-null asset
 * type.
 */
package app.valtara.store;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.room_asset.AssetType;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class RoomStoreDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RoomStoreDetailsFragmentArgs fromBundle(Bundle bundle) {
        RoomStoreDetailsFragmentArgs __result = new RoomStoreDetailsFragmentArgs();

        if (HashCombiner.hasArgument(bundle, RoomStoreDetailsFragmentArgs.class, "assetType")) {
            // The Parcelable-or-Serializable check inspects only AssetType's class and throws
            // UnsupportedOperationException before the Bundle value is touched.
            if (
                    !Parcelable.class.isAssignableFrom(AssetType.class) &&
                            !Serializable.class.isAssignableFrom(AssetType.class)
            ) {
                throw new UnsupportedOperationException(
                        AssetType.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                );
            }

            // The value is fetched untyped with Bundle.get and cast, so a wrongly typed stored
            // value fails here with ClassCastException.
            AssetType assetType = (AssetType) bundle.get("assetType");

            if (assetType == null) {
                throw new IllegalArgumentException(
                        "Argument \"assetType\" is marked as non-null but was passed a null value."
                );
            }

            __result.arguments.put("assetType", assetType);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"assetType\" is missing and does not " +
                            "have an android:defaultValue"
            );
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    public AssetType getAssetType() {
        // Returns null when the map has no assetType entry, as for an instance built with the
        // implicit constructor.
        return (AssetType) arguments.get("assetType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        if (this.getClass() != object.getClass()) {
            return false;
        }

        RoomStoreDetailsFragmentArgs that = (RoomStoreDetailsFragmentArgs) object;

        // Key presence is compared first because a missing key and a null value both make
        // getAssetType return null.
        if (arguments.containsKey("assetType") != that.arguments.containsKey("assetType")) {
            return false;
        }

        if (getAssetType() != null ?
                !getAssetType().equals(that.getAssetType()) :
                that.getAssetType() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // With a null asset type the hash is 31*1+0 = 31. Otherwise it is 31 plus the type's own
        // hash.
        result = 31 * result + (getAssetType() != null ? getAssetType().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "RoomStoreDetailsFragmentArgs{" +
                "assetType=" + getAssetType() +
                "}";
    }
}
