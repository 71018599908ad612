/*
 * Navigation arguments for the quiz results screen: required results data and a room link string,
 * stored in a map keyed by name. fromBundle validates a Bundle entry by entry and fills the map,
 * the getters cast entries back, and equals, hashCode and toString all go through those getters.
 */
package app.quiz.results;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class QuizResultsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public QuizResultsFragmentArgs() {
    }

    /**
     * Checks "results" before "roomLink", so a bundle missing both reports "results". Every
     * failure throws before an instance is returned.
     */
    public static QuizResultsFragmentArgs fromBundle(Bundle bundle) {
        QuizResultsFragmentArgs argsVar = new QuizResultsFragmentArgs();
        if (HashCombiner.containsArgument(bundle, QuizResultsFragmentArgs.class, "results")) {
            // Runs before the value is read, so a CompleteQuizData that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException even if a value is present.
            if (!Parcelable.class.isAssignableFrom(CompleteQuizData.class) && !Serializable.class.isAssignableFrom(CompleteQuizData.class)) {
                throw new UnsupportedOperationException(CompleteQuizData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another class under "results" throws ClassCastException on this cast.
            CompleteQuizData completeQuizData = (CompleteQuizData) bundle.get("results");
            if (completeQuizData == null) {
                throw new IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.");
            }
            argsVar.arguments.put("results", completeQuizData);
            if (bundle.containsKey("roomLink")) {
                // Bundle.getString returns null when the stored value is not a String, so a
                // wrongly typed roomLink is rejected below as null.
                String string = bundle.getString("roomLink");
                if (string == null) {
                    throw new IllegalArgumentException("Argument \"roomLink\" is marked as non-null but was passed a null value.");
                }
                argsVar.arguments.put("roomLink", string);
                return argsVar;
            }
            throw new IllegalArgumentException("Required argument \"roomLink\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue");
    }

    public CompleteQuizData getResults() {
        return (CompleteQuizData) this.arguments.get("results");
    }

    /**
     * Returns null when the map has no "roomLink", as after the no-arg constructor.
     */
    public String getRoomLink() {
        return (String) this.arguments.get("roomLink");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QuizResultsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        QuizResultsFragmentArgs argsVar = (QuizResultsFragmentArgs) obj;
        // Key presence is checked separately from the value, so a missing key and a key mapped to
        // null are not equal.
        if (this.arguments.containsKey("results") != argsVar.arguments.containsKey("results")) {
            return false;
        }
        if (getResults() == null ? argsVar.getResults() != null : !getResults().equals(argsVar.getResults())) {
            return false;
        }
        if (this.arguments.containsKey("roomLink") != argsVar.arguments.containsKey("roomLink")) {
            return false;
        }
        return getRoomLink() == null ? argsVar.getRoomLink() == null : getRoomLink().equals(argsVar.getRoomLink());
    }

    public int hashCode() {
        // Null fields count as 0. For example, results hash 2 and roomLink hash 4 give (2+31)*31+4
        // = 1027.
        return (((getResults() != null ? getResults().hashCode() : 0) + 31) * 31) + (getRoomLink() != null ? getRoomLink().hashCode() : 0);
    }

    public String toString() {
        return "QuizResultsFragmentArgs{results=" + getResults() + ", roomLink=" + getRoomLink() + "}";
    }
}
