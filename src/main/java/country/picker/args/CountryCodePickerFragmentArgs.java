/*
 * Carries the country-code picker's single navigation argument, defaultCountry, in a string-keyed
 * map. fromBundle requires the key, the getter reads it back, and equals, hashCode and toString
 * are all built on that same map entry.
 */
package country.picker.args;

import android.os.Bundle;

import bundleutil.BundleUtils;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CountryCodePickerFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public CountryCodePickerFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries into a fresh map, so later additions to or removals from the passed map
     * do not reach this instance.
     */
    public CountryCodePickerFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    public static CountryCodePickerFragmentArgs fromBundle(Bundle bundle) {
        CountryCodePickerFragmentArgs countryCodePickerFragmentArgs = new CountryCodePickerFragmentArgs();
        if (BundleUtils.hasKey(bundle, CountryCodePickerFragmentArgs.class, "defaultCountry")) {
            // Only the key's presence is required. A null value, or one that is not a String,
            // reads as null and is stored as such.
            String string = bundle.getString("defaultCountry");
            countryCodePickerFragmentArgs.arguments.put("defaultCountry", string);
            return countryCodePickerFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"defaultCountry\" is missing and does not have an android:defaultValue");
    }

    public final String getDefaultCountry() {
        return (String) this.arguments.get("defaultCountry");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CountryCodePickerFragmentArgs countryCodePickerFragmentArgs = (CountryCodePickerFragmentArgs) obj;
        // An explicit null entry differs here from an absent key, even though getDefaultCountry
        // returns null for both.
        if (this.arguments.containsKey("defaultCountry") != countryCodePickerFragmentArgs.arguments.containsKey("defaultCountry")) {
            return false;
        }
        return getDefaultCountry() == null ? countryCodePickerFragmentArgs.getDefaultCountry() == null : getDefaultCountry().equals(countryCodePickerFragmentArgs.getDefaultCountry());
    }

    @Override
    public final int hashCode() {
        // Example: a null country hashes to 31, and any other country hashes to 31 plus its string
        // hash.
        return 31 + (getDefaultCountry() != null ? getDefaultCountry().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CountryCodePickerFragmentArgs{defaultCountry=" + getDefaultCountry() + "}";
    }
}
