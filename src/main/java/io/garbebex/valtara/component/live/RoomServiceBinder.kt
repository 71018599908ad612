/*
 * Binds callers to RoomService and hands them its RoomEngine. bind starts and binds the service,
 * suspending until onServiceConnected delivers the engine or starting fails, and stores the result
 * for getService and with. unbind releases the connection and clears that state. withService wraps
 * bind, block and unbind under one mutex, while with reuses an existing binding, so a bind must
 * have completed before it is called.
 */
package io.garbebex.valtara.component.live

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.live.room.LocalRoomBinder
import app.live.room.RoomEngine

@OptIn(ExperimentalCoroutinesApi::class)
class RoomServiceBinder(private val context: Context) {

  private val withMutex = Mutex()
  /**
   * Makes concurrent bind calls run one after another, each replacing serviceDeferred and the
   * connection.
   */
  private val bindMutex = Mutex()
  private var serviceConnection: ServiceConnection? = null
  private var serviceDeferred: Deferred<RoomEngine?>? = null
  private var boundService: RoomService? = null

  suspend fun bind(onDisconnected: (() -> Unit)?) {
    bindMutex.withLock {
      serviceDeferred = bindToServiceAsync(onDisconnected)
      serviceDeferred!!.await()
    }
  }

  /**
   * coroutineScope returns only after its async child finishes, so the returned Deferred is
   * already complete and bind's await does not suspend further.
   */
  private suspend fun bindToServiceAsync(onDisconnected: (() -> Unit)?): Deferred<RoomEngine?> = coroutineScope {
    async {
      suspendCancellableCoroutine { continuation ->
        val exception = runCatching {
          // Starting the service as well as binding keeps it running after unbinding until it
          // stops itself. A failure here resumes with null and skips binding.
          context.startService(Intent(context, RoomService::class.java))
        }.exceptionOrNull()
        if (exception != null) {
          exception.printStackTrace()
          continuation.resume(null)
        } else {
          serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
              // A binder of any other type resumes with null and leaves boundService null.
              val localBinder = binder as? LocalRoomBinder
              boundService = localBinder?.service
              continuation.resume(localBinder?.service?.getRoomViewModel())
            }
            override fun onServiceDisconnected(componentName: ComponentName?) {
              // Only the callback runs here; the stored connection and service stay as they were.
              onDisconnected?.invoke()
            }
          }
          context.bindService(
            Intent(context, RoomService::class.java),
            serviceConnection!!,
            Context.BIND_AUTO_CREATE
          )
        }
      }
    }
  }

  /**
   * The bound service; null while binding is pending or failed, where getCompleted throws.
   */
  fun getService(): RoomService? {
    return try {
      // Yields boundService only once the Deferred has completed with a non-null engine; otherwise
      // null.
      serviceDeferred?.getCompleted()?.let { boundService }
    } catch (ignore: Throwable) {
      null
    }
  }

  /** The bound service as Kotlin callers read it (`binder.service`). */
  @get:JvmName("service")
  val service: RoomService? get() = getService()

  fun unbind() {
    if (serviceConnection != null) {
      serviceConnection?.let { connection ->
        try {
          // Unbinding must use the same context that bound.
          context.unbindService(connection)
        } catch (throwable: Throwable) {
          throwable.printStackTrace()
        }
      }
      // Clearing these makes getService return null and the next bind create a fresh connection.
      serviceDeferred = null
      boundService = null
      serviceConnection = null
    }
  }

  /**
   * Binds, runs block with the bound service (null when none could be bound) as both its receiver
   * and its argument, then unbinds.
   * withMutex stops one caller unbinding during another's block.
   */
  suspend fun <T> withService(block: suspend RoomService?.(RoomService?) -> T): T = withMutex.withLock {
    bind(null)
    val service = getService()
    val value = service.block(service)
    unbind()
    value
  }

  suspend fun <T> with(block: suspend RoomEngine.() -> T) = withMutex.withLock {
    serviceDeferred!!.await()!!.block()
  }
}
