/*
 * Collects the three app Koin modules into one list; reading it initializes each bootstrap class,
 * which builds its module.
 */
package app.defaults;

import utils.ListUtils;

import org.koin.core.module.Module;

import java.util.List;

public abstract class DefaultSettingsRegistry {
    public static final List allSettings = ListUtils.listOf(new Module[]{
        PreferenceBootstrap.settings,
        SettingsBootstrap.settings,
        DefaultSettings.INSTANCE
    });
}
