/*
 * Holds a live-category screen's four navigation arguments in a string-keyed map: the booleans
 * requiredLocation and requiredAuth, and a feed category and subcategory. fromBundle checks each
 * key in turn and throws on the first one missing, so a bundle must supply all four, and the
 * category and subcategory must also be non-null. The getters read the map back, and equals,
 * hashCode and toString cover all four entries.
 */
package valtara.category;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;

import java.io.Serializable;
import java.util.HashMap;

import bundleutil.BundleUtils;
import androidx.navigation.NavArgs;

public final class LiveCategoryFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public LiveCategoryFragmentArgs() {
    }

    /**
     * Copies the given entries without any of the checks fromBundle makes. The boolean getters
     * unbox their entries, so they need those keys to be present.
     */
    public LiveCategoryFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static LiveCategoryFragmentArgs fromBundle(Bundle bundle) {
        LiveCategoryFragmentArgs liveCategoryFragmentArgs = new LiveCategoryFragmentArgs();
        // Only this first key goes through BundleUtils.hasKey, and the other three use
        // Bundle.containsKey directly.
        if (BundleUtils.hasKey(bundle, LiveCategoryFragmentArgs.class, "requiredLocation")) {
            // A present key whose value is not a boolean reads as false.
            liveCategoryFragmentArgs.arguments.put("requiredLocation", Boolean.valueOf(bundle.getBoolean("requiredLocation")));
        } else {
            throw new IllegalArgumentException("Required argument \"requiredLocation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requiredAuth")) {
            liveCategoryFragmentArgs.arguments.put("requiredAuth", Boolean.valueOf(bundle.getBoolean("requiredAuth")));
        } else {
            throw new IllegalArgumentException("Required argument \"requiredAuth\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category")) {
            // The type check runs before reading, so a category class that is neither Parcelable
            // nor Serializable fails even when the key is present.
            if (Parcelable.class.isAssignableFrom(FeedCategory.class) || Serializable.class.isAssignableFrom(FeedCategory.class)) {
                FeedCategory feedCategory = (FeedCategory) bundle.get("category");
                // A present key that holds null is rejected as firmly as a missing key, but with a
                // different message. The subcategory below follows the same rule.
                if (feedCategory != null) {
                    liveCategoryFragmentArgs.arguments.put("category", feedCategory);
                } else {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subCategory")) {
            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                FeedSubCategory feedSubCategory = (FeedSubCategory) bundle.get("subCategory");
                if (feedSubCategory != null) {
                    liveCategoryFragmentArgs.arguments.put("subCategory", feedSubCategory);
                } else {
                    throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
        }
        return liveCategoryFragmentArgs;
    }

    /**
     * Unboxes the stored Boolean, so a map without this key throws NullPointerException here.
     */
    public final boolean getRequiredLocation() {
        return ((Boolean) this.arguments.get("requiredLocation")).booleanValue();
    }

    public final boolean getRequiredAuth() {
        return ((Boolean) this.arguments.get("requiredAuth")).booleanValue();
    }

    public final FeedCategory getCategory() {
        return (FeedCategory) this.arguments.get("category");
    }

    public final FeedSubCategory getSubCategory() {
        return (FeedSubCategory) this.arguments.get("subCategory");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveCategoryFragmentArgs liveCategoryFragmentArgs = (LiveCategoryFragmentArgs) obj;
        // Each argument is compared by presence first and then by value. Both booleans are
        // unboxed, so both maps must hold those two keys.
        if (this.arguments.containsKey("requiredLocation") != liveCategoryFragmentArgs.arguments.containsKey("requiredLocation") || getRequiredLocation() != liveCategoryFragmentArgs.getRequiredLocation() || this.arguments.containsKey("requiredAuth") != liveCategoryFragmentArgs.arguments.containsKey("requiredAuth") || getRequiredAuth() != liveCategoryFragmentArgs.getRequiredAuth() || this.arguments.containsKey("category") != liveCategoryFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        // Objects are compared with equals, and two nulls count as equal.
        if (getCategory() == null ? liveCategoryFragmentArgs.getCategory() != null : !getCategory().equals(liveCategoryFragmentArgs.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != liveCategoryFragmentArgs.arguments.containsKey("subCategory")) {
            return false;
        }
        return getSubCategory() == null ? liveCategoryFragmentArgs.getSubCategory() == null : getSubCategory().equals(liveCategoryFragmentArgs.getSubCategory());
    }

    @Override
    public final int hashCode() {
        // Example: requiredLocation true, requiredAuth false and both objects null give
        // ((31+1)*31+0)*31*31 = 953312.
        return ((((31 + (getRequiredLocation() ? 1 : 0)) * 31 + (getRequiredAuth() ? 1 : 0)) * 31 + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveCategoryFragmentArgs{requiredLocation=" + getRequiredLocation() + ", requiredAuth=" + getRequiredAuth() + ", category=" + getCategory() + ", subCategory=" + getSubCategory() + "}";
    }
}
