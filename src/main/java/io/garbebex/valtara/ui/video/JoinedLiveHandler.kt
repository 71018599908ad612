/*
 * Unpacks a String notification and has the fragment run its onJoinedLiveNotification block when
 * it is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class JoinedLiveHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handleJoinedLiveNotification(value: String) {
        val fragment = this.receiver as VideoRoomFragment
        // The block is built immediately from the value, but launchWhenResumed defers running it
        // until the fragment is resumed.
        fragment.launchWhenResumed(fragment.onJoinedLiveNotification(value))
    }
    override fun invoke(value: Any?) {
        handleJoinedLiveNotification(value as String)
    }
}
