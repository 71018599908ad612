/*
 * Packs many unrelated roles into one holder: an integer kind fixed by whichever constructor runs,
 * two untyped slots first and second, and a mutable flag whose meaning depends on that kind. Each
 * method casts first and second to the types its role expects, so a method called on a holder
 * built by a different constructor fails with a ClassCastException. Roles include a Glide registry
 * supplier guarded against re-entry, a Gson object-constructor factory, an audio-noisy receiver
 * toggle, a listener tracker, channel transport callbacks, and a focus-state transaction buffer
 * that companion functions commit or cancel. The companion also keeps one lazily created shared
 * holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.core

import B.D_2
import B.I_2

import Ox.e0_2

import P2.F_2

import Px.H0_2
import Px.O_2
import Px.c0
import Px.d0
import Px.f0_2
import Px.h0
import Px.w

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Trace
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.focus.FocusStateImpl

import app.core.n
import app.core.q_2

import com.google.gson.internal.ObjectConstructor

import app.compat.u_2

import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.grpc.ChannelLogger.ChannelLogLevel

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ScheduledFuture

import oC.J_2

import zB.M_2

/**
 * The four interfaces are each served by a different kind, so only the overrides matching the
 * constructor used are valid on a given instance.
 */
class TaggedHolder : H0_2, pC.d_2, j6.g_2, dw.a_2 {
    /**
     * Never changes after construction; toString switches on it to pick a description for kinds 6,
     * 9 and 12.
     */
    val kind: Int
    val first: Any?
    var second: Any? = null
    /**
     * Role-dependent: a re-entry guard in get(), the registered state in setReceiverRegistered,
     * the shutdown-seen marker for q(), the Unsafe switch in createConstructor, or the word order
     * in buildAuthorMessage.
     */
    var flag: Boolean = false

    /**
     * General-purpose form used where the caller supplies everything, for example kind 6 holders
     * whose second is the range read by crossStatus.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * D() later casts second back to the object built here from this holder.
     */
    constructor(activity: GarbebexHomeActivity?) {
        kind = 13
        first = activity
        second = Fu.d_2(this, 9)
    }

    /**
     * Kind 15 feeds currentText: the source supplies a prefix and imagePath is appended to it.
     */
    constructor(source: com.bumptech.glide.c_2?, imagePath: String, flag: Boolean) {
        kind = 15
        first = source
        second = imagePath
        this.flag = flag
    }

    /**
     * Kind 2 holders serve issuesEnterExitEvent, which scans the pointer list inside the event
     * stored in second.
     */
    constructor(changes: B.p_2?, pointerInputEvent: K4.e_2?) {
        kind = 2
        first = changes
        second = pointerInputEvent
    }

    /**
     * Kind 9 pairs a weak-keyed set with a strong HashSet, so removeAndClear must look in both;
     * kind 10 holds two lists; every other kind gets the pending-state map and a 16-slot listener
     * vector used by the transaction functions.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 9) {
            first = Collections.newSetFromMap(WeakHashMap<f6.c_2, Boolean>())
            second = HashSet<f6.c_2>()
        } else if (kind == 10) {
            first = ArrayList<Any?>()
            second = ArrayList<Any?>()
        } else {
            val emptyMetadata: LongArray = I_2.a
            first = D_2()
            second = m0.e_2(arrayOfNulls<kB.a_2>(16))
        }
    }

    /**
     * Keeps the application context rather than the given one, so a long-lived holder does not
     * keep a shorter-lived context reachable.
     */
    constructor(context: Context, handler: Handler?, listener: F_2?) {
        kind = 3
        first = context.applicationContext
        second = P2.a_2(this, handler, listener)
    }

