/*
 * Holds four required navigation arguments for the category screen in a raw HashMap: the Booleans
 * requiredLocation and requiredAuth, and non-null FeedCategory and FeedSubCategory values.
 * fromBundle checks them in that order and throws IllegalArgumentException at the first one that
 * is missing or null. It returns only when all four have been stored. The typed getters, equals,
 * hashCode and toString read back through the same map.
 */
package app.selveren;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;

import java.io.Serializable;
import java.util.HashMap;

public final class SelveRenCategoryFragmentArgs implements NavArgs {
    /**
     * The two Boolean entries are stored boxed and their getters unbox them, so both entries must
     * be present before those getters, equals, hashCode or toString are called, as fromBundle
     * ensures.
     */
    public final HashMap arguments = new HashMap();

    public SelveRenCategoryFragmentArgs() {
    }

    public static SelveRenCategoryFragmentArgs fromBundle(Bundle bundle) {
        SelveRenCategoryFragmentArgs selveRenCategoryFragmentArgs = new SelveRenCategoryFragmentArgs();
        // Only this key goes through util.HashCombiner.hasArgument; the other three use
        // Bundle.containsKey.
        if (util.HashCombiner.hasArgument(bundle, SelveRenCategoryFragmentArgs.class, "requiredLocation")) {
            // Bundle.getBoolean yields false for a value of another type, so a non-Boolean stored
            // here is read as false rather than rejected.
            selveRenCategoryFragmentArgs.arguments.put("requiredLocation", Boolean.valueOf(bundle.getBoolean("requiredLocation")));
        } else {
            throw new IllegalArgumentException("Required argument \"requiredLocation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requiredAuth")) {
            selveRenCategoryFragmentArgs.arguments.put("requiredAuth", Boolean.valueOf(bundle.getBoolean("requiredAuth")));
        } else {
            throw new IllegalArgumentException("Required argument \"requiredAuth\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category")) {
            // This checks the interfaces FeedCategory declares, not the value, so it gives the
            // same answer on every call.
            if (!Parcelable.class.isAssignableFrom(FeedCategory.class) && !Serializable.class.isAssignableFrom(FeedCategory.class)) {
                throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FeedCategory feedCategory = (FeedCategory) bundle.get("category");
            if (feedCategory != null) {
                selveRenCategoryFragmentArgs.arguments.put("category", feedCategory);
            } else {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subCategory")) {
            if (!Parcelable.class.isAssignableFrom(FeedSubCategory.class) && !Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FeedSubCategory feedSubCategory = (FeedSubCategory) bundle.get("subCategory");
            if (feedSubCategory != null) {
                selveRenCategoryFragmentArgs.arguments.put("subCategory", feedSubCategory);
                // The success exit sits inside the last branch; every other path out of fromBundle
                // throws.
                return selveRenCategoryFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
    }

    public FeedCategory getCategory() {
        return (FeedCategory) this.arguments.get("category");
    }

    public boolean isRequiredAuth() {
        return ((Boolean) this.arguments.get("requiredAuth")).booleanValue();
    }

    public boolean isRequiredLocation() {
        return ((Boolean) this.arguments.get("requiredLocation")).booleanValue();
    }

    public FeedSubCategory getSubCategory() {
        return (FeedSubCategory) this.arguments.get("subCategory");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelveRenCategoryFragmentArgs selveRenCategoryFragmentArgs = (SelveRenCategoryFragmentArgs) obj;
        // Short-circuits in this order: presence and value of requiredLocation, then presence and
        // value of requiredAuth, then presence of category; the first mismatch returns false.
        if (this.arguments.containsKey("requiredLocation") != selveRenCategoryFragmentArgs.arguments.containsKey("requiredLocation") || isRequiredLocation() != selveRenCategoryFragmentArgs.isRequiredLocation() || this.arguments.containsKey("requiredAuth") != selveRenCategoryFragmentArgs.arguments.containsKey("requiredAuth") || isRequiredAuth() != selveRenCategoryFragmentArgs.isRequiredAuth() || this.arguments.containsKey("category") != selveRenCategoryFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? selveRenCategoryFragmentArgs.getCategory() != null : !getCategory().equals(selveRenCategoryFragmentArgs.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != selveRenCategoryFragmentArgs.arguments.containsKey("subCategory")) {
            return false;
        }
        // Two null subCategory values count as equal, just as category is treated above.
        if (getSubCategory() == null ? selveRenCategoryFragmentArgs.getSubCategory() == null : getSubCategory().equals(selveRenCategoryFragmentArgs.getSubCategory())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The nesting is the usual 31-based fold starting at 1, with true as 1 and false or a null
        // object as 0. With requiredLocation true, requiredAuth false and both objects null: 31+1
        // = 32, 32*31+0 = 992, 992*31+0 = 30752, 30752*31+0 = 953312.
        return (((((((isRequiredLocation() ? 1 : 0) + 31) * 31) + (isRequiredAuth() ? 1 : 0)) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
    }

    public String toString() {
        return "SelveRenCategoryFragmentArgs{requiredLocation=" + isRequiredLocation() + ", requiredAuth=" + isRequiredAuth() + ", category=" + getCategory() + ", subCategory=" + getSubCategory() + "}";
    }

    /**
     * Copies the given map's entries with putAll; nothing here checks that the four keys are
     * present.
     */
    public SelveRenCategoryFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
