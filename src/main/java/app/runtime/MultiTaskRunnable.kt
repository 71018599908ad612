/*
 * Runs one of many unrelated small jobs, picked by an integer type code, using two untyped
 * arguments that each branch casts to what that job needs. An instance is built with a type
 * constant and its arguments, and run then dispatches through a single when. The jobs cover media
 * player state updates, App Check debug secret and token persistence, serial executor chaining,
 * one-time component provision, Trusted Web Activity launch, thread priority setup, future
 * completion, stream listener fan-out, performance metric logging and a forced upload. Each branch
 * needs arguments of its exact expected classes, because a mismatch throws ClassCastException only
 * when run executes. State is shared only through the passed objects, and two branches lock the
 * object they receive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import analytics.AnalyticsCollector
import analytics.ListenerEvent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray

import appcheck.DefaultToken
import appcheck.TokenListener

import appcore.AppInstance
import appcore.checkNotDeleted

import callbacks.CallbackHolder
import callbacks.SuccessCallback


import com.google.android.datatransport.Priority
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState

import compat.ContextHelper

import customtabs.TabsSession

import delivery.DeliveryContext
import delivery.DeliveryRuntime

import executor.SerialExecutor

import focus.FocusActivity

import futures.FutureHolder

import intents.TabsIntentBuilder

import io.garbebex.valtara.ui.view.chat.MessagesView

import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import androidx.media3.common.VideoSize

import org.json.JSONException
import org.json.JSONObject

import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.TraceMetric.Builder as MetricBuilder
import app.util3.PreferenceStore

import player.PlayerListener
import player.VideoSizeEvent
import playback.ListenerRef

import providers.DeferredHandler

import reports.ReportSender

import stream.StreamController
import stream.StreamState

import support.ComponentProvider
import support.DeferredProvider
import support.LazySet
import support.WebActivityLauncher

import threads.PrioritySettings
import threads.SettableTaskFuture

import transport.EventDispatcher
import transport.PendingEvent

import twa.LaunchRequest

import util.PlayerUtil

/**
 * Each code selects a branch of run; a code with no branch of its own reaches the final else.
 */
private const val TYPE_VM_ON_VIDEO_SIZE_CHANGED = 0
private const val TYPE_VM_ON_INPUT_FORMAT_CHANGED = 1
private const val TYPE_IID_GET_ID = 2
private const val TYPE_USP_WRITE_BACK = 3
private const val TYPE_DM_HANDLE_INTENT_ON_MAIN_THREAD = 4
private const val TYPE_FMS_INIT_TASK = 5
private const val TYPE_FMS_FETCH_TOPICS_TASK = 6
private const val TYPE_SHARED_MEDIA_BIND_DATA = 7
private const val TYPE_LOG_REAL_DELAY = 8
private const val TYPE_PIP_DURATION_SPAN_START = 9
private const val TYPE_MAIN_CLEAR_BACK_INVOKED_CALLBACKS = 10
private const val TYPE_SCROLL_TO_TOP = 11
private const val TYPE_TRACK_PLAYER_DETAILS = 12
private const val TYPE_RUN_WITH_EXECUTOR = 13
private const val TYPE_PROVIDE = 14
private const val TYPE_LAUNCH_WHEN_SESSION_ESTABLISHED = 15
private const val TYPE_BACKGROUND_PRIORITY = 16
private const val TYPE_FUTURE_COMBINE_CALLABLE = 17
private const val TYPE_LOG_TASK = 18
private const val TYPE_MEASURE_PERFORMING_CONTEXT = 19
private const val TYPE_VIDEO_INITIALIZE_TASK = 20
private const val TYPE_VIDEO_MUX_ROUTINE = 21
private const val TYPE_VIDEO_ENCODER_CHAIN = 22
private const val TYPE_SLOW_CHANNEL = 23
private const val TYPE_IAM_FETCH_INAPP_MESSAGE_PENDING_ACK = 24
private const val TYPE_FIRST_DRAW_DONE_CHECK = 25
private const val TYPE_INSTALL_ANALYTICS_INSTALLATION_TOKEN = 26
private const val TYPE_PENDING_INTENT_SAVE = 27
private const val TYPE_APP_CHECK_FETCH_APP_CHECK_TOKEN = 28

