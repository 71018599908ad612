/*
 * Gathers four Koin modules, read from other classes' static session fields, into one list built
 * when the class first loads.
 */
package app.registry;

import org.koin.core.module.Module;
import utils.ListUtils;

import java.util.List;

public abstract class ItemCatalog {
   public static final List items = ListUtils.listOf(new Module[]{Companion.session, SettingsHolder.session, MixingControllerWrapper.session, BattleInitiationViewModel.session});
}
