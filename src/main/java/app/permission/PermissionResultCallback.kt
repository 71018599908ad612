/*
 * Turns an activity result into a call of the owner's granted or denied action, and either action
 * may be null. Mode 0 reads the result as a map from permission to Boolean. Any other mode ignores
 * the result and checks owner.permissions again through ContextCompat.
 */
package app.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

internal class PermissionResultCallback(private val owner: CameraLauncher, private val mode: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (mode) {
            0 -> {
                val permissions = result as Map<*, *>
                // An empty map passes all(), so it counts as granted; a value that is not a
                // Boolean throws.
                val granted = permissions.all { (_, isAccepted) -> isAccepted as Boolean }
                if (granted) owner.granted?.invoke()
                else owner.denied?.invoke()
            }
            else -> {
                // Returning from another activity: check the stored permissions again
                val granted = owner.permissions.all { permission ->
                    ContextCompat.checkSelfPermission(owner.context, permission) == PackageManager.PERMISSION_GRANTED
                }
                if (granted) owner.granted?.invoke()
                else owner.denied?.invoke()
            }
        }
    }
}
