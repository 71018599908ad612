/*
 * Navigation action from the audio home screen to the room-creation graph. The constructor presets
 * mediaType to RoomMediaType.Audio in the arguments map, and getArguments turns that map into a
 * Bundle that is sent together with the id from getActionId. The getters, equals, hashCode and
 * toString all read the same map, so they agree on what the action carries.
 */
package app.feed.pager;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionAudioHomeToRoomsCreate implements NavDirections {
  /**
   * Keyed by argument name. The shown constructor sets only "mediaType", so "room" stays absent
   * unless an entry is added to this public map.
   */
  public final HashMap arguments = new HashMap();

  public ActionAudioHomeToRoomsCreate() {
    this.arguments.put("mediaType", RoomMediaType.Audio);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // When "room" is absent it is still written to the Bundle, as null in the else branch, so the
    // receiver always finds the key.
    if (arguments.containsKey("room")) {
      RoomShort room = (RoomShort) arguments.get("room");
      // A null value takes the Parcelable path for any type, because Parcelable.class.cast(null)
      // returns null instead of throwing. A non-null value needs RoomShort to be Parcelable or
      // Serializable, otherwise the third branch throws.
      if (Parcelable.class.isAssignableFrom(RoomShort.class) || room == null) {
        __result.putParcelable("room", Parcelable.class.cast(room));
      } else if (Serializable.class.isAssignableFrom(RoomShort.class)) {
        __result.putSerializable("room", Serializable.class.cast(room));
      } else {
        throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("room", null);
    }
    if (arguments.containsKey("mediaType")) {
      RoomMediaType mediaType = (RoomMediaType) arguments.get("mediaType");
      if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || mediaType == null) {
        __result.putParcelable("mediaType", Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        __result.putSerializable("mediaType", Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // R.id.action_audioHomeFragment_to_roomsCreateNavGraph
    return 2131361883;
  }

  @SuppressWarnings("unchecked")
  public RoomShort getRoom() {
    return (RoomShort) arguments.get("room");
  }

  @SuppressWarnings("unchecked")
  public RoomMediaType getMediaType() {
    return (RoomMediaType) arguments.get("mediaType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionAudioHomeToRoomsCreate that = (ActionAudioHomeToRoomsCreate) object;
    // A key holding null and an absent key both read as null from the getter, so presence is
    // compared first to tell them apart.
    if (arguments.containsKey("room") != that.arguments.containsKey("room")) {
      return false;
    }
    if (getRoom() != null ? !getRoom().equals(that.getRoom()) : that.getRoom() != null) {
      return false;
    }
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds room, then mediaType, then the action id with the factor 31. With both values null the
    // result is 31*(31*(31*1+0)+0)+2131361883 = 2131391674.
    result = 31 * result + (getRoom() != null ? getRoom().hashCode() : 0);
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + 2131361883;
    return result;
  }

  @Override
  public String toString() {
    return "ActionAudioHomeFragmentToRoomsCreateNavGraph(actionId=2131361883){"
        + "room=" + getRoom()
        + ", mediaType=" + getMediaType()
        + "}";
  }
}
