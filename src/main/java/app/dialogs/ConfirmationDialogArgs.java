package app.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The confirmation dialog's navigation arguments, read back from the bundle that
 * app.liveroom.navargs.ConfirmationDialogArgs writes: tag and extra may be null, the four texts are
 * required.
 */
public final class ConfirmationDialogArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ConfirmationDialogArgs fromBundle(Bundle bundle) {
        ConfirmationDialogArgs result = new ConfirmationDialogArgs();
        bundle.setClassLoader(ConfirmationDialogArgs.class.getClassLoader());
        result.arguments.put("tag", bundle.getString("tag"));
        for (String key : new String[]{"title", "description", "positiveText", "negativeText"}) {
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put(key, value);
        }
        result.arguments.put("extra", (Parcelable) bundle.getParcelable("extra"));
        return result;
    }

    public String getTag() {
        return (String) arguments.get("tag");
    }

    public String getTitle() {
        return (String) arguments.get("title");
    }

    public String getDescription() {
        return (String) arguments.get("description");
    }

    public String getPositiveText() {
        return (String) arguments.get("positiveText");
    }

    public String getNegativeText() {
        return (String) arguments.get("negativeText");
    }

    public Parcelable getExtra() {
        return (Parcelable) arguments.get("extra");
    }
}
