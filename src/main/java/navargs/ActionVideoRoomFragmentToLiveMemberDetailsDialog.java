/*
 * Carries a room member, the current user and a media type for the video room's member-details
 * navigation action. The constructor fixes the type to RoomMediaType.Video, so callers pass only
 * participant and me, and both are required. getArguments stores each value in the Bundle as a
 * Parcelable or a Serializable, chosen by its declared class, and throws when neither applies to a
 * non-null value. Getters, equals, hashCode and toString all read the same public map.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToLiveMemberDetailsDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToLiveMemberDetailsDialog(RoomMember participant, ChatParticipant me) {
    // the media type is always video here
    RoomMediaType type = RoomMediaType.Video;
    // Both null checks run before the related put, so a null participant leaves the map empty when
    // the constructor throws.
    if (participant == null) {
      throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("participant", participant);
    if (me == null) {
      throw new IllegalArgumentException("Argument \"me\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("me", me);
    // type is never null here, so getType returns Video unless the public map is changed
    // afterwards.
    this.arguments.put("type", type);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("participant")) {
      RoomMember participant = (RoomMember) arguments.get("participant");
      // The branch depends only on RoomMember's declared class, so all instances take the same
      // path; a null value goes through putParcelable as null.
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || participant == null) {
        __result.putParcelable("participant", Parcelable.class.cast(participant));
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("participant", Serializable.class.cast(participant));
      } else {
        // Thrown only for a non-null value whose class implements neither interface; the check
        // happens when the Bundle is built, not at construction.
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("me")) {
      RoomMember me = (RoomMember) arguments.get("me");
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || me == null) {
        __result.putParcelable("me", Parcelable.class.cast(me));
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("me", Serializable.class.cast(me));
      } else {
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("type")) {
      RoomMediaType type = (RoomMediaType) arguments.get("type");
      // The branch is chosen by RoomMediaType's declared class; the null shortcut does not come
      // into play for objects built by the constructor, which always store Video.
      if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        __result.putSerializable("type", Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id, compared in equals and mixed into hashCode.
    return 2131361946;
  }

  public RoomMember getMe() {
    return (RoomMember) arguments.get("me");
  }

  public RoomMember getParticipant() {
    return (RoomMember) arguments.get("participant");
  }

  @SuppressWarnings("unchecked")
  public RoomMediaType getType() {
    return (RoomMediaType) arguments.get("type");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToLiveMemberDetailsDialog that = (ActionVideoRoomFragmentToLiveMemberDetailsDialog) object;
    // Keys are compared in the same order as the constructor fills them: participant, then me,
    // then type; each is checked for presence, then for value.
    if (arguments.containsKey("participant") != that.arguments.containsKey("participant")) {
      return false;
    }
    if (getParticipant() != null ? !getParticipant().equals(that.getParticipant()) : that.getParticipant() != null) {
      return false;
    }
    if (arguments.containsKey("me") != that.arguments.containsKey("me")) {
      return false;
    }
    if (getMe() != null ? !getMe().equals(that.getMe()) : that.getMe() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Both sides hold Video when built by the constructor, so this check can only fail after the
    // map is edited.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      int result = 1;
      // The fold starts at 1 and gives 31 + hash(participant), then multiplies by 31 and adds
      // hash(me), with 0 for null.
      result = 31 * result + (getParticipant() != null ? getParticipant().hashCode() : 0);
      result = 31 * result + (getMe() != null ? getMe().hashCode() : 0);
      // The running result times 31, the type's hash, 31 and the action id go to
      // HashCombiner.combine.
      return HashCombiner.combine(31 * result, getType() != null ? getType().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomFragmentToLiveMemberDetailsDialog(actionId=" + getActionId() + "){"
        + "participant=" + getParticipant()
        + ", me=" + getMe()
        + ", type=" + getType()
        + "}";
  }
}
