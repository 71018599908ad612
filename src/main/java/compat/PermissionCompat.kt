package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Permission questions asked of the platform. */
object PermissionCompat {
    /** True when the system would show a rationale before asking for permission again. */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
