/*
 * Reads the room leaderboard dialog's arguments, a RoomMediaType and a String roomId, from a
 * Bundle into the arguments map, mediaType first. fromBundle throws on the first argument that is
 * missing or null, so a returned instance holds both. The getters, equals, hashCode and toString
 * all read those map entries.
 */
package app.leaderboard.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

public final class RoomLeaderboardDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static RoomLeaderboardDialogArgs fromBundle(Bundle bundle) {
    RoomLeaderboardDialogArgs __result = new RoomLeaderboardDialogArgs();
    if (HashCombiner.containsKey(bundle, RoomLeaderboardDialogArgs.class, "mediaType")) {
      // This check runs before the value is read and tests only the type itself. An enum passes
      // because every Java enum is Serializable; any other type fails with
      // UnsupportedOperationException, even when the Bundle holds a value.
      if (!Parcelable.class.isAssignableFrom(RoomMediaType.class) && !Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns an untyped Object, so a value of another type under this key fails here
      // with ClassCastException rather than the IllegalArgumentException below.
      RoomMediaType mediaType = (RoomMediaType) bundle.get("mediaType");
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mediaType", mediaType);
    } else {
      throw new IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("roomId")) {
      String roomId;
      roomId = bundle.getString("roomId");
      if (roomId == null) {
        throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("roomId", roomId);
    } else {
      throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RoomMediaType getMediaType() {
    return (RoomMediaType) arguments.get("mediaType");
  }

  @SuppressWarnings("unchecked")
  public String getRoomId() {
    return (String) arguments.get("roomId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RoomLeaderboardDialogArgs that = (RoomLeaderboardDialogArgs) object;
    // Key presence is compared separately from the value, so a removed key and a key mapped to
    // null are not treated as equal.
    if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both fields null the fold gives 31 after mediaType and 961 after roomId; each non-null
    // field adds its own hashCode at that step.
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoomLeaderboardDialogArgs{"
        + "mediaType=" + getMediaType()
        + ", roomId=" + getRoomId()
        + "}";
  }
}