    constructor(first: String?, second: String?, flag: Boolean) {
        kind = 8
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Kind 12 drives createConstructor: first holds the registered creators, flag allows the
     * Unsafe fallback and second is the filter list.
     */
    constructor(instanceCreators: Map<*, *>?, useJdkUnsafe: Boolean, reflectionFilters: List<*>?) {
        kind = 12
        first = instanceCreators
        flag = useJdkUnsafe
        second = reflectionFilters
    }

    /**
     * Kind 14 starts with an empty highlight name for buildAuthorMessage; any other kind keeps a
     * HashSet in second and, in first, an object built from a memoized supplier and a listener on
     * this, with the implementation chosen by whether the SDK level is at least 24.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        if (kind == 14) {
            first = context
            second = ""
        } else {
            second = HashSet<Any?>()
            val connectivitySupplier = T5.e_2(context, 2)
            val memoizedSupplier = P5.j_2(connectivitySupplier)
            val connectivityListener = n(this)
            first = if (Build.VERSION.SDK_INT >= 24) K9.j_2(memoizedSupplier, connectivityListener) else q_2(context, memoizedSupplier, connectivityListener)
        }
    }

    constructor(glide: com.bumptech.glide.b?, modules: ArrayList<*>?, annotationModule: a8.f_2?) {
        kind = 11
        first = glide
        second = modules
    }

    /**
     * The arguments are stored crosswise, the subchannel in first and the channel in second; flag
     * starts false until p() records a shutdown.
     */
    constructor(channel: h0?, subchannel: d0?) {
        kind = 4
        second = channel
        flag = false
        first = subchannel
    }

    constructor(value: Any?) {
        kind = 5
        first = value
    }

    /**
     * Valid only for kind 13 holders, whose second was built in the activity constructor.
     */
    override fun D(): u_2 {
        return second as Fu.d_2
    }

    /**
     * Identical arguments short-circuit to true; otherwise both classifiers must be M_2, and the
     * comparison uses an equality object built from first and second plus the flag.
     */
    override fun a(c1: J_2, c2: J_2): Boolean {
        if (c1 == c2) {
            return true
        }
        val classifier1 = c1.h()
        val classifier2 = c2.h()
        return if (classifier1 is M_2 && classifier2 is M_2) {
            val equality = Rz.a_2(5, first as zB.b, second as zB.b)
            aC.b.a.d(
                classifier1,
                classifier2,
                flag,
                equality
            )
        } else {
            false
        }
    }

    /**
     * Linear scan for the first pointer whose id matches; returns that pointer's h field, or false
     * when no pointer has the id.
     */
    fun issuesEnterExitEvent(pointerId: Long): Boolean {
        val pointers = (second as K4.e_2).a as ArrayList<*>
        val size = pointers.size
        var found: Any? = null
        var i = 0
        while (i < size) {
            val item = pointers[i]
            if (P0.k_2.a((item as P0.n).a, pointerId)) {
                found = item
                break
            }
            i++
        }
        val pointer = found as P0.n?
        return pointer?.h ?: false
    }

    /**
     * With flag false the text reads author then message, and with flag true the reverse; for
     * example author "Ann", message "hi" and flag false give "Ann hi", with "Ann" spanned over 0
     * to 3.
     */
    fun buildAuthorMessage(author: String, message: String): SpannableString {
        val content = if (flag) {
            Pair(message, author)
        } else {
            Pair(author, message)
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append(content.first)
        stringBuilder.append(" ")
        stringBuilder.append(content.second)

        val pinIndex = stringBuilder.indexOf("")
        if (!"".isBlank() && pinIndex != -1) {
            stringBuilder.insert(if (flag && pinIndex != 0) pinIndex - 1 else pinIndex, " \$[pin]")
        }

        val finalContent = stringBuilder.toString()

        // The highlighted name defaults to the author
        if ((second as String).length == 0) {
            second = author
        }

        val stringBuilder2 = SpannableStringBuilder(finalContent)
        val pinStart = stringBuilder2.indexOf("\$[pin]")
        val noPin = "".isBlank()
        val context = first as Context

        if (!noPin && pinStart != -1) {
            val span = ImageSpan(context, 2131232215)
            stringBuilder2.setSpan(span, pinStart, pinStart + 6, 33)
        }

        // Only the first occurrence is styled, so with flag true the message comes first: author
        // "Ann" and message "Ann said" give "Ann said Ann", and the span lands on the message's
        // "Ann".
        val nameStart = stringBuilder2.indexOf(second as String)

        if (!(second as String).isBlank() && nameStart != -1) {
            val nameEnd = (second as String).length + nameStart

            val colorSpan = ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, 2131099870))

            val boldSpan = StyleSpan(1)
            stringBuilder2.setSpan(colorSpan, nameStart, nameEnd, 33)
            stringBuilder2.setSpan(boldSpan, nameStart, nameEnd, 33)
        }

        val spannedString = SpannableString.valueOf(stringBuilder2)
        // Resetting second to empty makes the next call highlight its own author unless another
        // name is stored in second beforehand.
        second = ""
        return spannedString
    }

