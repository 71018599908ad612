/*
 * Navigation action that opens the filter dialog with a category, a subcategory and a media type
 * fixed to RoomMediaType.Audio. The constructor stores the three values in a name-keyed map and
 * rejects a null category or subcategory. getArguments copies each present entry into a Bundle,
 * choosing Parcelable or Serializable storage for each type. The getters, equals, hashCode and
 * toString all read that same map, and getActionId supplies the destination the Bundle is sent to.
 */
package app.feed.pager;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.valtara.domain.entity.feed.FeedCategory;
import io.valtara.domain.entity.feed.FeedSubCategory;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenFilterDialogArgs implements NavDirections {
  /**
   * After construction all three keys are present, and category and subCategory are non-null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public OpenFilterDialogArgs(FeedCategory category, FeedSubCategory subCategory) {
    // mediaType is not a parameter, so every instance built here carries RoomMediaType.Audio.
    this.arguments.put("mediaType", RoomMediaType.Audio);
    // A null category or subCategory fails with IllegalArgumentException. The getters of a
    // constructed object therefore return non-null values unless the public map is changed
    // afterwards.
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
    Bundle __result = new Bundle();
    // Keys missing from the map are left out of the Bundle rather than stored as null.
    if (arguments.containsKey("mediaType")) {
      RoomMediaType mediaType = (RoomMediaType) arguments.get("mediaType");
      // Storage is chosen from the declared type, not the runtime object. Parcelable types and
      // null values go through putParcelable, since casting null returns null. Other Serializable
      // types go through putSerializable, and anything else throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
        __result.putParcelable("mediaType", Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        __result.putSerializable("mediaType", Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("category")) {
      FeedCategory category = (FeedCategory) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(FeedCategory.class) || category == null) {
        __result.putParcelable("category", Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(FeedCategory.class)) {
        __result.putSerializable("category", Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(FeedCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("subCategory")) {
      FeedSubCategory subCategory = (FeedSubCategory) arguments.get("subCategory");
      if (Parcelable.class.isAssignableFrom(FeedSubCategory.class) || subCategory == null) {
        __result.putParcelable("subCategory", Parcelable.class.cast(subCategory));
      } else if (Serializable.class.isAssignableFrom(FeedSubCategory.class)) {
        __result.putSerializable("subCategory", Serializable.class.cast(subCategory));
      } else {
        throw new UnsupportedOperationException(FeedSubCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // R.id.openFilterDialog
    return 2131363865;
  }

  @SuppressWarnings("unchecked")
  public RoomMediaType getMediaType() {
    return (RoomMediaType) arguments.get("mediaType");
  }

  @SuppressWarnings("unchecked")
  public FeedCategory getCategory() {
    return (FeedCategory) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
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
    OpenFilterDialogArgs that = (OpenFilterDialogArgs) object;
    // For each key, presence is compared before the value, because a null-valued key and a missing
    // key both give null from the getter.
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
    // Combines mediaType, category and subCategory in that order with the factor 31, then adds the
    // action id. Equal objects must hold equal values, so they get equal hashes.
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
    result = 31 * result + 2131363865;
    return result;
  }

  @Override
  public String toString() {
    return "OpenFilterDialog(actionId=2131363865){"
        + "mediaType=" + getMediaType()
        + ", category=" + getCategory()
        + ", subCategory=" + getSubCategory()
        + "}";
  }
}
