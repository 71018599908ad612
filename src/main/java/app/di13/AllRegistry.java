/*
 * Builds the full list of Koin modules when the class loads. The modules from
 * MixingControllerWrapper come first, followed by fifteen modules in the fixed order of the array
 * below, and the result is kept in a static field.
 */
package app.di13;

import kotlin.collections.CollectionsKt;

import app.mixing.MixingControllerWrapper;
import app.di23.AppModule;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AllRegistry {
    public static final ArrayList items;

    static {
        final Collection collection = (Collection) CollectionsKt.listOf(new org.koin.core.module.Module[]{LiveModules.appModule, AppModule.module, RegistryTwentyOne.entry, AppModules.giftModule, AppModules.singlesModule, modules.CoreModuleKt.getCoreModule(), RegistryUnit.entry, LiveModules.scenarioModule, LiveModules.roomsModule, LiveModules.pollModule, RegistryNine.entry, RegistryEight.entry, RegistryTen.entry, DefaultRegistry.first, DefaultRegistry.second});
        // CollectionsKt.plus returns a new list with the receiver's elements followed by the
        // collection's, and the cast relies on that list being an ArrayList.
        items = (ArrayList) CollectionsKt.plus((Iterable) MixingControllerWrapper.modules, (Iterable) collection);
    }
}
