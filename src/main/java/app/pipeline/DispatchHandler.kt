/*
 * Acts as one shared callback object for RxJava, Google Play services Tasks, data binding,
 * purchase and state interfaces, with the constructor's kind choosing what accept, adjust, test
 * and the one-argument apply do. The two-argument apply pairs a message id with its display data
 * into a DisplayRequest, which test with kind 4 then filters. Because kind is fixed, an instance
 * should only be given to the interface its kind serves; a mismatched argument fails its cast with
 * ClassCastException.
 */
package app.pipeline

import android.text.TextUtils

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.a_2

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.maybe.MaybeEmpty
import io.reactivex.plugins.RxJavaPlugins

import app.callbacks.Callback
import app.campaigns.Campaign
import app.core.TaggedHolder
import app.features.FeatureCallback
import app.helpers.StateCallback
import app.logging.Logging
import app.notify.FetchResponse
import app.ui.recycler.ItemSpacingDecoration
import app.results.RawResult
import app.results.ResultMapper
import app.safety.CrashGuard
import app.selection.Anchor
import app.selection.Boundaries
import app.selection.Selection
import app.ui.util.PurchaseListener
import app.ui.util.PurchaseResult
import app.ui.util2.AutoTrackingState
import db.DisplayData

import java.lang.ref.ReferenceQueue
import java.util.Locale
import java.util.concurrent.ExecutorService

