package app.permission;

import android.os.Build;

import app.ui.support2.DbUtil;

/**
 * Permission groups the Activity explicitly prompts for.
 *
 * Each entry maps to zero or more Android permission strings via [getPermissions].
 * Notifications is empty on pre-API-33 devices where the permission does not exist.
 *
 * States:
 * - Microphone → prompts RECORD_AUDIO
 * - Camera → prompts CAMERA
 * - Notifications → prompts POST_NOTIFICATIONS on API 33+, no-op below
 */
public final class PermissionKind extends DbUtil {
    /** Microphone recording permission. */
    public static final PermissionKind MICROPHONE = new PermissionKind(0);
    /** Camera capture permission. */
    public static final PermissionKind CAMERA = new PermissionKind(1);
    /** Notification posting permission (API 33+). */
    public static final PermissionKind NOTIFICATIONS = new PermissionKind(2);

    public final int index;

    /**
     * index picks the branch in getPermissions: 0 and 1 are fixed, and any other value takes the
     * notifications branch.
     */
    public PermissionKind(int index) {
        super(0);
        this.index = index;
    }

    /**
     * The [PermissionKind]'s permission strings.
     *
     * Cases:
     * - MICROPHONE → [RECORD_AUDIO]
     * - CAMERA → [CAMERA]
     * - NOTIFICATIONS → [POST_NOTIFICATIONS] on [Build.VERSION_CODES.TIRAMISU]+,
     *   empty array below (the permission does not exist on older releases).
     */
    public String[] getPermissions() {
        switch (index) {
            case 0:
                return new String[]{"android.permission.RECORD_AUDIO"};
            case 1:
                return new String[]{"android.permission.CAMERA"};
            // Every index other than 0 and 1 lands here, not only 2.
            default:
                // 33 is Build.VERSION_CODES.TIRAMISU. Below it the array is empty, so callers must
                // handle a request with nothing to ask. Each call returns a new array.
                return Build.VERSION.SDK_INT >= 33
                        ? new String[]{"android.permission.POST_NOTIFICATIONS"}
                        : new String[0];
        }
    }
}
