/*
 * Captures a full-size photo with the camera into a FileProvider URI pointing at thumbnail
 * storage, as a lifecycle observer. onCreate registers the launcher on the supplied registry, so
 * captureImage must not run before it, or the lateinit imageTaker throws. captureImage stores the
 * success and failure actions before launching. The result comes back through MultiCallback kind
 * 2, which runs pendingResult when the capture succeeds and onFailure when it does not.
 */
package imagepicker

import app.ui.actions.UiAction
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.nav.MultiCallback
import contracts.ImageContractSource
import layout.constraints.EntityFactory
import functions.Provider
import functions.ValueCallback2
import resultapi.RegistryLauncher
import app.storage2.ThumbnailStorage
import app.notifications.concatStrings

class CameraImageCapture(
        val context: Context,
        val cacheDir: ThumbnailStorage,
        val registry: androidx.activity.result.ActivityResultRegistry,
) : DefaultLifecycleObserver {
    /**
     * Assigned only in onCreate.
     */
    lateinit var imageTaker: RegistryLauncher
    var pendingResult: UiAction? = null
    var onFailure: (() -> Any?)? = null

    override fun onCreate(owner: LifecycleOwner) {
        imageTaker =
                registry.register(
                        "IMAGE_TAKING_REQUEST_CODE",
                        ImageContractSource(8),
                        MultiCallback(this, 2)::onResult,
                )
    }

    companion object {
        @JvmStatic
        fun captureImage(capture: CameraImageCapture, k_: ValueCallback2) {
            val onCaptureFailed = EntityFactory(0)
            // The current time in milliseconds goes into the name, so captures made in separate
            // milliseconds get separate files.
            val fileName = "thumbnail_" + System.currentTimeMillis() + ".png"
            val file = capture.cacheDir.thumbnailFile(fileName)
            val context = capture.context
            val authority = concatStrings(context.packageName, ".provider")
            val uri =
                    kotlin.runCatching { FileProvider.getUriForFile(context, authority, file) }
                            .getOrNull()
            if (uri == null) {
                // At this point onFailure still holds whatever was set earlier, and it is skipped
                // if null.
                capture.onFailure?.invoke()
            } else {
                // Both actions are stored before launching, so the result callback finds them.
                capture.pendingResult = UiAction(19, k_, uri)
                capture.onFailure = onCaptureFailed
                capture.imageTaker.launch(uri, null)
            }
        }
    }

    /**
     * The remaining lifecycle events need no handling.
     */
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

}
