/*
 * Carries the arguments for one navigation action that opens an image-backed confirmation dialog.
 * The arguments live in a public untyped map that the constructor fills and getArguments copies
 * into a Bundle. The constructor fixes the tag to "TAG_BAN_CONFIRMATION" and isAlreadyBanned to
 * false, checks the five strings for null, and leaves "extra" unset. A navigation controller reads
 * getActionId and getArguments together. The typed getters, equals, hashCode and toString all read
 * the same map, so an entry changed through the public field shows up in every one of them.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import io.garbebex.valtara.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ImagedConfirmationDialogArgs implements NavDirections {
    /**
     * Keys are the argument names used in the Bundle, and values are Strings, a Boolean or a
     * Parcelable. Because the map is a raw type, a wrongly typed value is only caught by the casts
     * in the getters, as a ClassCastException at read time.
     */
    public final HashMap arguments = new HashMap();

    public ImagedConfirmationDialogArgs(@NonNull String title, @NonNull String description, @NonNull String positiveText, @NonNull String negativeText, @NonNull String imageUrl) {
        // The tag is written before any null check and is not a constructor parameter, so every
        // instance starts with this same value. A caller who wants another tag must overwrite the
        // map entry.
        arguments.put("tag", "TAG_BAN_CONFIRMATION");
        // Each argument is checked right before it is stored, so a null in a later parameter
        // throws after earlier entries are already in the map of an object that is then never
        // returned.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        arguments.put("title", title);
        if (description == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        arguments.put("description", description);
        if (positiveText == null) {
            throw new IllegalArgumentException("Argument \"positiveText\" is marked as non-null but was passed a null value.");
        }
        arguments.put("positiveText", positiveText);
        if (negativeText == null) {
            throw new IllegalArgumentException("Argument \"negativeText\" is marked as non-null but was passed a null value.");
        }
        arguments.put("negativeText", negativeText);
        if (imageUrl == null) {
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }
        arguments.put("imageUrl", imageUrl);
        // Stored as a boxed Boolean. isAlreadyBanned unboxes it, so removing or nulling this entry
        // makes that getter throw NullPointerException.
        arguments.put("isAlreadyBanned", false);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public final Bundle getArguments() {
        // Each present key is copied with its typed put method, and a key absent from the map is
        // left out of the Bundle, so the receiving side sees its default.
        Bundle bundle = new Bundle();
        if (arguments.containsKey("tag")) {
            bundle.putString("tag", (String) arguments.get("tag"));
        }
        if (arguments.containsKey("title")) {
            bundle.putString("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("description")) {
            bundle.putString("description", (String) arguments.get("description"));
        }
        if (arguments.containsKey("positiveText")) {
            bundle.putString("positiveText", (String) arguments.get("positiveText"));
        }
        if (arguments.containsKey("negativeText")) {
            bundle.putString("negativeText", (String) arguments.get("negativeText"));
        }
        if (arguments.containsKey("imageUrl")) {
            bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
        }
        if (arguments.containsKey("isAlreadyBanned")) {
            // The cast unboxes before putBoolean, so a null stored under this key throws
            // NullPointerException here.
            bundle.putBoolean("isAlreadyBanned", (Boolean) arguments.get("isAlreadyBanned"));
        }
        // The constructor never stores "extra", so this branch runs only when a caller has put it
        // into the public map.
        if (arguments.containsKey("extra")) {
            //noinspection unchecked
            Parcelable parcelable = (Parcelable) arguments.get("extra");
            // The left-hand check compares Parcelable with itself and is true, so the value, null
            // included, is always written with putParcelable and the other two branches are not
            // reached.
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || parcelable == null) {
                bundle.putParcelable("extra", (Parcelable) Parcelable.class.cast(parcelable));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                bundle.putSerializable("extra", (Serializable) Serializable.class.cast(parcelable));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no "extra" entry the Bundle still gets the key mapped to null, so the reader
            // finds the key present with a null value rather than missing.
            bundle.putSerializable("extra", null);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int getActionId() {
        // Resource id of the navigation action, which the navigation library uses together with
        // getArguments to pick the destination.
        return R.id.action_audio_room_fragment_to_imagedConfirmationDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTag() {
        // Reads straight from the map with no default, so it returns null despite the NonNull
        // annotation if the entry was removed.
        return (String) arguments.get("tag");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getTitle() {
        return (String) arguments.get("title");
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

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getNegativeText() {
        return (String) arguments.get("negativeText");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    public final boolean isAlreadyBanned() {
        return (Boolean) arguments.get("isAlreadyBanned");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final Parcelable getExtra() {
        // Null when "extra" was never set, which is the state every constructed instance starts
        // in.
        return (Parcelable) arguments.get("extra");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImagedConfirmationDialogArgs that = (ImagedConfirmationDialogArgs) object;
        // Presence of each key is compared before its value, so an entry holding null and an
        // absent entry count as different even though both getters return null.
        if (arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
            return false;
        }
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
        if (arguments.containsKey("negativeText") != that.arguments.containsKey("negativeText")) {
            return false;
        }
        if (getNegativeText() != null ? !getNegativeText().equals(that.getNegativeText()) : that.getNegativeText() != null) {
            return false;
        }
        if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
            return false;
        }
        if (arguments.containsKey("isAlreadyBanned") != that.arguments.containsKey("isAlreadyBanned")) {
            return false;
        }
        // Unboxes both sides, so it throws NullPointerException if either map holds no Boolean
        // under this key.
        if (isAlreadyBanned() != that.isAlreadyBanned()) {
            return false;
        }
        if (arguments.containsKey("extra") != that.arguments.containsKey("extra")) {
            return false;
        }
        // Uses the Parcelable's own equals, which for a type that does not override it means
        // identity.
        if (getExtra() != null ? !getExtra().equals(that.getExtra()) : that.getExtra() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight values with multiplier 31 in the order equals checks them, then the
        // action id, with null values adding 0. Key presence is not hashed, which stays consistent
        // with equals because objects that differ only in presence are unequal anyway.
        int result = 1;
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
        result = 31 * result + (getNegativeText() != null ? getNegativeText().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        // false adds 0 and true adds 1 before the remaining two multiplications by 31.
        result = 31 * result + (isAlreadyBanned() ? 1 : 0);
        result = 31 * result + (getExtra() != null ? getExtra().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Lists the action id and every argument through its getter, so missing or null values
        // print as "null".
        return "ActionCylaRaFragmentToImagedConfirmationDialog(actionId=" + getActionId() + "){"
                + "tag=" + getTag()
                + ", title=" + getTitle()
                + ", description=" + getDescription()
                + ", positiveText=" + getPositiveText()
                + ", negativeText=" + getNegativeText()
                + ", imageUrl=" + getImageUrl()
                + ", isAlreadyBanned=" + isAlreadyBanned()
                + ", extra=" + getExtra()
                + "}";
    }
}
