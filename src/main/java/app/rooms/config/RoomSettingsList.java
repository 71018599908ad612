/*
 * Gathers the battle and default room settings Koin modules into one list, in that order. Reading
 * it triggers both modules' static setup.
 */
package app.rooms.config;

import java.util.List;

public abstract class RoomSettingsList {

    public static final List ALL_SETTINGS = WA.n.O(new org.koin.core.module.Module[]{BattleInitiationViewModel.BATTLE_SETTINGS, RoomSettingsDefaults.DEFAULT_SETTINGS});
}
