/*
 * Each String value is handed to the bound VideoRoomFragment's showAlertFragment, in the same way
 * as the other alert fragment handlers.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AlertFragmentSecondHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // A null or non-String value throws at the cast rather than being ignored.
            it.showAlertFragment(value as String)
        }
    }
}
