/*
 * Carries quiz results and a room link as the arguments of a navigation action toward a quiz
 * results screen. Both values may be null, because the constructor stores them without checks.
 * Both keys are therefore present in the public map and in the Bundle built by getArguments,
 * possibly holding null. The getters, equals, hashCode and toString read the same map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizResultsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public QuizResultsArgs(@Nullable CompleteQuizData results, @Nullable String roomLink) {
        // Both keys are put even for null values, so containsKey is true for each and getArguments
        // writes them instead of skipping them.
        arguments.put("results", results);
        arguments.put("roomLink", roomLink);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("results")) {
            //noinspection unchecked
            CompleteQuizData results = (CompleteQuizData) arguments.get("results");
            // A null result short-circuits into putParcelable, leaving the key mapped to null.
            // Otherwise CompleteQuizData's class picks Parcelable, then Serializable, else
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CompleteQuizData.class) || results == null) {
                bundle.putParcelable("results", (Parcelable) Parcelable.class.cast(results));
            } else if (Serializable.class.isAssignableFrom(CompleteQuizData.class)) {
                bundle.putSerializable("results", (Serializable) Serializable.class.cast(results));
            } else {
                throw new UnsupportedOperationException(CompleteQuizData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("roomLink")) {
            // A null link is stored in the Bundle as a null String entry, not omitted.
            bundle.putString("roomLink", (String) arguments.get("roomLink"));
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        return R.id.action_audio_room_fragment_to_quizResultsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final CompleteQuizData getResults() {
        // Returns null both when null was passed in and when the entry was removed from the public
        // map.
        return (CompleteQuizData) arguments.get("results");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getRoomLink() {
        return (String) arguments.get("roomLink");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuizResultsArgs that = (QuizResultsArgs) object;
        // Two instances built with the same values are equal, nulls included, since both maps hold
        // both keys. An instance whose entry was removed differs from one holding null.
        if (arguments.containsKey("results") != that.arguments.containsKey("results")) {
            return false;
        }
        if (getResults() != null ? !getResults().equals(that.getResults()) : that.getResults() != null) {
            return false;
        }
        if (arguments.containsKey("roomLink") != that.arguments.containsKey("roomLink")) {
            return false;
        }
        if (getRoomLink() != null ? !getRoomLink().equals(that.getRoomLink()) : that.getRoomLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Null values add 0. With both values null and action id a, the result is
        // 31*(31*(31+0)+0)+a = 29791 + a.
        result = 31 * result + (getResults() != null ? getResults().hashCode() : 0);
        result = 31 * result + (getRoomLink() != null ? getRoomLink().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToQuizResultsFragment(actionId=" + getActionId() + "){"
                + "results=" + getResults()
                + ", roomLink=" + getRoomLink()
                + "}";
    }
}