/**
 * Keeps a type code and two untyped arguments whose meaning and classes depend wholly on
 * runnableType and are checked only by the casts in run.
 */
class MultiTaskRunnable(
    val runnableType: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {

    // The third value is accepted but not kept.
    constructor(firstArg: Any?, secondArg: Any?, ignored: Any?, runnableType: Int) :
        this(runnableType, firstArg, secondArg)

    /**
     * Registers a provider with a lazily filled set: while values is still null the provider waits
     * in pending, otherwise get is called at once and its result is added. Holding the set's lock
     * keeps the null check and the add together against other code that also locks the set.
     */
    private fun provide() {
        val lazySet = firstArg as LazySet
        val provider = secondArg as ComponentProvider
        synchronized(lazySet) {
            if (lazySet.values == null) {
                lazySet.pending.add(provider)
            } else {
                lazySet.values!!.add(provider.get())
            }
        }
    }

    /**
     * Each branch casts firstArg and secondArg to its own types, so a wrong pairing fails here
     * rather than at construction.
     */
    override fun run() {
        when (runnableType) {
            // Stores the new size on the player that owns the listener, then broadcasts it in a
            // VideoSizeEvent; a null size is stored and sent as is.
            TYPE_VM_ON_VIDEO_SIZE_CHANGED -> {
                val ref = firstArg as ListenerRef
                val sdkInt = PlayerUtil.SDK_INT
                val player = (ref.listener as PlayerListener).player
                val videoSize = secondArg as VideoSize?
                player.videoSize = videoSize
                // Sent after the assignment, so a listener reading player.videoSize during the
                // event sees the new value.
                player.listeners.sendEvent(25, VideoSizeEvent(videoSize))
            }
            // Records the new, possibly null, input format on the player and then reports it
            // through the analytics collector, stamped with the collector's current event time.
            TYPE_VM_ON_INPUT_FORMAT_CHANGED -> {
                val ref = firstArg as ListenerRef
                val sdkInt = PlayerUtil.SDK_INT
                val listener = ref.listener as PlayerListener
                val format = secondArg as androidx.media3.common.Format?
                val player = listener.player
                player.videoFormat = format
                val collector = player.analyticsCollector as AnalyticsCollector
                collector.sendEvent(collector.currentEventTime(), 1017, ListenerEvent(15))
            }
            // Reads the App Check debug secret from a per-project private preferences file,
            // creates and saves a random UUID on first use, logs it and completes the task source
            // with it.
            TYPE_IID_GET_ID -> {
                firstArg as AppInstance
                // Fails fast for a deleted instance before its context or preferences are touched.
                firstArg.checkNotDeleted()
                val projectId = firstArg.persistenceKey
                val appContext = firstArg.applicationContext
                Preconditions.checkNotNull(appContext)
                // The key becomes the suffix of the preferences file name, so a null or empty key
                // is rejected first.
                Preconditions.checkNotEmpty(projectId)
                val preferences = appContext.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store.$projectId", Context.MODE_PRIVATE
                )
                var debugSecret =
                    preferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null)
                // apply writes to disk in the background, but the in-memory preferences hold the
                // value at once, so later reads see the same secret.
                if (debugSecret == null) {
                    debugSecret = UUID.randomUUID().toString()
                    preferences
                        .edit()
                        .putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", debugSecret)
                        .apply()
                }
                Log.d(
                    "ba.a",
                    "Enter this debug secret into the allow list in the Firebase Console for your project: $debugSecret"
                )
                (secondArg as TaskCompletionSource<String>).setResult(debugSecret)
            }
            // Persists the token as JSON holding token, receivedAt and expiresIn under the App
            // Check token key, along with a token type key.
            TYPE_USP_WRITE_BACK -> {
                val _this = (firstArg as TokenListener).store
                val token = secondArg as DefaultToken
                val preferences = _this.preferences
                if (token is DefaultToken) {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var serialized: String? = null
                    try {
                        val json = JSONObject()
                        json.put("token", token.token)
                        json.put("receivedAt", token.receivedAt)
                        json.put("expiresIn", token.expiresIn)
                        serialized = json.toString()
                    } catch (e: JSONException) {
                        Log.e("ca.b", "Could not serialize token: " + e.message)
                    }
                    // If serialization failed, serialized is still null here; putting a null
                    // string removes the key in SharedPreferences, while the type key is still
                    // written.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "DEFAULT_APP_CHECK_TOKEN"
                        )
                        .apply()
                } else {
                    (preferences.get() as SharedPreferences).edit()
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.token)
                        .putString(
                            "com.google.firebase.appcheck.TOKEN_TYPE",
                            "UNKNOWN_APP_CHECK_TOKEN"
                        )
                        .apply()
                }
            }
            // Runs the command, then asks the serial executor in finally to schedule its next
            // task, so a throwing command does not stall the queue.
            TYPE_LOG_REAL_DELAY -> {
                val command = firstArg as Runnable
                val counter = secondArg as SerialExecutor
                try {
                    command.run()
                } finally {
                    counter.scheduleNext()
                }
            }
            // Only a non-empty list triggers posting the view's pending runnable to the message
            // list; runCatching swallows any exception from reading the binding or posting.
            TYPE_SCROLL_TO_TOP -> {
                if ((firstArg as List<*>).isNotEmpty()) {
                    val messagesView = secondArg as MessagesView
                    runCatching {
                        val recyclerView = messagesView.binding.chatMessage
                        recyclerView.post(messagesView.pendingRunnable)
                    }
                }
            }
            // Sets the deferred provider's delegate once: the EMPTY sentinel marks the state
            // before anything is provided, and any later call throws.
            TYPE_RUN_WITH_EXECUTOR -> {
                val _this = firstArg as DeferredProvider
                val componentNameCallback = secondArg as ComponentProvider
                if (_this.delegate === DeferredProvider.EMPTY) {
                    var listener: DeferredHandler? = null
                    // The handler is taken and cleared and the delegate set under the lock, and
                    // the handler is invoked after the lock is released.
                    synchronized(_this) {
                        listener = _this.handler
                        _this.handler = null
                        _this.delegate = componentNameCallback
                    }
                    listener!!.handle(componentNameCallback)
                } else {
                    throw IllegalStateException("provide() can be called only once.")
                }
            }
            TYPE_PROVIDE -> {
                provide()
            }
            // Builds and starts the Trusted Web Activity intent, throwing at once if the launcher
            // has no tabs session yet.
            TYPE_LAUNCH_WHEN_SESSION_ESTABLISHED -> {
                val _this = firstArg as WebActivityLauncher
                if (_this.session as TabsSession? == null) {
                    throw IllegalStateException(
                        "mSession is null in launchWhenSessionEstablished"
                    )
                }
                Log.d("TwaLauncher", "Launching Trusted Web Activity.")
                val session = _this.session as TabsSession?
                val request = secondArg as LaunchRequest
                if (session == null) {
                    throw NullPointerException("CustomTabsSession is required for launching a TWA")
                }
                // The served TrustedWebActivityIntentBuilder.build(session) puts the session's binder and id
                // on the builder's intent, builds it, sets the URL as its data and adds the launch-as-TWA,
                // display mode (default) and screen orientation (0) extras; the session's binder, id and
                // component are package-private to androidx.browser.
                val twaIntent = request.build(session).intent
                // Pins the intent to the package that owns the session (the launcher's provider package).
                twaIntent.setPackage(_this.packageName)
                // NO_HISTORY keeps the launched activity off the back stack once the user leaves
                // it.
                twaIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)

                val additionalTrustedOrigins = emptyList<Uri>()

                val cachedAvailability = FocusActivity.available
                val context = _this.context as Context
                val focusTaskStackIntent = Intent(context, FocusActivity::class.java)
                // Resolved once and cached on the activity class
                if (FocusActivity.available == null) {
                    // A non-null resolveActivityInfo result means the package manager finds
                    // FocusActivity for this intent.
                    FocusActivity.available =
                        focusTaskStackIntent.resolveActivityInfo(context.packageManager, 0) != null
                }
                // Comparing against Boolean.FALSE skips the focus intent only when the lookup
                // found no activity.
                if (!java.lang.Boolean.FALSE.equals(FocusActivity.available)) {
                    focusTaskStackIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // FLAG_IMMUTABLE means the app receiving the pending intent cannot fill in or
                    // change its fields.
                    val pendingIntent = PendingIntent.getActivity(
                        context, 0, focusTaskStackIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    twaIntent.putExtra("androidx.browser.customtabs.extra.FOCUS_INTENT", pendingIntent)
                }
                for (origin: Uri in additionalTrustedOrigins) {
                    context.grantUriPermission(
                        twaIntent.`package`, origin,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                // Started through ContextHelper with no options bundle.
                ContextHelper.startActivity(context, twaIntent, null)
            }
            // Sets the current thread's priority and the optional StrictMode policy before the
            // wrapped task runs; neither is reset afterwards, so both stay on the thread.
            TYPE_BACKGROUND_PRIORITY -> {
                val _this = firstArg as PrioritySettings
                android.os.Process.setThreadPriority(_this.priority)
                if (_this.threadPolicy != null) {
                    StrictMode.setThreadPolicy(_this.threadPolicy!!)
                }
                (secondArg as Runnable).run()
            }
            // Any Exception thrown by call completes the future exceptionally instead of
            // propagating to the caller of run.
            TYPE_FUTURE_COMBINE_CALLABLE -> {
                val _callable = firstArg as Callable<*>
                val cf = (secondArg as FutureHolder).future as SettableTaskFuture
                try {
                    cf.set(_callable.call())
                } catch (e: Exception) {
                    cf.setException(e)
                }
            }
            // Same chaining as TYPE_LOG_REAL_DELAY, but here the executor comes first and the task
            // second.
            TYPE_LOG_TASK -> {
                val runnable = secondArg as Runnable
                val counter = firstArg as SerialExecutor
                try {
                    runnable.run()
                } finally {
                    counter.scheduleNext()
                }
            }
            // Opens the performance preferences file lazily, only when it is not yet open and a
            // context was given; mode 0 is MODE_PRIVATE.
            TYPE_MEASURE_PERFORMING_CONTEXT -> {
                val url = firstArg as PreferenceStore
                val context = secondArg as Context?
                if (url.prefs == null && context != null) {
                    url.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // Marks the state as started before notifying listeners, so a listener that checks it
            // sees it started.
            TYPE_VIDEO_INITIALIZE_TASK -> {
                val _this = firstArg as StreamState
                _this.started = true
                val controller = secondArg as StreamController
                for (listener in controller.listeners) {
                    listener.onStarted()
                }
            }
            // Hands the same, possibly null, byte chunk to every listener in list order.
            TYPE_VIDEO_MUX_ROUTINE -> {
                val controller = firstArg as StreamController
                for (listener in controller.listeners) {
                    listener.onData(secondArg as ByteArray?)
                }
            }
            // Delivers secondArg unchanged as the success value of the holder's callback.
            TYPE_VIDEO_ENCODER_CHAIN -> {
                val callbackHolder = firstArg as CallbackHolder
                (callbackHolder.callback as SuccessCallback).onSuccess(secondArg)
            }
            TYPE_FIRST_DRAW_DONE_CHECK -> {
                val _this = firstArg as AppStartTrace
                // Builds the metric from the prepared builder and logs it with the
                // FOREGROUND_BACKGROUND process state.
                val builder = secondArg as MetricBuilder
                // The trace's private transportManager is the shared TransportManager.getInstance(): the public route to it.
                TransportManager.getInstance().log(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            // Forwards the queued event and its saved state to the dispatcher.
            TYPE_PENDING_INTENT_SAVE -> {
                val _this = firstArg as EventDispatcher
                val pending = secondArg as PendingEvent
                _this.dispatch(pending.event, pending.state)
            }
            // Requests an upload at the highest priority for the sender's transport context and
            // swallows any Exception, so the latch below is still counted down.
            TYPE_APP_CHECK_FETCH_APP_CHECK_TOKEN -> {
                val _this = firstArg as ReportSender
                try {
                    val transport = _this.transport
                    val priority = Priority.HIGHEST
                    val deliveryContext = (transport.context as DeliveryContext).withPriority(priority)
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1)
                } catch (_e: Exception) {
                }
                // A thread waiting on this latch resumes once the upload attempt has returned or
                // failed.
                val latch = secondArg as CountDownLatch
                latch.countDown()
            }
            else -> {
                // Forwards the translation responses in secondArg to the content capture manager,
                // which is passed both as receiver and as first argument.
                val manager = firstArg as androidx.compose.ui.contentcapture.AndroidContentCaptureManager
                manager.onVirtualViewTranslationResponses(
                    manager,
                    secondArg as LongSparseArray<android.view.translation.ViewTranslationResponse?>
                )
            }
        }
    }
}
