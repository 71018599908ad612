/*
 * Unpacks a String removal notification and launches the fragment's onRemovedLiveNotification
 * block once the fragment is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemovedLiveHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleRemovedLiveNotification(value: String) {
        val fragment = this.receiver as VideoRoomFragment
        // onRemovedLiveNotification runs now to build the block, and launchWhenResumed waits for
        // the resumed state to run it.
        fragment.launchWhenResumed(fragment.onRemovedLiveNotification(value))
    }
    override fun invoke(value: Any?) {
        handleRemovedLiveNotification(value as String)
    }
}
