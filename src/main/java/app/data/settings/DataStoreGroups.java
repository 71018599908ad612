/*
 * Collects the two settings modules, DefaultSettingsTwo first and then DefaultSettingsOne, into
 * one public static list.
 */
package app.data.settings;

import utils.ListUtils;

import java.util.List;

import org.koin.core.module.Module;

public abstract class DataStoreGroups {
    public static final List defaultGroups = ListUtils.listOf(new Module[]{DefaultSettingsTwo.defaultSettings, DefaultSettingsOne.defaultSettings});
}
