// A stand-in for androidx.core's ActivityCompat under the short name a shrinker gave it (J1.c_2; J1 holds
// androidx.core.app here: d_2/e_2 ActivityRecreator). Only b is here: the one
// ActivityCompat call that takes an activity and a permission and answers a boolean,
// shouldShowRequestPermissionRationale, handed on to the served ActivityCompat.
package J1

import android.app.Activity
import androidx.core.app.ActivityCompat

object c_2 {
    @JvmStatic
    fun b(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
