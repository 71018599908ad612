/*
 * Bound to a CylaRaFragment, this callback forwards a String message to the fragment's showAlert.
 * Any argument that is not a String fails the cast.
 */
package io.garbebex.valtara.ui.audio

import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef8`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val message = p1 as String
        val rec = this.receiver as CylaRaFragment
        rec.showAlert(message)
        return Unit
    }
}
