package app.data.settings;

import config.Qualifier;

/**
 * Two fixed qualifiers, built once when this class loads.
 */
public abstract class DataStoreKeys {
    public static final Qualifier userDataKey = new Qualifier("user_data");
    public static final Qualifier deviceDataKey = new Qualifier("device_data");
}
