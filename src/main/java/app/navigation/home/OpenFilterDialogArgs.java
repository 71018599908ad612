/*
 * Describes a navigation action with a fixed action id. It carries three arguments in a
 * string-keyed map: "mediaType", defaulted to RoomMediaType.Video, and the required "category" and
 * "subCategory". The constructor checks and fills the map, getArguments copies it into a Bundle,
 * and equals, hashCode and toString read it back through the getters.
 */
package app.navigation.home;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import util.HashCombiner;

public final class OpenFilterDialogArgs implements NavDirections {
    /**
     * Public and mutable, so entries can change after construction; every method here reads the
     * map at call time, not a copy.
     */
    public final HashMap arguments;
    
    /**
     * Both arguments must be non-null, and category is checked first, so passing two nulls reports
     * category. The media type is stored before either check, but a throw discards the half-filled
     * object anyway.
     */
    public OpenFilterDialogArgs(final FeedCategory category, final FeedSubCategory subCategory) {
        this.arguments = new HashMap();
        final RoomMediaType type = RoomMediaType.Video;
        this.arguments.put("mediaType", type);
        if (category != null) {
            this.arguments.put("category", category);
            if (subCategory != null) {
                this.arguments.put("subCategory", subCategory);
                return;
            }
            throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
        }
        else {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
    }
    
    @Override
    public int getActionId() {
        return 2131363865;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Each key is written only when present; an entry removed from the map simply leaves that
        // key out of the bundle.
        if (this.arguments.containsKey("mediaType")) {
            final RoomMediaType roomMediaType = (RoomMediaType)this.arguments.get("mediaType");
            // A null value always takes the Parcelable branch, because casting null succeeds; a
            // non-null value must be Parcelable or Serializable, otherwise
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable)Parcelable.class.cast(roomMediaType));
            }
            else {
                if (!Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                    throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("mediaType", Serializable.class.cast(roomMediaType));
            }
        }
        if (this.arguments.containsKey("category")) {
            final FeedCategory feedCategory = (FeedCategory)this.arguments.get("category");
            if (Parcelable.class.isAssignableFrom(FeedCategory.class) || feedCategory == null) {
                bundle.putParcelable("category", (Parcelable)Parcelable.class.cast(feedCategory));
            }
            else {
                if (!Serializable.class.isAssignableFrom(FeedCategory.class)) {
                    throw new UnsupportedOperationException(FeedCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("category", Serializable.class.cast(feedCategory));
            }
        }
        if (this.arguments.containsKey("subCategory")) {
            final FeedSubCategory feedSubCategory = (FeedSubCategory)this.arguments.get("subCategory");
            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || feedSubCategory == null) {
                bundle.putParcelable("subCategory", (Parcelable)Parcelable.class.cast(feedSubCategory));
            }
            else {
                if (!Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                    throw new UnsupportedOperationException(FeedSubCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("subCategory", Serializable.class.cast(feedSubCategory));
            }
        }
        return bundle;
    }
    
    /**
     * Each getter casts the map entry and returns null when the key is missing, with no check.
     */
    public FeedCategory getCategory() {
        return (FeedCategory)this.arguments.get("category");
    }
    
    public RoomMediaType getMediaType() {
        return (RoomMediaType)this.arguments.get("mediaType");
    }
    
    public FeedSubCategory getSubCategory() {
        return (FeedSubCategory)this.arguments.get("subCategory");
    }
    
    @Override
    public boolean equals(final Object o) {
        int n = 1;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final OpenFilterDialogArgs openFilterDialogArgs = (OpenFilterDialogArgs)o;
        // Checks the three keys in order: mediaType, category, subCategory. For each one, presence
        // must agree first, and then the values must be equal or both null.
        if (this.arguments.containsKey("mediaType") != openFilterDialogArgs.arguments.containsKey("mediaType")) {
            return false;
        }
        if (this.getMediaType() != null) {
            if (!this.getMediaType().equals(openFilterDialogArgs.getMediaType())) {
                return false;
            }
        }
        else if (openFilterDialogArgs.getMediaType() != null) {
            return false;
        }
        if (this.arguments.containsKey("category") != openFilterDialogArgs.arguments.containsKey("category")) {
            return false;
        }
        if (this.getCategory() != null) {
            if (!this.getCategory().equals(openFilterDialogArgs.getCategory())) {
                return false;
            }
        }
        else if (openFilterDialogArgs.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != openFilterDialogArgs.arguments.containsKey("subCategory")) {
            return false;
        }
        if (this.getSubCategory() != null) {
            if (!this.getSubCategory().equals(openFilterDialogArgs.getSubCategory())) {
                n = 0;
            }
            // n starts at 1 and drops to 0 on a mismatch, so this returns true only when the
            // subcategories are equal.
            return n != 0;
        }
        return openFilterDialogArgs.getSubCategory() == null;
    }
    
    @Override
    public int hashCode() {
        // Each missing value counts as 0. The first three parts fold as ((m + 31) * 31 + c) * 31.
        // For example, hashes m = 1 and c = 2 give 994 * 31 = 30814, which HashCombiner.combine
        // receives with the subcategory hash, 31 and the action id.
        int hashCode;
        if (this.getMediaType() != null) {
            hashCode = this.getMediaType().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.getCategory() != null) {
            hashCode2 = this.getCategory().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (this.getSubCategory() != null) {
            hashCode3 = this.getSubCategory().hashCode();
        }
        else {
            hashCode3 = 0;
        }
        return HashCombiner.combine(((hashCode + 31) * 31 + hashCode2) * 31, hashCode3, 31, this.getActionId());
    }
    
    @Override
    public String toString() {
        // The label and action id come first, then each argument through its getter, so null
        // values print as "null".
        return "OpenFilterDialog(actionId=" + this.getActionId() + "){" + "mediaType=" + this.getMediaType() + ", category=" + this.getCategory() + ", subCategory=" + this.getSubCategory() + "}";
    }
}
