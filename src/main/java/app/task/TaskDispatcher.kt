/*
 * Packs many small jobs into one Runnable. The integer action picks the job, and the untyped slots
 * first and second carry its inputs, which run casts back to the types that job expects. A
 * dispatcher is built through one of the constructors and then handed to a handler, executor or
 * view to run. Jobs 5, 10 and 16 post the same instance again, so they repeat until their own
 * checks stop them. The jobs cover engine.io socket events, future callbacks, Glide executor work,
 * font and SVGA delivery, RecyclerView and ViewPager animation, CleverTap inbox display, Firebase
 * token refresh, stats reporting and package download completion.
 */
package app.task

import actions.Action
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.fragment.app.B0_2
import app.animation.AnimatorCallback
import bindings.BindingAdapters
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.customviews.CloseImageView
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import app.compat2.TelephonyCallCompat
import consumers.ValueConsumer
import debug.DebugLog
import download.DownloadCompletion
import downloadlisteners.DownloadListener
import drawables.DrawableUtils
import drawing.DrawListenerHolder
import app.effects.SvgaEffectView
import executors.ExecutorRegistry
import executors.Monitor
import executors.ThreadHolder
import failures.ErrorResult
import app.executors.FirebaseAppInfo
import fontrequest.FontHolder
import fontrequest.FontCallback
import futures.ResultCallback
import futures.TaskResult
import app.screens.ViewKeyStore
import inbox.InboxListViewFragment
import inbox.InboxListener
import inboxcontrol.InboxController
import com.clevertap.android.sdk.inbox.hasVisibleData
import com.clevertap.android.sdk.inbox.k
import com.clevertap.android.sdk.inbox.l
import com.clevertap.android.sdk.inbox.listenerRef
import com.clevertap.android.sdk.inbox.messages
import com.clevertap.android.sdk.inbox.u
import io.socket.engineio.client.EngineIOException
import io.socket.engineio.parser.Parser
import items.BindableItem
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import layout.LayoutItem
import game.mapper.GameAssetLoader
import logging.Logger2
import objects.ObjectDescriber
import okio.ByteString
import org.json.JSONObject
import packets.EnginePacket
import viewpager.binding.ViewPagerController
import pkgdownload.PkgDownload
import app.audio.quiz.AnimationUpdateHandler
import readstate.ReadState
import recycler.ItemHolderInfo
import recycler.RecyclerAnimationHolder
import recycler.SelectionListener
import androidx.recyclerview.widget.selectedKey
import recycler.SelectionState
import reporting.ReportSender
import reportparams.Params
import sdkstate.SdkStateHolder
import app.sheet.MultiTaskRunnable
import sheet.SvgaLoadCallback
import strings.StringEntry
import svga.SvgaVideoDrawable
import svgadynamic.SvgaBitmapFactory
import tech.sud.mgp.core.PkgDownloadStatus
import tech.sud.mgp.logger.SudLogger
import threadpool.RestInterceptor
import threads.ThreadChecks
import tokens.TokenRefresher
import transports.WebSocketCallbacks
import recycler.position
import recycler.s

// Runnable that performs one of several small jobs, chosen by [action].
class TaskDispatcher : Runnable {
    /**
     * Picks the branch of run. Values 0 to 19 each have their own branch, and any other value runs
     * the download-completion branch. toString treats only 3 specially.
     */
    @JvmField
    val action: Int

    /**
     * Inputs are checked only when run casts them. A value of the wrong type throws
     * ClassCastException when the job runs, not when the dispatcher is built, while nullable casts
     * let null through.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    // Takes the two objects in reverse order.
    constructor(action: Int, second: Any?, first: Any?, swapped: Boolean) {
        // The Boolean only selects this overload and is not stored, so true and false build the
        // same dispatcher.
        this.action = action
        this.second = second
        this.first = first
    }

    constructor(action: Int, first: Any?, second: Any?) {
        this.action = action
        this.first = first
        this.second = second
    }

    /**
     * Builds job 14. checkNotEmpty rejects a null or empty app name here, so a bad name fails at
     * construction rather than later inside run.
     */
    constructor(tokenRefresher: TokenRefresher, appName: String) {
        this.action = 14
        this.first = tokenRefresher
        this.second = Preconditions.checkNotEmpty(appName)
    }

