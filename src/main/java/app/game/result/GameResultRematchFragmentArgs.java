/*
 * Navigation arguments for the rematch result screen, carrying one required GameLeaderboard under
 * the key "leaderboard". fromBundle reads and checks that value from a Bundle and puts it into the
 * arguments map. getLeaderboard, equals, hashCode and toString all read that same map. The
 * no-argument constructor leaves the map empty, so getLeaderboard then returns null.
 */
package app.game.result;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.game.GameLeaderboard;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class GameResultRematchFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public GameResultRematchFragmentArgs() {
  }

  public GameResultRematchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static GameResultRematchFragmentArgs fromBundle(Bundle bundle) {
    GameResultRematchFragmentArgs __result = new GameResultRematchFragmentArgs();
    // A missing key throws instead of falling back to a default, because the argument declares no
    // default value.
    if (HashCombiner.hasKey(bundle, GameResultRematchFragmentArgs.class, "leaderboard")) {
      // This tests the GameLeaderboard class, not the stored value. It throws before any read if
      // the class implements neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(GameLeaderboard.class)
          && !Serializable.class.isAssignableFrom(GameLeaderboard.class)) {
        throw new UnsupportedOperationException(GameLeaderboard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      GameLeaderboard leaderboard = (GameLeaderboard) bundle.get("leaderboard");
      // A key that is present but maps to null is rejected, so a result returned from here always
      // holds a non-null leaderboard.
      if (leaderboard == null) {
        throw new IllegalArgumentException("Argument \"leaderboard\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leaderboard", leaderboard);
    } else {
      throw new IllegalArgumentException("Required argument \"leaderboard\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GameLeaderboard getLeaderboard() {
    return (GameLeaderboard) arguments.get("leaderboard");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() !=  object.getClass()) {
        return false;
    }
    GameResultRematchFragmentArgs that = (GameResultRematchFragmentArgs) object;
    // Key presence is compared first, so an empty map and a map holding the key with a null value
    // are unequal before any value comparison.
    if (arguments.containsKey("leaderboard") != that.arguments.containsKey("leaderboard")) {
      return false;
    }
    if (getLeaderboard() != null ? !getLeaderboard().equals(that.getLeaderboard()) : that.getLeaderboard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard combine with a multiplier of 31 over the single value. A leaderboard whose hash is
    // 7 gives 31*1+7 = 38; a null leaderboard hashes as 0, giving 31.
    result = 31 * result + (getLeaderboard() != null ? getLeaderboard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GameResultRematchFragmentArgs{"
        + "leaderboard=" + getLeaderboard()
        + "}";
  }
}
