package im.zego.effects.internal;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in, under Robolectric (the app's host here), for the effects SDK's native library, which no JVM
 * holds: robolectric.properties instruments this package, so the JNI methods run on the JVM and do nothing;
 * this shadow answers the two whose results the app reads (a version for the resource folder, a handle per
 * created effects instance), and keeps the handles that the error callback was registered for. It renders nothing.
 */
@Implements(ZegoEffectsJniAPI.class)
public class ShadowZegoEffectsJniAPI {
    private static long lastHandle;
    static final List<Long> errorCallbackHandles = new ArrayList<>();

    @Implementation
    protected static String getVersionJni() {
        return "jvm";
    }

    @Implementation
    protected static synchronized long create(String path) {
        return ++lastHandle;
    }

    @Implementation
    protected static synchronized void registerOnErrorCallback(long handle) {
        errorCallbackHandles.add(handle);
    }
}

