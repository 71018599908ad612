/*
 * Carries one QuizDetails object as the argument of a navigation action toward a quiz onboarding
 * host screen. The constructor refuses null and stores the object in a public map. getArguments
 * puts it into a Bundle under "quizDetails" as Parcelable or Serializable. The getter, equals,
 * hashCode and toString read the same map entry.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.quiz.QuizDetails;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizOnboardingHostArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The NonNull annotation is not enforced at run time, so the explicit check below is what
     * turns a null argument into IllegalArgumentException.
     */
    public QuizOnboardingHostArgs(@NonNull QuizDetails quizDetails) {
        if (quizDetails == null) {
            throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
        }
        arguments.put("quizDetails", quizDetails);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("quizDetails")) {
            //noinspection unchecked
            QuizDetails quizDetails = (QuizDetails) arguments.get("quizDetails");
            // QuizDetails' class decides the path: putParcelable if it implements Parcelable, else
            // putSerializable if it is Serializable. Otherwise UnsupportedOperationException is
            // thrown when getArguments runs, not at construction.
            if (Parcelable.class.isAssignableFrom(QuizDetails.class) || quizDetails == null) {
                bundle.putParcelable("quizDetails", (Parcelable) Parcelable.class.cast(quizDetails));
            } else if (Serializable.class.isAssignableFrom(QuizDetails.class)) {
                bundle.putSerializable("quizDetails", (Serializable) Serializable.class.cast(quizDetails));
            } else {
                throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        return R.id.action_audio_room_fragment_to_quizOnboardingHostFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final QuizDetails getQuizDetails() {
        return (QuizDetails) arguments.get("quizDetails");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuizOnboardingHostArgs that = (QuizOnboardingHostArgs) object;
        // Presence of the key is compared first, then values with QuizDetails' equals.
        if (arguments.containsKey("quizDetails") != that.arguments.containsKey("quizDetails")) {
            return false;
        }
        if (getQuizDetails() != null ? !getQuizDetails().equals(that.getQuizDetails()) : that.getQuizDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Details hash q and action id a give 31*(31+q)+a = 961 + 31q + a, wrapping on int
        // overflow.
        result = 31 * result + (getQuizDetails() != null ? getQuizDetails().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToQuizOnboardingHostFragment(actionId=" + getActionId() + "){"
                + "quizDetails=" + getQuizDetails()
                + "}";
    }
}
