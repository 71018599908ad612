/*
 * Wraps a view's click listener so each click runs it and then queues an analytics event.
 * logClickEvent turns the weakly held views into a path id, display text and a JSON payload, then
 * passes an EventSendTask to EventExecutor; each stage checks CrashGuard first and reports
 * Throwables to it.
 */
package app.analytics.click

import android.view.View
import app.crash.CrashGuard
import app.di.EventSendTask
import app.executor.EventExecutor
import app.functions.StringUtils2
import app.view.ViewListenerResolver
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONObject

class ViewClickTracker(
    targetView: View,
    rootView: View,
    activityName: String
) : View.OnClickListener {

    /**
     * Captured once at construction; when it is null, a click is only logged.
     */
    val originalListener: View.OnClickListener? = ViewListenerResolver.getOnClickListener(targetView)
    /**
     * Weak references keep the tracker from holding the views alive; once either is cleared,
     * logClickEvent returns without sending anything.
     */
    val rootViewRef: WeakReference<View> = WeakReference(rootView)
    val targetViewRef: WeakReference<View> = WeakReference(targetView)
    /**
     * Lowercased with the default locale, then "activity" is passed to StringUtils2.replace with
     * an empty replacement.
     */
    val screenName: String =
        StringUtils2.replace(activityName.lowercase(Locale.getDefault()), "activity", "")

    companion object {
        @JvmField
        val trackedViews = HashSet<View>()
    }

    override fun onClick(view: View) {
        if (CrashGuard.isDisabled(this)) return
        try {
            if (CrashGuard.isDisabled(this)) return
            try {
                // The app's own listener runs first; if it throws, logging is skipped for that
                // click.
                originalListener?.onClick(view)
                logClickEvent()
            } catch (th: Throwable) {
                CrashGuard.logError(this, th)
            }
        } catch (th: Throwable) {
            CrashGuard.logError(this, th)
        }
    }

    fun logClickEvent() {
        if (CrashGuard.isDisabled(this)) return
        try {
            val rootView = rootViewRef.get()
            val targetView = targetViewRef.get()
            if (rootView == null || targetView == null) {
                return
            }

            // Exceptions from here on are dropped without reporting; only Throwables that are not
            // Exceptions reach the outer CrashGuard.logError.
            try {
                val viewText = ViewHierarchyHelper.getScreenName(targetView)
                val pathId = ClickPathResolver.resolveElementText(targetView, viewText)
                    ?: return

                // ClickHistory can reject a path id and text pair, and then nothing is sent for
                // the click.
                if (ClickHistory.isIgnored(pathId, viewText)) return

                val jsonObject = JSONObject()
                jsonObject.put("view", ViewHierarchyHelper.getViewHierarchy(rootView, targetView))
                jsonObject.put("screenname", screenName)

                if (!CrashGuard.isDisabled(this)) {
                    try {
                        EventExecutor.execute(
                            EventSendTask(
                                jsonObject, viewText, this, pathId, 8
                            )
                        )
                    } catch (th: Throwable) {
                        CrashGuard.logError(this, th)
                    }
                }
            } catch (ignored: Exception) { }
        } catch (th: Throwable) {
            CrashGuard.logError(this, th)
        }
    }
}
