/*
 * Carries a member, a poll creator and an optional poll result for one navigation action out of
 * the video room. The constructor rejects a null myMember or pollCreator and stores pollResult
 * even when it is null. getArguments writes each object into the Bundle as a Parcelable if its
 * declared class implements Parcelable, else as a Serializable, else it throws. equals checks each
 * key's presence and value, then the action id. hashCode folds the first two hashes by 31 and
 * passes the rest to HashCombiner.combine.
 */
package navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.domain.entity.poll.PollResult;
import io.valtara.domain.entity.RoomMember;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionVideoRoomFragmentToJalveVanDialog implements NavDirections {
  /**
   * Read by the constructor, getArguments and every getter; it is public and mutable, so entries
   * changed elsewhere alter what all of these methods see.
   */
  public final HashMap arguments = new HashMap();

  public ActionVideoRoomFragmentToJalveVanDialog(ChatParticipant myMember, RoomMember pollCreator,
      PollResult pollResult) {
    if (myMember == null) {
      throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("myMember", myMember);
    // This check runs after myMember is already stored, but a throw abandons the whole object, so
    // no caller ever sees the partly filled map.
    if (pollCreator == null) {
      throw new IllegalArgumentException("Argument \"pollCreator\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("pollCreator", pollCreator);
    // There is no null check here, so a null pollResult is stored and later reaches the Bundle as
    // a null Parcelable.
    this.arguments.put("pollResult", pollResult);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myMember")) {
      RoomMember myMember = (RoomMember) arguments.get("myMember");
      // The test is on the declared class, not the runtime object, so the branch is the same for
      // every instance; a null value takes the first branch because Parcelable.class.cast(null)
      // returns null.
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || myMember == null) {
        __result.putParcelable("myMember", Parcelable.class.cast(myMember));
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("myMember", Serializable.class.cast(myMember));
      } else {
        // Reached only for a non-null value whose declared class implements neither interface, so
        // the failure surfaces when the arguments are built for navigation, not at construction.
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("pollCreator")) {
      RoomMember pollCreator = (RoomMember) arguments.get("pollCreator");
      if (Parcelable.class.isAssignableFrom(RoomMember.class) || pollCreator == null) {
        __result.putParcelable("pollCreator", Parcelable.class.cast(pollCreator));
      } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
        __result.putSerializable("pollCreator", Serializable.class.cast(pollCreator));
      } else {
        throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("pollResult")) {
      PollResult pollResult = (PollResult) arguments.get("pollResult");
      // pollResult can really be null here, since the constructor allowed it, and then it is
      // stored through putParcelable.
      if (Parcelable.class.isAssignableFrom(PollResult.class) || pollResult == null) {
        __result.putParcelable("pollResult", Parcelable.class.cast(pollResult));
      } else if (Serializable.class.isAssignableFrom(PollResult.class)) {
        __result.putSerializable("pollResult", Serializable.class.cast(pollResult));
      } else {
        throw new UnsupportedOperationException(PollResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Fixed action id for this destination; it takes part in equality and hashing.
    return 2131361951;
  }

  public RoomMember getMyMember() {
    return (RoomMember) arguments.get("myMember");
  }

  public RoomMember getPollCreator() {
    return (RoomMember) arguments.get("pollCreator");
  }

  public PollResult getPollResult() {
    return (PollResult) arguments.get("pollResult");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionVideoRoomFragmentToJalveVanDialog that = (ActionVideoRoomFragmentToJalveVanDialog) object;
    // Each key is checked for presence first, then for its value with equals, with null handled on
    // both sides; the first mismatch returns false.
    if (arguments.containsKey("myMember") != that.arguments.containsKey("myMember")) {
      return false;
    }
    if (getMyMember() != null ? !getMyMember().equals(that.getMyMember()) : that.getMyMember() != null) {
      return false;
    }
    if (arguments.containsKey("pollCreator") != that.arguments.containsKey("pollCreator")) {
      return false;
    }
    if (getPollCreator() != null ? !getPollCreator().equals(that.getPollCreator()) : that.getPollCreator() != null) {
      return false;
    }
    if (arguments.containsKey("pollResult") != that.arguments.containsKey("pollResult")) {
      return false;
    }
    if (getPollResult() != null ? !getPollResult().equals(that.getPollResult()) : that.getPollResult() != null) {
      return false;
    }
    return (getActionId() == that.getActionId());
  }

  @Override
  public int hashCode() {
      int result = 1;
      // Starting from 1, this step gives 31 + hash(myMember); the next line multiplies that by 31
      // and adds hash(pollCreator), with 0 standing in for null.
      result = 31 * result + (getMyMember() != null ? getMyMember().hashCode() : 0);
      result = 31 * result + (getPollCreator() != null ? getPollCreator().hashCode() : 0);
      // The running result is multiplied by 31 before it is passed, together with the poll
      // result's hash, a second 31 and the action id; a null poll result contributes 0.
      return HashCombiner.combine(31 * result, getPollResult() != null ? getPollResult().hashCode() : 0, 31, getActionId());
  }

  @Override
  public String toString() {
    // Relies on each object's own toString; a null pollResult prints as "null".
    return "ActionVideoRoomFragmentToJalveVanDialog(actionId=" + getActionId() + "){"
        + "myMember=" + getMyMember()
        + ", pollCreator=" + getPollCreator()
        + ", pollResult=" + getPollResult()
        + "}";
  }
}
