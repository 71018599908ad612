/*
 * Contract for an analytics backend: set it up once with the Application, send named events with a
 * parameter map, and add purchase-related device and user fields into a caller-supplied ordered
 * map.
 */
package analytics4;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics2.PurchaseDetails;

public interface AnalyticsInitializer {
    void addDeviceParams(LinkedHashMap<String, Object> linkedHashMap, PurchaseDetails purchaseDetails);

    void addUserParams(LinkedHashMap<String, Object> linkedHashMap, PurchaseDetails purchaseDetails);

    void initialize(Application application);

    void trackEvent(String str, Map<String, Object> map);
}
