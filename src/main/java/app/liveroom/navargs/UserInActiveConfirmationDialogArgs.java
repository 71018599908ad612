/*
 * Carries the strings for a navigation action toward a confirmation dialog about an inactive user.
 * The constructor fixes the tag to "TAG_USER_IS_INACTIVE", checks the description and positive
 * button text for null, and keeps all three in a public map. getArguments copies them into a
 * Bundle with putString, and the getters, equals, hashCode and toString read the same entries.
 * Every value is a String, so no Parcelable or Serializable handling is involved.
 */
package app.liveroom.navargs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;

import java.util.HashMap;

public final class UserInActiveConfirmationDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    public UserInActiveConfirmationDialogArgs(@NonNull String description, @NonNull String positiveText) {
        // The tag is not a parameter, so every instance starts with this value, and a different
        // one can only come from overwriting the map entry.
        arguments.put("tag", "TAG_USER_IS_INACTIVE");
        // The tag is stored before this check, so a null description throws after the map was
        // partly filled, and the half-built object is not returned.
        if (description == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        arguments.put("description", description);
        if (positiveText == null) {
            throw new IllegalArgumentException("Argument \"positiveText\" is marked as non-null but was passed a null value.");
        }
        arguments.put("positiveText", positiveText);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, so a removed key is simply absent from the Bundle.
        if (arguments.containsKey("tag")) {
            bundle.putString("tag", (String) arguments.get("tag"));
        }
        if (arguments.containsKey("description")) {
            bundle.putString("description", (String) arguments.get("description"));
        }
        if (arguments.containsKey("positiveText")) {
            bundle.putString("positiveText", (String) arguments.get("positiveText"));
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        // Resource id for the navigation action, read together with getArguments when navigating
        // and also mixed into hashCode.
        return R.id.action_audio_room_fragment_to_userInActiveConfirmationDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTag() {
        // No fallback: returns null despite the NonNull annotation if the entry was removed.
        return (String) arguments.get("tag");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getDescription() {
        return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getPositiveText() {
        return (String) arguments.get("positiveText");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserInActiveConfirmationDialogArgs that = (UserInActiveConfirmationDialogArgs) object;
        // For each of the three keys, presence is compared first and then the strings by value.
        if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
            return false;
        }
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
            return false;
        }
        if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (arguments.containsKey("positiveText") != that.arguments.containsKey("positiveText")) {
            return false;
        }
        if (getPositiveText() != null ? !getPositiveText().equals(that.getPositiveText()) : that.getPositiveText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With tag hash t, description hash d, text hash p and action id a, the result is 923521 +
        // 29791t + 961d + 31p + a, wrapping on int overflow.
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionCylaRaFragmentToUserInActiveConfirmationDialog(actionId=" + getActionId() + "){"
                + "tag=" + getTag()
                + ", description=" + getDescription()
                + ", positiveText=" + getPositiveText()
                + "}";
    }
}
