/*
 * Defines the composition local that rememberLauncherForActivityResult reads for an
 * ActivityResultRegistryOwner, built once in the static initializer from a default factory.
 */
package androidx.activity.compose;

import state.ProvidableCompositionLocal;

public abstract class LocalActivityResultRegistryOwner {
    public static final ProvidableCompositionLocal LocalComposition;

    static {
        LocalActivityResultRegistryOwner$LocalComposition$1 defaultFactory = LocalActivityResultRegistryOwner$LocalComposition$1.INSTANCE;
        LocalComposition = new ProvidableCompositionLocal(defaultFactory);
    }
}
