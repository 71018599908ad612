/*
 * Carries the arguments for one navigation action to a confirmation dialog. The constructor fills
 * a public map with a fixed tag, four required texts and a fixed delay of 30000. getArguments
 * copies that map into a Bundle for the navigation library to deliver. The getters read the same
 * map, and equals, hashCode and toString are built from those getters, so anything a caller adds
 * to or removes from the public map changes all of them. The optional extra is not set by the
 * constructor and comes in only through that map.
 */
package app.liveroom.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class AutoActionConfirmationDialogArgs implements NavDirections {
    /**
     * Key-to-value store behind every getter and the bundle. It is public and raw, so entries a
     * caller puts here must match the getters' casts: a String for the text keys, a Parcelable for
     * extra and an Integer for delay. Otherwise those getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public AutoActionConfirmationDialogArgs(
            String title,
            String description,
            String positiveText,
            String negativeText
    ) {
        // The tag is fixed here instead of being a parameter, so every instance of this class is
        // built with the same tag.
        this.arguments.put("tag", "TAG_ROOM_IS_INACTIVE");
        // A null text stops construction with IllegalArgumentException, so a newly built object
        // holds all four texts as non-null Strings.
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
        // Autoboxed to an Integer. getDelay unboxes it, so removing this key from the map makes
        // getDelay, hashCode and toString throw NullPointerException.
        this.arguments.put("delay", 30000);
    }

    @Override
    public int getActionId() {
        // Fixed action id. hashCode and toString include it, while equals relies on the class
        // check instead of comparing it.
        return 2131361890;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Each text key is copied only when present, so a key a caller removed from the map is
        // also missing from the bundle rather than stored as null.
        Bundle __outBundle = new Bundle();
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

        // When extra is present, its class test on Parcelable always passes, so it is stored with
        // putParcelable even when null. When it is absent, as after construction, the bundle still
        // gets an extra entry holding null.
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

        // The delay goes in as an int, 30000 unless a caller replaced the map entry.
        if (this.arguments.containsKey("delay")) {
            int delay = (Integer) this.arguments.get("delay");
            __outBundle.putInt("delay", delay);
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

    public int getDelay() {
        return (Integer) this.arguments.get("delay");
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
        AutoActionConfirmationDialogArgs that = (AutoActionConfirmationDialogArgs) object;
        // Each key is compared twice, first whether both maps hold it and then its value. A key
        // mapped to null and a missing key therefore count as different, even though both getters
        // return null.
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
        if (this.arguments.containsKey("delay") != that.arguments.containsKey("delay")) {
            return false;
        }
        // Compared as unboxed ints after the presence check. If both maps lack delay, the presence
        // check passes and this unboxing throws NullPointerException.
        if (getDelay() != that.getDelay()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in order by multiplying the running value by 31 and adding, with
        // null counting as 0. After the tag step the value is 31 * 1 + tag hash, for example 36
        // for a tag hash of 5; int overflow wraps around silently.
        int result = 1;
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getPositiveText() != null ? getPositiveText().hashCode() : 0);
        result = 31 * result + (getNegativeText() != null ? getNegativeText().hashCode() : 0);
        result = 31 * result + (getExtra() != null ? getExtra().hashCode() : 0);
        result = 31 * result + getDelay();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Lists the action id and every getter's value for logging, printing a null extra as null.
        return "ActionCylaRaFragmentToAutoActionConfirmationDialog(actionId=" + getActionId() + "){"
                + "tag=" + getTag()
                + ", title=" + getTitle()
                + ", description=" + getDescription()
                + ", positiveText=" + getPositiveText()
                + ", negativeText=" + getNegativeText()
                + ", extra=" + getExtra()
                + ", delay=" + getDelay()
                + "}";
    }
}
