/*
 * One class plays several unrelated roles chosen by type: each constructor fixes the tag and the
 * shape of data, and align and count carry integers whose meaning depends on the role. Type 1
 * wraps an eased K4.i_2 whose timing comes from align plus count. Type 5 wraps an r_2 offset
 * mapper, type 6 is a byte grid of count rows by align columns, and type 7 applies window insets
 * to a view. Type 9 reads sizes from a box. Interface methods cast data to their own role's
 * payload, so each must only be called on a holder built for that role.
 */
package app.ui.layout

import E.b0
import E.k_2
import E.s_2
import E.z_2

import F1.m_2
import F1.p_2

import J2.q_2

import androidx.core.view.WindowInsetsCompat
import Z1.t_2

import android.content.Context
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.Xml
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import i1.r_2

import java.util.ArrayList
import java.util.HashMap

import kB.a_2

import kotlin.jvm.internal.Lambda

// [type] selects which of the roles below an instance plays.
class LayoutHolder : b0, r_2, t_2, x3.b {
    @JvmField
    val type: Int

    @JvmField
    val data: Any?

    @JvmField
    var align: Int = 0

    @JvmField
    var count: Int = 0

    constructor(data: Any?, align: Int, count: Int, type: Int) {
        this.type = type
        this.align = align
        this.count = count
        this.data = data
    }

    override fun A(start: k_2, end: k_2, velocity: k_2): k_2 {
        // Computes the full play time with C, then asks the wrapped animation for its value at
        // that moment.
        val nanos = C(start, end, velocity)
        return (data as K4.i_2).L(nanos, start, end, velocity)
    }

    /**
     * v() and s() return align and count, and their sum is scaled by 1,000,000 to nanoseconds;
     * align 300 and count 50 give 350,000,000.
     */
    override fun C(start: k_2, end: k_2, velocity: k_2): Long {
        val delay = s()
        return (v() + delay) * 1000000L
    }

    /**
     * Forwards the play time unchanged to the K4.i_2 built by the easing constructor; only C adds
     * count.
     */
    override fun L(playTimeNanos: Long, start: k_2, end: k_2, velocity: k_2): k_2 {
        return (data as K4.i_2).L(playTimeNanos, start, end, velocity)
    }

    override fun a(): Int {
        val size = align
        // A stored -1, set by the box constructor when the size read is zero, makes every call ask
        // the q_2 payload's y() instead of returning a constant.
        return if (size == -1) (data as q_2).y() else size
    }

    override fun b(): Boolean {
        return false
    }

    override fun c(): Int {
        return align
    }

    override fun d(): Int {
        return count
    }

    fun get(x: Int, y: Int): Byte {
        // Rows come first: y picks one of count rows and x one of align columns, and either index
        // out of range throws.
        return (data as Array<ByteArray>)[y][x]
    }

    override fun f(offset: Int): Int {
        val mapped = (data as r_2).f(offset)
        // Only offsets in 0..count inclusive reach T.s_2.c; others return the mapped value without
        // that call.
        if (offset >= 0 && offset <= count) {
            T.s_2.c(mapped, align, offset)
        }
        return mapped
    }

    fun hasFlags(flags: Int): Boolean {
        // True only when every bit of flags is set in align, and always for flags 0; align 0b1010
        // passes 0b1000 but not 0b1001.
        return (align and flags) == flags
    }

    override fun h(playTimeNanos: Long, start: k_2, end: k_2, velocity: k_2): k_2 {
        return (data as K4.i_2).h(playTimeNanos, start, end, velocity)
    }

    /**
     * toByte keeps the low 8 bits, so 300 is stored as 44 and 200 as -56.
     */
    fun set(x: Int, y: Int, value: Int) {
        (data as Array<ByteArray>)[y][x] = value.toByte()
    }

    /**
     * Stores 1 or 0, the two values toString prints as digits.
     */
    fun setFlag(x: Int, y: Int, value: Boolean) {
        (data as Array<ByteArray>)[y][x] = (if (value) 1 else 0).toByte()
    }

    override fun k(offset: Int): Int {
        val mapped = (data as r_2).k(offset)
        // Mirrors f with the roles swapped: offsets in 0..align reach T.s_2.b together with count.
        if (offset >= 0 && offset <= align) {
            T.s_2.b(mapped, count, offset)
        }
        return mapped
    }

    override fun s(): Int {
        return count
    }

