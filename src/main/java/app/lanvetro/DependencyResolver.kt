/*
 * Returns one dependency from the root scope of the Koin instance that DbUtil.defaultKoin() gives,
 * picked by an integer fixed when the resolver is built, so the resolver can serve as the
 * initializer of a lazy delegate. Each invoke does a fresh lookup, and any caching comes from the
 * lazy wrapper or from how Koin defines the type. Indices 0 to 10 each name one class, and every
 * other index, negative ones included, falls to RoomsBindingCompat. Callers cast the result to the
 * class they expect, so an index must keep meaning the same class.
 */
package app.lanvetro

import app.purchase.ActivityCounterCallbacks
import app.purchase.ActivityLifecycleTracker
import app.purchase.PurchaseActivityCallback
import app.audio.focus.RoomRolesKt
import app.login.WorkScheduler
import app.filter.VideoProcessorHolder
import app.analytics.AnalyticsTracker
import io.garbebex.valtara.component.push.NotificationProducer
import io.garbebex.valtara.component.push.oto.SelveRenNotificationProducer
import session2.SessionTracker
import app.ui.support2.DbUtil
import io.garbebex.auth.domain.manager.captcha.RecaptchaManager
import io.valtara.api.domain.RoomsBindingCompat
import kotlin.jvm.internal.Reflection
import org.koin.core.component.KoinComponent

// The component is only taken to tie the resolver to its owner; lookups go through the global Koin instance.
class DependencyResolver(component: KoinComponent, val index: Int) : () -> Any? {
    /**
     * Looks up an unqualified definition (null qualifier) with no parameters. Koin throws when the
     * root scope holds no definition for the requested class.
     */
    override fun invoke(): Any? = when (index) {
        // Index 0 yields ActivityCounterCallbacks, which is the type the registrar casts its index 0
        // value to.
        0 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(ActivityCounterCallbacks::class.java), null, null)
        // Indices 1 to 5 match the casts LifecycleCallbackRegistrar applies to the values it
        // registers, so changing a class here breaks that registration.
        1 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(ActivityLifecycleTracker::class.java), null, null)
        2 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(NotificationProducer::class.java), null, null)
        3 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(SelveRenNotificationProducer::class.java), null, null)
        4 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(SessionTracker::class.java), null, null)
        5 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(PurchaseActivityCallback::class.java), null, null)
        6 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(VideoProcessorHolder::class.java), null, null)
        7 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(RoomRolesKt::class.java), null, null)
        8 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(WorkScheduler::class.java), null, null)
        9 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(RecaptchaManager::class.java), null, null)
        10 -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(AnalyticsTracker::class.java), null, null)
        else -> DbUtil.defaultKoin().scopeRegistry.rootScope.get<Any>(Reflection.getOrCreateKotlinClass(RoomsBindingCompat::class.java), null, null)
    }
}
