/*
 * Arguments for the navigation action from the members admin dialog to the
 * ImagedConfirmationDialog, held in a string-keyed map. The constructor stores the fixed
 * "switch_ban_status" tag, five required strings and the banned flag; setExtra optionally adds a
 * Parcelable. a() returns the action id constant, b() copies the map into a Bundle, and equals and
 * hashCode cover all eight keys.
 */
package room.members;

import M3.s_2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import navsupport.NavArgsSupport;

public final class MembersAdminToImagedConfirmationArgs implements s_2 {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public MembersAdminToImagedConfirmationArgs(String title, String description, String positiveText,
            String negativeText, String imageUrl, boolean isAlreadyBanned) {
        // The tag is stored before any check, so every instance carries it; readBanMemberAction in
        // CompatHelpers reads a Bundle key of this same string.
        this.arguments.put("tag", "switch_ban_status");
        // Null checks run in parameter order and the first null throws IllegalArgumentException,
        // so the partly filled instance is never returned.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("title", title);
        if (description == null) {
            throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("description", description);
        if (positiveText == null) {
            throw new IllegalArgumentException("Argument \"positiveText\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("positiveText", positiveText);
        if (negativeText == null) {
            throw new IllegalArgumentException("Argument \"negativeText\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("negativeText", negativeText);
        if (imageUrl == null) {
            throw new IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("imageUrl", imageUrl);
        // Stored boxed as a Boolean; isAlreadyBanned() unboxes it, which works because this key is
        // always set here.
        this.arguments.put("isAlreadyBanned", isAlreadyBanned);
    }

    @Override
    public final int a() {
        return 2131361922;
    }

    public final String getDescription() {
        return (String) this.arguments.get("description");
    }

    /** Sets the "extra" the confirmation hands back with its result (e.g. the member to ban). */
    public final MembersAdminToImagedConfirmationArgs setExtra(Parcelable extra) {
        // Replaces any earlier extra and returns this instance, so calls can be chained after the
        // constructor.
        this.arguments.put("extra", extra);
        return this;
    }

    /**
     * Null until setExtra is called, or if setExtra was passed null.
     */
    public final Parcelable getExtra() {
        return (Parcelable) this.arguments.get("extra");
    }

    public final String getImageUrl() {
        return (String) this.arguments.get("imageUrl");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and objects of any other class are unequal; getClass is compared, not instanceof.
        if (object != null) {
            Class<?> otherClass = object.getClass();
            if (MembersAdminToImagedConfirmationArgs.class == otherClass) {
                MembersAdminToImagedConfirmationArgs that = (MembersAdminToImagedConfirmationArgs) object;
                HashMap<String, Object> arguments = this.arguments;
                // Each key is checked in the same order, first for presence and then for value;
                // the first difference returns false.
                boolean containsKey = arguments.containsKey("tag");
                HashMap<String, Object> otherArguments = that.arguments;
                if (containsKey != otherArguments.containsKey("tag")) {
                    return false;
                }
                if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
                    return false;
                }
                if (arguments.containsKey("title") != otherArguments.containsKey("title")) {
                    return false;
                }
                if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                }
                if (arguments.containsKey("description") != otherArguments.containsKey("description")) {
                    return false;
                }
                if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                    return false;
                }
                if (arguments.containsKey("positiveText") != otherArguments.containsKey("positiveText")) {
                    return false;
                }
                if (getPositiveText() != null ? !getPositiveText().equals(that.getPositiveText()) : that.getPositiveText() != null) {
                    return false;
                }
                if (arguments.containsKey("negativeText") != otherArguments.containsKey("negativeText")) {
                    return false;
                }
                if (getNegativeText() != null ? !getNegativeText().equals(that.getNegativeText()) : that.getNegativeText() != null) {
                    return false;
                }
                if (arguments.containsKey("imageUrl") != otherArguments.containsKey("imageUrl")) {
                    return false;
                }
                if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
                    return false;
                }
                // The constructor always sets this key, so presence can differ only if the public
                // map was changed directly.
                if (arguments.containsKey("isAlreadyBanned") != otherArguments.containsKey("isAlreadyBanned")) {
                    return false;
                }
                if (isAlreadyBanned() != that.isAlreadyBanned()) {
                    return false;
                }
                // extra is the one key whose presence varies between normally built instances, so
                // an instance given setExtra(null) differs from one where setExtra was never
                // called, though both hash the same.
                if (arguments.containsKey("extra") != otherArguments.containsKey("extra")) {
                    return false;
                }
                if (getExtra() != null ? !getExtra().equals(that.getExtra()) : that.getExtra() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean isAlreadyBanned() {
        // Unboxes the stored Boolean; the constructor always stores it, so this does not see null.
        return (Boolean) this.arguments.get("isAlreadyBanned");
    }

    public final String getNegativeText() {
        return (String) this.arguments.get("negativeText");
    }

    public final String getPositiveText() {
        return (String) this.arguments.get("positiveText");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over tag, title, description, the two button texts and imageUrl,
        // with null counting as 0; the flag then adds 1 or 0 before the last multiply.
        int result = (((((((getTag() != null ? getTag().hashCode() : 0) + 31) * 31
                + (getTitle() != null ? getTitle().hashCode() : 0)) * 31
                + (getDescription() != null ? getDescription().hashCode() : 0)) * 31
                + (getPositiveText() != null ? getPositiveText().hashCode() : 0)) * 31
                + (getNegativeText() != null ? getNegativeText().hashCode() : 0)) * 31
                + (getImageUrl() != null ? getImageUrl().hashCode() : 0)) * 31;
        // The extra's hash, 31 and the action id constant go to combineHash together with the
        // partial result.
        return NavArgsSupport.combineHash(((isAlreadyBanned() ? 1 : 0) + result) * 31,
                getExtra() != null ? getExtra().hashCode() : 0, 31, 2131361922);
    }

    /**
     * Returns the constant tag unless the public map was changed.
     */
    public final String getTag() {
        return (String) this.arguments.get("tag");
    }

    @Override
    public final String toString() {
        // Lists every key, including a null extra.
        return "ActionMembersAdminDialogToImagedConfirmationDialog(actionId=2131361922){tag=" + getTag() + ", title=" + getTitle()
                + ", description=" + getDescription() + ", positiveText=" + getPositiveText() + ", negativeText=" + getNegativeText()
                + ", imageUrl=" + getImageUrl() + ", isAlreadyBanned=" + isAlreadyBanned() + ", extra=" + getExtra() + "}";
    }

    @Override
    public final Bundle b() {
        // A fresh Bundle on each call; the map itself is left unchanged.
        Bundle bundle = new Bundle();
        HashMap<String, Object> arguments = this.arguments;
        // Each key is copied only when present; after construction all are present except extra.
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
            // Unboxing here needs a non-null Boolean, which the constructor guarantees.
            bundle.putBoolean("isAlreadyBanned", (Boolean) arguments.get("isAlreadyBanned"));
        }
        if (arguments.containsKey("extra")) {
            Parcelable extra = (Parcelable) arguments.get("extra");
            // Parcelable.class is assignable from itself, so this condition is false and the else
            // branch runs, writing extra with putParcelable, null included.
            if (!Parcelable.class.isAssignableFrom(Parcelable.class) && extra != null) {
                if (!Serializable.class.isAssignableFrom(Parcelable.class)) {
                    throw new UnsupportedOperationException(Parcelable.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("extra", (Serializable) Serializable.class.cast(extra));
            } else {
                bundle.putParcelable("extra", (Parcelable) Parcelable.class.cast(extra));
            }
        } else {
            // With no extra set, the key is still written with a null value, so the Bundle always
            // contains "extra".
            bundle.putSerializable("extra", null);
        }
        return bundle;
    }
}
