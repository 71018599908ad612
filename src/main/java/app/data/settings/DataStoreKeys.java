/*
 * Defines two Koin string qualifiers, named user_data and device_data, shared as public constants.
 */
package app.data.settings;

import org.koin.core.qualifier.StringQualifier;

public abstract class DataStoreKeys {
    public static final StringQualifier userDataKey = new StringQualifier("user_data");
    public static final StringQualifier deviceDataKey = new StringQualifier("device_data");
}
