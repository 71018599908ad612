/*
 * Holds the four navigation arguments for the participant question screen in a string-keyed
 * HashMap, read back through typed getters. fromBundle checks each required key in a fixed order
 * (questionDetails, role, receivingTimestamp, lastOption), rejects missing or null values, and
 * copies them into the map. The map constructor instead copies whatever entries a caller supplies,
 * without checks. equals and hashCode compare key presence and values, so two instances read from
 * equal bundles match.
 */
package app.audio.quiz;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption;
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole;
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class ParticipantQuestionFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names; values are a QuestionEntity, a QuizParticipantRole, a boxed
     * Long and a LastSubmittedOption.
     */
    public final HashMap arguments;

    public static ParticipantQuestionFragmentArgs fromBundle(Bundle bundle) {
        ParticipantQuestionFragmentArgs args = new ParticipantQuestionFragmentArgs();
        // Only the first key is checked through HashCombiner.containsArgument with this class; the
        // later keys use bundle.containsKey directly. The first failing check throws, so an error
        // names only the earliest missing argument.
        if (!HashCombiner.containsArgument(bundle, ParticipantQuestionFragmentArgs.class, "questionDetails")) {
            throw new IllegalArgumentException("Required argument \"questionDetails\" is missing and does not have an android:defaultValue");
        }
        // These isAssignableFrom checks test classes, not values, so they give the same answer on
        // every call; a type that is neither Parcelable nor Serializable falls through to the
        // UnsupportedOperationException at the end.
        if (Parcelable.class.isAssignableFrom(QuestionEntity.class) || Serializable.class.isAssignableFrom(QuestionEntity.class)) {
            QuestionEntity questionDetails = (QuestionEntity) bundle.get("questionDetails");
            if (questionDetails == null) {
                throw new IllegalArgumentException("Argument \"questionDetails\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("questionDetails", questionDetails);
            if (!bundle.containsKey("role")) {
                throw new IllegalArgumentException("Required argument \"role\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(QuizParticipantRole.class) || Serializable.class.isAssignableFrom(QuizParticipantRole.class)) {
                QuizParticipantRole role = (QuizParticipantRole) bundle.get("role");
                if (role == null) {
                    throw new IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.");
                }
                args.arguments.put("role", role);
                if (!bundle.containsKey("receivingTimestamp")) {
                    throw new IllegalArgumentException("Required argument \"receivingTimestamp\" is missing and does not have an android:defaultValue");
                }
                // Bundle.getLong returns 0 when the stored value is not a long, so a wrongly typed
                // timestamp is read as 0 instead of throwing.
                args.arguments.put("receivingTimestamp", Long.valueOf(bundle.getLong("receivingTimestamp")));
                if (!bundle.containsKey("lastOption")) {
                    throw new IllegalArgumentException("Required argument \"lastOption\" is missing and does not have an android:defaultValue");
                }
                if (Parcelable.class.isAssignableFrom(LastSubmittedOption.class) || Serializable.class.isAssignableFrom(LastSubmittedOption.class)) {
                    LastSubmittedOption lastOption = (LastSubmittedOption) bundle.get("lastOption");
                    if (lastOption == null) {
                        throw new IllegalArgumentException("Argument \"lastOption\" is marked as non-null but was passed a null value.");
                    }
                    args.arguments.put("lastOption", lastOption);
                    return args;
                }
                throw new UnsupportedOperationException(LastSubmittedOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new UnsupportedOperationException(QuizParticipantRole.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new UnsupportedOperationException(QuestionEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final LastSubmittedOption getLastOption() {
        return (LastSubmittedOption) this.arguments.get("lastOption");
    }

    public final QuestionEntity getQuestionDetails() {
        return (QuestionEntity) this.arguments.get("questionDetails");
    }

    /**
     * Unboxes the stored Long, so it throws NullPointerException when the key is absent, which can
     * only happen for instances built from a map that lacks it.
     */
    public final long getReceivingTimestamp() {
        return ((Long) this.arguments.get("receivingTimestamp")).longValue();
    }

    public final QuizParticipantRole getRole() {
        return (QuizParticipantRole) this.arguments.get("role");
    }

    public final int hashCode() {
        // Folds the four values as 31 * running result + next hash, starting from 1, with null
        // counting as 0 and the timestamp folded to int as t ^ (t >>> 32). With all three objects
        // null and timestamp 0: 31 * 31 = 961, times 31 = 29791, times 31 = 923521.
        return (((((((getQuestionDetails() != null ? getQuestionDetails().hashCode() : 0) + 31) * 31) + (getRole() != null ? getRole().hashCode() : 0)) * 31) + ((int) (getReceivingTimestamp() ^ (getReceivingTimestamp() >>> 32)))) * 31) + (getLastOption() != null ? getLastOption().hashCode() : 0);
    }

    public final String toString() {
        return "ParticipantQuestionFragmentArgs{questionDetails=" + getQuestionDetails() + ", role=" + getRole() + ", receivingTimestamp=" + getReceivingTimestamp() + ", lastOption=" + getLastOption() + "}";
    }

    public ParticipantQuestionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ParticipantQuestionFragmentArgs.class != object.getClass()) {
            return false;
        }
        ParticipantQuestionFragmentArgs that = (ParticipantQuestionFragmentArgs) object;
        // Each key is compared first for presence, then for value, so an instance lacking a key
        // never equals one that holds it, even when the held value is null.
        if (this.arguments.containsKey("questionDetails") != that.arguments.containsKey("questionDetails")) {
            return false;
        }
        if (getQuestionDetails() != null ? !getQuestionDetails().equals(that.getQuestionDetails()) : that.getQuestionDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("role") != that.arguments.containsKey("role")) {
            return false;
        }
        if (getRole() != null ? !getRole().equals(that.getRole()) : that.getRole() != null) {
            return false;
        }
        if (this.arguments.containsKey("receivingTimestamp") != that.arguments.containsKey("receivingTimestamp") || getReceivingTimestamp() != that.getReceivingTimestamp() || this.arguments.containsKey("lastOption") != that.arguments.containsKey("lastOption")) {
            return false;
        }
        return getLastOption() != null ? getLastOption().equals(that.getLastOption()) : that.getLastOption() == null;
    }

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map do not reach this
     * instance; the values themselves are shared, not copied.
     */
    public ParticipantQuestionFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }
}
