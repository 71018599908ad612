// Stand-in (outside code): the two click bodies that the Balloon library (com.skydoves:balloon, served)
// sets on a balloon, which the merged code calls as shrunk statics Balloon.e / Balloon.c. They hand the
// click to the given listener and then close the balloon when its builder says so, as the library does.
@file:OptIn(InternalBalloonApi::class)

package app.adapter3

import android.view.View
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOverlayClickListener
import com.skydoves.balloon.annotations.InternalBalloonApi

/** The balloon's own click: the listener gets the clicked view. */
fun Balloon.Companion.e(listener: OnBalloonClickListener, balloon: Balloon, view: View?) {
    listener.onBalloonClick(view ?: balloon.getContentView())
    if (balloon.builderFlag("getDismissWhenClicked")) balloon.dismiss()
}

/** A click on the overlay around the balloon. */
fun Balloon.Companion.c(listener: OnBalloonOverlayClickListener, balloon: Balloon, @Suppress("UNUSED_PARAMETER") view: View?) {
    listener.onBalloonOverlayClick()
    if (balloon.builderFlag("getDismissWhenOverlayClicked")) balloon.dismiss()
}

// The builder is private in the served class; its flags are read through reflection.
private fun Balloon.builderFlag(getter: String): Boolean {
    val field = Balloon::class.java.getDeclaredField("builder").apply { isAccessible = true }
    val builder = field.get(this) ?: return false
    return builder.javaClass.getMethod(getter).invoke(builder) as Boolean
}
