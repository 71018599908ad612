/*
 * Stores a LuckyGiftReward under "reward" in a public HashMap and pairs it with a fixed int id,
 * which the s_2 methods a() and b() expose. b() copies the reward into a new Bundle on each call.
 * equals, hashCode and toString derive from the same map entry and id, so they stay consistent
 * with each other.
 */
package app.args;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenLuckyGiftRewardDialogDirectionsCopy implements s_2 {
  public final HashMap arguments = new HashMap();

  public OpenLuckyGiftRewardDialogDirectionsCopy(LuckyGiftReward reward) {
    // Null fails here with IllegalArgumentException before the map is touched, so no instance is
    // created in that case.
    if (reward == null) {
      throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("reward", reward);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle b() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      LuckyGiftReward reward = (LuckyGiftReward) arguments.get("reward");
      if (Parcelable.class.isAssignableFrom(LuckyGiftReward.class) || reward == null) {
        __result.putParcelable("reward", Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(LuckyGiftReward.class)) {
        // Used only when LuckyGiftReward is Serializable but not Parcelable; Parcelable wins when
        // a type is both.
        __result.putSerializable("reward", Serializable.class.cast(reward));
      } else {
        // Reached only if the type is neither Parcelable nor Serializable, and only when b() is
        // called, not at construction.
        throw new UnsupportedOperationException(LuckyGiftReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int a() {
    // This constant is the same for every instance, so the id check in equals never rejects two
    // objects of this class.
    return 2131363883;
  }

  @SuppressWarnings("unchecked")
  public LuckyGiftReward getReward() {
    return (LuckyGiftReward) arguments.get("reward");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenLuckyGiftRewardDialogDirectionsCopy that = (OpenLuckyGiftRewardDialogDirectionsCopy) object;
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    if (a() != that.a()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return HashCombiner.combineHash(31, getReward() != null ? getReward().hashCode() : 0, 31, a());
  }

  @Override
  public String toString() {
    return "OpenLuckyGiftRewardDialog(actionId=" + a() + "){"
        + "reward=" + getReward()
        + "}";
  }
}
