/*
 * Describes a navigation action that carries one required AssetType. The constructor stores the
 * value, getArguments turns it into a Bundle entry, and getActionId returns the fixed action id.
 * equals and hashCode both take the asset type and the action id into account.
 */
package app.rooms.store;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.garbebex.valtara.domain.entity.room_asset.AssetType;

import java.io.Serializable;
import java.util.HashMap;

public final class RoomStoreFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Also rejects null at runtime, so the map always holds a non-null assetType after construction.
   */
  public RoomStoreFragmentArgs(@NonNull AssetType assetType) {
    if (assetType == null) {
      throw new IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("assetType", assetType);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("assetType")) {
      AssetType assetType = (AssetType) arguments.get("assetType");
      // The Parcelable branch is taken when AssetType implements Parcelable or the value is null.
      // Otherwise a Serializable AssetType is stored with putSerializable, and any other type
      // throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AssetType.class) || assetType == null) {
        __result.putParcelable("assetType", (Parcelable) Parcelable.class.cast(assetType));
      } else if (Serializable.class.isAssignableFrom(AssetType.class)) {
        __result.putSerializable("assetType", (Serializable) Serializable.class.cast(assetType));
      } else {
        throw new UnsupportedOperationException(AssetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // This id is the same for every instance, so the action-id checks in equals and hashCode never
    // tell two instances apart.
    return 2131361930;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AssetType getAssetType() {
    return (AssetType) arguments.get("assetType");
  }

  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RoomStoreFragmentArgs that = (RoomStoreFragmentArgs) object;
    if (arguments.containsKey("assetType") != that.arguments.containsKey("assetType")) {
      return false;
    }
    if (getAssetType() != null ? !getAssetType().equals(that.getAssetType()) : that.getAssetType() != null) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    // HashCombiner.combine receives the asset type's hash (0 when null) and the action id, each
    // paired with the multiplier 31.
    return HashCombiner.combine(31, getAssetType() != null ? getAssetType().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionRoomStoreFragmentToRoomStoreDetailsFragment(actionId=" + getActionId() + "){"
        + "assetType=" + getAssetType()
        + "}";
  }
}
