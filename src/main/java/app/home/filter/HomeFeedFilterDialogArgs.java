/*
 * Holds the navigation arguments for a feed filter dialog: a media type, a category and a
 * sub-category, all required and non-null. fromBundle checks them in that fixed order, stores each
 * one in the arguments map, and throws IllegalArgumentException on the first that is missing or
 * null. The getters read the values back from the map with casts. equals, hashCode and toString
 * are built on the three getters, so two instances compare by value.
 */
package app.home.filter;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class HomeFeedFilterDialogArgs implements NavArgs {
    /**
     * Keyed by argument name and filled only by fromBundle. On an instance made with the default
     * constructor the map is empty and every getter returns null.
     */
    public final HashMap arguments = new HashMap();

    public static HomeFeedFilterDialogArgs fromBundle(Bundle bundle) {
        RoomMediaType mediaType;
        FeedCategory category;
        FeedSubCategory subCategory;
        HomeFeedFilterDialogArgs __result = new HomeFeedFilterDialogArgs();
        // Lets Parcelable or Serializable values be unpacked with this class's class loader before
        // any get call.
        bundle.setClassLoader(HomeFeedFilterDialogArgs.class.getClassLoader());
        if (bundle.containsKey("mediaType")) {
            // Tests the declared type, not the stored value. Enums are Serializable, so an enum
            // type passes. Any other type fails here with UnsupportedOperationException before the
            // bundle is read.
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                mediaType = (RoomMediaType) bundle.get("mediaType");
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The checks nest, so they run mediaType, category, subCategory. A bundle with
            // category and subCategory but no mediaType fails with the mediaType message and never
            // looks at the other two.
            if (mediaType != null) {
                __result.arguments.put("mediaType", mediaType);
                if (bundle.containsKey("category")) {
                    if (Parcelable.class.isAssignableFrom(FeedCategory.class) || Serializable.class.isAssignableFrom(FeedCategory.class)) {
                        category = (FeedCategory) bundle.get("category");
                    } else {
                        throw new UnsupportedOperationException(FeedCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    if (category != null) {
                        __result.arguments.put("category", category);
                        if (bundle.containsKey("subCategory")) {
                            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                                subCategory = (FeedSubCategory) bundle.get("subCategory");
                            } else {
                                throw new UnsupportedOperationException(FeedSubCategory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            }
                            if (subCategory != null) {
                                __result.arguments.put("subCategory", subCategory);
                                // The only normal return: all three values are present and
                                // non-null.
                                return __result;
                            }
                            throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
        }
        // The key is absent; a key present but mapped to null fails with the null message at 175
        // instead.
        throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
    }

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
        if (object == null || HomeFeedFilterDialogArgs.class != object.getClass()) {
            return false;
        }
        HomeFeedFilterDialogArgs that = (HomeFeedFilterDialogArgs) object;
        // Key presence is compared before the values, so an instance with no mediaType never
        // equals one that has it. Values are then compared null-safely.
        if (this.arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
            return false;
        }
        if (getMediaType() != null) {
            if (!getMediaType().equals(that.getMediaType())) {
                return false;
            }
        } else if (that.getMediaType() != null) {
            return false;
        }
        if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(that.getCategory())) {
                return false;
            }
        } else if (that.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != that.arguments.containsKey("subCategory")) {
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
        // Standard 31-multiplier fold over the same three values equals uses, with null counting
        // as 0. An empty instance gives 1, then 31, 961, 29791.
        int result = 1;
        result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HomeFeedFilterDialogArgs{mediaType=" + getMediaType() + ", category=" + getCategory() + ", subCategory=" + getSubCategory() + "}";
    }
}
