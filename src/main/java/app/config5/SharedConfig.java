/*
 * Holds one process-wide shared config value, created by ConfigSource.create when the class loads.
 */
package app.config5;

import configsource.ConfigSource;
import sharedconfig.SharedConfigValue;

public abstract class SharedConfig {
    public static final SharedConfigValue sharedConfig = ConfigSource.create();
}
