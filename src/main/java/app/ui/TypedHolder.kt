/*
 * A single class whose role is chosen by the integer kind, with most methods casting target to the
 * type their role needs, so calling a method meant for another kind fails with ClassCastException.
 * One group keeps an ArrayList of A3.b entries sorted by start time b, each with an optional end
 * time d: e inserts entries, c returns the cues active at a time, f and h find the previous and
 * next start or end time, and k discards expired entries, all relying on
 * indexOfFirstStartingAfter. Other groups handle a node vector whose count is c and whose contents
 * are a, a bounded object pool, RecyclerView appear and disappear animations, an OkHttp callback,
 * language selection on a view model, and preference writes.
 */
package app.ui

import A6.o_2
import B.p_2
import CD.BaseBinding
import Dd.d_2
import GC.g_2
import J2.Preconditions2
import K4.n
import K6.H_2
import M3.I_2
import T0.q_2
import T5.E_2
import T5.F_2
import T5.ModelLoader
import T5.u_2
import T5.z_2
import android.app.Activity
import android.app.ActivityOptions
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.ActivityResult
import androidx.lifecycle.K_2
import androidx.recyclerview.widget.RecyclerView
import app.runtime.v_2
import c4.RecyclerItemHolder
import c4.p0_2
import app.core.TaggedHolder
import com.android.billingclient.api.ProxyBillingActivityV2
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.google.android.gms.internal.play_billing.zze
import com.google.common.collect.ImmutableList
import io.garbebex.onboarding.domain.entity.VideoContentLanguage
import io.garbebex.onboarding.ui.LanguageSelectionViewModel
import io.common.resources.TextFactory
import io.common.resources.TextProvider
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.Optional
import java.util.concurrent.Executors
import o7.Companion
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import x4.k_2

