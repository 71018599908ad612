/*
 * Carries the required boolean isCreator argument for a navigation destination. fromBundle reads
 * it from a Bundle into the arguments map, and isCreator, equals, hashCode and toString all read
 * it from there.
 */
package app.rooms.poll;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class PollCanceledDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public PollCanceledDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PollCanceledDialogArgs fromBundle(@NonNull Bundle bundle) {
    PollCanceledDialogArgs __result = new PollCanceledDialogArgs();
    // The argument has no default value, so an absent key throws. A present key is read with
    // getBoolean and stored boxed.
    if (HashCombiner.hasArgument(bundle, PollCanceledDialogArgs.class, "isCreator")) {
      boolean isCreator = bundle.getBoolean("isCreator");
      __result.arguments.put("isCreator", isCreator);
    } else {
      throw new IllegalArgumentException("Required argument \"isCreator\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxes the stored value, so it needs an instance built by fromBundle. With no entry, unboxing
   * null throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public boolean isCreator() {
    return (boolean) arguments.get("isCreator");
  }

  @SuppressWarnings("unchecked")
  @Override
  @SuppressLint("RestrictedApi")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PollCanceledDialogArgs that = (PollCanceledDialogArgs) object;
    if (arguments.containsKey("isCreator") != that.arguments.containsKey("isCreator")) {
      return false;
    }
    if (isCreator() != that.isCreator()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31 + 1 = 32, and false hashes to 31.
    result = 31 * result + (isCreator() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PollCanceledDialogArgs{"
        + "isCreator=" + isCreator()
        + "}";
  }
}
