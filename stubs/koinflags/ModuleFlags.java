// Reads Koin Module's createdAtStart flag for the app's Kotlin registries: Kotlin code outside Koin can't
// read Module._createdAtStart (internal, published for Koin's inline DSL); its JVM getter is public.
package koinflags;

import org.koin.core.module.Module;

public final class ModuleFlags {
    private ModuleFlags() {
    }

    public static boolean createdAtStart(Module module) {
        return module.get_createdAtStart();
    }
}
