package app.registry;

import app.di9.ModuleDispatcher;
import app.session4.Session;

public abstract class SettingsHolder {
   public static final Session session;

   static {
      // The session is configured by the dispatcher before the field exposes it.
      ModuleDispatcher init = new ModuleDispatcher(10);
      Session instance = new Session(false);
      init.invoke(instance);
      session = instance;
   }
}
