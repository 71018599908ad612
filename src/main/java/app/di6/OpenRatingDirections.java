/*
 * Describes the navigation action R.id.action_rating with one RatingArgument stored under
 * "argument". The constructor always puts the key, even for a null argument, so getArguments
 * always writes it to the Bundle; equals and hashCode compare that one value, since the action id
 * is the same for every instance.
 */
package app.di6;

import io.garbebex.app.R;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.rating.argument.RatingArgument;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class OpenRatingDirections implements NavDirections {
    public final HashMap arguments;

    @Override
    public final int getActionId() {
        return R.id.action_rating;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("argument")) {
            RatingArgument argument = (RatingArgument) this.arguments.get("argument");
            // Null goes through putParcelable as a null entry; otherwise the class decides between
            // Parcelable and Serializable, and a type that is neither throws
            // UnsupportedOperationException when the Bundle is built, not at construction.
            if (Parcelable.class.isAssignableFrom(RatingArgument.class) || argument == null) {
                result.putParcelable("argument", (Parcelable) Parcelable.class.cast(argument));
            } else if (Serializable.class.isAssignableFrom(RatingArgument.class)) {
                result.putSerializable("argument", (Serializable) Serializable.class.cast(argument));
            } else {
                throw new UnsupportedOperationException(RatingArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final RatingArgument getArgument() {
        return (RatingArgument) this.arguments.get("argument");
    }

    public final int hashCode() {
        // A null argument contributes 0, so all instances built with null share one hash and are
        // equal to each other.
        return HashCombiner.combine(31, getArgument() != null ? getArgument().hashCode() : 0, 31, R.id.action_rating);
    }

    public final String toString() {
        return "OpenRating(actionId=" + R.id.action_rating + "){argument=" + getArgument() + "}";
    }

    public OpenRatingDirections(RatingArgument argument) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("argument", argument);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OpenRatingDirections.class != object.getClass()) {
            return false;
        }
        OpenRatingDirections that = (OpenRatingDirections) object;
        // Presence is compared before value; since the constructor always inserts the key, this
        // check differs only for instances whose public map was changed afterwards.
        if (this.arguments.containsKey("argument") != that.arguments.containsKey("argument")) {
            return false;
        }
        if (getArgument() != null ? !getArgument().equals(that.getArgument()) : that.getArgument() != null) {
            return false;
        }
        return true;
    }
}
