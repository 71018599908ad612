/*
 * Navigation directions for the recaptcha action, carrying one boolean, captchaSuccess, which the
 * constructor sets to false. The map feeds getArguments, equals, hashCode and toString.
 */
package app.auth.nav;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public final class OpenRecaptchaArgs implements NavDirections {
    public final HashMap arguments;

    public OpenRecaptchaArgs() {
        this.arguments = new HashMap();
        this.arguments.put("captchaSuccess", false);
    }

    @Override
    public final int getActionId() {
        return 2131363888;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The boolean is written only while the key is in the map; with the entry removed, the
        // bundle comes back empty.
        if (this.arguments.containsKey("captchaSuccess")) {
            bundle.putBoolean("captchaSuccess", ((Boolean) this.arguments.get("captchaSuccess")).booleanValue());
        }
        return bundle;
    }

    /**
     * Unboxes the stored Boolean, so this throws NullPointerException if the entry is missing or
     * null.
     */
    public final boolean getCaptchaSuccess() {
        return ((Boolean) this.arguments.get("captchaSuccess")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OpenRecaptchaArgs.class != obj.getClass()) {
            return false;
        }
        OpenRecaptchaArgs openRecaptchaArgs = (OpenRecaptchaArgs) obj;
        if (this.arguments.containsKey("captchaSuccess") != openRecaptchaArgs.arguments.containsKey("captchaSuccess")) {
            return false;
        }
        return getCaptchaSuccess() == openRecaptchaArgs.getCaptchaSuccess();
    }

    @Override
    public final int hashCode() {
        // With captchaSuccess false this is 31 * 31 plus the action id, that is, 961 plus the
        // fixed value from getActionId.
        return ((31 + (getCaptchaSuccess() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "OpenRecaptcha(actionId=" + getActionId() + "){captchaSuccess=" + getCaptchaSuccess() + "}";
    }
}
