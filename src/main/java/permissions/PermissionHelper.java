package permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for runtime permissions on behalf of the web view's clients and hands the outcome to a
 * callback: granted only when every permission asked for is granted. Permissions already held (or
 * none asked for) answer at once without a prompt. The prompt goes through the activity's result
 * registry (androidx.activity), so the activity needs no result override.
 */
public final class PermissionHelper {
    /** Receives whether all the permissions asked for were granted. */
    public interface Callback {
        void onResult(boolean granted);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private PermissionHelper() {
    }

    public static void request(ComponentActivity activity, Callback callback, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                held = false;
            }
        }
        if (held) {
            callback.onResult(true);
            return;
        }
        // Registered under a fresh key and dropped again once the answer arrives.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("permissions.PermissionHelper#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    callback.onResult(!result.isEmpty() && !result.containsValue(Boolean.FALSE));
                }));
        launcher.get().launch(permissions);
    }
}
