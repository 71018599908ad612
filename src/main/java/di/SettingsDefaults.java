package di;

import app.session4.Session;

import utils.ListUtils;

import java.util.List;

/**
 * Singleton-like object that provides default settings configurations.
 */
public abstract class SettingsDefaults {

    /**
     * Reading this list first initializes the three flag classes, in array order.
     */
    public static final List<Session> defaults = ListUtils.listOf(new Session[]{
            PlaybackFlags.flags,
            NotificationFlags.flags,
            PrivacyFlags.flags
    });
}
