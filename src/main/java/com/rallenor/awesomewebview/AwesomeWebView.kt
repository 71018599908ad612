/*
 * Opens a web page screen from a configurable, serializable builder. Creating a builder stores its
 * context in ActionRouter. Calling launch records the event name and a key taken from the
 * builder's identity hash code. If any listeners were added, it registers a receiver for
 * "WEBVIEW_EVENT" broadcasts and gives it a helper that holds that key and the listeners. It then
 * starts FixedAwesomeWebViewActivity with the builder itself as the "builder" extra.
 */
package com.rallenor.awesomewebview

import io.garbebex.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import broadcast.BattleNavManager
import events.BroadcastHelper
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewActivity
import java.io.Serializable
import receivers.MixingControllerWrapper
import routing.ActionRouter

class AwesomeWebView {

    /**
     * Because the whole builder is passed as an intent extra, every non-transient field a subclass
     * adds must also be serializable.
     */
    abstract class Builder(@Transient val context: Context?) : Serializable {

        /**
         * Transient, so the listeners stay with this instance and are not written into the
         * serialized copy the activity receives.
         */
        @Transient
        val listeners = ArrayList<Any>()

        init {
            // Runs for every new builder and replaces the context ActionRouter already holds, even
            // when the new one is null.
            ActionRouter.context = context
        }

        /**
         * Each value must be Serializable to survive the trip through the intent.
         */
        val extras = arrayListOf<Pair<String, Serializable>>()

        /**
         * Both animation ids are fixed non-null vals, which is what the !! in launch relies on.
         */
        val animationOpenEnter: Int? = R.anim.acwv_slide_from_bottom
        val animationOpenExit: Int? = R.anim.acwv_no_animation
        var key: Int? = null

        var showLoading: Boolean? = null

        var cacheEnabled: Boolean? = null

        var eventName: String? = null

        /** The two flags under the names the screens set them by (both cleared together before a page opens). */
        var d: Boolean?
            get() = showLoading
            set(value) { showLoading = value }

        var e: Boolean?
            get() = cacheEnabled
            set(value) { cacheEnabled = value }

        /** Opens [url] (launch), under the name the screens call. */
        fun a(url: String) = launch(url)

        /**
         * Nothing happens when the context is null. The parameter receives the url that a passes
         * in.
         */
        fun launch(eventName: String) {
            context?.let { context ->
                this.eventName = eventName
                // Launching the same builder instance twice gives the same key.
                key = System.identityHashCode(this)
                // No receiver is registered when there are no listeners, so broadcasts for this
                // key reach nobody.
                if (listeners.isNotEmpty()) {
                    // Deliver "WEBVIEW_EVENT" broadcasts to the listeners registered under this key.
                    val helper = BroadcastHelper()
                    val receiver = MixingControllerWrapper(helper, 2)
                    helper.receiver = receiver
                    helper.key = key!!
                    helper.listeners = listeners
                    val manager = BattleNavManager.getInstance(context)
                    helper.broadcastManager = manager
                    manager.registerReceiver(receiver, IntentFilter("WEBVIEW_EVENT"))
                }

                // FLAG_ACTIVITY_NEW_TASK lets this start work from a non-Activity context such as
                // the application context.
                context.startActivity(Intent(context, FixedAwesomeWebViewActivity::class.java)
                        .putExtra("builder", this)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // The open animation is applied only when the context is an Activity. Other
                // contexts get the default transition.
                if (context is Activity) context.overridePendingTransition(
                    animationOpenEnter!!,
                    animationOpenExit!!
                )
            }
        }
    }
}
