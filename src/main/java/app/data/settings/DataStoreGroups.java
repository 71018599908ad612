package app.data.settings;

import utils.ListUtils;

import java.util.List;

import app.session4.Session;

public abstract class DataStoreGroups {
    /**
     * Order is DefaultSettingsTwo first, then DefaultSettingsOne; reading this loads both classes.
     */
    public static final List defaultGroups = ListUtils.listOf(new Session[]{DefaultSettingsTwo.defaultSettings, DefaultSettingsOne.defaultSettings});
}
