/*
 * Forwards each ConnectionState change to the fragment's connectionManager, together with the
 * fragment's context.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.valtara.domain.entity.ConnectionState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ConnectionStateHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // requireContext throws if the fragment is not attached, so this call only succeeds
            // while the fragment is attached.
            it.connectionManager.handleStateChanged(it.requireContext(), value as ConnectionState)
        }
    }
}
