/*
 * Shows a plain alert on the bound fragment for each String message received.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAlertHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // Runs immediately, without waiting for the resumed state as the launchWhenResumed
            // handlers do.
            it.showAlert(value as String)
        }
    }
}
