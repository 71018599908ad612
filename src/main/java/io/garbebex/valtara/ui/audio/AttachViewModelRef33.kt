/*
 * Bound to a CylaRaFragment, this callback takes any numeric volume and converts it to a float. It
 * passes the value to the picture-in-picture view only while the fragment is in that mode;
 * otherwise it does nothing.
 */
package io.garbebex.valtara.ui.audio

import app.databinding3.LiveRoomBinding2
import app.support.utils.AppUtils
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef33`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val vol = (p1 as Number).toFloat()
        val rec = this.receiver as CylaRaFragment
        if (AppUtils.isInPictureInPictureMode(rec))
        {
            val binding = rec.binding as LiveRoomBinding2
            binding.pipView.setVolume(vol)
        }
        return Unit
    }
}