/** Shared handler for several small callbacks; [kind] selects the behaviour. */
class DispatchHandler(val kind: Int) : Consumer<Any>, BiFunction<Any, Any, Any>, Predicate<Any>,
    Function<Any, Any>, StateCallback, FeatureCallback, Callback, PurchaseListener,
    androidx.databinding.c_2, SuccessContinuation<Any, Any> {

    override fun onPurchasesUpdated(result: PurchaseResult, purchases: List<*>?) {
    }

    /**
     * Kinds 0 and 2 log a String or a Boolean, kinds 5 and 11 take a FetchResponse, and kinds 6,
     * 7, 9, 12 and 14 log a Throwable's message as a warning. Any other kind treats the value as
     * an ExecutorService and shuts it down.
     */
    override fun accept(o: Any) {
        when (kind) {
            0 -> Logging.debug("Event Triggered: " + (o as String))
            2 -> Logging.info("App foreground rate limited ? : " + (o as Boolean))
            5 -> {
                val response = o as FetchResponse
                val locale = Locale.US
                // The logged count is the size of the response's messages list.
                Logging.info("Successfully fetched " + response.messages().size + " messages from backend")
            }
            6 -> Logging.warn("Service fetch error: " + (o as Throwable).message)
            7 -> Logging.warn("Cache write error: " + (o as Throwable).message)
            9 -> Logging.warn("Impression store read fail: " + (o as Throwable).message)
            11 -> {
                val response = o as FetchResponse
                Logging.debug("Fetched from cache")
            }
            12 -> Logging.warn("Cache read error: " + (o as Throwable).message)
            14 -> Logging.warn("Impressions store read fail: " + (o as Throwable).message)
            else -> (o as ExecutorService).shutdown()
        }
    }

    /**
     * Both arguments must be a String and a DisplayData, in that order; otherwise the casts throw.
     */
    override fun apply(t1: Any, t2: Any): Any {
        val messageId: String = t1 as String
        val displayData: DisplayData = t2 as DisplayData
        return DisplayRequest(messageId, displayData)
    }

    /** Builds the selection for the given layout; the default case moves the dragged handle. */
    fun adjust(holder: TaggedHolder): Selection {
        // Kinds 21 and 22 span the whole range from the adapter's start to its end. The crossed
        // flag is true only for CrossStatus.CROSSED, and kind 22 then passes the result through
        // a_2.s.
        when (kind) {
            21 -> {
                val adapterUtil: ItemSpacingDecoration = holder.second as ItemSpacingDecoration
                return Selection(
                    adapterUtil.createSpan(adapterUtil.start),
                    adapterUtil.createSpan(adapterUtil.end),
                    holder.getCrossStatus() == CrossStatus.CROSSED
                )
            }
            22 -> {
                val sectionAdapter: ItemSpacingDecoration = holder.second as ItemSpacingDecoration
                return a_2.s(
                    Selection(
                        sectionAdapter.createSpan(sectionAdapter.start),
                        sectionAdapter.createSpan(sectionAdapter.end),
                        holder.getCrossStatus() == CrossStatus.CROSSED
                    ), holder
                )
            }
            // Kind 23 snaps the selection to word boundaries, and kind 24 snaps it to paragraph
            // boundaries.
            23 -> return a_2.f(holder, Boundaries.word)
            24 -> return a_2.f(holder, Boundaries.paragraph)
            else -> {
                // holder.first holds the previous selection. When it is null there is nothing to
                // drag yet, so the selection falls back to word boundaries.
                var updatedSelection: Selection? = holder.first as Selection?
                if (updatedSelection == null) {
                    updatedSelection = a_2.f(holder, Boundaries.word)
                } else {
                    val adapterUtil: ItemSpacingDecoration = holder.second as ItemSpacingDecoration
                    val isStartHandle: Boolean = holder.flag
                    var previousAnchor: Anchor = updatedSelection.end
                    var startAnchor: Anchor = updatedSelection.start
                    val newAnchor: Anchor
                    val endAnchor: Anchor
                    // When the start handle moves, previousAnchor is reassigned to the old start
                    // so that the change check below compares the handle that actually moved. The
                    // end anchor stays unchanged.
                    if (isStartHandle) {
                        newAnchor = a_2.m(holder, adapterUtil, startAnchor)
                        endAnchor = previousAnchor
                        previousAnchor = startAnchor
                        startAnchor = newAnchor
                    } else {
                        newAnchor = a_2.m(holder, adapterUtil, previousAnchor)
                        endAnchor = newAnchor
                    }
                    // If the moved anchor lands where it already was, the previous selection is
                    // returned unchanged.
                    if (newAnchor != previousAnchor) {
                        // Crossed also covers a collapsed status whose start lies past its end;
                        // for example, start offset 10 with end offset 4 counts as crossed.
                        val handlesCrossed: Boolean = holder.getCrossStatus() == CrossStatus.CROSSED ||
                                holder.getCrossStatus() == CrossStatus.COLLAPSED && startAnchor.offset > endAnchor.offset
                        updatedSelection = a_2.s(
                            Selection(
                                startAnchor,
                                endAnchor,
                                handlesCrossed
                            ), holder
                        )
                    }
                }
                return updatedSelection
            }
        }
    }

    /**
     * Copies enabled into AutoTrackingState.trackingEnabled. Nothing is written while CrashGuard
     * reports that class as crashing, and any throwable is handed to CrashGuard instead of
     * propagating.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            if (!CrashGuard.isCrashing(AutoTrackingState::class.java)) {
                try {
                    AutoTrackingState.trackingEnabled.set(true)
                } catch (exception: Throwable) {
                    CrashGuard.handleThrowable(AutoTrackingState::class.java, exception)
                }
            }
        } else {
            if (!CrashGuard.isCrashing(AutoTrackingState::class.java)) {
                try {
                    AutoTrackingState.trackingEnabled.set(false)
                } catch (exception: Throwable) {
                    CrashGuard.handleThrowable(AutoTrackingState::class.java, exception)
                }
            }
        }
    }

    override fun f(
        binding: androidx.databinding.ViewDataBinding?,
        localFieldId: Int,
        queue: ReferenceQueue<androidx.databinding.ViewDataBinding>?
    ): androidx.databinding.r_2 {
        // A null queue throws NullPointerException at the !! operator.
        return androidx.databinding.p_2(binding, localFieldId, queue!!).c as androidx.databinding.r_2
    }

    /**
     * Kind 3 and every kind other than 4 return the negation of a Boolean argument.
     */
    override fun test(o: Any): Boolean {
        when (kind) {
            3 -> return !(o as Boolean)
            4 -> {
                val request = o as DisplayRequest
                // TextUtils.isEmpty treats null as empty, so both the id and the text must be
                // non-null and non-blank-length for the request to pass.
                return !TextUtils.isEmpty(request.messageId) && !TextUtils.isEmpty(request.displayData.text)
            }
            else -> return !(o as Boolean)
        }
    }

    override fun then(o: Any?): Task<Any> {
        // Wraps the mapped result in a Task that is already complete.
        return Tasks.forResult<Any>(ResultMapper.map(o as RawResult?))
    }

    override fun apply(bytes: Any): Any {
        when (kind) {
            8 -> {
                val error = bytes as Throwable
                // Kind 8 replaces any error with an empty Completable, so downstream completes
                // normally without seeing the error.
                return RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE)
            }
            13 -> {
                val campaign = bytes as Campaign
                // Only content kinds with ordinals 0 to 3 are emitted. Ordinal 4, for example,
                // yields an empty Maybe, which filters the campaign out.
                val ordinal = campaign.content().kind().ordinal
                val maybe: Maybe<*>
                if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                    Logging.debug("Filtering non-displayable message")
                    maybe = RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE)
                } else {
                    maybe = Maybe.just(campaign)
                }
                return maybe
            }
            else -> return bytes as ByteArray
        }
    }
}
