/*
 * Navigation arguments for a quiz preview screen, holding a QuizDetails and a QuizParticipantRole
 * in a map keyed by argument name. fromBundle reads both values from a Bundle and rejects any that
 * is missing or null. The getters cast the map entries back, and equals, hashCode and toString are
 * all built from those two getters.
 */
package app.quiz2;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class QuizPreviewFragmentArgs implements NavArgs {

  /**
   * Untyped map; the getters cast its entries, so a value of the wrong type put here fails only
   * when read, with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so both getters return null until entries are added.
   */
  public QuizPreviewFragmentArgs() {}

  @SuppressWarnings("unused")
  public static QuizPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    QuizPreviewFragmentArgs __result = new QuizPreviewFragmentArgs();
    // quizDetails is tested through HashCombiner.hasArgument while role below uses
    // bundle.containsKey; in both cases a missing key throws IllegalArgumentException.
    if (HashCombiner.hasArgument(bundle, QuizPreviewFragmentArgs.class, "quizDetails")) {
      QuizDetails quizDetails;
      // The assignability test is made on the declared class, not on the value; if it fails,
      // UnsupportedOperationException is thrown before the bundle is read.
      if (Parcelable.class.isAssignableFrom(QuizDetails.class)
          || Serializable.class.isAssignableFrom(QuizDetails.class)) {
        quizDetails = (QuizDetails) bundle.get("quizDetails");
      } else {
        throw new UnsupportedOperationException(
            QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected too, so every object returned by
      // fromBundle holds non-null values under both keys.
      if (quizDetails == null) {
        throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quizDetails", quizDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"quizDetails\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("role")) {
      QuizParticipantRole role;
      if (Parcelable.class.isAssignableFrom(QuizParticipantRole.class)
          || Serializable.class.isAssignableFrom(QuizParticipantRole.class)) {
        role = (QuizParticipantRole) bundle.get("role");
      } else {
        throw new UnsupportedOperationException(
            QuizParticipantRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (role == null) {
        throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("role", role);
    } else {
      throw new IllegalArgumentException("Required argument \"role\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public QuizDetails getQuizDetails() {
    return (QuizDetails) arguments.get("quizDetails");
  }

  @SuppressWarnings("unchecked")
  public QuizParticipantRole getRole() {
    return (QuizParticipantRole) arguments.get("role");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    QuizPreviewFragmentArgs that = (QuizPreviewFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null
    // compare unequal even though both getters return null.
    if (arguments.containsKey("quizDetails") != that.arguments.containsKey("quizDetails")) {
      return false;
    }
    if (getQuizDetails() != null ? !getQuizDetails().equals(that.getQuizDetails()) : that.getQuizDetails() != null) {
      return false;
    }
    if (arguments.containsKey("role") != that.arguments.containsKey("role")) {
      return false;
    }
    if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds with multiplier 31 starting from 1; for example, a quizDetails hash of 5 and a role
    // hash of 2 give 31*(31*1+5)+2 = 1118, and a null value contributes 0.
    result = 31 * result + (getQuizDetails() != null ? getQuizDetails().hashCode() : 0);
    result = 31 * result + (getRole() != null ? getRole().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizPreviewFragmentArgs{"
        + "quizDetails=" + getQuizDetails()
        + ", role=" + getRole()
        + "}";
  }

  /**
   * Copies the given map's entries without any checks, so unlike fromBundle it can build an object
   * with a missing or null value.
   */
  public QuizPreviewFragmentArgs(HashMap map) {
    arguments.putAll(map);
  }
}
