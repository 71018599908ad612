/*
 * Runs one of many small deferred jobs picked by an integer tag, reading all of its inputs from
 * the target and payload fields set at construction. run() switches on the tag. The cases cover a
 * countdown tick, coroutine resumption, loader completion, work scheduling, billing timeouts and
 * listeners, socket acknowledgements, Engine.IO transport events, activity recreation and profile
 * persistence. Some cases run or schedule runnables again: tag 0 reposts itself, tag 12 swaps its
 * payload for the next queued task, and tag 24 builds a tag-23 instance pointing back at itself.
 * Each case casts target and payload to the types its tag expects, so the caller must pair the tag
 * with matching objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import android.app.Application
import android.content.Context
import android.os.Handler
import android.util.Log
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.constraints.c_2
import billing.BillingClientCore
import billing.BillingLogEvents
import billing.BillingOutcome
import billing.BillingOutcomes
import com.android.billingclient.api.PurchasesUpdatedListener
import billingcallbacks.ListResponseCallback
import billingcallbacks.ResponseCallback
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.android.gms.internal.play_billing.zzb
import concurrency.CoroutineErrors
import concurrency.ResumableTask
import concurrency.resumeDirectly
import concurrency.TaskDispatcher
import core.DatabaseManager
import core.JobSpec
import belmenex.BelmeNexHolder
import crypto.CryptRepository
import app.databinding.ProfileMenuBinding
import delayed.DelayedScheduler
import dispatchqueue.BoundedDispatcher
import dispatchqueue.DispatchHelpers
import executor.SerialTaskExecutor
import foreground.ForegroundTracker
import foreground.runningSpec
import navigation.BottomNavHost
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.view.game.CarRacingView
import io.menu.internal.ui.menu.MenuFragment
import io.socket.engineio.client.A1
import io.socket.engineio.client.EngineIOException
import io.socket.engineio.client.Socket
import io.socket.engineio.client.Transport.ReadyState
import io.socket.engineio.parser.Parser
import joblog.JobLogger
import listeners.EventCallback
import loading.LoaderTask
import org.json.JSONArray
import org.json.JSONObject
import packetcallbacks.PacketCallback
import packets.Base64Codec
import packets.EnginePacket
import app.di25.VideoRoomAction
import profilekeys.ProfileConstants
import profilekeys.ProfileIdentity
import profilestore.LocalProfileStore
import recreation.ActivityRestarter
import recreation.RecreationCallbacks
import shared.ComponentHolder
import socketpackets.SocketPacket
import net.valroza.AckCallback
import net.valroza.SocketTransport
import specs.SpecIds
import taskexec.BackgroundTaskExecutor
import taskexec.dispatcher
import timer.TickCallback
import transport.BaseTransport
import transports.PauseListener
import transports.PollingTransport
import transports.WebSocketCallbacks
import transports.XhrTransport
import app.factory.ViewSpacing
import values.UnitValue
import java.nio.charset.Charset
import java.util.TreeMap
import java.util.concurrent.Future
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/**
 * The unused Boolean only gives the primary constructor a different signature from the
 * three-argument form. Without it, (tag, target, payload) and (tag, payload, target) would clash.
 */
