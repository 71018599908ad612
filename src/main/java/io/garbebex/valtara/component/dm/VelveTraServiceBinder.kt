/*
 * Binds to VelveTraService and caches the outcome in a Deferred, so callers share one binding.
 * bind runs under a mutex: when no service is cached, it starts a new binding if none exists or
 * the last one completed with null, waits for it, then returns what currentService reads.
 */
package io.garbebex.valtara.component.dm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.velvetra.binder.VelveTraBinder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class VelveTraServiceBinder(@JvmField val context: Context) {
    /**
     * Serialises bind, so concurrent callers never start two bindings.
     */
    private val mutex = Mutex()
    @JvmField var deferred: Deferred<VelveTraService?>? = null
    @JvmField var connection: ServiceConnection? = null

    suspend fun bind(): VelveTraService? {
        return mutex.withLock {
            if (currentService() == null) {
                val current = deferred
                // Bind again when no attempt was made yet or the last one ended without a service
                if (current == null || (current.isCompleted && current.getCompleted() == null)) {
                    deferred = bindToServiceAsync(null)
                }
                deferred?.join()
            }
            currentService()
        }
    }

    /**
     * getCompleted throws while the Deferred is still running, so runCatching turns an unfinished
     * bind into null instead of an exception.
     */
    fun currentService() = kotlin.runCatching { deferred?.getCompleted() }.getOrNull()

    /**
     * coroutineScope waits for its async child, so this call suspends until the connection
     * resolves and hands back a completed Deferred.
     */
    private suspend fun bindToServiceAsync(onDisconnected: (() -> Unit)?): Deferred<VelveTraService?> = coroutineScope {
        async {
            suspendCancellableCoroutine<VelveTraService?> { continuation ->
                try {
                    val intent = Intent(context, VelveTraService::class.java)
                    // If starting the service throws, the attempt resolves to null, which lets the
                    // next bind try again.
                    context.startService(intent)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    continuation.resume(null)
                    return@suspendCancellableCoroutine
                }
                connection = object : ServiceConnection {
                    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                        // This cast assumes the service always returns a VelveTraBinder.
                        continuation.resume((binder as VelveTraBinder).service)
                    }

                    override fun onServiceDisconnected(name: ComponentName?) {
                        // bind always passes null for onDisconnected, so a disconnect leaves the
                        // old service cached in deferred.
                        onDisconnected?.invoke()
                    }
                }

                // BIND_AUTO_CREATE creates the service if needed; the continuation resumes only
                // from onServiceConnected.
                context.bindService(Intent(context, VelveTraService::class.java), connection!!, Context.BIND_AUTO_CREATE)
            }
        }
    }

}