// One holder class serving many roles; `kind` selects which role `target` plays.
class TypedHolder(var target: Any?, val kind: Int) : C9.c_2,
    BaseBinding, zd.a_2, H7.a_2, j.a_2, Callback, u_2, E_2, X2.a_2, v_2,
    J.c_2, Companion, p9.a_2 {

    /**
     * Chooses a default target for the given kind, so no caller supplies one: 19 gives an empty
     * list, 13 an empty deque for obtain and recycle, 17 a nested holder of kind 15, 6 leaves
     * target null, and any kind not listed gets a synchronized list.
     */
    constructor(kind: Int) : this(
        when (kind) {
            19 -> mutableListOf<Any>()
            // Starts the node vector read by dispatchMainEventPass, removeDetachedNodes and
            // cleanUpNodes with 16 empty slots.
            12 -> m0.e_2(arrayOfNulls<P0.e_2>(16))
            2 -> a8.f_2.w(Looper.getMainLooper())
            11 -> H_2(1)
            17 -> TypedHolder(15)
            6 -> null as Any?
            13 -> ArrayDeque<Any>()
            15 -> T5.q_2(500L)
            else -> java.util.Collections.synchronizedList(mutableListOf<Any>())
        },
        kind
    )

    /**
     * Holds the app's private preferences file, named by the package name plus "_preferences", as
     * kind 26, which is the target that saveResult writes to.
     */
    constructor(context: Context) : this(
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE), 26
    )

    /**
     * Holds a new single-thread scheduled executor as target, with kind 21.
     */
    constructor(first: bu.a_2, second: bu.a_2) : this(
        Executors.newSingleThreadScheduledExecutor(), kind = 21) {
        Handler(Looper.getMainLooper())
        g_2.c(null)
    }


    /**
     * Builds one E.m_2 array per segment as the target of kind 4, where segment i runs from
     * times[i] to times[i + 1] and draws its coordinate pairs from points[i] and points[i + 1].
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(
        kotlin.run {
            // Consecutive times bound each segment, so 3 times give 2 segments.
            val segmentCount = times.size - 1
            val arcs = arrayOfNulls<Array<E.m_2>>(segmentCount)
            // Mode 3 alternates between modes 1 and 2, starting from the last explicit one.
            var lastVerticalMode = 1
            var mode = 1
            for (i in 0 until segmentCount) {
                // Example: modes [1, 3, 3, 0] give modes 1, 2, 1, 3, because mode 3 flips the
                // remembered value each time. Input 0 maps to 3 without changing the remembered
                // value, and any other code keeps the previous segment's mode.
                when (modes[i]) {
                    0 -> mode = 3
                    1 -> {
                        lastVerticalMode = 1
                        mode = lastVerticalMode
                    }
                    2 -> {
                        lastVerticalMode = 2
                        mode = lastVerticalMode
                    }
                    3 -> {
                        lastVerticalMode = if (lastVerticalMode != 1) 1 else 2
                        mode = lastVerticalMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val segmentPoints = points[i]
                // Pairs of floats form one arc each, rounded up, so 4 values give 2 arcs that use
                // indexes (0,1) and (2,3).
                val arcCount = segmentPoints.size / 2 + segmentPoints.size % 2
                arcs[i] = Array(arcCount) {
                    E.m_2(
                        mode, times[i], times[i + 1],
                        points[i][2 * it], points[i][2 * it + 1],
                        points[i + 1][2 * it], points[i + 1][2 * it + 1]
                    )
                }
            }
            arcs
        },
        4
    )


    /**
     * Kind 16 wraps this holder itself. Every other kind needs target to be a TypedHolder, for
     * example kind 17, whose default target is a holder of kind 15.
     */
    override fun C0(factory: z_2): ModelLoader {
        return when (kind) {
            16 -> F_2(this)
            else -> U5.a_2(target as TypedHolder)
        }
    }

    override fun G(
        file: File?,
        size: Long,
        info: Any?,
        callback: g7.b
    ) {
        // Work is handed off only when a file exists and info is a d_2. The size is stored into
        // info.e before the task runs on the yd.a_2.a executor. Otherwise the callback gets null
        // at once.
        if (file != null && info is d_2) {
            FD.e_2.f("RealBelmeNexPackageManager", "processor onDownloadSuccess")
            info.e = size
            yd.a_2.a.execute(o_2(this, file, info, callback, 2))
        } else {
            callback.a(null)
        }
    }

    /**
     * Ignores both arguments and always returns 0.
     */
    override fun T(first: Float, second: Float): Float {
        return 0f
    }

    /**
     * Acts only when o1 is set. The elapsed-realtime timestamp is taken before posting, so the
     * posted task receives the moment of this call. r1 is set to true even when the dispatcher has
     * no handler and nothing is posted.
     */
    override fun a() {
        val renderer = (target as b3.e_2)
        renderer.o1?.let { surface ->
            val dispatcher = renderer.d1
            val handler = dispatcher.b_2 as Handler?
            if (handler != null) {
                val time = SystemClock.elapsedRealtime()
                handler.post(Z7.a_2(dispatcher, surface, time))
            }
            renderer.r1 = true
        }
    }

    /**
     * Forwards the billing response code and the result extras to receiver c when one is present.
     * A warning is logged when either the activity result is not OK or the billing code is
     * nonzero, and the proxy activity finishes in every case.
     */
    override fun b(o: Any?) {
        val result = o as ActivityResult
        val activity = (target as ProxyBillingActivityV2)
        val data = result.data
        val responseCode = zze.zzf(
            data, "ProxyBillingActivityV2"
        ).responseCode
        val receiver = activity.c
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zze.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " +
                        "$resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Picks the latest entry that started at or before timeUs. Example: starts [0, 10, 20] and
     * timeUs 15 give index 2, so the entry at 10 is checked; if it ends at 12, 15 >= 12 and the
     * result is empty, otherwise its cue list a is returned.
     */
    override fun c(timeUs: Long): ImmutableList<*> {
        val index = indexOfFirstStartingAfter(timeUs)
        return if (index == 0) {
            ImmutableList.of<Any>()
        } else {
            val cues = (target as ArrayList<A3.b>)[index - 1]
            val endTimeUs = cues.d
            // -9223372036854775807L marks an unset time.
            if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
                ImmutableList.of<Any>()
            } else {
                cues.a
            }
        }
    }

    override fun clear() {
        (target as MutableList<*>).clear()
    }

    /**
     * Sends the same log call to each logger in array order.
     */
    override fun d(priority: Int, tag: String, message: String) {
        val loggers = (target as Array<H7.a_2>)
        for (logger in loggers) {
            logger.d(priority, tag, message)
        }
    }

    /**
     * Inserts the entry after the last one whose start is not later, so the list stays sorted and
     * equal starts keep insertion order. Returns whether the new entry is active at timeUs and not
     * overtaken by a later-starting entry that has already begun. Example: starts [0, 10] with a
     * new start of 5 at time 12: entry 10 has started, so the result is false, and the new entry
     * goes to index 1.
     */
    override fun e(cues: A3.b, timeUs: Long): Boolean {
        val startTimeUs = cues.b
        Preconditions2.c(startTimeUs != -9223372036854775807L)
        var isActive =
            startTimeUs <= timeUs && (cues.d == -9223372036854775807L || timeUs < cues.d)
        val cuesList = (target as ArrayList<A3.b>)
        for (i in cuesList.size - 1 downTo 0) {
            if (startTimeUs >= cuesList[i].b) {
                cuesList.add(i + 1, cues)
                return isActive
            }
            if (cuesList[i].b <= timeUs) {
                isActive = false
            }
        }
        cuesList.add(0, cues)
        return isActive
    }

    /**
     * Returns the most recent start or end time at or before timeUs, or the unset value when the
     * list is empty or timeUs precedes the first start. Example: starts [0, 10], the first entry
     * ending at 6, and timeUs 8 give 6; with that end unset the result is 0.
     */
    override fun f(timeUs: Long): Long {
        val cuesList = (target as ArrayList<A3.b>)
        if (!cuesList.isEmpty() && timeUs >= cuesList[0].b) {
            for (i in 1 until cuesList.size) {
                val startTimeUs = cuesList[i].b
                if (timeUs == startTimeUs) {
                    return startTimeUs
                }
                if (timeUs < startTimeUs) {
                    val previous = cuesList[i - 1]
                    val endTimeUs = previous.d
                    return if (endTimeUs == -9223372036854775807L || endTimeUs > timeUs) previous.b else endTimeUs
                }
            }
            val last = L9.e_2.j(cuesList) as A3.b
            val endTimeUs = last.d
            return if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) last.b else endTimeUs
        }
        return -9223372036854775807L
    }

    /**
     * Builds the data fetcher from the uri and the ContentResolver held as target.
     */
    override fun g(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.m_2(1, uri, target as ContentResolver)
    }

    /**
     * Returns the next start or end time strictly after timeUs, or Long.MIN_VALUE when there is
     * none. Example: starts [0, 10] with the first entry ending at 6: timeUs 3 gives 6, and timeUs
     * 7 gives 10.
     */
    override fun h(timeUs: Long): Long {
        val cuesList = (target as ArrayList<A3.b>)
        if (cuesList.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (timeUs < cuesList[0].b) {
            return cuesList[0].b
        }
        for (i in 1 until cuesList.size) {
            val cues = cuesList[i]
            if (timeUs < cues.b) {
                val previousEndTimeUs = cuesList[i - 1].d
                val startTimeUs = cues.b
                return if (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= timeUs ||
                    previousEndTimeUs >= startTimeUs
                ) startTimeUs else previousEndTimeUs
            }
        }
        val lastEndTimeUs = (L9.e_2.j(cuesList) as A3.b).d
        return if (lastEndTimeUs != -9223372036854775807L && timeUs < lastEndTimeUs) lastEndTimeUs else Long.MIN_VALUE
    }


    /**
     * Calls i(false) only when o accepts the typeface.
     */
    override fun i(typeface: Typeface?) {
        if ((target as com.google.android.material.internal.b).o(typeface)) {
            (target as com.google.android.material.internal.b).i(false)
        }
    }

    /**
     * B0(0, 1) runs only while o1 is set.
     */
    override fun j() {
        with((target as b3.e_2)) {
            if (o1 != null) {
                B0(0, 1)
            }
        }
    }

    /**
     * Drops entries that can no longer be active. Example: starts [0, 10, 20] and timeUs 15 give
     * index 2; if the entry at 10 ends at 12, both earlier entries are removed, and if it ends
     * later or has no end, only the first is removed.
     */
    override fun k(timeUs: Long) {
        val index = indexOfFirstStartingAfter(timeUs)
        if (index == 0) {
            return
        }
        val cuesList = (target as ArrayList<A3.b>)
        val endTimeUs = cuesList[index - 1].d
        cuesList.subList(
            0,
            if (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) index - 1 else index
        ).clear()
    }

    /**
     * Calls every node and ORs the results, so the return value is true if any node handled the
     * event.
     */
    fun dispatchMainEventPass(changes: p_2, coordinates: q_2, pointerEvent: TaggedHolder, isInBounds: Boolean): Boolean {
        val nodes = target as m0.e_2<*>
        val size = nodes.c
        var dispatched = false
        if (size > 0) {
            val content = nodes.a
            for (i in 0 until size) {
                // Every node is dispatched to, even after one has handled the event.
                val handled = (content[i] as P0.e_2).l(changes, coordinates, pointerEvent, isInBounds)
                dispatched = handled || dispatched
            }
        }
        return dispatched
    }

    /**
     * Walks backward so that removing index i does not shift the entries still to be checked.
     */
    fun removeDetachedNodes(pointerEvent: TaggedHolder) {
        val nodes = target as m0.e_2<*>
        for (i in nodes.c - 1 downTo 0) {
            if ((nodes.a[i] as P0.e_2).d.a == 0) {
                nodes.o(i)
            }
        }
    }

    /**
     * A null result from the wrapped binding becomes an empty Optional.
     */
    override fun n(body: Any?): Any? {
        return Optional.ofNullable((target as BaseBinding).n(body as ResponseBody))
    }

    /**
     * Linear scan of the sorted list. Returns 0 for an empty list and size when no entry starts
     * after timeUs.
     */
    fun indexOfFirstStartingAfter(timeUs: Long): Int {
        with((target as ArrayList<A3.b>)) {
            for (i in 0 until size) {
                if (timeUs < this[i].b) {
                    return i
                }
            }
            return size
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        (target as LA.e_2).R0("error", e)
    }

    /**
     * Stores the response in g and emits the headers. It then emits either "data" followed by
     * "success", or "error" with the status as the message when response.e() is false. A failed
     * body read is reported as "error", and the response is closed on every path, including
     * exceptions.
     */
    override fun onResponse(call: Call, response: Response) {
        with((target as LA.e_2)) {
            this.g = response
            R0(
                "responseHeaders",
                response.f.m()
            )
            try {
                if (response.e()) {
                    val body: ResponseBody = this.g.g
                    try {
                        R0(
                            "data",
                            body.h()
                        )
                        R0("success")
                    } catch (e: IOException) {
                        R0("error", e)
                    }
                } else {
                    R0("error", IOException(response.d.toString()))
                }
            } finally {
                response.close()
            }
        }
    }


    /**
     * Logs whether writing the product config settings succeeded, including the settings d on
     * success.
     */
    override fun onSuccess(o: Any?) {
        val settings = target as n
        if (o as Boolean) {
            E5.l_2.u(
                cD.a_2.w(settings.a as CleverTapInstanceConfig),
                "Product Config settings: writing Success ${settings.d}"
            )
        } else {
            E5.l_2.u(
                cD.a_2.w(settings.a as CleverTapInstanceConfig),
                "Product Config settings: writing Failed"
            )
        }
    }

    override fun p(value: Float): Float {
        return (target as K4.c_2).p(value)
    }

    /**
     * Reuses a pooled instance when one is available and creates a new one when the pool is empty.
     * The deque is accessed only under its own lock.
     */
    fun obtain(): R5.b {
        val pool = target as ArrayDeque<R5.b>
        val item = synchronized(pool) {
            pool.poll()
        }
        return item ?: R5.b()
    }

    fun recycle(item: R5.b) {
        val pool = target as ArrayDeque<R5.b>
        synchronized(pool) {
            // The pool keeps at most 10 items.
            if (pool.size < 10) {
                pool.offer(item)
            }
        }
    }

    /**
     * Toggles the clicked language on a copy, allows at most 2 selections, and refreshes the
     * messages, the continue flag and the displayed list.
     */
    fun onLanguageSelected(language: VideoContentLanguage) {
        val viewModel = target as LanguageSelectionViewModel
        // remove(clicked) below relies on the list holding an element equal to this copy.
        val clicked = language.copy()
        val selectedLanguages = viewModel.selectedLanguages
        val messageEvent = viewModel.messageEvent
        if (clicked.isSelected) {
            viewModel.isSelectionValid = true
            selectedLanguages.remove(clicked)
            clicked.isSelected = false
        } else if (selectedLanguages.size >= 2L) {
            viewModel.isSelectionValid = false
            (messageEvent.getValue() as Ew.e_2).k(
                Pair(TextProvider.FormatResText(2132018652, TextFactory.fromString("2")), 3)
            )
        } else {
            viewModel.isSelectionValid = true
            clicked.isSelected = true
            selectedLanguages.add(clicked)
        }
        // Deselecting the only selected language leaves 0, which disables continue and, because
        // that action counts as valid, posts the type 1 message.
        val isCountInRange = selectedLanguages.size.toLong() in 1L..2L

        if (viewModel.isSelectionValid) {
            if (!isCountInRange) {
                (messageEvent.getValue() as Ew.e_2).k(
                    Pair(TextProvider.FormatResText(2132017631, TextFactory.fromString("1")), 1)
                )
            } else {
                (messageEvent.getValue() as Ew.e_2).k(Pair(null, 2))
            }
        }
        (viewModel.continueEnabledEvent.getValue() as Ew.e_2).k(isCountInRange)
        val showAllState = (viewModel.showAllState.getValue() as K_2<*>).d() as Pair<*, *>?
        // Only the first 20 languages are shown unless the full list was requested.
        val visibleLanguages: List<VideoContentLanguage>? =
            if (showAllState != null && showAllState.first as Boolean) {
                viewModel.allLanguages
            } else {
                viewModel.allLanguages?.take(20)
            }
        // The copies start unselected, so selection comes only from the code match below, not from
        // the stored list flags.
        val displayedLanguages = visibleLanguages?.map { it.copy(isSelected = false) }
        if (displayedLanguages != null) {
            for (item in displayedLanguages) {
                for (selected in viewModel.selectedLanguages) {
                    // The inner loop stops on the first code match, leaving the item selected.
                    // With no match, the last comparison leaves it false.
                    item.isSelected = item.code == selected.code
                    if (item.isSelected) {
                        break
                    }
                }
            }
        }
        (viewModel.displayedLanguages.getValue() as K_2<Any?>).k(displayedLanguages)
    }

    /**
     * An unchanged position, or no previous info, goes to i. A moved holder goes to k with the old
     * and new coordinates, and whichever call returns true triggers a0.
     */
    fun processAppeared(
        holder: RecyclerItemHolder,
        preInfo: Bs.a_2?,
        postInfo: Bs.a_2
    ) {
        val recyclerView = (target as RecyclerView)
        holder.q(false)
        val animator = recyclerView.o0
        val animate: Boolean = if (preInfo != null) {
            val preLeft = preInfo.b
            val postLeft = postInfo.b
            if (preLeft != postLeft || preInfo.c != postInfo.c) {
                (animator as p0_2).k(
                    holder,
                    preLeft,
                    preInfo.c,
                    postLeft,
                    postInfo.c
                )
            } else {
                (animator as p0_2).i(holder)
                true
            }
        } else {
            (animator as p0_2).i(holder)
            true
        }
        if (animate) {
            recyclerView.a0()
        }
    }

    /**
     * The holder is removed from c and from the view before its animation is chosen. With no
     * postInfo, the item view's current left and top are used as the destination.
     */
    fun processDisappeared(
        holder: RecyclerItemHolder,
        preInfo: Bs.a_2,
        postInfo: Bs.a_2?
    ) {
        val recyclerView = (target as RecyclerView)
        recyclerView.c.l(holder)
        recyclerView.h(holder)
        holder.q(false)
        val animator = recyclerView.o0
        val oldLeft = preInfo.b
        val oldTop = preInfo.c
        val itemView = holder.a
        val newLeft = if (postInfo == null) itemView.left else postInfo.b
        val newTop = if (postInfo == null) itemView.top else postInfo.c
        // Holders for which k() is true, or which have not moved, take the l path and always
        // trigger a0.
        val animate: Boolean = if (holder.k() || oldLeft == newLeft && oldTop == newTop) {
            (animator as p0_2).l(holder)
            true
        } else {
            // Places the view at its new position with the same size before the move animation
            // starts from the old coordinates.
            itemView.layout(newLeft, newTop, itemView.width + newLeft, itemView.height + newTop)

            (animator as p0_2).k(
                holder,
                oldLeft,
                oldTop,
                newLeft,
                newTop
            )
        }
        if (animate) {
            recyclerView.a0()
        }
    }

    /**
     * A node whose c.m is false gets z() and is removed without advancing i, because removal
     * shifts the next node into slot i. Kept nodes get v().
     */
    fun cleanUpNodes() {
        var i = 0
        while (true) {
            val nodes = target as m0.e_2<*>
            if (i >= nodes.c) {
                return
            }
            val node = nodes.a[i] as P0.e_2
            if (!node.c.m) {
                node.z()
                nodes.o(i)
            } else {
                i++
                node.v()
            }
        }
    }

    /**
     * Each field is stored under its own key with the url appended, using a separate edit and
     * apply for each of the six values.
     */
    fun saveResult(result: gc.c_2, url: String) {
        val preferences = target as SharedPreferences
        preferences.edit().putString("Og_Parser_title_$url", result.a.toString()).apply()
        preferences.edit().putString("Og_Parser_description_$url", result.b.toString()).apply()
        preferences.edit().putString("Og_Parser_image_$url", result.d.toString()).apply()
        preferences.edit().putString("Og_Parser_site_name_$url", result.e.toString()).apply()
        preferences.edit().putString("Og_Parser_type_$url", result.f.toString()).apply()
        preferences.edit().putString("Og_Parser_url_$url", result.c.toString()).apply()
    }

    /**
     * Needs a target of type H_2, which kind 11 supplies by default.
     */
    fun applyDefault() {
        (target as H_2).d = I_2.o
    }

    /**
     * No listed kind creates ActivityOptions, so this needs a holder built with the primary
     * constructor.
     */
    fun toBundle(): Bundle {
        val options = (target as ActivityOptions)
        return options.toBundle()
    }

    override fun zza(): Any {
        // Reads the context from the B9.e_2 held in the target's b_2 field.
        val context = ((target as k_2).b_2 as B9.e_2).a
        return B9.c_2(context)
    }
}