    override fun toString(): String {
        when (type) {
            // Each cell becomes two characters, " 0" for 0, " 1" for 1 and two spaces for anything
            // else, with a newline per row; a one-row grid [1, 0] prints " 1 0\n".
            6 -> {
                val width = align
                val height = count
                val builder = StringBuilder(width * 2 * height + 2)
                for (y in 0 until height) {
                    val row = (data as Array<ByteArray>)[y]
                    for (x in 0 until width) {
                        val cell = row[x].toInt()
                        if (cell != 0) {
                            if (cell != 1) {
                                builder.append("  ")
                            } else {
                                builder.append(" 1")
                            }
                        } else {
                            builder.append(" 0")
                        }
                    }
                    builder.append('\n')
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    override fun v(): Int {
        return align
    }

    override fun w(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.a.g(7).b_2
        val target = data as View
        val height = align
        // A negative align leaves the height alone; otherwise the height becomes align plus top,
        // and reassigning layoutParams makes the view lay itself out again.
        if (height >= 0) {
            target.layoutParams.height = height + top
            target.layoutParams = target.layoutParams
        }
        // Top padding is rebuilt from count rather than from the current padding, so repeated
        // inset passes do not pile up; count 8 with top 24 gives 32.
        target.setPadding(target.paddingLeft, count + top, target.paddingRight, target.paddingBottom)
        return insets
    }

    constructor(source: r_2, align: Int, count: Int) {
        type = 5
        data = source
        this.align = align
        this.count = count
    }

    constructor(context: Context, parser: XmlResourceParser) {
        type = 2
        data = ArrayList<Any?>()
        // Starts at -1 so that, without attribute 1, count stays -1 rather than 0.
        count = -1
        val array: TypedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), p_2.h)
        val indexCount = array.indexCount
        for (i in 0 until indexCount) {
            val index = array.getIndex(i)
            if (index == 0) {
                align = array.getResourceId(index, align)
            } else if (index == 1) {
                // When the referenced resource is a layout, it is inflated without a parent and
                // handed to a new m_2 through d().
                val resourceId = array.getResourceId(index, count)
                count = resourceId
                val resourceTypeName = context.resources.getResourceTypeName(resourceId)
                context.resources.getResourceName(resourceId)
                if ("layout" == resourceTypeName) {
                    m_2().d(LayoutInflater.from(context).inflate(resourceId, null) as ConstraintLayout)
                }
            }
        }
        // A TypedArray must be recycled once it has been read.
        array.recycle()
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            8 -> data = HashMap<Any?, Any?>()
            else -> {
                // Any tag other than 8 gets 256 empty LayoutHolder slots.
                data = arrayOfNulls<LayoutHolder>(256)
                align = 0
                count = 0
            }
        }
    }

    constructor(align: Int, count: Int, type: Int) {
        this.type = type
        when (type) {
            6 -> {
                // count rows, each align bytes wide, matching the indexing in get and set.
                data = Array(count) { ByteArray(align) }
                this.align = align
                this.count = count
            }
            else -> {
                data = null
                this.align = align
                // Keeps only the low three bits and maps 0 to 8, so count ends in 1..8; 16 gives 8
                // and 13 gives 5.
                val bits = count and 7
                this.count = if (bits == 0) 8 else bits
            }
        }
    }

    constructor(align: Int, block: a_2, count: Int) {
        type = 4
        this.align = align
        this.count = count
        // The cast throws unless block is a Kotlin Lambda subclass.
        data = block as Lambda<*>
    }

    constructor(view: View, align: Int, count: Int) {
        type = 7
        this.align = align
        data = view
        this.count = count
    }

    constructor(align: Int, count: Int, easing: s_2) {
        type = 1
        this.align = align
        this.count = count
        // A, C, L and h all delegate to this wrapped animation.
        data = K4.i_2(z_2(align, count, easing))
    }

    constructor(box: K2.b, format: androidx.media3.common.Format) {
        type = 9
        data = box.c
        (data as q_2).G(12)
        var sampleSize = (data as q_2).y()
        if ("audio/raw" == format.n) {
            val frameSize = J2.z_2.t(format.E, format.C)
            // For raw audio, a size that is zero or not a whole number of frames is logged and
            // replaced by the frame size from format.E and format.C; frame size 4 with 6 read
            // becomes 4.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                androidx.media3.common.util.Log.s(
                    "BoxParsers",
                    "Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $sampleSize"
                )
                sampleSize = frameSize
            }
        }
        // Zero is stored as -1, the marker a() uses to fall back to per-call reads.
        align = if (sampleSize == 0) -1 else sampleSize
        count = (data as q_2).y()
    }
}