class TaskRunnable(
    @JvmField val tag: Int,
    @JvmField val target: Any?,
    @JvmField var payload: Any?,
    @Suppress("UNUSED_PARAMETER") targetFirst: Boolean
) : Runnable {

    // The three-argument form takes the payload before the target.
    constructor(tag: Int, payload: Any?, target: Any?) : this(tag, target, payload, false)

    /**
     * Copies the session fields and replaces every PII value that is a non-null String with its
     * encrypted form. Non-string values are kept as they are. The copy is then stored as JSON
     * under the profile id held in payload. If any encryption returns null, that key keeps its
     * plain value and the repository's encryption state is set to false after the loop, so a
     * single failure marks the whole store.
     */
    private fun persistLocalProfile() {
        // The map's monitor is held until the database write and the log line finish, not just
        // during the copy.
        synchronized((target as LocalProfileStore).sessionFields as HashMap<*, *>) {
            // Working on a copy leaves the live session map in plain text; only the stored JSON
            // carries cipher text.
            val profile = HashMap((target as LocalProfileStore).sessionFields as HashMap<String, Any?>)
            var allEncrypted = true
            for (key in ProfileConstants.piiKeys as HashSet<String>) {
                if (profile[key] != null) {
                    val value = profile[key]
                    if (value is String) {
                        val cryptHandler = (target as LocalProfileStore).cryptHandler as ComponentHolder
                        val cipherText = cryptHandler.encrypt(value, key)
                        // A failed key does not stop the loop; the remaining keys are still
                        // encrypted.
                        if (cipherText == null) {
                            allEncrypted = false
                            continue
                        }
                        profile[key] = cipherText
                    }
                }
            }
            val json = JSONObject(profile as Map<*, *>)
            if (!allEncrypted) {
                (((target as LocalProfileStore).cryptHandler as ComponentHolder).cryptRepository as CryptRepository)
                    .updateEncryptionState(false)
            }
            val store = target as LocalProfileStore
            // payload doubles as the profile id passed to the store and quoted in the log message.
            val status = (store.databaseManager as DatabaseManager).loadAdapter(store.context as Context)
                .storeUserProfile(json, payload as String?, (store.deviceInfo as ProfileIdentity).currentId())
            val config = (target as LocalProfileStore).config as CleverTapInstanceConfig
            val logger = config.logger
            val accountId = config.accountId
            val message = "Persist Local Profile complete with status " + status + " for id " + (payload as String?)
            logger.verbose(accountId, message)
        }
    }

    /**
     * Runs the task in target. Because of the finally block, the executor in payload is asked for
     * its next task under its lock even when the task throws, so a failing task still advances the
     * serial queue.
     */
    private fun runAndRelease() {
        try {
            (target as Runnable).run()
        } finally {
            synchronized((payload as SerialTaskExecutor).lock) {
                (payload as SerialTaskExecutor).scheduleNext()
            }
        }
    }

    override fun run() {
        when (tag) {
            0 -> {
                val holder = payload as CarRacingView
                val timeHelper = holder.timing
                // Remaining time is clamped at zero, and the runnable ticks and reposts itself one
                // second later only while time remains. Example: timestamp 10000, duration 5000
                // and now 14200 leave 800 ms, so one more tick and repost follow. At now 15000 the
                // chain ends without a tick.
                val remaining = timeHelper.timestamp + timeHelper.duration - System.currentTimeMillis()
                if ((if (remaining <= 0L) 0L else remaining) > 0L) {
                    // A null callback skips the tick but the countdown still reposts.
                    val tick = target as TickCallback?
                    tick?.invoke()
                    (holder.handlers.primaryHandler as Handler).postDelayed(this, 1000L)
                }
            }
            // Resumes the coroutine through its interceptor with the Throwable in target as the
            // failure, so the exception surfaces where the coroutine continues on its dispatcher.
            1 -> (payload as Continuation<Any?>).intercepted().resumeWith(Result.failure(target as Throwable))
            2 -> {
                val task = target as LoaderTask
                val result = payload
                // A cancelled task reports its result through the cancel path instead of
                // completion. Either way the status becomes FINISHED only after the dispatch call
                // returns.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, result)
                } else {
                    task.loader.dispatchOnLoadComplete(task, result)
                }
                task.status = LoaderTask.Status.FINISHED
            }
            3 -> {
                val logger = JobLogger.get()
                val logTag = DelayedScheduler.TAG
                val spec = payload as JobSpec
                // The spec id is logged before the spec is handed to the scheduler held by target.
                logger.debug(logTag, "Scheduling work " + spec.id)
                (target as DelayedScheduler).scheduler.schedule(spec)
            }
            4 -> {
                // Resumes target directly on the dispatcher in payload, which may be null, with
                // the unit value as its result.
                val unitValue = UnitValue.INSTANCE
                (target as ResumableTask).resumeDirectly(payload as TaskDispatcher?, unitValue)
            }
            5 -> {
                // A null popup is skipped, but the action in target still runs after the dismiss
                // step.
                val popup = (payload as BelmeNexHolder).popupWindow as PopupWindow?
                popup?.dismiss()
                (target as VideoRoomAction).invoke()
            }
            6 -> {
                val fragment = target as MenuFragment
                val activity: FragmentActivity = fragment.requireActivity()
                // Margins change only when the activity implements BottomNavHost.
                val host = activity as? BottomNavHost
                if (host != null) {
                    // The cast needs the host to be a GarbebexHomeActivity, not just any
                    // BottomNavHost.
                    val bottomInset = (host as GarbebexHomeActivity).getBottomNavigationHeight()
                    val binding: ProfileMenuBinding = fragment.binding
                    val container: ConstraintLayout = binding.rootLayout
                    // The bottom navigation height becomes the container's bottom margin; the
                    // other sides are passed as null and 31 is handed to setMargins as given.
                    ViewSpacing.setMargins(container, null, null, null, bottomInset, 31)
                }
            }
            7 -> {
                // Reports the service timeout both to the billing log and to the single-result
                // callback, which receives null in place of a result.
                val billingLogger = (payload as BillingClientCore).billingLogger
                val timeout = BillingOutcomes.serviceTimeout
                billingLogger.logEvent(BillingLogEvents.build(24, 11, timeout))
                (target as ResponseCallback).onResponse(timeout, null)
            }
            8 -> {
                val billingLogger = (payload as BillingClientCore).billingLogger
                val timeout = BillingOutcomes.serviceTimeout
                billingLogger.logEvent(BillingLogEvents.build(24, 7, timeout))
                // The list callback gets an empty list, not null, alongside the timeout. The log
                // entry differs from tag 7 only in its second code.
                val items = ArrayList<Any?>()
                (target as ListResponseCallback).onResponse(timeout, items)
            }
            9 -> {
                val client = payload as BillingClientCore
                val outcome = target as BillingOutcome
                // Without a purchase listener the outcome is only logged as a warning. With one,
                // it is delivered with a null purchase list.
                val listener = client.broadcastManager.purchaseListener as PurchasesUpdatedListener?
                if (listener != null) {
                    listener.onPurchasesUpdated(outcome, null)
                } else {
                    Log.w("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }
            10 -> {
                val task = payload as Future<*>
                // Acts as a watchdog. A future that is neither done nor cancelled is cancelled
                // with interruption and the optional runnable in target runs. A future that
                // already finished leaves target unrun.
                if (!task.isDone && !task.isCancelled) {
                    task.cancel(true)
                    Log.w("BillingClient", "Async task is taking too long, cancel it!")
                    val onTimeout = target as Runnable?
                    onTimeout?.run()
                }
            }
            11 -> {
                val ack = target as AckCallback
                val sent = ack.flags
                // The first flag makes the acknowledgement one-shot: a later run for the same ack
                // finds it set and sends nothing.
                if (!sent[0]) {
                    sent[0] = true
                    val logger = java.util.logging.Logger.getLogger(io.socket.client.Socket::class.java.name) // Socket's own (private) logger
                    val loggable = logger.isLoggable(Level.FINE)
                    // payload holds the acknowledgement arguments, which go into the JSON array in
                    // their original order.
                    val args = payload as Array<Any?>
                    if (loggable) {
                        // A non-empty array serves as the format arguments themselves; otherwise null is formatted.
                        val formatArgs: Array<Any?> = if (args.size != 0) args else arrayOf(null)
                        logger.fine(String.format("sending ack %s", *formatArgs))
                    }
                    val array = JSONArray()
                    for (arg in args) {
                        array.put(arg)
                    }
                    // In the Socket.IO protocol, packet type 3 is ACK, and the id set next ties
                    // the reply to the emit that asked for it.
                    val packet = SocketPacket(3, array)
                    packet.id = ack.index
                    // Socket.packet(Packet) is private in socket.io-client: reached the way its own Ack does, by that method.
                    io.socket.client.Socket::class.java.getDeclaredMethod("packet", io.socket.parser.Packet::class.java)
                        .apply { isAccessible = true }.invoke(ack.socket, packet)
                }
            }
            12 -> {
                // Runs queued tasks; after 16 tasks it yields to the dispatcher if a dispatch is needed.
                var fairness = 0
                var queue: BoundedDispatcher
                do {
                    try {
                        (payload as Runnable).run()
                    } catch (e: Throwable) {
                        CoroutineErrors.handle(EmptyCoroutineContext, e)
                    }
                    queue = target as BoundedDispatcher
                    val next = queue.nextTask() ?: return
                    payload = next
                } while (++fairness < 16 || !DispatchHelpers.isDispatchNeeded(queue.dispatcher, queue))
                DispatchHelpers.dispatch(queue.dispatcher, queue, this)
            }
            13 -> (payload as RecreationCallbacks).activity = target
            14 -> (payload as Application).unregisterActivityLifecycleCallbacks(target as RecreationCallbacks)
            15 -> {
                try {
                    // The stop method that takes a reason is preferred; when it is absent, the
                    // older one is invoked on the same receiver with target and false.
                    val stopWithReason = ActivityRestarter.stopWithReasonMethod
                    if (stopWithReason != null) {
                        stopWithReason.invoke(payload, target, false, "AppCompat recreation")
                    } else {
                        ActivityRestarter.stopMethod.invoke(payload, target, false)
                    }
                } catch (e: RuntimeException) {
                    // Only the plain "Unable to stop" failure is propagated.
                    val message = e.message
                    // Only an exception of exactly RuntimeException whose message starts with
                    // "Unable to stop" is rethrown. Other RuntimeExceptions are dropped without a
                    // log entry, while any other Throwable is logged.
                    if (e.javaClass == RuntimeException::class.java && message != null && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            16 -> {
                val spec = (target as ForegroundTracker).workManager.processor.runningSpec(payload as String?)
                // Only a running spec with constraints is tracked. Under the tracker's lock the
                // spec is stored by its generational id, and the result of c_2.a is stored under
                // the same id, so both maps gain their entries together.
                if (spec != null && spec.hasConstraints()) {
                    val lock = (target as ForegroundTracker).lock
                    synchronized(lock) {
                        (target as ForegroundTracker).specsById.put(SpecIds.generationalId(spec), spec)
                        val tracker = target as ForegroundTracker
                        val job = c_2.a(
                            tracker.constraintsTracker,
                            spec,
                            (tracker.taskExecutor as BackgroundTaskExecutor).dispatcher,
                            tracker
                        )
                        (target as ForegroundTracker).jobsById.put(SpecIds.generationalId(spec), job)
                    }
                }
            }
            17 -> this.persistLocalProfile()
            18 -> {
                // Wraps payload as an Engine.IO message packet and passes it to the transport's
                // A1: text here, bytes in tag 19.
                val text = payload as String?
                (target as SocketTransport).A1(EnginePacket("message", text))
            }
            19 -> {
                val bytes = payload as ByteArray?
                (target as SocketTransport).A1(EnginePacket("message", bytes))
            }
            20 -> {
                val listeners = target as Array<EventCallback?>
                val listener = listeners[0]
                val socket = payload as Socket
                // Both registrations use the first listener, for upgrade and upgradeError alike,
                // so whichever event fires calls it.
                socket.once("upgrade", listener)
                socket.once("upgradeError", listeners[0])
            }
            21 -> {
                val transport = target as BaseTransport
                // Writing needs an OPEN transport; in any other state the whole packet array is
                // rejected before anything is written.
                if (transport.readyState != ReadyState.OPEN) {
                    throw RuntimeException("Transport not open")
                }
                transport.write(payload as Array<EnginePacket>)
            }
            22 -> this.runAndRelease()
            23 -> {
                // This is the pause task built by tag 24: target is that tag-24 runnable, and its
                // payload is run once the transport is marked PAUSED.
                PollingTransport.logger.fine("paused")
                (payload as PollingTransport).readyState = ReadyState.PAUSED
                ((target as TaskRunnable).payload as io.socket.engineio.client.a_2).run()
            }
            24 -> {
                val state = ReadyState.PAUSED
                val transport = target as PollingTransport
                // The state becomes PAUSED before the checks. If no poll is in flight and the
                // transport is writable, the pause task runs at once.
                transport.readyState = state
                // The pause task points back at this runnable so it can reach the callback kept in
                // this payload.
                val pauseTask = TaskRunnable(23, this, transport, false)
                val polling = transport.polling
                if (!polling && transport.writable) {
                    pauseTask.run()
                } else {
                    // Counts the events that must complete before pausing.
                    val pending = intArrayOf(0)
                    // Each pending activity registers a one-shot listener sharing the counter and
                    // the pause task. With a poll and a write both in flight the counter reaches
                    // 2.
                    if (polling) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause")
                        pending[0]++
                        transport.once("pollComplete", PauseListener(0, pending, pauseTask))
                    }
                    if (!transport.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause")
                        pending[0]++
                        transport.once("drain", PauseListener(1, pending, pauseTask))
                    }
                }
            }
            // Forwards the first argument of the XHR event as the transport's responseHeaders
            // event, so payload must hold at least one element.
            25 -> (target as XhrTransport).transport.emit("responseHeaders", (payload as Array<Any?>)[0])
            26 -> {
                val args = payload as Array<Any?>
                var error: Exception? = null
                // Only an Exception in the first argument becomes the cause. An empty array or a
                // non-Exception first value gives a null cause.
                if (args.size > 0) {
                    val first = args[0]
                    if (first is Exception) {
                        error = first
                    }
                }
                val transport = (target as XhrTransport).transport
                transport.emit("error", EngineIOException("xhr post error", error))
            }
            27 -> {
                val args = payload as Array<Any?>
                // The poll response is text with records separated by the ASCII record separator
                // character; trailing empty pieces are dropped before decoding.
                val data = if (args.size > 0) args[0] else null
                val transport = (target as XhrTransport).transport
                val text = data as String?
                val level = Level.FINE
                val logger = PollingTransport.logger
                if (logger.isLoggable(level)) {
                    logger.fine("polling got data " + text)
                }
                // Each decoded packet goes through this one callback, and a false return from it
                // ends the loop early.
                val callback = PacketCallback(transport, 10)
                val err = Parser.err
                // Null or empty data is handled as the parser's error packet rather than as zero
                // packets.
                if (text != null && text.length != 0) {
                    for (message in text.split('\u001e'.toString().toRegex()).dropLastWhile { it.isEmpty() }) {
                        val packet: EnginePacket
                        if (message[0] == 'b') {
                            // Base64-encoded binary message.
                            val input = message.substring(1).toByteArray(Charset.defaultCharset())
                            val length = input.size
                            // Capacity is the most bytes the input can yield: 8 characters give 6,
                            // 7 give 5. Padding or skipped characters leave fewer bytes written,
                            // and the array is trimmed at the end.
                            val capacity = length * 3 / 4
                            var output = ByteArray(capacity)
                            val table = Base64Codec.decodeTable
                            var position = 0
                            var state = 0
                            var value = 0
                            var written = 0
                            var valid = true
                            decode@ while (position < length) {
                                if (state == 0) {
                                    // Fast path: four characters at a time.
                                    while (position + 4 <= length) {
                                        // A negative table entry keeps the sign bit set even after
                                        // shifting, so the OR turns negative. The group is then
                                        // left to the per-character states below.
                                        value = (table[input[position].toInt() and 0xff] shl 18) or
                                            (table[input[position + 1].toInt() and 0xff] shl 12) or
                                            (table[input[position + 2].toInt() and 0xff] shl 6) or
                                            table[input[position + 3].toInt() and 0xff]
                                        if (value < 0) {
                                            break
                                        }
                                        output[written + 2] = value.toByte()
                                        output[written + 1] = (value shr 8).toByte()
                                        output[written] = (value shr 16).toByte()
                                        written += 3
                                        position += 4
                                    }
                                    // Input made only of whole valid groups ends decoding here
                                    // with state 0.
                                    if (position >= length) {
                                        break@decode
                                    }
                                }
                                // -1 marks a skipped character, -2 the padding character.
                                val digit = table[input[position++].toInt() and 0xff]
                                when (state) {
                                    0 -> if (digit >= 0) {
                                        state++
                                        value = digit
                                    } else if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                    1 -> if (digit >= 0) {
                                        value = value shl 6 or digit
                                        state++
                                    } else if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                    2 -> if (digit >= 0) {
                                        value = value shl 6 or digit
                                        state++
                                    } else if (digit == -2) {
                                        // Two sextets hold 12 bits, and their top 8 bits (value
                                        // shr 4) form the single byte.
                                        output[written] = (value shr 4).toByte()
                                        written++
                                        state = 4
                                    } else if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                    3 -> if (digit >= 0) {
                                        value = value shl 6 or digit
                                        output[written + 2] = value.toByte()
                                        output[written + 1] = (value shr 8).toByte()
                                        output[written] = (value shr 16).toByte()
                                        written += 3
                                        state = 0
                                    } else if (digit == -2) {
                                        // Three sextets hold 18 bits, which give two bytes: value
                                        // shr 10 and value shr 2.
                                        output[written + 1] = (value shr 2).toByte()
                                        output[written] = (value shr 10).toByte()
                                        written += 2
                                        state = 5
                                    } else if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                    4 -> if (digit == -2) {
                                        state++
                                    } else if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                    5 -> if (digit != -1) {
                                        valid = false
                                        break@decode
                                    }
                                }
                            }
                            if (valid) {
                                // Input that ends without padding is flushed as if padded. Two or
                                // three leftover sextets give one or two bytes, while a lone
                                // sextet or a single padding is invalid. Example: 6 characters
                                // give one fast group of 3 bytes plus a state-2 flush of 1 byte, 4
                                // in all.
                                when (state) {
                                    1 -> valid = false
                                    2 -> {
                                        output[written] = (value shr 4).toByte()
                                        written++
                                    }
                                    3 -> {
                                        output[written] = (value shr 10).toByte()
                                        output[written + 1] = (value shr 2).toByte()
                                        written += 2
                                    }
                                    4 -> valid = false
                                }
                            }
                            if (!valid) {
                                throw IllegalArgumentException("bad base-64")
                            }
                            // Example: 8 characters ending in two paddings give capacity 6 but 4
                            // written bytes, so a 4-byte copy replaces the buffer.
                            if (written != capacity) {
                                val trimmed = ByteArray(written)
                                System.arraycopy(output, 0, trimmed, 0, written)
                                output = trimmed
                            }
                            packet = EnginePacket("message", output)
                        } else {
                            packet = Parser.decodePacket(message) as EnginePacket
                        }
                        // A packet matching the parser's error packet in type and data goes to the
                        // callback and stops the loop.
                        if (err.type == packet.type && (err.data as String) == packet.data) {
                            callback.handle(err)
                            break
                        }
                        if (!callback.handle(packet)) {
                            break
                        }
                    }
                } else {
                    callback.handle(err)
                }
                // Unless the transport is closed, polling is cleared and pollComplete is emitted,
                // the event tag 24 waits on before pausing. A new poll starts only while the state
                // is still OPEN.
                if (transport.readyState != ReadyState.CLOSED) {
                    transport.polling = false
                    transport.emit("pollComplete")
                    if (transport.readyState == ReadyState.OPEN) {
                        transport.poll()
                    } else if (logger.isLoggable(Level.FINE)) {
                        logger.fine("ignoring poll - transport state '" + transport.readyState + "'")
                    }
                }
            }
            28 -> {
                val args = payload as Array<Any?>
                var error: Exception? = null
                if (args.size > 0) {
                    val first = args[0]
                    if (first is Exception) {
                        error = first
                    }
                }
                val transport = (target as XhrTransport).transport
                transport.emit("error", EngineIOException("xhr poll error", error))
            }
            else -> {
                // Every tag not listed above, including negative ones, lands here and treats
                // target as WebSocket callbacks. The headers are emitted first, then the transport
                // is marked OPEN and writable before open is emitted.
                val callbacks = target as WebSocketCallbacks
                callbacks.transport.emit("responseHeaders", payload as TreeMap<*, *>?)
                val state = ReadyState.OPEN
                val transport = callbacks.transport
                transport.readyState = state
                transport.writable = true
                transport.emit("open")
            }
        }
    }
}
