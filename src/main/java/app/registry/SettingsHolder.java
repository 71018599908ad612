/*
 * At class load, creates one Koin Module, passes it to a ModuleDispatcher built with 10, then
 * publishes it as session.
 */
package app.registry;

import app.di9.ModuleDispatcher;
import org.koin.core.module.Module;

public abstract class SettingsHolder {
   public static final Module session;

   static {
      ModuleDispatcher init = new ModuleDispatcher(10);
      Module instance = new Module(false);
      init.invoke(instance);
      session = instance;
   }
}
