/*
 * Takes a String notification and launches the fragment's onNotification block once the fragment
 * is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NotificationHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // A non-String value throws at the cast.
            it.launchWhenResumed(it.onNotification(value as String))
        }
    }
}
