/*
 * Holds the audio category screen's navigation arguments in a string-keyed map. fromBundle fills
 * the map from a Bundle and checks each argument. Typed getters read the map, and equals, hashCode
 * and toString are all built on those getters. Each getter casts or unboxes its entry, so an entry
 * must be present before its getter is called.
 */
package app.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;

import java.io.Serializable;
import java.util.HashMap;

public final class AudioCategoryFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Leaves the map empty. The boolean getters unbox a missing entry and would throw
     * NullPointerException until it is filled.
     */
    public AudioCategoryFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Returns only when requiredLocation, requiredAuth, category and subCategory are all present
     * and both objects are non-null. It checks them in that order and throws
     * IllegalArgumentException at the first failure.
     */
    public static AudioCategoryFragmentArgs fromBundle(Bundle bundle) {
        AudioCategoryFragmentArgs audioCategoryFragmentArgs = new AudioCategoryFragmentArgs();
        // Presence is checked through HashCombiner.containsArgument here, and a false result
        // throws before the boolean is read.
        if (!HashCombiner.containsArgument(bundle, AudioCategoryFragmentArgs.class, "requiredLocation")) {
            throw new IllegalArgumentException("Required argument \"requiredLocation\" is missing and does not have an android:defaultValue");
        }
        boolean requiredLocation = bundle.getBoolean("requiredLocation");
        HashMap map = audioCategoryFragmentArgs.arguments;
        map.put("requiredLocation", Boolean.valueOf(requiredLocation));
        // The remaining keys are checked with Bundle.containsKey, so a key mapped to null passes
        // this check and is caught later by the null checks.
        if (!bundle.containsKey("requiredAuth")) {
            throw new IllegalArgumentException("Required argument \"requiredAuth\" is missing and does not have an android:defaultValue");
        }
        map.put("requiredAuth", Boolean.valueOf(bundle.getBoolean("requiredAuth")));
        if (!bundle.containsKey("category")) {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        // Enums implement Serializable, so an enum type passes this check. A type that is neither
        // Parcelable nor Serializable throws before the bundle is read.
        if (!Parcelable.class.isAssignableFrom(FeedCategory.class) && !Serializable.class.isAssignableFrom(FeedCategory.class)) {
            throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under this key fails the cast with ClassCastException.
        FeedCategory feedCategory = (FeedCategory) bundle.get("category");
        if (feedCategory == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        map.put("category", feedCategory);
        if (!bundle.containsKey("subCategory")) {
            throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(FeedSubCategory.class) && !Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
            throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        FeedSubCategory feedSubCategory = (FeedSubCategory) bundle.get("subCategory");
        // Storing and returning happen only on the non-null path. A null sub-category falls
        // through to the throw below.
        if (feedSubCategory != null) {
            map.put("subCategory", feedSubCategory);
            return audioCategoryFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
    }

    public final FeedCategory getCategory() {
        return (FeedCategory) this.arguments.get("category");
    }

    /**
     * Unboxes the stored Boolean, so a missing key throws NullPointerException.
     */
    public final boolean getRequiredAuth() {
        return ((Boolean) this.arguments.get("requiredAuth")).booleanValue();
    }

    public final boolean getRequiredLocation() {
        return ((Boolean) this.arguments.get("requiredLocation")).booleanValue();
    }

    public final FeedSubCategory getSubCategory() {
        return (FeedSubCategory) this.arguments.get("subCategory");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioCategoryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AudioCategoryFragmentArgs audioCategoryFragmentArgs = (AudioCategoryFragmentArgs) obj;
        // Key presence must match for each argument before the values are compared. The two
        // boolean getters unbox here, so both instances need those keys set.
        if (this.arguments.containsKey("requiredLocation") != audioCategoryFragmentArgs.arguments.containsKey("requiredLocation") || getRequiredLocation() != audioCategoryFragmentArgs.getRequiredLocation() || this.arguments.containsKey("requiredAuth") != audioCategoryFragmentArgs.arguments.containsKey("requiredAuth") || getRequiredAuth() != audioCategoryFragmentArgs.getRequiredAuth() || this.arguments.containsKey("category") != audioCategoryFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(audioCategoryFragmentArgs.getCategory())) {
                return false;
            }
        } else if (audioCategoryFragmentArgs.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("subCategory") != audioCategoryFragmentArgs.arguments.containsKey("subCategory")) {
            return false;
        }
        if (getSubCategory() != null) {
            if (!getSubCategory().equals(audioCategoryFragmentArgs.getSubCategory())) {
                return false;
            }
        } else if (audioCategoryFragmentArgs.getSubCategory() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the four values with multiplier 31, counting true as 1 and a null object as 0.
        // With requiredLocation true, requiredAuth false, and hashes 5 and 7, this gives
        // 32*31=992, then 992*31+5=30757, then 30757*31+7=953474.
        return (((((((getRequiredLocation() ? 1 : 0) + 31) * 31) + (getRequiredAuth() ? 1 : 0)) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioCategoryFragmentArgs{requiredLocation=");
        sb.append(getRequiredLocation());
        sb.append(", requiredAuth=");
        sb.append(getRequiredAuth());
        sb.append(", category=");
        sb.append(getCategory());
        sb.append(", subCategory=");
        sb.append(getSubCategory());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the passed map do not reach this
     * instance. A null map makes putAll throw.
     */
    public AudioCategoryFragmentArgs(HashMap hashMap) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(hashMap);
    }
}
