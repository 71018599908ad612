package io.garbebex.valtara.component.oto

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.OtoCallRepositoryImpl

class SelveRenServiceBinder(private val context: Context) {

    var serviceConnection: OtoCallRepositoryImpl? = null

    private val mutex: Mutex = Mutex()

    private var serviceDeferred: Deferred<SelveRenService?>? = null

    suspend fun bind(): SelveRenService? {
        // The lock makes concurrent callers share one binding attempt instead of each calling
        // bindService.
        mutex.withLock {
            if (getService() == null) {
                // Start a new binding when none was started yet or the last one completed without a service
                if (serviceDeferred == null || serviceDeferred?.isCompleted == true && serviceDeferred?.getCompleted() == null) {
                    serviceDeferred = bindToServiceAsync()
                }

                // Suspends until onServiceConnected or a failed bindService completes the
                // deferred.
                serviceDeferred?.join()
            }
            return getService()
        }
    }

    fun getService(): SelveRenService? {
        return try {
            // getCompleted throws while the binding is still pending, so a pending binding reads
            // as null.
            serviceDeferred?.getCompleted()
        } catch (e: Throwable) {
            null
        }
    }

    // Binds to SelveRenService; the returned Deferred completes once the connection is established
    private suspend fun bindToServiceAsync(): Deferred<SelveRenService?> = coroutineScope {
        val deferred = CompletableDeferred<SelveRenService?>()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // A binder that is not a LocalBinder completes with null, which lets the next
                // bind() start a fresh binding.
                deferred.complete((service as? SelveRenService.LocalBinder)?.service)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        val bound = context.bindService(Intent(context, SelveRenService::class.java), connection, Context.BIND_AUTO_CREATE)
        // When bindService returns false no callback will arrive, so completing here keeps join
        // from waiting forever.
        if (!bound) {
            deferred.complete(null)
        }
        deferred
    }
}
