/*
 * Bound to a CylaRaFragment, this callback shows the received String through the fragment's
 * showAlert. A non-String argument makes the cast fail.
 */
package io.garbebex.valtara.ui.audio

import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef9`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val message = p1 as String
        val rec = this.receiver as CylaRaFragment
        rec.showAlert(message)
        return Unit
    }
}
