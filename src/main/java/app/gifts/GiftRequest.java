/*
 * Carries the three navigation arguments of the gift list screen, category, media type and source,
 * in a string-keyed map, and converts them from and to an Android Bundle. fromBundle checks the
 * Bundle and throws when a required key is missing or, for category and media type, holds null.
 * toBundle writes back only the keys present in the map. equals, hashCode and toString all read
 * through the typed getters, so two requests built from the same values compare equal.
 */
package app.gifts;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import bundles.HashCombiner;

import io.garbebex.valtara.domain.entity.RoomProductCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class GiftRequest implements NavArgs {
    /**
     * The getters cast whatever is stored under category, mediaType and source, so any other type
     * put under those keys throws ClassCastException on read.
     */
    public final HashMap arguments = new HashMap();

    public GiftRequest() {
    }

    public static GiftRequest fromBundle(Bundle bundle) {
        GiftRequest giftListFragmentArgs = new GiftRequest();
        // Category is checked first; if it is absent, the final throw below runs and no other key
        // is read.
        if (HashCombiner.hasArgument(bundle, GiftRequest.class, "category")) {
            // This type check guards the cast from Bundle.get; if the type were neither Parcelable
            // nor Serializable, the UnsupportedOperationException after this block would be
            // thrown.
            if (Parcelable.class.isAssignableFrom(RoomProductCategory.class) || Serializable.class.isAssignableFrom(RoomProductCategory.class)) {
                RoomProductCategory roomProductCategory = (RoomProductCategory) bundle.get("category");
                if (roomProductCategory == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                giftListFragmentArgs.arguments.put("category", roomProductCategory);
                // Category is stored before mediaType is checked, but a failure here throws, so
                // the partly filled request is never returned.
                if (!bundle.containsKey("mediaType")) {
                    throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
                }
                if (!Parcelable.class.isAssignableFrom(RoomMediaType.class) && !Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                    throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                RoomMediaType roomMediaType = (RoomMediaType) bundle.get("mediaType");
                if (roomMediaType == null) {
                    throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
                }
                giftListFragmentArgs.arguments.put("mediaType", roomMediaType);
                if (!bundle.containsKey("source")) {
                    throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
                }
                // Unlike the other two, source may be null: a present key with a null value is
                // stored as null without complaint.
                giftListFragmentArgs.arguments.put("source", bundle.getString("source"));
                return giftListFragmentArgs;
            }
            throw new UnsupportedOperationException(RoomProductCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }

    public RoomProductCategory getCategory() {
        return (RoomProductCategory) this.arguments.get("category");
    }

    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    public String getSource() {
        return (String) this.arguments.get("source");
    }

    /**
     * Absent keys are left out, so a request built from an empty map yields an empty Bundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            RoomProductCategory roomProductCategory = (RoomProductCategory) this.arguments.get("category");
            // A null value takes the Parcelable branch because Class.cast accepts null, so a null
            // is stored under the key instead of failing.
            if (Parcelable.class.isAssignableFrom(RoomProductCategory.class) || roomProductCategory == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(roomProductCategory));
            } else if (Serializable.class.isAssignableFrom(RoomProductCategory.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(roomProductCategory));
            } else {
                throw new UnsupportedOperationException(RoomProductCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("mediaType")) {
            RoomMediaType roomMediaType = (RoomMediaType) this.arguments.get("mediaType");
            // Same rule as for category: a null media type is written through putParcelable.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(roomMediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                bundle.putSerializable("mediaType", (Serializable) Serializable.class.cast(roomMediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // source is written with putString even when its stored value is null.
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String) this.arguments.get("source"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftRequest giftListFragmentArgs = (GiftRequest) obj;
        // Presence and value are compared separately: a missing key and a key mapped to null both
        // read as null through the getter, yet such requests are not equal.
        if (this.arguments.containsKey("category") != giftListFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? giftListFragmentArgs.getCategory() != null : !getCategory().equals(giftListFragmentArgs.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("mediaType") != giftListFragmentArgs.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() == null ? giftListFragmentArgs.getMediaType() != null : !getMediaType().equals(giftListFragmentArgs.getMediaType())) {
            return false;
        }
        if (this.arguments.containsKey("source") != giftListFragmentArgs.arguments.containsKey("source")) {
            return false;
        }
        return getSource() == null ? giftListFragmentArgs.getSource() == null : getSource().equals(giftListFragmentArgs.getSource());
    }

    @Override
    public int hashCode() {
        // Example: with all three values null, ((0 + 31) * 31 + 0) * 31 + 0 gives 29791.
        return ((((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getMediaType() != null ? getMediaType().hashCode() : 0)) * 31 + (getSource() != null ? getSource().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GiftListFragmentArgs{category=" + getCategory() + ", mediaType=" + getMediaType() + ", source=" + getSource() + "}";
    }

    /**
     * Copies the entries of the given map into this request's own map, so later changes to the
     * given map do not reach it.
     */
    public GiftRequest(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
