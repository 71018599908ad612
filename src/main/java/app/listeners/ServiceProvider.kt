/*
 * Supplies one dependency for a profile fragment on each call, and the type fixed at construction
 * selects which class is requested. Every branch performs the same lookup through
 * N0.c_2.P(fragment).a, passing the Kotlin class of the wanted type and two null arguments. Only
 * the requested class differs between branches.
 */
package app.listeners

import io.garbebex.app.ui.profile.base.AbstractProfileFragment

/**
 * Resolves one of the profile fragment's injected dependencies, selected by [type].
 */
class ServiceProvider(val fragment: AbstractProfileFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        // Types 0 through 13 each map to one class, and any other value, including a negative one,
        // falls through to ProfileManager. The lookup runs again on every invoke, because nothing
        // is cached in this class.
        return when (type) {
            // getOrCreateKotlinClass turns the Java class object into the KClass that the lookup
            // takes as its first argument.
            0 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.profile.ProfileService::class.java), null, null)
            1 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.listeners.ViewEventSink::class.java), null, null)
            2 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.config6.AppInfo::class.java), null, null)
            3 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.report.ReportReasonProvider::class.java), null, null)
            4 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.profile.data.repository.UserSessionStore::class.java), null, null)
            5 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.notify2.NotificationPermissionHelper::class.java), null, null)
            6 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.account.AccountRepository::class.java), null, null)
            7 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.holders.FeedPolicy::class.java), null, null)
            8 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(toast.ToastHelper::class.java), null, null)
            9 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(io.garbebex.valtara.ui.launcher.LiveRoomNavigator::class.java), null, null)
            10 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.activitycallbacks.ActivityListenerHub::class.java), null, null)
            11 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.holders.WindowFlags::class.java), null, null)
            12 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.base2.BaseService::class.java), null, null)
            13 -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.base3.GarbebexActivityNavigator::class.java), null, null)
            else -> N0.c_2.P(fragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.profile.ProfileManager::class.java), null, null)
        }
    }
}
