/*
 * Registers activity lifecycle callbacks on the Application: first CleverTap's own callbacks
 * through its static register call, then six objects fetched from Koin through lazy values backed
 * by DependencyResolver. The lookups happen only when the context is an Application, because
 * nothing reads the lazy values otherwise. Both the resolver and getKoin use DbUtil.defaultKoin(),
 * so these objects come from the same container the rest of the component uses.
 */
package app.lanvetro

import android.app.Application
import android.content.Context
import app.purchase.ActivityCounterCallbacks
import io.garbebex.valtara.component.push.NotificationProducer
import io.garbebex.valtara.component.push.oto.SelveRenNotificationProducer
import session2.SessionTracker
import com.clevertap.android.sdk.ActivityLifecycleCallback
import app.purchase.ActivityLifecycleTracker
import app.purchase.PurchaseActivityCallback
import app.ui.support2.DbUtil
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlin.LazyThreadSafetyMode
import app.logging.Logger2

class LifecycleCallbackRegistrar(context: Context) : KoinComponent {
    var dependencyHolder1: Any? = null
    var dependencyHolder2: Any? = null
    var dependencyHolder3: Any? = null
    var dependencyHolder4: Any? = null
    var dependencyHolder5: Any? = null
    var dependencyHolder6: Any? = null

    init {
        // SYNCHRONIZED lazies put off each Koin lookup until the first .value read. A failed
        // resolution therefore surfaces inside the Application branch, not when the lazy is
        // created.
        val counterCallbacks = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 0))
        val lifecycleTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 1))
        val notificationProducer = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 2))
        val selveRenNotif = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 3))
        val sessionTracker = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 4))
        val purchaseCallback = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver(this, 5))

        if (context is Application) {
            // This flag is process-wide and shared by every instance, so the shared counter
            // callbacks are added once per process.
            // CleverTap's lifecycle callbacks: its flag is process-wide, so they are added once per
            // process (the library logs when they already were).
            ActivityLifecycleCallback.register(context)
            // Android dispatches each activity event to callbacks in the order they were
            // registered, so this order decides which callback sees an event first.
            context.registerActivityLifecycleCallbacks(lifecycleTracker.value as ActivityLifecycleTracker)
            context.registerActivityLifecycleCallbacks(notificationProducer.value as NotificationProducer)
            context.registerActivityLifecycleCallbacks(selveRenNotif.value as SelveRenNotificationProducer)
            context.registerActivityLifecycleCallbacks(counterCallbacks.value as ActivityCounterCallbacks)
            context.registerActivityLifecycleCallbacks(sessionTracker.value as SessionTracker)
            context.registerActivityLifecycleCallbacks(purchaseCallback.value as PurchaseActivityCallback)
        }
    }

    override fun getKoin(): Koin = DbUtil.defaultKoin()
}
