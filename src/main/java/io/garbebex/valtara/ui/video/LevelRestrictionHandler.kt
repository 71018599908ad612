/*
 * Reacts to a Unit signal by showing the fragment's level restriction display once the fragment is
 * resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LevelRestrictionHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    /**
     * The Unit value carries no data; only the fact that the event fired matters.
     */
    fun handleLevelRestriction(value: Unit) {
        val fragment = this.receiver as VideoRoomFragment
        fragment.launchWhenResumed { fragment.showLevelRestrictionDisplay() }
    }
    override fun invoke(value: Any?) {
        handleLevelRestriction(value as Unit)
    }
}
