/*
 * Rebuilds navigation arguments for the rating screen from a Bundle. fromBundle checks that the
 * key is present, that RatingArgument is a supported type and that the value is non-null, then
 * stores it under "argument". That key is the same one OpenRatingSuccessAction.b() writes.
 * getArgument, equals, hashCode and toString all read from this map.
 */
package app.home.ui3;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.rating.argument.RatingArgument;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import util.HashCombiner;

public final class RatingFragmentArgs implements NavArgs {
    /**
     * Only fromBundle fills this map. An instance made with the no-argument constructor stays
     * empty, so its getArgument returns null.
     */
    public final HashMap arguments = new HashMap();

    public static RatingFragmentArgs fromBundle(Bundle bundle) {
        RatingFragmentArgs ratingFragmentArgs = new RatingFragmentArgs();
        // A missing key fails first, before any type check, with a message noting that there is no
        // default value.
        if (!HashCombiner.hasRequiredArgument(bundle, RatingFragmentArgs.class, "argument")) {
            throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class rather than the stored value. If RatingArgument were
        // neither Parcelable nor Serializable, even a present value would raise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RatingArgument.class) || Serializable.class.isAssignableFrom(RatingArgument.class)) {
            // The cast throws ClassCastException if the Bundle holds some other type under the
            // key.
            RatingArgument ratingArgument = (RatingArgument) bundle.get("argument");
            // A key that is present but mapped to null is rejected here, not stored.
            if (ratingArgument == null) {
                throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
            }
            ratingFragmentArgs.arguments.put("argument", ratingArgument);
            return ratingFragmentArgs;
        }
        throw new UnsupportedOperationException(RatingArgument.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final RatingArgument getArgument() {
        return (RatingArgument) this.arguments.get("argument");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RatingFragmentArgs.class == obj.getClass()) {
            RatingFragmentArgs ratingFragmentArgs = (RatingFragmentArgs) obj;
            if (this.arguments.containsKey("argument") != ratingFragmentArgs.arguments.containsKey("argument")) {
                return false;
            }
            // Mirrors OpenRatingSuccessAction.equals: the arguments must be equal by equals, or
            // both null.
            if (getArgument() != null) {
                if (!getArgument().equals(ratingFragmentArgs.getArgument())) {
                    return false;
                }
                return true;
            }
            if (ratingFragmentArgs.getArgument() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null argument hashes to 31, and an argument with hash 5 gives 36, so equal arguments
        // always give equal hashes.
        return (getArgument() != null ? getArgument().hashCode() : 0) + 31;
    }

    public final String toString() {
        return "RoomRatingFragmentArgs{argument=" + getArgument() + "}";
    }
}
