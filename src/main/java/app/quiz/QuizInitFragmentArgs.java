/*
 * Carries one required navigation argument, a QuizDetails under "quizData", in a raw HashMap.
 * fromBundle fills it from a Bundle and throws if the key is missing or holds null, while the
 * map-copying constructor fills it directly. getQuizData, equals, hashCode and toString all read
 * that one map entry.
 */
package app.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizInitFragmentArgs
        implements NavArgs {
    public final HashMap arguments = new HashMap();

    public QuizInitFragmentArgs() {

    }

    public static QuizInitFragmentArgs fromBundle(Bundle bundle) {
        QuizInitFragmentArgs __result = new QuizInitFragmentArgs();
        // Presence is tested through util.HashCombiner.hasArgument rather than Bundle.containsKey.
        if (util.HashCombiner.hasArgument(bundle, QuizInitFragmentArgs.class, "quizData")) {
            // Depends only on the interfaces QuizDetails declares, so the outcome is the same on
            // every call.
            if (!Parcelable.class.isAssignableFrom(QuizDetails.class) && !Serializable.class
                    .isAssignableFrom(QuizDetails.class)) {
                throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            QuizDetails quizData = (QuizDetails) bundle.get("quizData");
            if (quizData == null) {
                throw new IllegalArgumentException("Argument \"quizData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("quizData", quizData);
        } else {
            throw new IllegalArgumentException("Required argument \"quizData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public QuizDetails getQuizData() {
        return (QuizDetails) arguments.get("quizData");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuizInitFragmentArgs that = (QuizInitFragmentArgs) object;
        // Comparing key presence first keeps an instance without the key from equalling one that
        // maps it to null.
        if (arguments.containsKey("quizData") != that.arguments.containsKey("quizData")) {
            return false;
        }
        if (getQuizData() != null ? !getQuizData().equals(that.getQuizData()) : that
                .getQuizData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 31 plus the QuizDetails hash, or 31 when quizData is absent or null.
        result = 31 * result + (getQuizData() != null ? getQuizData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuizInitFragmentArgs{" +
                "quizData=" + getQuizData() +
                "}";
    }

    /**
     * putAll copies the entries, so the caller's map can change afterwards without affecting this
     * instance.
     */
    public QuizInitFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
