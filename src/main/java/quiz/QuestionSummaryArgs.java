/*
 * Carries the single required navigation argument "summary", a QuestionSummary, in a HashMap keyed
 * by argument name. fromBundle checks that the key is present, that the type is Parcelable or
 * Serializable, and that the value is non-null, then stores it; getSummary reads it back by the
 * same key. equals and hashCode both go by the stored summary, so two args holding equal summaries
 * match.
 */
package quiz;

import bundles.HashCombiner;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary;

import java.io.Serializable;
import java.util.HashMap;

public final class QuestionSummaryArgs implements NavArgs {

    private final HashMap arguments = new HashMap();

    public QuestionSummaryArgs() {
    }

    @SuppressWarnings("unchecked")
    public static QuestionSummaryArgs fromBundle(Bundle bundle) {
        QuestionSummaryArgs args = new QuestionSummaryArgs();
        // The checks run in a fixed order: key present, then type, then non-null value. The first
        // failure throws, and no args object is returned.
        if (!HashCombiner.containsArgument(bundle, QuestionSummaryArgs.class, "summary")) {
            throw new IllegalArgumentException("Required argument \"summary\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class rather than the value, so it gives the same result on
        // every call. It throws only if QuestionSummary is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(QuestionSummary.class) && !Serializable.class.isAssignableFrom(QuestionSummary.class)) {
            throw new UnsupportedOperationException(QuestionSummary.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under "summary" fails at this cast with ClassCastException, not
        // with the IllegalArgumentException below.
        QuestionSummary summary = (QuestionSummary) bundle.get("summary");
        if (summary == null) {
            throw new IllegalArgumentException("Argument \"summary\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("summary", summary);
        return args;
    }

    public QuestionSummary getSummary() {
        return (QuestionSummary) arguments.get("summary");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuestionSummaryArgs that = (QuestionSummaryArgs) o;

        // Args built from a HashMap may lack the key. An args with no entry and one mapping
        // "summary" to null differ here, even though getSummary returns null for both.
        if (arguments.containsKey("summary") != that.arguments.containsKey("summary")) {
            return false;
        }
        if (getSummary() != null ? !getSummary().equals(that.getSummary()) : that.getSummary() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a single argument, the result is 31 plus the summary's hash, or 31 when the summary
        // is null. For example, a summary hashing to 5 gives 36.
        result = 31 * result + (getSummary() != null ? getSummary().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints as QuestionSummaryFragmentArgs{summary=...} using the summary's own toString, or
        // summary=null when none is stored.
        return "QuestionSummaryFragmentArgs{"
                + "summary=" + getSummary()
                + "}";
    }

    /**
     * Copies every entry of the given map into this object's own map, so later puts into the
     * passed map do not reach it. Unlike fromBundle, it runs no key, type or null check.
     */
    @SuppressWarnings("unchecked")
    public QuestionSummaryArgs(HashMap args) {
        arguments.putAll(args);
    }
}
