/*
 * Navigation action that carries an optional default country string to the destination behind a
 * fixed action id. The constructor stores the value in an argument map, and getArguments copies it
 * into a Bundle under the same key. Equality and hashing compare both the presence of the key and
 * its value.
 */
package app.auth.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCombiner;

import java.util.HashMap;

public final class OpenCountryCodeAction implements NavDirections {
    /**
     * The constructor puts the key even when the value is null, so a null default country is still
     * written to the Bundle as a null string.
     */
    public final HashMap arguments = new HashMap();

    public OpenCountryCodeAction(String defaultCountry) {
        this.arguments.put("defaultCountry", defaultCountry);
    }

    @Override
    public int getActionId() {
        return 2131363859;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("defaultCountry")) {
            bundle.putString("defaultCountry", (String) this.arguments.get("defaultCountry"));
        }
        return bundle;
    }

    public String getDefaultCountry() {
        return (String) this.arguments.get("defaultCountry");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && OpenCountryCodeAction.class == object.getClass()) {
            OpenCountryCodeAction that = (OpenCountryCodeAction) object;
            if (this.arguments.containsKey("defaultCountry") != that.arguments.containsKey("defaultCountry")) {
                return false;
            }
            if (getDefaultCountry() != null ? !getDefaultCountry().equals(that.getDefaultCountry()) : that.getDefaultCountry() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the country's hash, or 0 for null, with the action id, so equal actions get
        // equal hashes.
        return HashCombiner.combine(31, getDefaultCountry() != null ? getDefaultCountry().hashCode() : 0, 31, 2131363859);
    }

    @Override
    public String toString() {
        return "OpenCountryCode(actionId=" + 2131363859 + "){defaultCountry=" + getDefaultCountry() + "}";
    }
}
