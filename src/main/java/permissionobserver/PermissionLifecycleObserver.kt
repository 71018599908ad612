@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package permissionobserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.PermissionState

/**
 * Checks [permissionState] again whenever the lifecycle reaches [lifecycleEvent] (the user may have changed it in
 * the settings meanwhile), unless it is already granted; as accompanist's permission lifecycle checker does.
 * [kind] is the callers' tag.
 */
class PermissionLifecycleObserver(
    private val kind: Int,
    private val lifecycleEvent: Lifecycle.Event,
    private val permissionState: PermissionState
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == lifecycleEvent && permissionState.status != PermissionStatus.Granted) {
            (permissionState as? MutablePermissionState)?.refreshPermissionStatus()
        }
    }
}
