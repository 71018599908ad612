/*
 * Typed arguments for a screen, rebuilt from a Bundle by fromBundle. fromBundle requires a
 * non-null ReportCategoryArguments under "argument". A missing key or a null value raises
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException. Equality, hash and toString depend only on the stored argument.
 */
package cyvilor;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments;

import java.io.Serializable;
import java.util.HashMap;

import nav.HashCombiner;

public final class ReportCategoryFragmentArgs implements NavArgs {

    /**
     * Only fromBundle fills this map; the implicit no-argument constructor leaves it empty, so
     * getArgument then returns null.
     */
    public final HashMap values = new HashMap<>();

    public static ReportCategoryFragmentArgs fromBundle(
    Bundle bundle) {
        ReportCategoryFragmentArgs __result = new ReportCategoryFragmentArgs();
        // When hasArgument reports false, the method fails with the missing-argument message below
        // rather than the null-value one.
        if (HashCombiner.hasArgument(bundle, ReportCategoryFragmentArgs.class, "argument")) {
            if (Parcelable.class.isAssignableFrom(ReportCategoryArguments.class) || Serializable.class.isAssignableFrom(ReportCategoryArguments.class)) {
                // bundle.get returns Object, so a value of another type under this key fails here
                // with ClassCastException.
                ReportCategoryArguments argument = (ReportCategoryArguments) bundle.get("argument");
                if (argument == null) {
                    // The null check comes after the cast, so a null stored value passes the cast
                    // and is rejected here.
                    throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("argument", argument);
            } else {
                throw new UnsupportedOperationException(ReportCategoryArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }


    public ReportCategoryArguments getArgument() {
        return (ReportCategoryArguments) this.values.get("argument");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ReportCategoryFragmentArgs that = (ReportCategoryFragmentArgs) object;
        // An empty map and a map holding the key are unequal, even if both getters return null.
        if (this.values.containsKey("argument") != that.values.containsKey("argument")) {
            return false;
        }
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = 1;
        // Starting from 1, an argument with hash h gives 31 + h, and an absent argument gives 31.
        _result = 31 * _result + (getArgument() != null ? getArgument().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "RoomReportCategoryFragmentArgs{"
            + "argument=" + getArgument()
            + "}";
    }
}
