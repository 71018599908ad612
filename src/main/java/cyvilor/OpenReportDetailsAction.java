/*
 * Action object that carries one ReportDetailsArguments value under the key "argument". The
 * constructor stores the value in a map, and b() copies it into a fresh Bundle as either a
 * Parcelable or a Serializable. a() returns a fixed id that is shared by every instance. equals
 * compares only the stored argument, while hashCode and toString also include that id.
 */
package cyvilor;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments;

import java.io.Serializable;
import java.util.HashMap;

import nav.HashCombiner;

public final class OpenReportDetailsAction implements s_2 {

    public final HashMap values;

    public OpenReportDetailsAction(
    ReportDetailsArguments argument
    ) {
        // The key is always put, even for a null argument, so containsKey is true for every
        // instance built by this constructor.
        this.values = new HashMap();
        this.values.put("argument", argument);
    }


    @SuppressWarnings("unchecked")
    @Override
    public Bundle b() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("argument")) {
            ReportDetailsArguments argument = (ReportDetailsArguments) this.values.get("argument");
            // isAssignableFrom tests the declared class, not the runtime value, so the branch is
            // fixed for the type; a null argument takes the Parcelable path because
            // Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(ReportDetailsArguments.class) || argument == null) {
                __result.putParcelable("argument", (Parcelable) Parcelable.class.cast(argument));
            } else if (Serializable.class.isAssignableFrom(ReportDetailsArguments.class)) {
                __result.putSerializable("argument", (Serializable) Serializable.class.cast(argument));
            } else {
                // Reached only for a non-null argument whose declared type implements neither
                // Parcelable nor Serializable.
                throw new UnsupportedOperationException(ReportDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int a() {
        // The same constant is returned for every instance, so two actions with equal arguments
        // also hash alike.
        return 2131363892;
    }


    public ReportDetailsArguments getArgument() {
        return (ReportDetailsArguments) this.values.get("argument");
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OpenReportDetailsAction that = (OpenReportDetailsAction) object;
        // Two instances differ when only one of them holds the key, even if getArgument returns
        // null for both.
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
        // Combines the argument's hash (0 when null) with the action id through HashCombiner.
        return HashCombiner.combine(31, getArgument() != null ? getArgument().hashCode() : 0, 31, a());
    }

    @Override
    public String toString() {
        // Prints the action id followed by the argument's own toString.
        return "OpenRoomReportDetails(actionId=" + a() + "){"
            + "argument=" + getArgument()
            + "}";
    }
}
