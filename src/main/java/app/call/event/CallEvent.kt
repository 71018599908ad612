/*
 * Serves as an abstract base whose two untyped slots, primary and extra, hold different objects
 * depending on which constructor ran. The concrete helpers cast them back to the type they need,
 * so each helper works only on an instance built by the matching constructor. The Context one
 * serves the Glide loader and menu wrapping, the CompatDelegate one serves broadcast registration,
 * and the numeric ones serve the position array and sparse cache. The row helpers depend on the
 * subclass's getSize.
 */
package app.call.event

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import arraymap.ArrayMap
import broadcast.DelegatingReceiver
import compat.CompatDelegate
import mediastore.MediaStoreUriLoader
import androidx.core.internal.view.SupportMenuItem
import menuwrapper.MenuItemWrapper
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.ModelLoaderRegistry
import navigation.BattleNavManager
import navigation.ComposableLambda
import java.io.File
import java.util.ArrayList

abstract class CallEvent(var primary: Any?, var extra: Any?) : ModelLoaderFactory {

    constructor(context: Context) : this(context, null)

    /**
     * extra becomes a list of size new ComposableLambda instances, which is empty for a size of 0.
     */
    constructor(size: Int) : this(
        null,
        ArrayList<ComposableLambda>().apply {
            for (i in 0 until size) {
                add(ComposableLambda())
            }
        }
    )

    /**
     * Only a count of 4 yields the SparseIntArray that clearCache needs. Any other count leaves
     * primary null and puts the IntArray(2) that setPositions writes into extra.
     */
    constructor(numDimensions: Int, resetPositions: Boolean) : this(
        if (numDimensions == 4) SparseIntArray() else null,
        if (numDimensions == 4) SparseIntArray() else IntArray(2)
    )

    constructor(request: CompatDelegate) : this(null, request)

    constructor() : this(null, null)

    abstract fun setUp()

    abstract fun intentFilter(): IntentFilter

    abstract fun getPositions(position: Int): IntArray?

    abstract fun getCount(): Int

    abstract fun getSize(position: Int): Int

    abstract fun prepare()

    abstract fun release()

    abstract fun getBounds(position: Int): IntArray?

    abstract fun bind(result: BattleNavManager)

    abstract fun start()

    abstract fun stop()

    abstract fun finish()

    /**
     * Combines Glide loaders for File and Uri models, built with the data class held in extra,
     * into a MediaStoreUriLoader. primary must therefore be a Context and extra a Class.
     */
    override fun build(multiFactory: ModelLoaderRegistry): ModelLoader {
        val file = multiFactory.build(File::class.java, extra as Class<*>)
        val uri = multiFactory.build(Uri::class.java, extra as Class<*>)
        return MediaStoreUriLoader(primary as Context, file, uri, extra as Class<*>)
    }

    fun unregisterReceiver() {
        val receiver = this.primary as DelegatingReceiver?
        if (receiver != null) {
            try {
                (extra as CompatDelegate).context.unregisterReceiver(receiver)
            } catch (ignore: IllegalArgumentException) {
                // the receiver was not registered
            }
            primary = null
        }
    }

    fun wrapMenuItem(menu: MenuItem?): MenuItem? {
        if (menu !is SupportMenuItem) return menu
        // The cache is created lazily, so each SupportMenuItem gets one wrapper that later calls
        // return again.
        if (extra == null) extra = ArrayMap<SupportMenuItem, MenuItem>(0)
        val wrappedMenu = (extra as ArrayMap<SupportMenuItem, MenuItem>)[menu]
        if (wrappedMenu == null) {
            return MenuItemWrapper(primary as Context, menu).also { (extra as ArrayMap<SupportMenuItem, MenuItem>).put(menu, it) }
        }
        return wrappedMenu
    }

    fun setPositions(fromX: Int, fromY: Int): IntArray? {
        // Negative or equal coordinates give null before extra is touched. Otherwise the same
        // shared array is overwritten and returned.
        if (fromX < 0 || fromY < 0 || fromX == fromY) {
            return null
        }
        val positions = extra as IntArray
        positions.apply {
            this[0] = fromX
            this[1] = fromY
            return@apply
        }
        return positions
    }

    fun registerReceiver() {
        // Unregistering first keeps at most one registration, and a filter with no actions leaves
        // nothing registered.
        unregisterReceiver()
        val filter = intentFilter()
        if (filter.countActions() == 0) return
        if (primary == null) primary = DelegatingReceiver(this, 14)
        filter.let { (extra as CompatDelegate).context.registerReceiver(primary as DelegatingReceiver, it) }
    }

    // Index of the row that holds the item at the given position.
    fun countRows(itemCount: Int, perRow: Int): Int {
        var rowCount = 0
        var lastRowSize = 0
        // Example: perRow 4, sizes 2, 3, 1 and itemCount 2. The loop closes one row and carries 3,
        // and 3 plus the item's 1 still fits, so the result is 1.
        val lastItemSize = getSize(itemCount)
        for (i in 0 until itemCount) {
            val itemSize = getSize(i)
            val newSize = lastRowSize + itemSize
            if (newSize == perRow) {
                rowCount++
                lastRowSize = 0
            } else if (newSize > perRow) {
                rowCount++
                lastRowSize = itemSize
            } else {
                lastRowSize = newSize
            }
        }
        // An item that would overflow the partial row starts a new one.
        if (lastItemSize + lastRowSize > perRow) {
            rowCount++
        }
        return rowCount
    }

    // Offset of the item at the given position inside its row.
    fun offsetInRow(itemCount: Int, perRow: Int): Int {
        val size = getSize(itemCount)
        // An item as wide as the row always starts at 0. For sizes 2, 3, 1 with perRow 4 and
        // itemCount 2, the carried sum is 3, so the offset is 3.
        if (size == perRow) return 0
        var sum = 0
        for (i in 0 until itemCount) {
            val itemSize = getSize(i)
            val newSum = sum + itemSize
            if (newSum == perRow) {
                sum = 0
            } else if (newSum > perRow) {
                sum = itemSize
            } else {
                sum = newSum
            }
        }
        if (sum + size > perRow) {
            sum = 0
        }
        return sum
    }

    fun getText(): String {
        // A null primary throws the same exception as a Kotlin lateinit read.
        return (primary as String?)
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    companion object {
        @JvmStatic
        fun fraction(value: Int, start: Int, scale: Int): Float {
            // Uses float division, so value 30, start 10 and scale 40 give 0.5. A zero scale
            // yields infinity or NaN instead of throwing.
            return (value - start).toFloat() / scale.toFloat()
        }
    }
}
