/*
 * Describes the navigation step that opens the filter dialog for chat rooms. The constructor fills
 * a map with the media type, which is always Chat, and with the required category and subcategory.
 * getArguments turns that map into a Bundle, and the typed getters read the same map. equals,
 * hashCode and toString are computed from the three entries, and hashCode and toString also
 * include the action id.
 */
package app.home.args;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenFilterDialogArgs implements NavDirections {
    /**
     * Keys are mediaType, category and subCategory. Once the constructor returns, all three are
     * present and category and subCategory are non-null.
     */
    public final HashMap arguments;

    public OpenFilterDialogArgs(FeedCategory category, FeedSubCategory subCategory) {
        // The media type is not a parameter, so every instance carries Chat.
        RoomMediaType mediaType = RoomMediaType.Chat;
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("mediaType", mediaType);
        // category is checked before subCategory, so passing null for both reports the category
        // error. A failed check throws out of the constructor, so the caller never receives the
        // object.
        if (category != null) {
            hashMap.put("category", category);
            if (subCategory != null) {
                hashMap.put("subCategory", subCategory);
                return;
            }
            throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Constant action id; hashCode and toString repeat the same literal.
        return 2131363865;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle result = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("mediaType")) {
            RoomMediaType mediaType = (RoomMediaType) hashMap.get("mediaType");
            // A null value also takes the Parcelable branch and stores null under the key. A type
            // that is not Parcelable falls through to putSerializable, and a Java enum qualifies
            // there because every enum is Serializable.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
                result.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                result.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("category")) {
            FeedCategory category = (FeedCategory) hashMap.get("category");
            if (Parcelable.class.isAssignableFrom(FeedCategory.class) || category == null) {
                result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(FeedCategory.class)) {
                result.putSerializable("category", (Serializable) Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (hashMap.containsKey("subCategory")) {
            FeedSubCategory subCategory = (FeedSubCategory) hashMap.get("subCategory");
            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || subCategory == null) {
                result.putParcelable("subCategory", (Parcelable) Parcelable.class.cast(subCategory));
            } else if (Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                result.putSerializable("subCategory", (Serializable) Serializable.class.cast(subCategory));
            } else {
                throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    /**
     * Each getter returns the map entry cast to its type, and gives null when the key is absent.
     */
    public RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    public FeedCategory getCategory() {
        return (FeedCategory) this.arguments.get("category");
    }

    public FeedSubCategory getSubCategory() {
        return (FeedSubCategory) this.arguments.get("subCategory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenFilterDialogArgs that = (OpenFilterDialogArgs) object;
        HashMap hashMap = this.arguments;
        // Presence of a key is compared before its value, so a map holding the key with null
        // differs from a map that lacks the key.
        if (hashMap.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        if (hashMap.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (hashMap.containsKey("subCategory") != that.arguments.containsKey("subCategory")) {
            return false;
        }
        if (getSubCategory() != null) {
            if (!getSubCategory().equals(that.getSubCategory())) {
                return false;
            }
        } else if (that.getSubCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running value is 31 plus the media type hash, times 31, plus the category hash,
        // times 31. For hashes 1 and 2 that is ((1 + 31) * 31 + 2) * 31 = 30814.
        // HashCombiner.combine then receives that value with the subcategory hash, 31 and the
        // action id.
        return HashCombiner.combine((((getMediaType() != null ? getMediaType().hashCode() : 0) + 31) * 31
                + (getCategory() != null ? getCategory().hashCode() : 0)) * 31,
                getSubCategory() != null ? getSubCategory().hashCode() : 0, 31, 2131363865);
    }

    @Override
    public String toString() {
        return "OpenFilterDialog(actionId=2131363865){mediaType=" + this.getMediaType() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + "}";
    }
}
