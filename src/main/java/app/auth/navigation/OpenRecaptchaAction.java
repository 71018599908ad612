/*
 * Navigation action with a single boolean argument, captchaSuccess, which the constructor sets to
 * false. Instances therefore send false to the destination behind the fixed action id unless the
 * public map is changed.
 */
package app.auth.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenRecaptchaAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OpenRecaptchaAction() {
        this.arguments.put("captchaSuccess", Boolean.FALSE);
    }

    @Override
    public int getActionId() {
        return 2131363888;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("captchaSuccess")) {
            bundle.putBoolean("captchaSuccess", (Boolean) this.arguments.get("captchaSuccess"));
        }
        return bundle;
    }

    public boolean getCaptchaSuccess() {
        // Because of unboxing, a missing or null entry raises NullPointerException here, and
        // equals, hashCode and toString all call this method.
        return (Boolean) this.arguments.get("captchaSuccess");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OpenRecaptchaAction.class == object.getClass()) {
            OpenRecaptchaAction that = (OpenRecaptchaAction) object;
            return this.arguments.containsKey("captchaSuccess") == that.arguments.containsKey("captchaSuccess") && getCaptchaSuccess() == that.getCaptchaSuccess();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes inline as (flag + 31) * 31 + id, with flag 0 or 1. For example, false gives 961
        // plus the action id and true gives 992 plus it.
        return ((getCaptchaSuccess() ? 1 : 0) + 31) * 31 + 2131363888;
    }

    @Override
    public String toString() {
        return "OpenRecaptcha(actionId=" + 2131363888 + "){captchaSuccess=" + getCaptchaSuccess() + "}";
    }
}
