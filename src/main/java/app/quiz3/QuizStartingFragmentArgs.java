/*
 * Typed navigation arguments for the quiz starting screen, stored in a map keyed by argument name.
 * fromBundle reads quizData, role and receivingTimestamp from a Bundle in that order and throws on
 * the first one that is missing or null, so an instance it returns holds all three. The getters,
 * equals, hashCode and toString read from the same map. The map constructor copies a given map
 * into a new one.
 */
package app.quiz3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import helpers.HashCombiner;
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole;
import io.garbebex.valtara.domain.entity.quiz.StartQuizData;

import java.io.Serializable;
import java.util.HashMap;

public final class QuizStartingFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Leaves the map empty. On such an instance, getReceivingTimestamp unboxes a missing entry and
     * throws NullPointerException, and so do hashCode and toString, which both call it.
     */
    public QuizStartingFragmentArgs() {
        this.arguments = new HashMap();
    }

    public QuizStartingFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        // The entries are copied into a new map, so later puts or removals on the passed map do
        // not reach this instance.
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static QuizStartingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QuizStartingFragmentArgs quizStartingFragmentArgs = new QuizStartingFragmentArgs();
        // The presence check for quizData goes through HashCombiner.hasArgument, while role and
        // receivingTimestamp use Bundle.containsKey.
        if (HashCombiner.hasArgument(bundle, QuizStartingFragmentArgs.class, "quizData")) {
            // The test runs on the declared class, so it gives the same answer every call. A type
            // that is neither Parcelable nor Serializable throws UnsupportedOperationException
            // even when the key is present.
            if (Parcelable.class.isAssignableFrom(StartQuizData.class) || Serializable.class.isAssignableFrom(StartQuizData.class)) {
                StartQuizData startQuizData = (StartQuizData) bundle.get("quizData");
                // A key that is present but holds null is rejected here, separately from a missing
                // key.
                if (startQuizData == null) {
                    throw new IllegalArgumentException("Argument \"quizData\" is marked as non-null but was passed a null value.");
                }
                quizStartingFragmentArgs.arguments.put("quizData", startQuizData);
            } else {
                throw new UnsupportedOperationException(StartQuizData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"quizData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("role")) {
            if (Parcelable.class.isAssignableFrom(QuizParticipantRole.class) || Serializable.class.isAssignableFrom(QuizParticipantRole.class)) {
                QuizParticipantRole quizParticipantRole = (QuizParticipantRole) bundle.get("role");
                if (quizParticipantRole == null) {
                    throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
                }
                quizStartingFragmentArgs.arguments.put("role", quizParticipantRole);
            } else {
                throw new UnsupportedOperationException(QuizParticipantRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"role\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("receivingTimestamp")) {
            // Read with getLong, so a value of another type under this key reads as 0. The entry
            // is stored boxed as a Long, and getReceivingTimestamp later unboxes it.
            quizStartingFragmentArgs.arguments.put("receivingTimestamp", Long.valueOf(bundle.getLong("receivingTimestamp")));
            return quizStartingFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"receivingTimestamp\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public StartQuizData getQuizData() {
        return (StartQuizData) this.arguments.get("quizData");
    }

    public long getReceivingTimestamp() {
        return ((Long) this.arguments.get("receivingTimestamp")).longValue();
    }

    @NonNull
    public QuizParticipantRole getRole() {
        return (QuizParticipantRole) this.arguments.get("role");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QuizStartingFragmentArgs quizStartingFragmentArgs = (QuizStartingFragmentArgs) obj;
        if (this.arguments.containsKey("quizData") != quizStartingFragmentArgs.arguments.containsKey("quizData")) {
            return false;
        }
        if (getQuizData() != null ? !getQuizData().equals(quizStartingFragmentArgs.getQuizData()) : quizStartingFragmentArgs.getQuizData() != null) {
            return false;
        }
        if (this.arguments.containsKey("role") != quizStartingFragmentArgs.arguments.containsKey("role")) {
            return false;
        }
        // The timestamp check is reached only when the roles match, with null matching only null.
        // The timestamps are then compared by key presence and by numeric value.
        if (getRole() != null ? getRole().equals(quizStartingFragmentArgs.getRole()) : quizStartingFragmentArgs.getRole() == null) {
            return this.arguments.containsKey("receivingTimestamp") == quizStartingFragmentArgs.arguments.containsKey("receivingTimestamp") && getReceivingTimestamp() == quizStartingFragmentArgs.getReceivingTimestamp();
        }
        return false;
    }

    public int hashCode() {
        // The timestamp is folded to an int as its high 32 bits XOR its low 32 bits. For
        // 4294967297 (2^32 + 1) that is 4294967297 ^ 1 = 2^32, which casts to 0.
        return (((((getQuizData() != null ? getQuizData().hashCode() : 0) + 31) * 31) + (getRole() != null ? getRole().hashCode() : 0)) * 31) + ((int) (getReceivingTimestamp() ^ (getReceivingTimestamp() >>> 32)));
    }

    public String toString() {
        return "QuizStartingFragmentArgs{quizData=" + getQuizData() + ", role=" + getRole() + ", receivingTimestamp=" + getReceivingTimestamp() + "}";
    }
}