    constructor(recyclerAnimationHolder: RecyclerAnimationHolder, itemHolderInfo: ItemHolderInfo, flags: Int) {
        // Builds job 10 from the animation holder and the item it watches.
        this.action = 10
        this.first = recyclerAnimationHolder
        this.second = itemHolderInfo
    }

    override fun run() {
        when (this.action) {
            0 -> {
                // Job 0 decodes a text frame into an engine.io packet and emits it on the
                // transport as a packet event.
                val transport = (this.first as WebSocketCallbacks).transport
                transport.emit("packet", Parser.decodePacket(this.second as String?))
            }
            1 -> {
                val transport = (this.first as WebSocketCallbacks).transport
                // Job 1 wraps a binary frame's bytes in a message packet without decoding them.
                val bytes = (this.second as ByteString).toByteArray()
                transport.emit("packet", EnginePacket("message", bytes))
            }
            2 -> {
                val transport = (this.first as WebSocketCallbacks).transport
                // Job 2 wraps the socket failure, which may be null, in an EngineIOException
                // before emitting it as an error event.
                val exam = this.second as Exception?
                transport.emit("error", EngineIOException("websocket error", exam))
            }
            3 -> {
                // Job 3 waits on the task through awaitResult, which can block the running thread.
                // An ExecutionException is unwrapped so onFailure sees its cause, and any other
                // throwable is passed as it is.
                val cVar = this.first as ResultCallback
                val task = this.second as TaskResult?
                val res = task as? ErrorResult
                val result = try {
                    BindingAdapters.awaitResult(task)
                } catch (e: ExecutionException) {
                    cVar.onFailure(e.cause)
                    // Returning here keeps onSuccess from running after a failure, so the callback
                    // hears exactly one outcome.
                    return
                } catch (e: Throwable) {
                    cVar.onFailure(e)
                    return
                }
                cVar.onSuccess(result)
            }
            4 -> {
                val rVar = this.first as RestInterceptor
                // When strictNetwork is set, any network access on this thread kills the process
                // through penaltyDeath. The policy stays on the thread after this job ends, so it
                // applies to later work on that thread.
                if (rVar.strictNetwork) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy
                            .Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build())
                }
                // Throwables from the request are swallowed so the executor thread keeps running.
                try {
                    (this.second as Runnable).run()
                } catch (th: Throwable) {
                    // Level 6 is Log.ERROR, so the failure is logged only when the tag is enabled
                    // at that level.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th)
                    }
                }
            }
            // Job 5 runs the action and then posts itself again every 150 ms on the same handler.
            // It repeats until something removes it from that handler.
            5 -> {
                (this.second as Action).invoke()
                (this.first as Handler).postDelayed(this, 150L)
            }
            6 -> {
                // The typeface is delivered only when the holder has a callback. A null typeface
                // is passed on as null.
                val fontCallback = (this.second as FontHolder).callback as FontCallback?
                if (fontCallback != null) {
                    fontCallback.onFontLoaded(this.first as Typeface?)
                }
            }
            7 -> {
                (this.second as ValueConsumer).accept(this.first)
            }
            8 -> {
                // Job 8 centres the close button on the container's top-right corner. With
                // measured width 40, container right 300 and top 100, it lands at x 280, y 80.
                // Before layout the measured width is 0, so the button's corner sits on the
                // container's corner.
                val closeImageView: View = this.second as CloseImageView
                val halfWidth = closeImageView.measuredWidth / 2
                val container: View = this.first as RelativeLayout
                closeImageView.x = (container.right - halfWidth).toFloat()
                closeImageView.y = (container.top - halfWidth).toFloat()
            }
            9 -> {
                val b0Var = this.first as B0_2
                val selectionState = b0Var.f as SelectionState
                // Job 9 submits the list only while the state's selectedKey still equals b_2 of
                // the holder. Otherwise the job does nothing.
                if (selectionState.selectedKey == b0Var.b_2) {
                    // AsyncListDiffer keeps its lists, update callback and listeners private: its
                    // public submitList latches the new list and runs the commit callback the same way.
                    @Suppress("UNCHECKED_CAST")
                    selectionState.submitList(b0Var.d as List<Any>?, b0Var.e as Runnable?)
                }
            }
            10 -> {
                val animHolder = this.first as RecyclerAnimationHolder
                val recyclerView = animHolder.recyclerView
                // Job 10 stops with no further post when the recycler view is missing, s is false,
                // the item was removed or its holder has no position (-1).
                if (recyclerView != null && recyclerView.s) {
                    val holderInfo = this.second as ItemHolderInfo
                    if (!holderInfo.removed) {
                        val holder = holderInfo.holder
                        if (holder.position() != -1) {
                            val itemAnimator = animHolder.recyclerView.getItemAnimator()
                            // While the item animator is running, the job posts itself again
                            // without checking the list. Once the animator is idle, it posts again
                            // only if some pending entry has animating false. An empty list or one
                            // where every entry is animating ends the job.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                val pending = animHolder.pending
                                val size = pending.size
                                var pos = 0
                                while (true) {
                                    if (pos >= size) {
                                        // No pending animation is still running.
                                        return
                                    }
                                    if (!(pending[pos] as ItemHolderInfo).animating) {
                                        break
                                    }
                                    pos++
                                }
                            }
                            animHolder.recyclerView.post(this)
                        }
                    }
                }
            }
            11 -> {
                // Job 11 asserts it is on the main thread before changing any state. It then flags
                // the SDK as initialised, marks the holder done, removes this draw listener and
                // clears the pending list.
                val stateHolder = SdkStateHolder.getInstance()
                ThreadChecks.assertMainThread()
                stateHolder.initialized.set(true)
                (this.first as DrawListenerHolder).state.done = true
                val view = (this.first as DrawListenerHolder).view
                val listener = this.second as DrawListenerHolder
                // The listener removed is second, the same object that was registered, so the
                // holder stops receiving draw callbacks.
                view.getViewTreeObserver().removeOnDrawListener(listener)
                (this.first as DrawListenerHolder).state.pending.clear()
            }
            12 -> {
                val myTaskWrapper = this.first as MultiTaskRunnable
                val inboxFragment = myTaskWrapper.payload as ViewKeyStore
                // Job 12 does its work only while hasVisibleData is VISIBLE (0).
                if (inboxFragment.hasVisibleData.visibility == 0) {
                    val inboxListViewFragment = this.second as InboxListViewFragment
                    var listener: InboxListener? = null
                    try {
                        // Any error while reading the listener reference is ignored, and the job
                        // then treats the listener as missing.
                        listener = inboxListViewFragment.listenerRef.get() as InboxListener?
                    } catch (ignore: Throwable) {
                    }
                    if (listener == null) {
                        Logger2.info("InboxListener is null for messages")
                    }
                    if (listener != null) {
                        // intArg indexes the fragment's messages list, so a position outside that
                        // list throws on get.
                        val position = myTaskWrapper.intArg
                        Logger2.info("CTInboxListViewFragment:didShow() called with: data = [null], position = [" + position
                                + "]")
                        // The !! throws if the fragment has no activity when the job runs.
                        inboxListViewFragment.activity!!.baseContext
                        val message = inboxListViewFragment.messages.get(position) as CTInboxMessage
                        val activity = listener as CTInboxActivity
                        Logger2.info("CTInboxActivity:messageDidShow() called with: data = [null], inboxMessage = ["
                                + message.l + "]")
                        Logger2.info("CTInboxActivity:didShow() called with: data = [null], inboxMessage = ["
                                + message.l + "]")
                        // When u() on the activity returns a listener, it is used as an
                        // InboxController, and the did-show work is queued on the executor for
                        // that controller's config.
                        val messageListener = activity.u()
                        if (messageListener != null) {
                            val controller = messageListener as InboxController
                            ExecutorRegistry.forConfig(controller.coreState.config as CleverTapInstanceConfig).postAsync()
                                    .execute("handleMessageDidShow", Runnable {
                                        // CleverTap's did-show task through its public calls: a message
                                        // still unread is marked read and its viewed event pushed.
                                        val shown = controller.getInboxMessageForId(message.messageId)
                                        // Because the message is looked up again by id, a message
                                        // already read, or no longer found, produces no second
                                        // read mark or viewed event.
                                        if (shown != null && !shown.isRead) {
                                            controller.markReadInboxMessage(shown)
                                            controller.pushInboxNotificationViewedEvent(shown.messageId)
                                        }
                                    })
                        }
                    }
                }
                // Visibility becomes GONE (8) and k is set whether or not a listener was found, so
                // a later run for the same fragment skips the work.
                inboxFragment.hasVisibleData.visibility = 8
                (myTaskWrapper.target as CTInboxMessage).k = true
            }
            13 -> {
                val loadCallback = this.second as SvgaLoadCallback
                // Job 13 wraps the video item, which may be null, in a drawable with a new bitmap
                // factory and sets it on the target view. e() is called only when the view is
                // already attached.
                val videoItem = this.first as hc.VideoItem?
                val drawable = SvgaVideoDrawable(videoItem, SvgaBitmapFactory())
                val targetView = loadCallback.target as SvgaEffectView
                targetView.setImageDrawable(drawable)
                if (targetView.isAttachedToWindow) {
                    targetView.e()
                }
            }
            14 -> {
                // Job 14 looks up the auth instance for the app named in second. Nothing happens
                // when auth.f is null.
                val auth = FirebaseAuth.getInstance(FirebaseAppInfo.getInstance(this.second as String))
                val user = auth.f
                if (user != null) {
                    val task = auth.e(user, true)
                    TokenRefresher.logger.verbose("Token refreshing started")
                    // Failures of the task returned by e go to a GameAssetLoader built from this
                    // dispatcher and 29.
                    task.addOnFailureListener(GameAssetLoader(this, 29))
                }
            }
            15 -> {
                val itemHolder = this.second as BindableItem
                // Job 15 hands the item and its layout, which may be null, to the item's binder.
                itemHolder.binder.bind(itemHolder, this.first as LayoutItem?)
            }
            16 -> {
                val controller = this.second as ViewPagerController
                val viewPager = controller.viewPager
                val adapter = viewPager.adapter
                val itemCount: Int
                // A pager with no adapter counts as having 0 items, which skips the scroll but
                // still allows the job to post itself again.
                if (adapter != null) {
                    itemCount = adapter.itemCount
                } else {
                    itemCount = 0
                }
                if (itemCount != 0) {
                    // Job 16 steps a shared counter and wraps it to the item count. With 3 pages
                    // and counter 7, the target is 1 and the counter becomes 8. The counter lives
                    // in first, so it carries over between runs of this instance.
                    val index = (this.first as Ref.IntRef).element++ % itemCount

                    val interpolator = AccelerateDecelerateInterpolator()

                    val width = viewPager.width
                    // The scroll distance is in pixels from the current page to the target. With
                    // width 1080, going from page 2 to page 0 gives -2160, a negative value for
                    // moving back.
                    val totalScroll = (index - viewPager.currentItem) * width

                    val animator = ValueAnimator.ofInt(0, totalScroll)
                    // Each animation gets its own lastValue, which is passed with the pager to the
                    // update handler.
                    val lastValue = Ref.IntRef()
                    animator.addUpdateListener(AnimationUpdateHandler(5, lastValue, viewPager))
                    animator.addListener(AnimatorCallback(viewPager, 6))
                    animator.interpolator = interpolator
                    animator.duration = 400L
                    animator.start()
                }
                val handler = controller.handler
                if (handler != null) {
                    // While the controller has a handler, the job posts itself again every 5
                    // seconds, so the pager keeps advancing.
                    handler.postDelayed(this, 5000L)
                }
            }
            17 -> {
                // Job 17 sends the new entry first, then earlier entries that failed. Those are
                // moved out of pending before sending so they are not sent twice.
                val listOf = ArrayList<String>()
                val taskData = this.second as String
                listOf.add(taskData)
                val reportSender = this.first as ReportSender
                if (reportSender.pending.size > 0) {
                    listOf.addAll(reportSender.pending)
                    reportSender.pending.clear()
                }

                for (item in listOf) {
                    try {
                        val params = Params()
                        val traceId = UUID.randomUUID().toString()
                        // Each send gets its own random trace id, encoded before it is passed to
                        // buildRequest, and a fresh Params.
                        val encryptedTraceId = DrawableUtils.encode(traceId)

                        val urlEnc = ReportSender.buildRequest(reportSender, reportSender.baseUrl, item, encryptedTraceId, params)
                        val ecode = JSONObject(urlEnc).getInt("ret_code")
                        // A nonzero ret_code is only logged, and the entry is not kept for another
                        // try.
                        if (ecode != 0) {
                            SudLogger.e(ReportSender.TAG, "reportStats server errcode=" + ecode)
                        }
                    } catch (ignore: Exception) {
                        // Any exception while sending or parsing puts the entry back in pending,
                        // so the next run of job 17 sends it again.
                        reportSender.pending.add(item)
                    }
                }
            }
            18 -> {
                val readState = (this.first as Monitor).item as ReadState
                val th = this.second as Exception?
                val string = "Failed to update message read state for id:" + readState.messageId
                // Job 18 logs the failure with the message id only when the debug level is above
                // 0. Otherwise the exception is dropped.
                if (InboxController.getDebugLevel() > 0) {
                    Log.d("CleverTap", string, th)
                }
            }
            19 -> {
                // Job 19 stores the id of the thread running this job in the holder before the
                // task starts, so the holder names that thread while the task executes.
                val id = Thread.currentThread().id
                (this.first as ThreadHolder).threadId = id
                (this.second as Runnable).run()
            }
            else -> {
                // Every other action value completes a package download. The status is set to
                // completed, each listener receives the source, start time, second and params, and
                // finish runs after all listeners return.
                val completion = this.first as DownloadCompletion
                DebugLog.log("SudDownloadTask",
                        "PKG_DOWNLOAD_COMPLETED onCompleted mgId:" + ((completion.holder as TelephonyCallCompat).target as PkgDownload).mgId)
                val compat = completion.holder as TelephonyCallCompat
                (compat.target as PkgDownload).setStatus(PkgDownloadStatus.PKG_DOWNLOAD_COMPLETED)
                val pkgDownload = compat.target as PkgDownload
                // The listeners field must be an ArrayList, or this cast throws before any
                // listener is told.
                for (listener in pkgDownload.listeners as ArrayList<DownloadListener>) {
                    listener.onCompleted(completion.source as String?, pkgDownload.startedAt, this.second, pkgDownload.params)
                }
                pkgDownload.finish()
            }
        }
    }

    override fun toString(): String {
        // For job 3, the describer output also names the callback. Other actions fall back to the
        // default Object.toString.
        when (this.action) {
            3 -> {
                val builder = ObjectDescriber.describe(this)
                val entry = StringEntry()
                (builder.tail as StringEntry).next = entry
                builder.tail = entry
                entry.value = this.first as ResultCallback?
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
