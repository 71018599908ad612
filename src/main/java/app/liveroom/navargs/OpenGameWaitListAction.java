/*
 * Bundles two GameWaitListMode values, one for speakers and one for players, plus an isPlayerTab
 * flag as navigation arguments for one fixed action id. The constructor null-checks both modes and
 * stores all three values in a map keyed by argument name, and the getters read that same map.
 * getArguments copies the values into a Bundle, choosing Parcelable or Serializable storage for
 * the modes from their class. Equality and hashing include all three values plus the action id, so
 * swapping two different modes between speaker and player gives an unequal instance.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import io.garbebex.valtara.R;
import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenGameWaitListAction implements NavDirections {
  /**
   * Keyed by speakerWaitListMode, playerWaitListMode and isPlayerTab, and these same strings serve
   * as the Bundle keys.
   */
  public final HashMap values = new HashMap();

  public OpenGameWaitListAction(@NonNull GameWaitListMode speakerWaitListMode,
      @NonNull GameWaitListMode playerWaitListMode, boolean isPlayerTab) {
    // Each mode is checked just before its put, so the first null argument decides which message
    // is thrown.
    if (speakerWaitListMode == null) {
      throw new IllegalArgumentException("Argument \"speakerWaitListMode\" is marked as non-null but was passed a null value.");
    }
    values.put("speakerWaitListMode", speakerWaitListMode);
    if (playerWaitListMode == null) {
      throw new IllegalArgumentException("Argument \"playerWaitListMode\" is marked as non-null but was passed a null value.");
    }
    values.put("playerWaitListMode", playerWaitListMode);
    // The boolean is autoboxed into the map and unboxed again in getArguments and isPlayerTab.
    values.put("isPlayerTab", isPlayerTab);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("speakerWaitListMode")) {
      GameWaitListMode speakerWaitListMode = (GameWaitListMode) values.get("speakerWaitListMode");
      // The class of GameWaitListMode decides the branch for both modes alike, and Parcelable wins
      // over Serializable. A null value also takes the Parcelable path, because casting null
      // cannot fail.
      if (Parcelable.class.isAssignableFrom(GameWaitListMode.class) || speakerWaitListMode == null) {
        __result.putParcelable("speakerWaitListMode", Parcelable.class.cast(speakerWaitListMode));
      } else if (Serializable.class.isAssignableFrom(GameWaitListMode.class)) {
        __result.putSerializable("speakerWaitListMode", Serializable.class.cast(speakerWaitListMode));
      } else {
        throw new UnsupportedOperationException(GameWaitListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("playerWaitListMode")) {
      GameWaitListMode playerWaitListMode = (GameWaitListMode) values.get("playerWaitListMode");
      // Same rule as for the speaker mode, so for a given type both keys end up stored the same
      // way.
      if (Parcelable.class.isAssignableFrom(GameWaitListMode.class) || playerWaitListMode == null) {
        __result.putParcelable("playerWaitListMode", Parcelable.class.cast(playerWaitListMode));
      } else if (Serializable.class.isAssignableFrom(GameWaitListMode.class)) {
        __result.putSerializable("playerWaitListMode", Serializable.class.cast(playerWaitListMode));
      } else {
        throw new UnsupportedOperationException(GameWaitListMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("isPlayerTab")) {
      boolean isPlayerTab = (boolean) values.get("isPlayerTab");
      __result.putBoolean("isPlayerTab", isPlayerTab);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.open_game_wait_list;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GameWaitListMode getSpeakerWaitListMode() {
    return (GameWaitListMode) values.get("speakerWaitListMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GameWaitListMode getPlayerWaitListMode() {
    return (GameWaitListMode) values.get("playerWaitListMode");
  }

  @SuppressWarnings("unchecked")
  public boolean isPlayerTab() {
    return (boolean) values.get("isPlayerTab");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenGameWaitListAction that = (OpenGameWaitListAction) object;
    if (values.containsKey("speakerWaitListMode") != that.values.containsKey("speakerWaitListMode")) {
      return false;
    }
    // Null-safe comparison of the speaker modes: two nulls match, and otherwise
    // GameWaitListMode.equals decides.
    if (getSpeakerWaitListMode() != null ? !getSpeakerWaitListMode().equals(that.getSpeakerWaitListMode()) : that.getSpeakerWaitListMode() != null) {
      return false;
    }
    if (values.containsKey("playerWaitListMode") != that.values.containsKey("playerWaitListMode")) {
      return false;
    }
    if (getPlayerWaitListMode() != null ? !getPlayerWaitListMode().equals(that.getPlayerWaitListMode()) : that.getPlayerWaitListMode() != null) {
      return false;
    }
    if (values.containsKey("isPlayerTab") != that.values.containsKey("isPlayerTab")) {
      return false;
    }
    // The tab flag is part of identity, so the same modes opened on different tabs are unequal.
    if (isPlayerTab() != that.isPlayerTab()) {
      return false;
    }
    return getActionId() == that.getActionId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSpeakerWaitListMode() != null ? getSpeakerWaitListMode().hashCode() : 0);
    result = 31 * result + (getPlayerWaitListMode() != null ? getPlayerWaitListMode().hashCode() : 0);
    // Example: speaker hash a, player hash b and tab true give 31 * (31 * (31 + a) + b) + 1, which
    // is then multiplied by 31 and has the action id added.
    result = 31 * result + (isPlayerTab() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "OpenGameWaitList(actionId=" + getActionId() + "){"
        + "speakerWaitListMode=" + getSpeakerWaitListMode()
        + ", playerWaitListMode=" + getPlayerWaitListMode()
        + ", isPlayerTab=" + isPlayerTab()
        + "}";
  }
}
