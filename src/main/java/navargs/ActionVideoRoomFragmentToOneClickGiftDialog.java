/*
 * Carries one required RoomAsset for the video room's one-click-gift navigation action. The
 * constructor rejects null and stores the asset in the public map. getArguments puts it into the
 * Bundle as a Parcelable or a Serializable, depending on RoomAsset's declared class, and throws if
 * it is neither. getAsset feeds equals, hashCode and toString.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToOneClickGiftDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToOneClickGiftDialog(RoomAsset asset) {
    // Because of this check, the null branch in getArguments is only reachable after the public
    // map is edited.
    if (asset == null) {
      throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("asset", asset);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("asset")) {
      RoomAsset asset = (RoomAsset) arguments.get("asset");
      // isAssignableFrom checks the declared class, so the choice is the same for every asset;
      // Parcelable wins when RoomAsset implements both interfaces.
      if (Parcelable.class.isAssignableFrom(RoomAsset.class) || asset == null) {
        __result.putParcelable("asset", Parcelable.class.cast(asset));
      } else if (Serializable.class.isAssignableFrom(RoomAsset.class)) {
        __result.putSerializable("asset", Serializable.class.cast(asset));
      } else {
        // The message names the class so the failure shows which type cannot go into a Bundle.
        throw new UnsupportedOperationException(RoomAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id for this navigation action.
    return 2131361947;
  }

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
    ActionVideoRoomFragmentToOneClickGiftDialog that = (ActionVideoRoomFragmentToOneClickGiftDialog) object;
    if (arguments.containsKey("asset") != that.arguments.containsKey("asset")) {
      return false;
    }
    // RoomAsset's own equals decides value equality here, so how it is defined affects whether two
    // directions match.
    if (getAsset() != null ? !getAsset().equals(that.getAsset()) : that.getAsset() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      // The asset's hash goes to HashCombiner.combine between the two 31s, with 0 in its place if
      // the asset is null.
      return HashCombiner.combine(31, getAsset() != null ? getAsset().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToOneClickGiftDialog(actionId=" + getActionId() + "){"
        + "asset=" + getAsset()
        + "}";
  }
}
