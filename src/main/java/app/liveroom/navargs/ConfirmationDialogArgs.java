/*
 * Carries the arguments for a navigation action to a confirmation dialog: a caller-chosen tag and
 * four required texts, kept in a public map. getArguments turns that map into a Bundle, and the
 * getters read from it. equals, hashCode and toString are built on the getters, so changes a
 * caller makes to the public map show up in all of them. The extra entry is not set by the
 * constructor and reaches the bundle as null unless a caller puts it into the map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import util.HashCombiner;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmationDialogArgs implements NavDirections {
    /**
     * Raw map holding every argument by name. Values must match the getters' casts: Strings for
     * the texts and a Parcelable for extra.
     */
    public final HashMap arguments = new HashMap();

    public ConfirmationDialogArgs(
            String tag,
            String title,
            String description,
            String positiveText,
            String negativeText
    ) {
        // The tag is stored without a null check, so it may be null. The key is still present, and
        // getArguments then writes a null String for it.
        this.arguments.put("tag", tag);
        // Each of the four texts throws IllegalArgumentException when null, so construction fails
        // before the object can exist without them.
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
    }

    @Override
    public int getActionId() {
        // Fixed action id, used in hashCode and toString.
        return 2131361884;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // Copied only when the key is present, so removing a key from the map leaves it out of the
        // bundle instead of writing null.
        if (this.arguments.containsKey("tag")) {
            String tag = (String) this.arguments.get("tag");
            __outBundle.putString("tag", tag);
        }

        if (this.arguments.containsKey("title")) {
            String title = (String) this.arguments.get("title");
            __outBundle.putString("title", title);
        }

        if (this.arguments.containsKey("description")) {
            String description = (String) this.arguments.get("description");
            __outBundle.putString("description", description);
        }

        if (this.arguments.containsKey("positiveText")) {
            String positiveText = (String) this.arguments.get("positiveText");
            __outBundle.putString("positiveText", positiveText);
        }

        if (this.arguments.containsKey("negativeText")) {
            String negativeText = (String) this.arguments.get("negativeText");
            __outBundle.putString("negativeText", negativeText);
        }

        // The class test on Parcelable always passes, so a present extra, null or not, is written
        // with putParcelable. With no extra key, as after construction, a null extra entry is
        // still written.
        if (this.arguments.containsKey("extra")) {
            Parcelable extra = (Parcelable) this.arguments.get("extra");
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || extra == null) {
                __outBundle.putParcelable("extra", Parcelable.class.cast(extra));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class)) {
                __outBundle.putSerializable("extra", Serializable.class.cast(extra));
            } else {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
        } else {
            __outBundle.putSerializable("extra", null);
        }

        return __outBundle;
    }

    public String getTag() {
        return (String) this.arguments.get("tag");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String getDescription() {
        return (String) this.arguments.get("description");
    }

    public String getPositiveText() {
        return (String) this.arguments.get("positiveText");
    }

    public String getNegativeText() {
        return (String) this.arguments.get("negativeText");
    }

    @SuppressWarnings("unchecked")
    public Parcelable getExtra() {
        return (Parcelable) this.arguments.get("extra");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmationDialogArgs that = (ConfirmationDialogArgs) object;
        // Presence of each key is compared before its value. An object whose tag key is missing
        // therefore does not equal one whose tag is mapped to null, though getTag returns null for
        // both.
        if (this.arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
            return false;
        }
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (this.arguments.containsKey("positiveText") != that.arguments.containsKey("positiveText")) {
            return false;
        }
        if (getPositiveText() != null ? !getPositiveText().equals(that.getPositiveText()) : that.getPositiveText() != null) {
            return false;
        }
        if (this.arguments.containsKey("negativeText") != that.arguments.containsKey("negativeText")) {
            return false;
        }
        if (getNegativeText() != null ? !getNegativeText().equals(that.getNegativeText()) : that.getNegativeText() != null) {
            return false;
        }
        if (this.arguments.containsKey("extra") != that.arguments.containsKey("extra")) {
            return false;
        }
        if (getExtra() != null ? !getExtra().equals(that.getExtra()) : that.getExtra() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The five texts are folded in as result = 31 * result + hash, with null as 0. Starting
        // from 1, a null tag leaves 31 after the first step.
        int result = 1;
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
        result = 31 * result + (getNegativeText() != null ? getNegativeText().hashCode() : 0);
        // The running value times 31, the extra hash, 31 and the action id go to
        // HashCombiner.combine, whose return value is the final hash.
        return HashCombiner.combine(31 * result, getExtra() != null ? getExtra().hashCode() : 0, 31, getActionId());
    }

    @Override
    public String toString() {
        // Shows the action id and all six values, printing a null tag or extra as null.
        return "ActionCylaRaFragmentToConfirmationDialog(actionId=" + getActionId() + "){"
                + "tag=" + getTag()
                + ", title=" + getTitle()
                + ", description=" + getDescription()
                + ", positiveText=" + getPositiveText()
                + ", negativeText=" + getNegativeText()
                + ", extra=" + getExtra()
                + "}";
    }
}
