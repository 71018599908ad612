package navargs;

import android.os.Bundle;

import util.HashCombiner;

/**
 * The Bundle key checks of the generated args classes' fromBundle.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    /** Sets the class loader of the args class on the bundle, then tells whether key is there. */
    public static boolean containsArgument(Bundle bundle, Class<?> argsClass, String key) {
        return HashCombiner.containsArgument(bundle, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, Class<?> argsClass, String key) {
        return HashCombiner.containsArgument(bundle, argsClass, key);
    }
}
