/*
 * Tracks whether RECORD_AUDIO is granted, exposes that as Compose state and requests the
 * permission through a launcher set from outside. Within this class the status is computed only at
 * construction, so callers recheck through checkPermission and write statusState themselves.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package ui.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class AudioPermissionState(val activity: Activity, val context: Context) : PermissionStatusSource {
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new status equals the
     * old one.
     */
    val statusState = mutableStateOf(checkPermission(), neverEqualPolicy())

    var permissionLauncher: ActivityResultLauncher<String>? = null

    override val permission: String
        get() = Manifest.permission.RECORD_AUDIO

    override val status: PermissionStatus
        get() = statusState.value

    override fun launchPermissionRequest() {
        // Throws when no launcher has been assigned yet, so permissionLauncher must be set before
        // any request.
        permissionLauncher?.launch(Manifest.permission.RECORD_AUDIO) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    fun checkPermission(): PermissionStatus {
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            PermissionGranted
        } else {
            // When the permission is not granted, the activity's rationale flag is kept inside
            // PermissionDenied.
            val shouldShowRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)
            PermissionDenied(shouldShowRationale)
        }
    }
}
