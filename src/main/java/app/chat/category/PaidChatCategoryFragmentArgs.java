/*
 * Holds the four navigation arguments of the paid chat category screen in a map keyed by argument
 * name. fromBundle fills the map from a Bundle. It checks requiredLocation, requiredAuth, category
 * and subCategory in that order and throws on the first that is missing or invalid. The typed
 * getters cast map entries back, and equals, hashCode and toString are built on those getters.
 */
package app.chat.category;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;

import java.io.Serializable;
import java.util.HashMap;

public final class PaidChatCategoryFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Getters cast entries from this map, so a missing boolean key makes its getter throw
     * NullPointerException on unboxing.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The map starts empty, so the boolean getters throw until entries are added.
     */
    public PaidChatCategoryFragmentArgs() {
    }

    public static PaidChatCategoryFragmentArgs fromBundle(Bundle bundle) {
        PaidChatCategoryFragmentArgs __result = new PaidChatCategoryFragmentArgs();
        // The class loader is set before any reads so that Parcelable or Serializable values of
        // app classes can be unmarshalled.
        bundle.setClassLoader(PaidChatCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("requiredLocation")) {
            boolean requiredLocation = bundle.getBoolean("requiredLocation");
            __result.arguments.put("requiredLocation", requiredLocation);
        } else {
            // There is no default, so an absent key stops parsing here.
            throw new IllegalArgumentException("Required argument \"requiredLocation\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requiredAuth")) {
            boolean requiredAuth = bundle.getBoolean("requiredAuth");
            __result.arguments.put("requiredAuth", requiredAuth);
        } else {
            throw new IllegalArgumentException("Required argument \"requiredAuth\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("category")) {
            // The test is on the class, not the value, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(FeedCategory.class) || Serializable.class.isAssignableFrom(FeedCategory.class)) {
                // If the stored object is of another type, the cast throws ClassCastException.
                FeedCategory category = (FeedCategory) bundle.get("category");

                // A key that is present but null is rejected, the same as a missing one.
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("category", category);
            } else {
                throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("subCategory")) {
            if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
                FeedSubCategory subCategory = (FeedSubCategory) bundle.get("subCategory");

                if (subCategory == null) {
                    throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("subCategory", subCategory);
            } else {
                throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
        }
        // On return all four keys are present, and category and subCategory are non-null.
        return __result;
    }

    public final boolean getRequiredLocation() {
        return (boolean) arguments.get("requiredLocation");
    }

    public final boolean getRequiredAuth() {
        return (boolean) arguments.get("requiredAuth");
    }

    public final FeedCategory getCategory() {
        return (FeedCategory) arguments.get("category");
    }

    public final FeedSubCategory getSubCategory() {
        return (FeedSubCategory) arguments.get("subCategory");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaidChatCategoryFragmentArgs that = (PaidChatCategoryFragmentArgs) object;
        // Presence of each key is compared before its value.
        if (arguments.containsKey("requiredLocation") != that.arguments.containsKey("requiredLocation")) {
            return false;
        }
        if (getRequiredLocation() != that.getRequiredLocation()) {
            return false;
        }
        if (arguments.containsKey("requiredAuth") != that.arguments.containsKey("requiredAuth")) {
            return false;
        }
        if (getRequiredAuth() != that.getRequiredAuth()) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        // Null-safe comparison: two null categories count as equal.
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("subCategory") != that.arguments.containsKey("subCategory")) {
            return false;
        }
        if (getSubCategory() != null ? !getSubCategory().equals(that.getSubCategory()) : that.getSubCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash with booleans as 1 or 0; for example true, false, null, null
        // gives 32, 992, 30752, then 953312.
        int result = 1;
        result = 31 * result + (getRequiredLocation() ? 1 : 0);
        result = 31 * result + (getRequiredAuth() ? 1 : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Calls the boolean getters, so it throws like them when a boolean key is absent.
        return "PaidChatCategoryFragmentArgs{"
            + "requiredLocation=" + getRequiredLocation()
            + ", requiredAuth=" + getRequiredAuth()
            + ", category=" + getCategory()
            + ", subCategory=" + getSubCategory()
            + "}";
    }

    public PaidChatCategoryFragmentArgs(HashMap map) {
        // Entries are copied without the checks fromBundle makes, so null or missing values can
        // enter here.
        arguments.putAll(map);
    }
}
