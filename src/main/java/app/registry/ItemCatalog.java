package app.registry;

import app.session4.Session;
import utils.ListUtils;

import java.util.List;

public abstract class ItemCatalog {
   /**
    * Reading each holder's session field here runs that holder's static initializer first.
    */
   public static final List items = ListUtils.listOf(new Session[]{Companion.session, SettingsHolder.session, MixingControllerWrapper.session, BattleInitiationViewModel.session});
}
