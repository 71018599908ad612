/*
 * Typed holder for the required assetType argument of the room style screen. fromBundle checks the
 * Bundle entry and stores it in the arguments map. The map-copying constructor fills the same map
 * without any checks. getAssetType, equals, hashCode and toString read the map either way.
 */
package app.nav.style;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.garbebex.valtara.domain.entity.room_asset.AssetType;

import java.io.Serializable;
import java.util.HashMap;

public final class RoomStyleFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public RoomStyleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static RoomStyleFragmentArgs fromBundle(Bundle bundle) {
    RoomStyleFragmentArgs __result = new RoomStyleFragmentArgs();
    // Installs this class's loader so that a Parcelable AssetType can be unmarshalled on the
    // following get.
    bundle.setClassLoader(RoomStyleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetType")) {
      AssetType assetType;
      // The check is on the declared type. bundle.get then returns the stored object, and the cast
      // throws ClassCastException if it is not an AssetType.
      if (Parcelable.class.isAssignableFrom(AssetType.class) || Serializable.class.isAssignableFrom(AssetType.class)) {
        assetType = (AssetType) bundle.get("assetType");
      } else {
        throw new UnsupportedOperationException(AssetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Null and missing values are rejected alike, so objects from fromBundle always carry a
      // non-null assetType.
      if (assetType == null) {
        throw new IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assetType", assetType);
    } else {
      throw new IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AssetType getAssetType() {
    return (AssetType) arguments.get("assetType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RoomStyleFragmentArgs that = (RoomStyleFragmentArgs) object;
    if (arguments.containsKey("assetType") != that.arguments.containsKey("assetType")) {
      return false;
    }
    if (getAssetType() != null ? !getAssetType().equals(that.getAssetType()) : that.getAssetType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAssetType() != null ? getAssetType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoomStyleFragmentArgs{"
        + "assetType=" + getAssetType()
        + "}";
  }

  /**
   * Copies the entries of the given map into this object's own map, but the values themselves are
   * shared. No key or null check is made, so getAssetType can return null on an object built here.
   */
  @SuppressWarnings("unchecked")
  public RoomStyleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
