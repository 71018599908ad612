package io.garbebex.valtara.component.live

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Cached binding to RoomService; serviceDeferred holds it until unbind clears it.
 */
class RoomServiceBinder(val context: Context) {

    private var serviceConnection: ServiceConnection? = null

    private var serviceDeferred: Deferred<RoomService?>? = null

    private val withMutex = Mutex()

    private val bindMutex = Mutex()

    suspend fun bind(onStop: (() -> Unit)?): RoomService? {
        // Serialised so concurrent callers share one bindService call.
        bindMutex.withLock {
            if (getService() == null) {
                // Start a new binding when none exists or the last one finished without a service.
                if (serviceDeferred == null || (serviceDeferred?.isCompleted == true && serviceDeferred?.getCompleted() == null)) {
                    serviceDeferred = bindToServiceAsync(onStop)
                }
                serviceDeferred?.join()
            }

            return getService()
        }
    }

    /**
     * Null while binding is pending or failed, where getCompleted throws.
     */
    fun getService(): RoomService? {
        return try {
            serviceDeferred?.getCompleted()
        } catch (ignore: Throwable) {
            null
        }
    }

    private suspend fun bindToServiceAsync(
        onStop: (() -> Unit)?
    ) = coroutineScope {
        async {
            suspendCancellableCoroutine<RoomService?> { cont ->
                val connection = object : ServiceConnection {
                    override fun onServiceDisconnected(name: ComponentName?) {
                        onStop?.invoke()
                    }

                    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                        // A continuation resumes once; later reconnect callbacks must not resume
                        // it.
                        if (cont.isActive) {
                            cont.resume((service as? Bindable)?.getService() as? RoomService)
                        }
                    }
                }
                serviceConnection = connection

                // Unbinding must use this same application context.
                context.applicationContext.bindService(
                    Intent(context, RoomService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    fun unbind() {
        if (getService() != null) {
            serviceConnection?.let { connection ->
                try {
                    context.applicationContext.unbindService(connection)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            // Cleared so the next bind starts a fresh binding.
            serviceDeferred = null
        }
    }

    /**
     * withMutex stops one caller unbinding during another's block; the block gets null when no
     * service is bound.
     */
    suspend fun <T> with(block: suspend RoomService?.() -> T): T {
        return withMutex.withLock {
            bind(null)
            val value = block.invoke(getService())
            unbind()
            value
        }
    }
}
