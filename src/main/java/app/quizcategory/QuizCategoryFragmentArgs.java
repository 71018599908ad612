/*
 * Navigation arguments for a quiz category screen, holding three required values under the keys
 * mediaType, category and subCategory in one HashMap. fromBundle reads all three in that order and
 * throws IllegalArgumentException at the first key that is missing or null, so an instance it
 * returns has all three set. The typed getters cast straight out of the map. The no-argument and
 * map constructors do no checks, and equals, hashCode and toString read every value through the
 * getters.
 */
package app.quizcategory;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class QuizCategoryFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The map is public and mutable, so entries put here bypass the checks
   * in fromBundle.
   */
  public final HashMap arguments = new HashMap();

  public QuizCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static QuizCategoryFragmentArgs fromBundle(Bundle bundle) {
    QuizCategoryFragmentArgs __result = new QuizCategoryFragmentArgs();
    // Only mediaType is looked up through HashCombiner.hasArgument; category and subCategory use
    // bundle.containsKey directly.
    if (HashCombiner.hasArgument(bundle, QuizCategoryFragmentArgs.class, "mediaType")) {
      // The Parcelable or Serializable test is on the RoomMediaType class, so it has the same
      // outcome on every call; the later two keys repeat it for their own classes.
      if (!Parcelable.class.isAssignableFrom(RoomMediaType.class) && !Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value of another type under this key makes the cast throw ClassCastException rather than
      // IllegalArgumentException.
      RoomMediaType mediaType = (RoomMediaType) bundle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
    }
    // Reached only after mediaType was stored; a failure here throws, and the partly filled result
    // is never returned.
    if (bundle.containsKey("category")) {
      if (!Parcelable.class.isAssignableFrom(FeedCategory.class) && !Serializable.class.isAssignableFrom(FeedCategory.class)) {
        throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FeedCategory category = (FeedCategory) bundle.get("category");
      if (category == null) {
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("category", category);
    } else {
      throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subCategory")) {
      if (!Parcelable.class.isAssignableFrom(FeedSubCategory.class) && !Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
        throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      FeedSubCategory subCategory = (FeedSubCategory) bundle.get("subCategory");
      if (subCategory == null) {
        throw new IllegalArgumentException("Argument \"subCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subCategory", subCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"subCategory\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public RoomMediaType getMediaType() {
    return (RoomMediaType) arguments.get("mediaType");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public FeedCategory getCategory() {
    return (FeedCategory) arguments.get("category");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public FeedSubCategory getSubCategory() {
    return (FeedSubCategory) arguments.get("subCategory");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    QuizCategoryFragmentArgs that = (QuizCategoryFragmentArgs) object;
    // Each key's presence is compared before its value because a getter returns null both for an
    // absent key and for a key mapped to null.
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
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
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    // Example: hashes a, b and c for the three values give 29791 + 961a + 31b + c, with int
    // overflow wrapping; a missing value counts as 0.
    result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizCategoryFragmentArgs{"
        + "mediaType=" + getMediaType()
        + ", category=" + getCategory()
        + ", subCategory=" + getSubCategory()
        + "}";
  }

  /**
   * putAll copies the entries but shares the value objects. No key or type is checked, so callers
   * must store values of the getters' types under these keys, or the getter casts throw.
   */
  @SuppressWarnings("unchecked")
  public QuizCategoryFragmentArgs(HashMap arguments) {
    this.arguments.putAll(arguments);
  }
}
