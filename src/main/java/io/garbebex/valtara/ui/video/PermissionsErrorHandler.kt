/*
 * Turns a String permissions error into the fragment's onPermissionsError block, launched when the
 * fragment is resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PermissionsErrorHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    fun handlePermissionsError(value: String) {
        val fragment = this.receiver as VideoRoomFragment
        // The block is created right away from the message; only its execution waits for the
        // resumed state.
        fragment.launchWhenResumed(fragment.onPermissionsError(value))
    }
    override fun invoke(value: Any?) {
        handlePermissionsError(value as String)
    }
}
