package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Asks for runtime permissions (the camera, for taking a photo) through [registryReference]. The
 * owner adds it as a lifecycle observer, so its launchers are registered in onCreate and released
 * in onDestroy. PermissionResultCallback mode 0 reads the permission answer; mode 1 checks the
 * grants again on return from the app's settings screen.
 */
class CameraLauncher(
    private val registryReference: ActivityResultRegistry,
    val context: Context
) : DefaultLifecycleObserver {

    // The permissions of the current request.
    var permissions: Array<String> = emptyArray()

    var granted: (() -> Unit)? = null

    var denied: (() -> Unit)? = null

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(owner: LifecycleOwner) {
        permissionLauncher = registryReference.register(
            "CAMERA_LAUNCHER_PERMISSIONS_KEY",
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>
        )
        settingsLauncher = registryReference.register(
            "CAMERA_LAUNCHER_SETTINGS_KEY",
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultCallback(this, 1) as ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        permissionLauncher?.unregister()
        settingsLauncher?.unregister()
        permissionLauncher = null
        settingsLauncher = null
    }

    /**
     * Calls [callback] with true once every permission is granted, at once when they already are.
     * A denial the system will no longer ask about (no rationale to show) opens the app's settings
     * once; the grants are checked again on return. Any other denial gives false.
     */
    fun request(activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        this.permissions = permissions
        granted = { callback(true) }
        val deniedOnce: () -> Unit = { callback(false) }
        denied = {
            val askable = this.permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            val settings = settingsLauncher
            if (!askable && settings != null) {
                // After the settings screen a denial is final.
                denied = deniedOnce
                settings.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            } else {
                deniedOnce()
            }
        }
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val launcher = permissionLauncher
        if (launcher != null) launcher.launch(permissions) else callback(false)
    }

    companion object {
        /** The same request made through [launcher]. */
        @JvmStatic
        fun request(launcher: CameraLauncher, activity: Activity, permissions: Array<String>, callback: (Boolean) -> Unit) {
            launcher.request(activity, permissions, callback)
        }
    }
}