    /**
     * The prefix comes from one of two source getters chosen by flag; an empty path yields ""
     * rather than the bare prefix.
     */
    val currentText: String
        get() {
            val source = first as com.bumptech.glide.c_2
            val prefix = if (flag) source.F() else source.H()
            val path = second as String

            return if (path.length > 0) {
                prefix + path
            } else {
                ""
            }
        }

    /**
     * flag marks a build in progress, so a nested call throws instead of recursing; the finally
     * block clears it and ends the trace section even if building fails, allowing a retry and
     * keeping trace sections balanced.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        Trace.beginSection(J5.a_2.J("Glide registry"))
        flag = true
        try {
            return qD.c_2.m(first as com.bumptech.glide.b, second as ArrayList<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    /**
     * Null counts as success; both removals always run because the second call sits left of ||,
     * and clear() is called only when the listener was found in either set.
     */
    fun removeAndClear(listener: f6.c_2?): Boolean {
        if (listener == null) {
            return true
        }

        // Only clear that listener after we've successfully removed it
        // from the registry.
        var removed: Boolean = (first as MutableSet<Any?>).remove(listener)
        removed = (second as HashSet<Any?>).remove(listener) || removed

        if (removed) {
            listener.clear()
        }

        return removed
    }

    /**
     * Resolution order matters: registered creators, EnumSet and EnumMap special cases, the filter
     * check, a no-arg constructor, collection and map defaults, the instantiability check, and
     * finally Unsafe or an error-carrying constructor.
     */
    fun createConstructor(typeToken: Kb.a_2<*>): ObjectConstructor<*> {
        val type: Type = typeToken.b
        val instanceCreators = first as Map<*, *>
        // A registered instance creator for the type or its raw type is rejected
        if (instanceCreators[type] != null) {
            throw ClassCastException()
        }
        val rawType = typeToken.a
        if (instanceCreators[rawType] != null) {
            throw ClassCastException()
        }
        val assignableFrom = EnumSet::class.java.isAssignableFrom(rawType)
        var collectionConstructor: c7.n? = null
        val specialConstructor: com.google.gson.internal.b? = if (assignableFrom) {
            com.google.gson.internal.b(0, type)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.b(1, type)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }
        com.google.gson.internal.a_2.f(second as List<*>)

        var defaultConstructor: ObjectConstructor<*>? = null
        // Abstract types are skipped here because their constructors cannot be invoked; they reach
        // checkInstantiable further down.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e1: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val reflectionState: Q7.a_2 = Jb.c_2.a
                // An accessibility failure is not thrown now; it becomes a constructor that
                // carries the message, so the error surfaces only when an instance is actually
                // requested.
                val failure: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e1: Exception) {
                    "Failed making constructor '" + Jb.c_2.b(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e1.message + Jb.c_2.e(e1)
                }
                defaultConstructor = if (failure != null) {
                    N7.g_2(failure, 4)
                } else {
                    a8.c_2(declaredConstructor, 9)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        // Subtypes are tested before their supertypes: SortedSet before Set, and
        // ConcurrentNavigableMap before both ConcurrentMap and SortedMap, because it is both.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                c7.n(7)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                c7.n(8)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                c7.n(9)
            } else {
                c7.n(10)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                c7.n(11)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                c7.n(12)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                c7.n(13)
            } else if (type is ParameterizedType &&
                !String::class.java.isAssignableFrom(Kb.a_2<Any?>(type.actualTypeArguments[0]).a)
            ) {
                c7.n(5)
            } else {
                c7.n(6)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }

        val message = checkInstantiable(rawType)
        if (message != null) {
            return N7.g_2(message, 3)
        }

        val fallback: ObjectConstructor<*>
        if (flag) {
            fallback = a8.c_2(rawType, 10)
        } else {
            val baseMessage = "Unable to create instance of " + rawType +
                "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
            // A class with no declared constructors at all gets an extra hint about keeping the
            // no-args constructor.
            val fullMessage = if (rawType.declaredConstructors.size == 0) {
                baseMessage + " Or adjust your R8 configuration to keep the no-args constructor of the class."
            } else {
                baseMessage
            }
            fallback = N7.g_2(fullMessage, 5)
        }
        return fallback
    }

