/*
 * Typed navigation arguments for the question screen, stored in one map keyed by the names
 * questionDetails, isAlreadyStarted and autoStart. fromBundle reads and validates all three from a
 * Bundle, and the getters unbox the stored values back out. equals and hashCode compare key
 * presence and values, so they rely on the same keys being filled.
 */
package app.quiz.ui3;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import helpers.HashCombiner;

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class QMasterQuestionFragmentArgs implements NavArgs {

    /**
     * Holds at most the three argument entries. The no-arg constructor leaves it empty.
     */
    public final HashMap arguments = new HashMap();

    public QMasterQuestionFragmentArgs() {
    }

    /**
     * Copies the entries of the given map into this instance's own map, so later puts to the
     * caller's map do not affect it.
     */
    public QMasterQuestionFragmentArgs(HashMap hashMap) {
        arguments.putAll(hashMap);
    }

    /**
     * Checks run in a fixed order and the first failure throws. The order is: questionDetails
     * present, then its type usable, then non-null, then isAlreadyStarted present, then autoStart
     * present. A bundle with questionDetails and autoStart but no isAlreadyStarted fails on
     * isAlreadyStarted. A successful call always returns with all three keys filled.
     */
    @SuppressWarnings("unchecked")
    public static QMasterQuestionFragmentArgs fromBundle(Bundle bundle) {
        QMasterQuestionFragmentArgs qMasterQuestionFragmentArgs = new QMasterQuestionFragmentArgs();
        if (HashCombiner.hasArgument(bundle, QMasterQuestionFragmentArgs.class, "questionDetails")) {
            // This test depends only on the class, not on the bundle, so for a given
            // QuestionEntity type it passes or fails the same way on every call.
            if (Parcelable.class.isAssignableFrom(QuestionEntity.class) ||
                    Serializable.class.isAssignableFrom(QuestionEntity.class)) {
                QuestionEntity questionEntity =
                        (QuestionEntity) bundle.get("questionDetails");
                if (questionEntity == null) {
                    throw new IllegalArgumentException("Argument \"questionDetails\" is marked as non-null but was passed a null value.");
                }
                qMasterQuestionFragmentArgs.arguments.put("questionDetails", questionEntity);
                // isAlreadyStarted and autoStart have no defaults. Each must be present in the
                // bundle, and bundle.getBoolean then supplies the stored value.
                if (bundle.containsKey("isAlreadyStarted")) {
                    qMasterQuestionFragmentArgs.arguments.put("isAlreadyStarted", Boolean.valueOf(bundle.getBoolean("isAlreadyStarted")));
                    if (bundle.containsKey("autoStart")) {
                        qMasterQuestionFragmentArgs.arguments.put("autoStart", Boolean.valueOf(bundle.getBoolean("autoStart")));
                        return qMasterQuestionFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"autoStart\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"isAlreadyStarted\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(QuestionEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"questionDetails\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing the stored Boolean throws NullPointerException when the key is absent, as in an
     * instance built with the no-arg constructor.
     */
    public final boolean getAutoStart() {
        return (Boolean) this.arguments.get("autoStart");
    }

    public final boolean getIsAlreadyStarted() {
        return (Boolean) this.arguments.get("isAlreadyStarted");
    }

    public final QuestionEntity getQuestionDetails() {
        return (QuestionEntity) this.arguments.get("questionDetails");
    }

    /**
     * Requires the same concrete class. It compares, in order, the presence and equality of
     * questionDetails, then isAlreadyStarted, then autoStart. Comparing the booleans goes through
     * the getters, so both instances need those keys set.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || QMasterQuestionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        QMasterQuestionFragmentArgs qMasterQuestionFragmentArgs = (QMasterQuestionFragmentArgs) obj;
        if (this.arguments.containsKey("questionDetails") != qMasterQuestionFragmentArgs.arguments.containsKey("questionDetails")) {
            return false;
        }
        if (getQuestionDetails() != null) {
            if (!getQuestionDetails().equals(qMasterQuestionFragmentArgs.getQuestionDetails())) {
                return false;
            }
        } else if (qMasterQuestionFragmentArgs.getQuestionDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("isAlreadyStarted") != qMasterQuestionFragmentArgs.arguments.containsKey("isAlreadyStarted")) {
            return false;
        }
        if (getIsAlreadyStarted() != qMasterQuestionFragmentArgs.getIsAlreadyStarted()) {
            return false;
        }
        return this.arguments.containsKey("autoStart") == qMasterQuestionFragmentArgs.arguments.containsKey("autoStart") && getAutoStart() == qMasterQuestionFragmentArgs.getAutoStart();
    }

    /**
     * Combines the three values with multiplier 31. With questionDetails null, isAlreadyStarted
     * true and autoStart false, it gives ((0 + 31) * 31 + 1) * 31 + 0 = 29822.
     */
    @Override
    public final int hashCode() {
        return (((((getQuestionDetails() != null ? getQuestionDetails().hashCode() : 0) + 31) * 31) + (getIsAlreadyStarted() ? 1 : 0)) * 31) + (getAutoStart() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "QMasterQuestionFragmentArgs{questionDetails=" + getQuestionDetails() + ", isAlreadyStarted=" + getIsAlreadyStarted() + ", autoStart=" + getAutoStart() + "}";
    }
}
