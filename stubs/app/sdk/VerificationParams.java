// A stand-in for the Truecaller SDK's verification data bundle under the name the app's code gives it
// (app.sdk.VerificationParams; the SDK is not served): the values a verification step reports, by key.
package app.sdk;

import java.util.HashMap;

public class VerificationParams {
    private final HashMap<String, Object> values = new HashMap<>();

    /** Stores value under key (the value comes first, as the callers pass them). */
    public void put(Object value, String key) {
        values.put(key, value);
    }
}
