// A stand-in for a merged class under the short name a shrinker gave it (cD.a_2). Only the member the
// Koin registries call is here (and w, the product-config log tag; B, a view group's children as a list): i(scope) = Koin's Scope.androidApplication() (the Application that
// androidContext(...) registered), served by koin-android.
package cD

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope

object a_2 {
    @JvmStatic
    fun i(scope: Scope): Application = scope.androidApplication()

    /** The log tag of a CleverTap product-config instance: its account id. */
    @JvmStatic
    fun w(config: com.clevertap.android.sdk.CleverTapInstanceConfig): String = "ProductConfig:" + config.accountId

    /** The children of [group], in order (androidx.core's ViewGroup.children, as a list). */
    @JvmStatic
    fun B(group: ViewGroup): List<View> = group.children.toList()
}
