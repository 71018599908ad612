/*
 * Starts and binds SelveRenService from a context, and suspends until a bound service instance or
 * null is available. bindToServiceAsync first starts the service, then binds with BIND_AUTO_CREATE
 * through a LiveRoomServiceConnection that receives the pending continuation. getService reads a
 * completed serviceDeferred without suspending.
 */
package io.garbebex.valtara.component.oto

import android.content.Context
import android.content.Intent
import app.live.room.LiveRoomServiceConnection
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import valtara.call.SelveRenBinder

@OptIn(ExperimentalCoroutinesApi::class)
class SelveRenServiceBinder @Inject constructor(
    @JvmField val context: Context,
) {
    @JvmField var serviceConnection: LiveRoomServiceConnection<SelveRenBinder>? = null

    private val mutex: Mutex = Mutex()

    @JvmField var serviceDeferred: Deferred<SelveRenService?>? = null

    suspend fun bind(): SelveRenService? =
        bindToServiceAsync {}.await()

    /** The bound service as Kotlin callers read it (`binder.service`). */
    @get:JvmName("service")
    val service: SelveRenService? get() = getService()

    fun getService(): SelveRenService? {
        return try {
            // getCompleted throws while the deferred is still active or when it failed, and both
            // cases return null, like a null deferred does.
            serviceDeferred?.getCompleted()
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun bindToServiceAsync(
        rtmService: () -> Unit
    ) = coroutineScope {
        // coroutineScope only returns after this async child finishes, so the Deferred handed back
        // is already complete and bind's await does not suspend further.
        async {
            suspendCancellableCoroutine<SelveRenService?> { continuation ->
                runCatching {
                    context.startService(
                        Intent(
                            context,
                            SelveRenService::class.java
                        )
                    )
                }.exceptionOrNull()?.let { throwable ->
                    throwable.printStackTrace()
                    // If startService throws, the caller gets null and no binding is attempted.
                    continuation.resume(null)
                } ?: run {
                    serviceConnection = LiveRoomServiceConnection(
                        rtmService,
                        continuation,
                        this@SelveRenServiceBinder
                    )
                    Intent(context, SelveRenService::class.java).also { intent ->
                        context.bindService(
                            intent, serviceConnection!!, Context.BIND_AUTO_CREATE
                        )
                    }
                }
            }
        }
    }
}