    /**
     * Compares the range's two ends: 3 and 7 give NOT_CROSSED, 7 and 3 give CROSSED, and equal
     * ends give COLLAPSED.
     */
    val crossStatus: CrossStatus
        get() {
            val range = second as Hz.b

            val start = range.b
            val endInclusive = range.c

            return when {
                start < endInclusive -> CrossStatus.NOT_CROSSED
                start > endInclusive -> CrossStatus.CROSSED
                else -> CrossStatus.COLLAPSED
            }
        }

    /**
     * flag tracks registration, so repeated calls in the same direction do nothing; this avoids
     * double registration and avoids unregisterReceiver on a receiver that was never registered,
     * which Android rejects with an exception.
     */
    fun setReceiverRegistered(register: Boolean) {
        val audioNoisyReceiver = second as P2.a_2
        val context = first as Context
        if (register && !flag) {
            val intentFilter = IntentFilter("android.media.AUDIO_BECOMING_NOISY")
            context.registerReceiver(audioNoisyReceiver, intentFilter)
            flag = true
        } else if (!register && flag) {
            context.unregisterReceiver(audioNoisyReceiver)
            flag = false
        }
    }

    /**
     * Locks on the object in first; once flag is set, later futures are dropped instead of being
     * stored.
     */
    fun setPendingFuture(scheduledFuture: ScheduledFuture<*>?) {
        val lock = first!!
        synchronized(lock) {
            if (!flag) {
                second = scheduledFuture
            }
        }
    }

    /**
     * Returns false only when first is non-null, the other holder exists, the flags match, and
     * both ranges have equal b and c; a null holder always differs.
     */
    fun differsFrom(holder: TaggedHolder?): Boolean {
        if ((first as a0.f_2?) != null && holder != null && flag == holder.flag) {
            val info = second as Hz.b
            val otherInfo = holder.second as Hz.b
            if (info.b == otherInfo.b && info.c == otherInfo.c) {
                return false
            }
        }
        return true
    }

    /**
     * The in-use change is posted to the channel's executor in k rather than run on the caller's
     * thread.
     */
    override fun o(inUse: Boolean) {
        val subchannel = first as d0
        val channel = second as h0
        val task = c0(0, channel, subchannel, inUse)
        channel.k.execute(task)
    }

    /**
     * flag is set before the task is posted, so the later q() call passes its precondition.
     */
    override fun p(status: e0_2?) {
        val channel = second as h0

        val channelLogger = channel.i
        channelLogger.j(ChannelLogLevel.INFO, "{0} SHUTDOWN with {1}", (first as d0).b(), h0.i(status))
        flag = true
        val task = w(
            16,
            this,
            status
        )
        channel.k.execute(task)
    }

