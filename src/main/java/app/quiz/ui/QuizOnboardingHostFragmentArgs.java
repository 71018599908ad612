/*
 * Reads the single required QuizDetails argument from a Bundle into the arguments map for the quiz
 * onboarding host. fromBundle throws an exception for a QuizDetails type that is neither
 * Parcelable nor Serializable, for a missing key and for a null value. getQuizDetails, equals,
 * hashCode and toString then read the stored entry.
 */
package app.quiz.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizOnboardingHostFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static QuizOnboardingHostFragmentArgs fromBundle(Bundle bundle) {
    QuizOnboardingHostFragmentArgs __result = new QuizOnboardingHostFragmentArgs();
    if (HashCombiner.containsKey(bundle, QuizOnboardingHostFragmentArgs.class, "quizDetails")) {
      // The type check comes before the read, so an unsupported QuizDetails class fails with
      // UnsupportedOperationException whatever the Bundle holds.
      if (!Parcelable.class.isAssignableFrom(QuizDetails.class) && !Serializable.class.isAssignableFrom(QuizDetails.class)) {
        throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast of the Bundle.get result throws ClassCastException if the key holds some other
      // type.
      QuizDetails quizDetails = (QuizDetails) bundle.get("quizDetails");
      if (quizDetails == null) {
        throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quizDetails", quizDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"quizDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public QuizDetails getQuizDetails() {
    return (QuizDetails) arguments.get("quizDetails");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    QuizOnboardingHostFragmentArgs that = (QuizOnboardingHostFragmentArgs) object;
    if (arguments.containsKey("quizDetails") != that.arguments.containsKey("quizDetails")) {
      return false;
    }
    if (getQuizDetails() != null ? !getQuizDetails().equals(that.getQuizDetails()) : that.getQuizDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With only one field, an absent or null quizDetails hashes to 31, and any other value hashes
    // to 31 plus its own hashCode.
    result = 31 * result + (getQuizDetails() != null ? getQuizDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuizOnboardingHostFragmentArgs{"
        + "quizDetails=" + getQuizDetails()
        + "}";
  }
}
