/*
 * Holds the navigation arguments of a report details screen in a HashMap under the key "argument".
 * fromBundle builds an instance only when the bundle holds a non-null ReportDetailsArguments under
 * that key, throwing otherwise; getArgument reads it back. equals, hashCode and toString all go
 * through that single entry.
 */
package app.room.report;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import util.HashCombiner;

public final class ReportDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ReportDetailsFragmentArgs fromBundle(Bundle bundle) {
        ReportDetailsFragmentArgs reportDetailsFragmentArgs = new ReportDetailsFragmentArgs();
        // A missing key fails first, with IllegalArgumentException, since this argument has no
        // default value to fall back on.
        if (!HashCombiner.containsArgument(bundle, ReportDetailsFragmentArgs.class, "argument")) {
            throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
        }
        // The type must be Parcelable or Serializable to be read from a Bundle; otherwise
        // UnsupportedOperationException names the class.
        if (!Parcelable.class.isAssignableFrom(ReportDetailsArguments.class) && !Serializable.class.isAssignableFrom(ReportDetailsArguments.class)) {
            throw new UnsupportedOperationException(ReportDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type fails this cast with ClassCastException.
        ReportDetailsArguments reportDetailsArguments = (ReportDetailsArguments) bundle.get("argument");
        if (reportDetailsArguments == null) {
            throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
        }
        reportDetailsFragmentArgs.arguments.put("argument", reportDetailsArguments);
        return reportDetailsFragmentArgs;
    }

    public final ReportDetailsArguments getArgument() {
        return (ReportDetailsArguments) this.arguments.get("argument");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReportDetailsFragmentArgs reportDetailsFragmentArgs = (ReportDetailsFragmentArgs) obj;
        if (this.arguments.containsKey("argument") != reportDetailsFragmentArgs.arguments.containsKey("argument")) {
            return false;
        }
        return getArgument() == null ? reportDetailsFragmentArgs.getArgument() == null : getArgument().equals(reportDetailsFragmentArgs.getArgument());
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus the argument's hash, so an instance with a null or absent argument hashes
        // to 31.
        return 31 + (getArgument() != null ? getArgument().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RoomReportDetailsFragmentArgs{argument=" + getArgument() + "}";
    }
}
