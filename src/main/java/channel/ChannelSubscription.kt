/*
 * Wraps a channel as a coroutine job. Sends, receives and iteration delegate to the wrapped
 * channel, while job failure and cancellation close or cancel that channel with the same
 * exception. invokeOnClose atomically registers a single close handler on the channel, running it
 * at once if the channel is already closed.
 */
package channel

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.a_2

class ChannelSubscription<T>(
    context: ZA.g_2,
    val channel: a_2<T>
) : DC.a_2<VA.q_2>(context, true), FC.m_2<T>, FC.e_2<T> {

    /**
     * The exception is handed to DC.A_2.l only when channel.l does not take it and handled is
     * false, so it is reported through at most one path.
     */
    override fun Y(handled: Boolean, exception: Throwable) {
        if (!channel.l(false, exception) && !handled) {
            DC.A_2.l(c, exception)
        }
    }

    override fun Z(value: VA.q_2) {
        channel.k(null)
    }

    override fun a(continuation: ZA.b<Any?>): Any? {
        return channel.a(continuation)
    }

    /**
     * Works in stages. A compare-and-set from null succeeds only when no handler is present. If
     * the field holds FC.c_2.q, it is swapped for FC.c_2.r and the handler is called at once with
     * channel.q(). Any other value ends in an IllegalStateException.
     */
    fun invokeOnClose(handler: FC.k_2) {
        val closeHandler = a_2.j
        // install the handler while no other one is registered
        do {
            if (closeHandler.compareAndSet(channel, null, handler)) {
                return
            }
        } while (closeHandler.get(channel) == null)
        var current: Any?
        while (true) {
            current = closeHandler.get(channel)
            val closed = FC.c_2.q
            if (current !== closed) {
                break
            }
            val invoked = FC.c_2.r
            // the channel is already closed: mark the handler as invoked and call it right away
            do {
                if (closeHandler.compareAndSet(channel, closed, invoked)) {
                    handler.invoke(channel.q())
                    return
                }
            } while (closeHandler.get(channel) === closed)
        }
        // FC.c_2.r means an earlier handler already ran after close, which gets its own message.
        if (current === FC.c_2.r) {
            throw IllegalStateException("Another handler was already registered and successfully invoked")
        }
        throw IllegalStateException("Another handler is already registered: $current")
    }

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return // don't do anything if already cancelled
        r(cause ?: JobCancellationException(t(), null, this))
    }

    override fun d(element: T): Any? = channel.d(element)

    override fun f(continuation: ZA.b<Any?>, element: T): Any? {
        return channel.f(continuation, element)
    }

    override fun h(): LC.d_2<T> = channel.h()

    override fun i(): Any? = channel.i()

    override fun iterator(): FC.b<T> = FC.b(channel)

    override fun j(continuation: ZA.b<Any?>): Any? {
        return a_2.C(channel, continuation as ContinuationImpl)
    }

    override fun r(cause: CancellationException) {
        val exception = kotlinx.coroutines.d_2.V(this, cause)// report cancellation cause to channel, too
        channel.l(true, exception)
        q(exception)
    }
}
