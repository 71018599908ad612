/*
 * Gathers the playback, notification and privacy Koin modules into one list, in that order.
 * Reading defaults initializes those three classes, and each builds its module only once.
 */
package di;

import org.koin.core.module.Module;

import utils.ListUtils;

import java.util.List;

/**
 * Singleton-like object that provides default settings configurations.
 */
public abstract class SettingsDefaults {

    public static final List<Module> defaults = ListUtils.listOf(new Module[]{
            PlaybackFlags.flags,
            NotificationFlags.flags,
            PrivacyFlags.flags
    });
}
