package app.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The auto-action confirmation dialog's navigation arguments, read back from the bundle that
 * app.liveroom.navargs.AutoActionConfirmationDialogArgs writes: tag and extra may be null, the four texts are
 * required, delay is the time in milliseconds after which the dialog closes itself.
 */
public final class AutoActionConfirmationDialogArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static AutoActionConfirmationDialogArgs fromBundle(Bundle bundle) {
        AutoActionConfirmationDialogArgs result = new AutoActionConfirmationDialogArgs();
        // The six confirmation arguments are read as the confirmation dialog reads them.
        result.arguments.putAll(ConfirmationDialogArgs.fromBundle(bundle).arguments);
        result.arguments.put("delay", bundle.getInt("delay", 30000));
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

    public long getDelay() {
        return (Integer) arguments.get("delay");
    }
}
