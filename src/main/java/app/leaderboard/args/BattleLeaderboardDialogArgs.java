/*
 * Reads the battle leaderboard dialog's three String arguments from a Bundle into the arguments
 * map, in the order battleId, roomId, opponentRoomId. fromBundle throws IllegalArgumentException
 * on the first argument that is missing or null, so an instance it returns holds all three. The
 * getters cast map entries back to String, and equals, hashCode and toString all work from those
 * same entries.
 */
package app.leaderboard.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import util.HashCombiner;

import java.util.HashMap;

public final class BattleLeaderboardDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to value. It is public and mutable, so after fromBundle a key can
   * be removed or replaced. The getters then return null or whatever was stored, and a non-String
   * value makes them throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static BattleLeaderboardDialogArgs fromBundle(Bundle bundle) {
    BattleLeaderboardDialogArgs __result = new BattleLeaderboardDialogArgs();
    // Only this first key is tested through HashCombiner.containsKey, which also receives this
    // class; the later keys use Bundle.containsKey directly.
    if (HashCombiner.containsKey(bundle, BattleLeaderboardDialogArgs.class, "battleId")) {
      String battleId;
      battleId = bundle.getString("battleId");
      // Bundle.getString returns null both for a key stored with a null value and for a key
      // holding a non-String value, so either case ends here.
      if (battleId == null) {
        throw new IllegalArgumentException("Argument \"battleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("battleId", battleId);
    } else {
      throw new IllegalArgumentException("Required argument \"battleId\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("opponentRoomId")) {
      String opponentRoomId;
      opponentRoomId = bundle.getString("opponentRoomId");
      if (opponentRoomId == null) {
        throw new IllegalArgumentException("Argument \"opponentRoomId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("opponentRoomId", opponentRoomId);
    } else {
      throw new IllegalArgumentException("Required argument \"opponentRoomId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getBattleId() {
    return (String) arguments.get("battleId");
  }

  @SuppressWarnings("unchecked")
  public String getRoomId() {
    return (String) arguments.get("roomId");
  }

  @SuppressWarnings("unchecked")
  public String getOpponentRoomId() {
    return (String) arguments.get("opponentRoomId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BattleLeaderboardDialogArgs that = (BattleLeaderboardDialogArgs) object;
    // Presence is compared before the value because a missing key and a key mapped to null both
    // read as null through the getter; without this check the two would compare equal.
    if (arguments.containsKey("battleId") != that.arguments.containsKey("battleId")) {
      return false;
    }
    if (getBattleId() != null ? !getBattleId().equals(that.getBattleId()) : that.getBattleId() != null) {
      return false;
    }
    if (arguments.containsKey("roomId") != that.arguments.containsKey("roomId")) {
      return false;
    }
    if (getRoomId() != null ? !getRoomId().equals(that.getRoomId()) : that.getRoomId() != null) {
      return false;
    }
    if (arguments.containsKey("opponentRoomId") != that.arguments.containsKey("opponentRoomId")) {
      return false;
    }
    if (getOpponentRoomId() != null ? !getOpponentRoomId().equals(that.getOpponentRoomId()) : that.getOpponentRoomId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash folds with multiplier 31 from a start of 1, and a null field adds 0. With all three
    // fields null it steps to 31, then 961, then 29791.
    result = 31 * result + (getBattleId() != null ? getBattleId().hashCode() : 0);
    result = 31 * result + (getRoomId() != null ? getRoomId().hashCode() : 0);
    result = 31 * result + (getOpponentRoomId() != null ? getOpponentRoomId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BattleLeaderboardDialogArgs{"
        + "battleId=" + getBattleId()
        + ", roomId=" + getRoomId()
        + ", opponentRoomId=" + getOpponentRoomId()
        + "}";
  }
}
