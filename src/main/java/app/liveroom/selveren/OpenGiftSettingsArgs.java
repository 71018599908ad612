/*
 * Navigation directions for the openGiftSettings action that carry one required RoomAsset under
 * the key "asset". The constructor rejects null and stores it in the arguments map, getArguments
 * copies it into a Bundle, and equals, hashCode and toString read it back through getAsset.
 */
package app.liveroom.selveren;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenGiftSettingsArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OpenGiftSettingsArgs(@NonNull RoomAsset asset) {
    if (asset == null) {
      throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("asset", asset);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("asset")) {
      RoomAsset asset = (RoomAsset) arguments.get("asset");
      // The branch is picked from the declared RoomAsset class, not the runtime value; a null
      // value goes through putParcelable, and a class that is neither Parcelable nor Serializable
      // throws here at navigation time rather than at construction.
      if (Parcelable.class.isAssignableFrom(RoomAsset.class) || asset == null) {
        __result.putParcelable("asset", Parcelable.class.cast(asset));
      } else if (Serializable.class.isAssignableFrom(RoomAsset.class)) {
        __result.putSerializable("asset", Serializable.class.cast(asset));
      } else {
        throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.openGiftSettings;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomAsset getAsset() {
    return (RoomAsset) arguments.get("asset");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenGiftSettingsArgs that = (OpenGiftSettingsArgs) object;
    // Comparing key presence first lets a missing entry differ from one stored as null; the action
    // id is not compared because both sides are this class and share it.
    if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
      return false;
    }
    if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null asset this gives 31 * 1 + 0 = 31, then 31 * 31 + the action id, that is 961 plus
    // the id.
    result = 31 * result + (getAsset() != null ? getAsset().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenGiftSettings(actionId=" + getActionId() + "){"
        + "asset=" + getAsset()
        + "}";
  }
}