    /**
     * Requires that p() ran first; it removes the subchannel's id from the channel's registry,
     * posts an in-use false update, and posts the final task when the channel's j collection is
     * empty.
     */
    override fun q() {
        c.a_2.t("transportShutdown() must be called before transportTerminated().", flag)
        val channel = second as h0
        val channelLogger = channel.i
        val level = ChannelLogLevel.INFO
        val subchannel: O_2 = first as d0

        channelLogger.j(level, "{0} Terminated", subchannel.b())
        channel.g.c.remove(java.lang.Long.valueOf(subchannel.b().c_3))
        val inUseTask = c0(0, channel, subchannel, false)
        val syncContext = channel.k
        syncContext.execute(inUseTask)

        val iterator = channel.j.iterator()
        if (!iterator.hasNext()) {
            syncContext.execute(f0_2(this, 1))
            return
        }
        if (iterator.next() == null) {
            subchannel.e()
            throw NullPointerException()
        }
        throw ClassCastException()
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 6 prints the handle flag, the derived crossStatus and the raw range.
            6 -> {
                val stringBuilder = StringBuilder()
                stringBuilder.append("SingleSelectionLayout(isStartHandle=")
                stringBuilder.append(flag)
                stringBuilder.append(", crossed=")
                stringBuilder.append(crossStatus)
                stringBuilder.append(", info=\n\t")
                stringBuilder.append(second as Hz.b)
                stringBuilder.append(")")
                stringBuilder.toString()
            }
            9 -> {
                // Reports the size of the weak-keyed set only, with flag shown as the paused
                // state.
                val requestCount = (first as Set<*>).size
                "${super.toString()}{numRequests=${requestCount}, isPaused=${flag}}"
            }
            12 -> {
                (first as Map<*, *>).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees a fully constructed holder
         * published by another thread.
         */
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmStatic
        fun cancelTransaction(manager: TaggedHolder) {
            (manager.first as D_2).a()
            var i = 0
            manager.flag = false
            val listeners = manager.second as m0.e_2<*>
            val size = listeners.c
            if (size > 0) {
                val content = listeners.a
                do {
                    (content[i] as kB.a_2).invoke()
                } while (++i < size)
            }
            listeners.g()
        }

        @JvmStatic
        fun commitTransaction(manager: TaggedHolder) {
            val states = manager.first as D_2
            val keys = states.b
            val metadata = states.a
            val lastIndex = metadata.size - 2
            // Walks the occupied slots of the pending state map, eight per metadata word
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Words whose mask test shows no occupied byte are skipped whole; the i ==
                    // lastIndex check still ends the loop.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Evaluates to 8 for every word before lastIndex and 7 for the last one;
                        // with lastIndex 1, word 0 scans 8 slots and word 1 scans 7.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            // A byte below 128 marks an occupied slot; its key sits at index i * 8
                            // + j, and shifting by 8 moves to the next byte.
                            if ((0xffL and slot) < 128L) {
                                val node = keys[(i shl 3) + j] as androidx.compose.ui.focus.g_2
                                // The node's new state is looked up through B0.d_2.j; a missing
                                // entry reports the message and then throws.
                                val state = (B0.d_2.j(node).first as D_2).e(node) as FocusStateImpl?
                                if (state == null) {
                                    n8.a_2.W("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                node.p = state
                            }
                            slot = slot shr 8
                        }
                        // Only the last word yields fewer than 8 slots, so this break ends the
                        // walk after it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            states.a()
            manager.flag = false
            (manager.second as m0.e_2<*>).g()
        }

        @JvmStatic
        fun checkInstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                    type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    type.name + "\nSee " +
                    "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        @JvmStatic
        fun getInstance(context: Context?): TaggedHolder? {
            if (instance == null) {
                synchronized(TaggedHolder::class.java) {
                    if (instance == null) {
                        instance = TaggedHolder(context!!.applicationContext, 0)
                    }
                }
            }
            return instance
        }
    }
}
