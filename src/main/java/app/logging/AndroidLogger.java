/*
 * Logger2 variant that Logger2 picks when android.os.Build can be loaded. It writes errors and
 * warnings to android.util.Log under the "XLog" tag and exposes a fixed map of formatters for
 * Bundle and Intent values.
 */
package app.logging;

import android.content.Intent;
import android.os.Bundle;

import app.format.BundleFormatter;
import app.format.IntentFormatter;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class AndroidLogger extends Logger2 {

    public static final Map converters;

    static {
        final Map map = new HashMap<>();
        map.put(Bundle.class, new BundleFormatter(0));
        map.put(Intent.class, new IntentFormatter());
        // Wrapped read-only, so callers of getTags cannot alter the shared map.
        converters = DesugarCollections.unmodifiableMap(map);
    }

    @Override
    public final Map getTags() {
        return converters;
    }

    @Override
    public final void logError(String message) {
        android.util.Log.e("XLog", message);
    }

    @Override
    public final String getLineSeparator() {
        return System.lineSeparator();
    }

    @Override
    public final void logWarning(String message) {
        android.util.Log.w("XLog", message);
    }
}
