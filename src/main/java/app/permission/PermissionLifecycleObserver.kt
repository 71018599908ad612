/*
 * Ties one target object's work to a LifecycleOwner's callbacks, and the integer mode fixed at
 * construction picks the behaviour. In mode 0 the target is an ActivityResultRegistry that gets a
 * permission contract registered when the owner is created. In mode 1 it is a ChatViewModel whose
 * audio is paused on pause and whose player is released on destroy. Any other mode treats the
 * target as a suspended continuation that start resumes. Each callback casts target to the type
 * its mode expects, so a mismatched pair fails with ClassCastException only when that callback
 * fires.
 */
package app.permission

import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.nav.MultiCallback
import contract.ResultContract
import io.garbebex.help.ui.chat.ChatViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

// mode 0: permission registry, 1: chat view model, otherwise a continuation resumed on start
internal class PermissionLifecycleObserver(private val target: Any, private val mode: Int) : DefaultLifecycleObserver
{
    // Registry-only shortcut that always picks mode 0, so onCreate is the only callback that does
    // any work.
    constructor(registry: ActivityResultRegistry) : this(registry, 0)

    override fun onStart(owner: LifecycleOwner)
    {
        // Modes 0 and 1 ignore start, while any other value, such as 2, resumes the continuation
        // with Unit. kotlinx rejects a second resume of the same continuation, so this observer
        // must be removed before the owner can start again.
        when (mode)
        {
            0, 1 -> {}
            else -> (target as CancellableContinuation<Unit>).resume(Unit)
        }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner)
    {
        when (mode)
        {
            1 -> (target as ChatViewModel).chatManager.audioManager.pauseAudio()
            else -> {}
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner)
    {
        when (mode)
        {
            // The key is a fixed string, so every mode-0 observer registers under the same key.
            // This register overload takes no LifecycleOwner.
            0 -> (target as ActivityResultRegistry).register(
                "REQUEST_PERMISSION_KEY",
                ResultContract<Array<String>, Any?>(4),
                MultiCallback(this, 5)
            )
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner)
    {
        when (mode)
        {
            // The release runs in a coroutine launched on the audio manager itself, so it may
            // finish after onDestroy has returned.
            1 -> (target as ChatViewModel).chatManager.audioManager.let { audio -> audio.launch { audio.player.release() } }
            else -> {}
        }
    }

    private fun ignoreRegistryStart(owner: LifecycleOwner) {}
    private fun ignoreRegistryResume(owner: LifecycleOwner) {}
    private fun ignoreRegistryPause(owner: LifecycleOwner) {}
    private fun ignoreRegistryStop(owner: LifecycleOwner) {}
    private fun ignoreRegistryDestroy(owner: LifecycleOwner) {}
    private fun ignoreChatCreate(owner: LifecycleOwner) {}
    private fun ignoreChatStart(owner: LifecycleOwner) {}
    private fun ignoreChatResume(owner: LifecycleOwner) {}
    private fun ignoreChatStop(owner: LifecycleOwner) {}
    private fun ignoreAwaitCreate(owner: LifecycleOwner) {}
    private fun ignoreAwaitResume(owner: LifecycleOwner) {}
    private fun ignoreAwaitPause(owner: LifecycleOwner) {}
    private fun ignoreAwaitStop(owner: LifecycleOwner) {}
    private fun ignoreAwaitDestroy(owner: LifecycleOwner) {}
}
