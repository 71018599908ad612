package app.live.room

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import io.garbebex.valtara.component.oto.SelveRenService
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume
import valtara.call.SelveRenBinder

/**
 * The connection SelveRenServiceBinder binds the private call service with: resumes the waiting
 * bind with the service the binder of type [B] carries (null for any other binder), which the binder keeps, and
 * reports a lost service to the binder's caller.
 */
class LiveRoomServiceConnection<B : IBinder>(
    private val onDisconnected: () -> Unit,
    private val continuation: CancellableContinuation<SelveRenService?>,
    val serviceBinder: SelveRenServiceBinder,
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val service = (binder as? SelveRenBinder)?.service
        // The binder keeps the bound service for its readers (service, SelveRenServiceController's unbind).
        serviceBinder.serviceDeferred = CompletableDeferred(service)
        // A second connect (after the service restarted) finds the bind already resumed.
        if (continuation.isActive) {
            continuation.resume(service)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        onDisconnected()
    }
}
