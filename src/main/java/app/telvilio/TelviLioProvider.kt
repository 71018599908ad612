/*
 * Returns a dependency for a TelviLioFragment, chosen by kind. Kind 1 gets the activity navigator
 * and kind 0 gets the deeplink navigator from CursorUtil.koinOf(fragment), and any other kind
 * returns the fragment itself.
 */
package app.telvilio

import app.base3.GarbebexActivityNavigator as ActivityNavigator
import app.deeplink3.DeeplinkNavigator
import config.CursorUtil
import functions.Provider
import io.garbebex.astro.ui.hub.TelviLioFragment
import kotlin.jvm.internal.Reflection

class TelviLioProvider(val fragment: TelviLioFragment, private val kind: Int) : Provider {
    override fun invoke(): Any = when (kind) {
        1 -> CursorUtil.koinOf(fragment).get<ActivityNavigator>(Reflection.getOrCreateKotlinClass(ActivityNavigator::class.java), null, null)
        0 -> CursorUtil.koinOf(fragment).get<DeeplinkNavigator>(Reflection.getOrCreateKotlinClass(DeeplinkNavigator::class.java), null, null)
        else -> fragment
    }
}
