/*
 * Combines push-notification handling with a timeout queue kept in static fields of e_2.
 * insertTimeout links nodes into a list headed by e_2.l, sorted by the absolute expiry time in
 * node.g. takeExpiredTimeout removes the front node once that time passes, and both methods wait
 * or signal through e_2.i. handlePushNotification logs incoming extras and hands them either to a
 * custom template renderer or to instance.p. The remaining overrides return fixed values or do
 * nothing.
 */
package app.push

import E5.l_2
import P5.r_2
import T5.B_2
import T5.j_2
import T5.t_2
import T5.u_2
import T5.z_2
import ZC.e_2
import android.content.Context
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapInstanceConfig
import d3.E_2
import d3.o_2
import d3.y_2
import j7.c_2
import java.io.InputStream
import java.util.Objects
import java.util.concurrent.TimeUnit

class PushNotificationHandler : k6.a_2, u_2, o_2, d7.a_2 {

    companion object {
        @JvmField
        var instance: PushNotificationHandler? = null

        /**
         * Inserts [node] into the watchdog queue, ordered by its timeout,
         * starting the watchdog thread on first use.
         */
        @JvmStatic
        fun insertTimeout(node: e_2, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock = e_2.h
            // The head is created once together with the daemon thread, so neither step repeats
            // after e_2.l is set.
            if (e_2.l == null) {
                e_2.l = e_2()
                val thread: Thread = S5.a_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline, the earlier one wins: a 5-second timeout against
            // a deadline 3 seconds away stores now plus 3 seconds. With neither, the method throws
            // AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = Math.min(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            // Expiry times are compared as offsets from now instead of raw nanoTime values, which
            // keeps the ordering correct across nanoTime wraparound.
            val remaining = node.g - now
            var previous: e_2 = e_2.l!!
            var next: e_2?
            while (true) {
                next = previous.f
                // The walk stops before the first node that expires strictly later, so a node with
                // an equal expiry goes after the existing ones.
                if (next == null || remaining < next.g - now) {
                    break
                }
                previous = next
            }
            node.f = next
            previous.f = node
            // A signal is needed only when the new node becomes first, because a waiter is
            // otherwise already timed for an earlier node.
            if (previous === e_2.l) {
                e_2.i.signal()
            }
        }

        /**
         * Waits for the first queued node to time out. Returns the expired node,
         * the queue head when the queue stayed empty for the idle period, or null.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeExpiredTimeout(): e_2? {
            val head: e_2 = e_2.l!!
            val first = head.f
            if (first == null) {
                val start = System.nanoTime()
                e_2.i.await(e_2.j, TimeUnit.MILLISECONDS)
                val headAfterWait: e_2 = e_2.l!!
                // The head is returned only if the queue is still empty and at least e_2.k
                // nanoseconds really elapsed, which separates a full idle wait from an early
                // wakeup.
                return if (headAfterWait.f == null && System.nanoTime() - start >= e_2.k) e_2.l else null
            }
            val now = System.nanoTime()
            val waitNanos = first.g - now
            if (waitNanos > 0L) {
                e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returning null makes the caller ask again, because the front node may have
                // changed during the wait.
                return null
            }
            val currentHead: e_2 = e_2.l!!
            // Unlinks the expired node from the front and clears its own link before returning it.
            currentHead.f = first.f
            first.f = null
            first.e = 2
            return first
        }

        @JvmStatic
        fun hasPtId(extras: Bundle): Boolean {
            val ptId = extras.getString("pt_id")
            return "0" != ptId && null != ptId && !ptId.isEmpty()
        }
    }

    override fun C0(registry: z_2): t_2 {
        return B_2(registry.b(j_2::class.java, InputStream::class.java), 1)
    }

    override fun a(context: Context, message: Bundle, title: Int): Boolean {
        return false
    }

    override fun b(): Any? {
        return r_2()
    }

    @Synchronized
    fun handlePushNotification(context: Context, extras: Bundle, tag: String): Boolean {
        // The timestamp goes into the caller's bundle before any check, so it is there even when
        // the method returns false.
        extras.putLong("omr_invoke_time_in_millis", System.currentTimeMillis())
        val instance = K6.r_2.g(context, j7.e_2.a(extras))
        // Returns false only when this check fails. Every other path returns true, including a
        // null instance or a failed custom render.
        return if (K6.r_2.h(extras).b) {
            if (instance != null) {
                val builder = StringBuilder()
                builder.append(tag)
                builder.append("received notification from CleverTap: ")
                builder.append(extras.toString())
                (instance.b.a as CleverTapInstanceConfig).d("PushProvider", builder.toString())
                // When a pt_id is present, the custom renderer is tried. Anything it throws,
                // including from requireNonNull, is caught and logged.
                if (hasPtId(extras) && K6.r_2.f != null) {
                    try {
                        val renderer = F6.e_2(context, extras)
                        // The instance is looked up a second time instead of reusing the one
                        // checked above.
                        val api = K6.r_2.g(context, j7.e_2.a(extras))
                        Objects.requireNonNull(api)
                        api.p(renderer, context, extras)
                    } catch (th: Throwable) {
                        // Rendering failures are logged.
                        l_2.f(
                            "PushProvider",
                            "$tag failed to render custom template notification: $th"
                        )
                    }
                } else {
                    if ("signedcall" == extras.getString("source")) {
                    }
                    // Without a valid pt_id, or when K6.r_2.f is null, the extras go to instance.p
                    // together with a new c_2.
                    instance.p(c_2(), context, extras)
                }
            } else {
                l_2.f(
                    "PushProvider",
                    "${tag}received notification from CleverTap: $extras"
                )
                l_2.f(
                    "PushProvider",
                    "$tag not renderning since cleverTapAPI is null"
                )
            }
            return true
        } else false
    }

    override fun g(item: y_2) {}

    override fun k() {}

    override fun n(first: Int, second: Int): E_2 {
        return d3.l_2()
    }
}
