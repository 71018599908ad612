package gameroom

import android.Manifest
import androidx.fragment.app.FragmentActivity
import io.garbebex.valtara.ui.game.room.GameRoomFragment

/**
 * The camera-permission dialog's allow action (GameRoomFragment.checkCameraPermissionAndStart), [kind]
 * selecting it. Kind 0 asks for the camera through the view model's permission helper: [onGranted] runs
 * when it is granted, [onDenied] otherwise.
 */
class CameraPermissionAction(
    private val fragment: GameRoomFragment,
    private val activity: FragmentActivity,
    private val onGranted: () -> Any?,
    private val onDenied: () -> Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.permissionHelper.requestPermissions(arrayOf(Manifest.permission.CAMERA)) { granted ->
            if (granted) onGranted() else onDenied()
        }
    }
}
