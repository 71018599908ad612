/*
 * Bound to a CylaRaFragment, this callback handles ad events for the banner container. A loaded
 * event places the event's ad view in the container. A view event removes that view and marks the
 * ad as removed on the view model.
 */
package io.garbebex.valtara.ui.audio

import ads.AdEvent
import ads.AdLoadedEvent
import ads.AdViewEvent
import android.view.ViewGroup
import app.databinding3.LiveRoomBinding2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef34`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val event = p1 as AdEvent
        val rec = this.receiver as CylaRaFragment
        when (event)
        {
            is AdLoadedEvent ->
            {
                val binding = rec.binding as LiveRoomBinding2
                val adLayout = binding.bannerContainer
                if (adLayout.childCount > 0)
                {
                    // Clearing the container first keeps at most one ad view in it across repeated
                    // load events.
                    adLayout.removeAllViews()
                }
                val adView = event.adView
                // An Android view may have only one parent, so the ad view is detached from any
                // earlier parent before it is added here.
                if (adView.parent != null)
                {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                adLayout.addView(adView)
            }
            is AdViewEvent ->
            {
                val binding = rec.binding as LiveRoomBinding2
                binding.bannerContainer.removeView(event.adView)
                rec.audioViewModel.adRemoved = true
            }
        }
        return Unit
    }
}
