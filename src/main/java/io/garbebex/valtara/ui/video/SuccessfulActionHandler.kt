/*
 * Reacts to a String success message by dismissing the fragment's overlays and launching its
 * onSuccessfulAction block when the fragment is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SuccessfulActionHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleSuccessfulAction(value: String) {
        val fragment = this.receiver as VideoRoomFragment
        fragment.dismissOverlays()
        // Dismissal happens at once, while the success block only runs after the fragment reaches
        // the resumed state.
        fragment.launchWhenResumed(fragment.onSuccessfulAction(value))
    }
    override fun invoke(value: Any?) {
        handleSuccessfulAction(value as String)
    }
}
