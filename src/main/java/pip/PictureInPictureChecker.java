/*
 * Reports whether this app may enter picture-in-picture by checking its app op for the current uid
 * and package, with a different check for each range of API levels.
 */
package pip;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import compat.AppOpsHelper;

public final class PictureInPictureChecker {

    public final Context context;

    public PictureInPictureChecker(Context context) {
        this.context = context;
    }

    public final boolean isPipAllowed() {
        Context context = this.context;
        String packageName = context.getPackageName();
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 26 there is no app op to check, so it counts as allowed.
        if (sdkInt < 26) {
            return true;
        }
        // From API 26 to 28 the op is checked by name, and 0 is AppOpsManager.MODE_ALLOWED; for
        // example, SDK 28 takes this branch, and a null manager gives false.
        if (sdkInt < 29) {
            return appOpsManager != null && appOpsManager.checkOpNoThrow("android:picture_in_picture", Process.myUid(), packageName) == 0;
        }
        // From API 29 on the check goes through AppOpsHelper.checkOp, and only a result of 0
        // counts as allowed.
        return appOpsManager != null && AppOpsHelper.checkOp(appOpsManager, Process.myUid(), packageName) == 0;
    }
}
