/*
 * Builds a typed holder for three required navigation string arguments, tag, description and
 * positiveText, from a Bundle. fromBundle checks them in that order, each first for presence and
 * then for a non-null value, and throws IllegalArgumentException naming the first key that fails.
 * Values that pass go into the arguments map. The three getters read that map back, and equals,
 * hashCode and toString compare, mix and print the same three entries.
 */
package app.dialogs;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class UserNotActiveDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static UserNotActiveDialogArgs fromBundle(Bundle bundle) {
        UserNotActiveDialogArgs userNotActiveDialogArgs = new UserNotActiveDialogArgs();
        bundle.setClassLoader(UserNotActiveDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("tag")) {
            throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getString yields null both for a stored null and for a value that is not a
        // String, so either case ends in the non-null exception below.
        String string = bundle.getString("tag");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
        }
        // Stored before the later keys are checked, but the instance is only returned at the end,
        // so it is dropped if a later check throws.
        userNotActiveDialogArgs.arguments.put("tag", string);
        if (!bundle.containsKey("description")) {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("description");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        userNotActiveDialogArgs.arguments.put("description", string2);
        if (!bundle.containsKey("positiveText")) {
            throw new IllegalArgumentException("Required argument \"positiveText\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("positiveText");
        // The check is inverted here compared with the first two keys: success returns straight
        // away, and the exception is only reached on null.
        if (string3 != null) {
            userNotActiveDialogArgs.arguments.put("positiveText", string3);
            return userNotActiveDialogArgs;
        }
        throw new IllegalArgumentException("Argument \"positiveText\" is marked as non-null but was passed a null value.");
    }

    public final String getDescription() {
        return (String) this.arguments.get("description");
    }

    public final String getPositiveText() {
        return (String) this.arguments.get("positiveText");
    }

    public final String getTag() {
        return (String) this.arguments.get("tag");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserNotActiveDialogArgs.class != obj.getClass()) {
            return false;
        }
        UserNotActiveDialogArgs userNotActiveDialogArgs = (UserNotActiveDialogArgs) obj;
        // Each key is compared first for presence and then by value with a null-tolerant equals;
        // the first mismatch returns false.
        if (this.arguments.containsKey("tag") != userNotActiveDialogArgs.arguments.containsKey("tag")) {
            return false;
        }
        if (getTag() == null ? userNotActiveDialogArgs.getTag() != null : !getTag().equals(userNotActiveDialogArgs.getTag())) {
            return false;
        }
        if (this.arguments.containsKey("description") != userNotActiveDialogArgs.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() == null ? userNotActiveDialogArgs.getDescription() != null : !getDescription().equals(userNotActiveDialogArgs.getDescription())) {
            return false;
        }
        if (this.arguments.containsKey("positiveText") != userNotActiveDialogArgs.arguments.containsKey("positiveText")) {
            return false;
        }
        return getPositiveText() == null ? userNotActiveDialogArgs.getPositiveText() == null : getPositiveText().equals(userNotActiveDialogArgs.getPositiveText());
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix in tag, description, positiveText order, with null
        // counting as 0; if all three hash to 0, the result is 31*31*31 = 29791.
        return ((((31 + (getTag() != null ? getTag().hashCode() : 0)) * 31) + (getDescription() != null ? getDescription().hashCode() : 0)) * 31) + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserNotActiveDialogArgs{tag=" + getTag() + ", description=" + getDescription() + ", positiveText=" + getPositiveText() + "}";
    }
}
