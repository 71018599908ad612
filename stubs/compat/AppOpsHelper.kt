// A stand-in for the API 29 app-op helper under the name that the app's code uses
// (compat.AppOpsHelper): checkOp asks AppOpsManager.unsafeCheckOpNoThrow about the
// picture-in-picture op of that uid and package.
package compat

import android.app.AppOpsManager
import android.os.Build
import androidx.annotation.RequiresApi

object AppOpsHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun checkOp(manager: AppOpsManager, uid: Int, packageName: String): Int =
        manager.unsafeCheckOpNoThrow("android:picture_in_picture", uid, packageName)
}
