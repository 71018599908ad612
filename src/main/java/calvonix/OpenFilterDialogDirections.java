/*
 * Navigation directions for a fixed action id that carry three arguments: a media type pinned to
 * SelveRen plus the caller's feed category and subcategory, both required non-null. The
 * constructor fills a key-to-value map once; getArguments turns it into a Bundle, the getters read
 * it back, and equals, hashCode and toString all derive from that map plus the action id, so two
 * instances with equal arguments compare equal.
 */
package calvonix;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenFilterDialogDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenFilterDialogDirections(FeedCategory category, FeedSubCategory subCategory) {
        // mediaType is always SelveRen; callers cannot choose it.
        RoomMediaType mediaType = RoomMediaType.SelveRen;
        this.arguments.put("mediaType", mediaType);
        // Nulls are rejected here because getArguments would otherwise write a null entry into the
        // bundle rather than fail.
        if (category == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("category", category);
        if (subCategory == null) {
            throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("subCategory", subCategory);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("mediaType")) {
            RoomMediaType mediaType = (RoomMediaType)this.arguments.get("mediaType");
            // Parcelable is tried before Serializable. A null value takes the putParcelable
            // branch, because Class.cast accepts null. A type implementing neither interface makes
            // the method throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable)Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                bundle.putSerializable("mediaType", Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("category")) {
            FeedCategory category = (FeedCategory)this.arguments.get("category");
            // Same Parcelable-then-Serializable choice as for mediaType.
            if (Parcelable.class.isAssignableFrom(FeedCategory.class) || category == null) {
                bundle.putParcelable("category", (Parcelable)Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(FeedCategory.class)) {
                bundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("subCategory")) {
            FeedSubCategory subCategory = (FeedSubCategory)this.arguments.get("subCategory");
            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || subCategory == null) {
                bundle.putParcelable("subCategory", (Parcelable)Parcelable.class.cast(subCategory));
            } else if (Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                bundle.putSerializable("subCategory", Serializable.class.cast(subCategory));
            } else {
                throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The same constant appears in hashCode and toString, so a change here must be made in
        // both.
        return 2131363865;
    }

    /**
     * Each getter casts straight from the map; a missing key yields null.
     */
    public RoomMediaType getMediaType() {
        return (RoomMediaType)this.arguments.get("mediaType");
    }

    public FeedCategory getCategory() {
        return (FeedCategory)this.arguments.get("category");
    }

    public FeedSubCategory getSubCategory() {
        return (FeedSubCategory)this.arguments.get("subCategory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenFilterDialogDirections that = (OpenFilterDialogDirections)object;
        if (this.arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != that.arguments.containsKey("subCategory")) {
            return false;
        }
        if (getSubCategory() != null ? !getSubCategory().equals(that.getSubCategory()) : that.getSubCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all three values null, result2 is 31*31*31 = 29791, and the hash is 31*29791 +
        // 2131363865 = 2132287386. Real hash codes make the int arithmetic wrap silently.
        int result2 = (((((31 * 1) + (getMediaType() != null ? getMediaType().hashCode() : 0)) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
        return (31 * result2) + 2131363865;
    }

    @Override
    public String toString() {
        // Values print through their own toString, and a null prints as "null".
        return "OpenFilterDialog(actionId=2131363865){mediaType=" + getMediaType() + ", category=" + getCategory() + ", subCategory=" + getSubCategory() + "}";
    }
}
