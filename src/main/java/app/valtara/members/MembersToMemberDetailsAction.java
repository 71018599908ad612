/*
 * Navigation direction from the room members dialog to a member details dialog, carrying a
 * participant, the current user and a media type that is always RoomMediaType.Video. The
 * constructor validates the values and stores them in a map. getArguments writes each entry that
 * is present into a Bundle, choosing putParcelable or putSerializable by declared class, and the
 * getters read the entries back. equals compares all three entries, while hashCode and toString
 * also include the action id.
 */
package app.valtara.members;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class MembersToMemberDetailsAction implements NavDirections {

  /**
   * Holds all three entries by name; the constructor fills each one, so every getter returns
   * non-null for objects built here.
   */
  public final HashMap arguments = new HashMap();

  public MembersToMemberDetailsAction(@NonNull RoomMember participant,
      @NonNull ChatParticipant me) {
    // type has no constructor parameter and is stored before the null checks, so every instance
    // carries Video.
    this.arguments.put("type", RoomMediaType.Video);
    // Each null check throws IllegalArgumentException naming its argument; participant is checked
    // first, so when both arguments are null the message names participant.
    if (participant == null) {
      throw new IllegalArgumentException("Argument \"participant\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("participant", participant);
    if (me == null) {
      throw new IllegalArgumentException("Argument \"me\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("me", me);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("participant")) {
      RoomMember participant = (RoomMember) arguments.get("participant");
      // The Parcelable test looks at the class, not the value; a null value also takes this branch
      // and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || participant == null) {
        __result.putParcelable("participant", (Parcelable) participant);
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("participant", (Serializable) participant);
      } else {
        throw new UnsupportedOperationException(
            RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("me")) {
      RoomMember me = (RoomMember) arguments.get("me");
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || me == null) {
        __result.putParcelable("me", (Parcelable) me);
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("me", (Serializable) me);
      } else {
        throw new UnsupportedOperationException(
            RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The same rule applies to type; a Java enum that does not implement Parcelable still reaches
    // putSerializable, because every enum is Serializable.
    if (arguments.containsKey("type")) {
      RoomMediaType type = (RoomMediaType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || type == null) {
        __result.putParcelable("type", Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
        __result.putSerializable("type", (Serializable) type);
      } else {
        throw new UnsupportedOperationException(
            RoomMediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // All three keys are set by the constructor, so the returned Bundle normally holds
    // participant, me and type.
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    // A fixed resource id, identical for all instances, so it does not tell instances apart in
    // hashCode.
    return R.id.action_videoRoomMembersDialog_to_liveMember_details_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomMember getParticipant() {
    return (RoomMember) arguments.get("participant");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RoomMember getMe() {
    return (RoomMember) arguments.get("me");
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    MembersToMemberDetailsAction that = (MembersToMemberDetailsAction) object;
    // Key presence is compared before each value, so an absent entry and one mapped to null
    // compare unequal; checks run in the order participant, me, type, and the first mismatch
    // returns false.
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
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31 starting from 1; for example, participant hash 3 and me hash 4 give
    // 31*(31*1+3)+4 = 1058, which is multiplied by 31 and passed to combine with the type hash, 31
    // and the action id.
    result = 31 * result + (getParticipant() != null ? getParticipant().hashCode() : 0);
    result = 31 * result + (getMe() != null ? getMe().hashCode() : 0);
    return HashCombiner.combine(31 * result, getType() != null ? getType().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    return "ActionVideoRoomMembersDialogToLiveMemberDetailsDialog(actionId=" + getActionId() + "){"
        + "participant=" + getParticipant()
        + ", me=" + getMe()
        + ", type=" + getType()
        + "}";
  }
}
