/*
 * Navigation directions for the openGiftStore action with three entries in the arguments map: a
 * required user id, a media type that starts as RoomMediaType.Unknown, and an optional member set
 * through the chained setSelectedMember. getArguments writes each entry to a Bundle, while equals,
 * hashCode and toString read the entries back through the typed getters.
 */
package app.liveroom.selveren;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.garbebex.valtara.R;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenGiftStoreArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OpenGiftStoreArgs(@NonNull String myUserId) {
    if (myUserId == null) {
      throw new IllegalArgumentException("Argument \"myUserId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("myUserId", myUserId);
    // Seeded here so a media type is present from construction; this class offers no setter for
    // it.
    this.arguments.put("mediaType", RoomMediaType.Unknown);
  }

  /** Preselects the member the store opens for (sent as "selectedMember"). */
  @NonNull
  public OpenGiftStoreArgs setSelectedMember(@Nullable RoomMember selectedMember) {
    // Returns this so the call can be chained onto the constructor before navigating; a later call
    // replaces the earlier member.
    this.arguments.put("selectedMember", selectedMember);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // When no member was set, the else branch still writes the key with a null value, so the
    // receiving side finds "selectedMember" in either case.
    if (arguments.containsKey("selectedMember")) {
      RoomMember selectedMember = (RoomMember) arguments.get("selectedMember");
      // Parcelable is tested on the RoomMember class rather than on the value, and a null member
      // also takes putParcelable.
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || selectedMember == null) {
        __result.putParcelable("selectedMember", Parcelable.class.cast(selectedMember));
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("selectedMember", Serializable.class.cast(selectedMember));
      } else {
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("selectedMember", null);
    }
    if (arguments.containsKey("myUserId")) {
      String myUserId = (String) arguments.get("myUserId");
      __result.putString("myUserId", myUserId);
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
  @IdRes
  public int getActionId() {
    return R.id.openGiftStore;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RoomMember getSelectedMember() {
    return (RoomMember) arguments.get("selectedMember");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMyUserId() {
    return (String) arguments.get("myUserId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    OpenGiftStoreArgs that = (OpenGiftStoreArgs) object;
    // Key presence is compared before values, so an instance on which setSelectedMember(null) was
    // called is not equal to one on which it never was, even though both produce a null
    // "selectedMember" in the Bundle and the same hash code.
    if (arguments.containsKey("selectedMember") != that.arguments.containsKey("selectedMember")) {
      return false;
    }
    if (getSelectedMember() != null ? !getSelectedMember().equals(that.getSelectedMember()) : that.getSelectedMember() != null) {
      return false;
    }
    if (arguments.containsKey("myUserId") != that.arguments.containsKey("myUserId")) {
      return false;
    }
    if (getMyUserId() != null ? !getMyUserId().equals(that.getMyUserId()) : that.getMyUserId() != null) {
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
    // Null entries add 0; the action id goes in last and is the same for every instance of this
    // class.
    result = 31 * result + (getSelectedMember() != null ? getSelectedMember().hashCode() : 0);
    result = 31 * result + (getMyUserId() != null ? getMyUserId().hashCode() : 0);
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenGiftStore(actionId=" + getActionId() + "){"
        + "selectedMember=" + getSelectedMember()
        + ", myUserId=" + getMyUserId()
        + ", mediaType=" + getMediaType()
        + "}";
  }
}
