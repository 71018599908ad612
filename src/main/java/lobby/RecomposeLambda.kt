@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.ui.util2.UiHelpers
import com.google.accompanist.permissions.PermissionState

/**
 * Restarts one of two UiHelpers composables; [kind] names which: 0 LobbyCardContainer(modifier [first], content
 * [second]), 10 PermissionResumeEffect(permission state [first], lifecycle event [second]).
 */
class RecomposeLambda(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 0) {
            UiHelpers.LobbyCardContainer(first as Modifier, second as androidx.compose.runtime.internal.ComposableLambda, composer, flags)
        } else {
            UiHelpers.PermissionResumeEffect(first as PermissionState, second as Lifecycle.Event, composer, flags)
        }
    }
}
