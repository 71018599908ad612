package util;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Helpers of the entity and navigation classes.
 */
public final class EntityUtils {
    private EntityUtils() {
    }

    /** A bundle holding the given key-value pairs. */
    @SafeVarargs
    public static Bundle g(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
