/*
 * Callback bound to a VideoRoomFragment that shows an alert fragment for each String value it
 * receives.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AlertFragmentHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // A null or non-String value makes the cast throw instead of being skipped.
            it.showAlertFragment(value as String)
        }
    }
}
