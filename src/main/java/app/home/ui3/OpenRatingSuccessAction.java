/*
 * Carries one required RatingArgument for a navigation action and turns it into a Bundle on
 * request. The constructor stores the argument in a map under the key "argument", and a() returns
 * a fixed action id. b(), getArgument, equals, hashCode and toString all read that same map entry.
 * Equality depends only on the stored argument, while hashCode and toString also fold in the fixed
 * id.
 */
package app.home.ui3;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.rating.argument.RatingArgument;

import java.io.Serializable;
import java.util.HashMap;

import M3.s_2;
import util.HashCombiner;

public final class OpenRatingSuccessAction implements s_2 {
    /**
     * The constructor puts the single key "argument". The containsKey checks in b() and equals
     * rely on that key being present.
     */
    public final HashMap arguments;

    public OpenRatingSuccessAction(RatingArgument ratingArgument) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // A null argument throws IllegalArgumentException, so no instance is ever built without a
        // value under the key.
        if (ratingArgument != null) {
            hashMap.put("argument", ratingArgument);
            return;
        }
        throw new IllegalArgumentException("Argument \"argument\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int a() {
        return 2131363887;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("argument")) {
            RatingArgument ratingArgument = (RatingArgument) hashMap.get("argument");
            // The type test uses the declared RatingArgument class, so every instance takes the
            // same branch. Parcelable wins over Serializable, and a null value is written with
            // putParcelable so the key still exists in the Bundle. If the class is neither,
            // building the Bundle throws.
            if (Parcelable.class.isAssignableFrom(RatingArgument.class) || ratingArgument == null) {
                bundle.putParcelable("argument", (Parcelable) Parcelable.class.cast(ratingArgument));
            } else if (Serializable.class.isAssignableFrom(RatingArgument.class)) {
                bundle.putSerializable("argument", (Serializable) Serializable.class.cast(ratingArgument));
            } else {
                throw new UnsupportedOperationException(RatingArgument.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final RatingArgument getArgument() {
        return (RatingArgument) this.arguments.get("argument");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenRatingSuccessAction.class == obj.getClass()) {
            OpenRatingSuccessAction openRatingSuccessAction = (OpenRatingSuccessAction) obj;
            // Two actions are equal when both have or both lack the key, and their arguments are
            // either both null or equal by equals.
            if (this.arguments.containsKey("argument") != openRatingSuccessAction.arguments.containsKey("argument")) {
                return false;
            }
            if (getArgument() != null) {
                if (!getArgument().equals(openRatingSuccessAction.getArgument())) {
                    return false;
                }
                return true;
            }
            if (openRatingSuccessAction.getArgument() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null argument contributes 0 here, the same rule equals uses, so equal actions produce
        // equal hashes.
        return HashCombiner.hash(31, getArgument() != null ? getArgument().hashCode() : 0, 31, 2131363887);
    }

    public final String toString() {
        return "OpenRatingSuccess(actionId=2131363887){argument=" + getArgument() + "}";
    }
}
