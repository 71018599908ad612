/*
 * Wraps one delegate object whose type is picked by the constructor or the integer kind, and
 * exposes entry points for several unrelated callers: window-inset handling for a
 * BottomSheetBehavior, menu open and close callbacks, posting or running pending actions,
 * scheduling log events, building quoted JSON text, binding seat text, guessing text direction and
 * publishing the feature catalog. Each method casts delegate to the one type it needs, so calling
 * a method on an instance built for another use fails with a ClassCastException. The single flag
 * field means something different per use: a once-only or re-entry guard, a sealed marker, a
 * grouping option or a fallback answer.
 */
package app.ui.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.animation.TextBinder
import app.actionbar.MenuBinding
import app.actionbar.decorToolbar
import app.actionbar.windowCallback
import app.actions.ActionCallback
import app.actions.PendingAction
import app.density.InsetsListener
import app.density.InsetsUtils
import app.dispatch.RetryPolicy
import app.flow.transform.FlowFactory
import app.holder2.SparseSnapshot
import androidx.core.view.WindowInsetsCompat
import app.json.JsonEscapes
import com.google.android.datatransport.Event
import app.padding.RelativePadding
import app.preconditions.Preconditions2
import com.google.android.datatransport.Transport
import app.sheet.JsonWriter
import app.text.RtlCharacters
import app.text.SheetContext
import webview.WebViewBridgeHost
import com.google.android.datatransport.Priority
import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import feature.gate.ExecutorHolder
import feature.gate.FeatureEmpty
import feature.gate.FeatureGate
import feature.gate.FeatureResult
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.valtara.domain.entity.RoomSeat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import popup.Listener
import androidx.appcompat.view.menu.MenuBuilder

open class DelegatingHandler : TextBinder, InsetsListener, Listener {

    // Variant tag; picks the initial delegate and the toString form
    @JvmField
    var kind: Int = 0

    /**
     * Its type depends on how the instance was built: a Handler for kind 5, the FlowFactory result
     * for kind 12, a SparseBooleanArray for other kinds passed to the one-argument constructor,
     * and null for the (kind, unusedFlag) constructor.
     */
    @JvmField
    var delegate: Any? = null

    /** Kind 12's delegate, the devtools catalog's feature state, as the flow FeatureCatalogActivity collects. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<Any?>
        get() = delegate as StateFlow<Any?>

    /**
     * Shared by all methods, each with its own reading; see the method comments.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Turns the insets into padding and margins on the view, using the behavior's boolean switches
     * to pick which sides change, then returns the insets as given so other listeners still see
     * them.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(7)
        val insets = windowInsets.getInsets(32)

        val bottomSheetBehavior=delegate as BottomSheetBehavior<*>
        bottomSheetBehavior.w =  systemBars.top
        val isRtl: Boolean = InsetsUtils.isLayoutRtl(view)
        var paddingLeft = view.paddingLeft
        var paddingRight:Int = view.paddingRight
        var paddingBottom = view.paddingBottom
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsets.getSystemWindowInsetBottom()
            paddingBottom = bottomSheetBehavior.v + initialPadding.bottom
        }
        if (bottomSheetBehavior.p) {
            // Under RTL the left edge is the end side. For example, with start 8, end 4 and a left
            // inset of 10, RTL padding on the left is 4 + 10 = 14, and LTR padding on the left is
            // 8 + 10 = 18.
            paddingLeft = (if (isRtl) {
                initialPadding.end

            } else {
                initialPadding.start
            }) + systemBars.left
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (if (isRtl) {
                initialPadding.start
            } else {
                initialPadding.end
            }) + systemBars.right
        }
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginLayoutParamsChanged = false
        if (bottomSheetBehavior.s && mlp.leftMargin != systemBars.left) {
            mlp.leftMargin = systemBars.left
            marginLayoutParamsChanged = true
        }
        if (bottomSheetBehavior.t && mlp.rightMargin != systemBars.right) {
            mlp.rightMargin = systemBars.right
            marginLayoutParamsChanged = true

        }
        if (bottomSheetBehavior.u && mlp.topMargin != systemBars.top) {
            mlp.topMargin = systemBars.top
            marginLayoutParamsChanged = true
        }
        // Assigning layoutParams triggers a new layout, so it is only done when at least one
        // margin changed.
        if (marginLayoutParamsChanged) {
            view.layoutParams = mlp
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        if (flag) {
            bottomSheetBehavior.m = insets.bottom
        }
        // T() runs only when the bottom or the flag-driven value above may have changed.
        if (bottomSheetBehavior.o || flag) {
            bottomSheetBehavior.T()
        }
        return windowInsets
    }

    constructor(listener: SheetContext, groupFeature: Boolean) {
        kind = 7
        delegate = listener
        flag = groupFeature
    }

    constructor(supportDevelopers: JsonWriter) {
        kind = 6
        delegate = supportDevelopers
        flag = true
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(descriptors: List<*>, groupByFeatureGroup: Boolean) {
        kind = 4

        delegate = descriptors
        flag = groupByFeatureGroup
    }

    constructor(delegate: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.flag = flag
    }

    /**
     * Kind 5 gets a Handler on the main looper, used by postOrRun; kind 12 gets the flow read
     * through state, with flag set; every other kind gets an empty SparseBooleanArray for
     * markIndex and build.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> delegate = Handler(Looper.getMainLooper(), ActionCallback(0))
            12 -> {
                delegate = FlowFactory.create(ExecutorHolder)
                flag = true
            }
            else -> delegate = SparseBooleanArray()
        }
    }

    /**
     * Leaves delegate null and flag false; isRtl then falls back to isEnabled and returns false.
     */
    constructor(kind: Int, unusedFlag: Boolean) {
        this.kind = kind
    }
    /**
     * Only allowed before build; build sets flag, so this check then sees it set.
     */
    fun markIndex(idx: Int) {
        Preconditions2.checkState(!flag)
        (delegate as android.util.SparseBooleanArray).append(idx, true)
    }
    /**
     * Seals the builder by setting flag, so a second build or a later markIndex fails the same
     * check.
     */
    fun build(): SparseSnapshot {
        Preconditions2.checkState(!flag)
        flag = true
        return SparseSnapshot(delegate as SparseBooleanArray)
    }
    /**
     * flag makes the registration happen at most once per instance.
     */
    fun installWebBridge(webViewBridgeHost: WebViewBridgeHost) {
        if (!flag) {
           webViewBridgeHost.addJavascriptInterface(VideoEndBridge(this), "_VideoEnabledWebView")
            flag = true
        }
    }
    override fun onOpenSubMenu(menu:MenuBuilder):Boolean{
        val l=delegate as MenuBinding
        l.windowCallback.onMenuOpened(108,menu)
        return true
    }
    /**
     * flag is a re-entry guard: while it is set, a nested close that arrives during
     * dismissPopupMenus or onPanelClosed returns at once instead of closing again.
     */
    override fun onCloseMenu(menu:MenuBuilder,closeAll:Boolean) {
        if (flag) {
            return
        }
        flag = true
        val l=delegate as MenuBinding
        val k = l.decorToolbar
        // Hides the overflow menu and any open submenu popup (the toolbar's menu presenter does both).
        k.dismissPopupMenus()
        l.windowCallback.onPanelClosed(108, menu)
        flag = false
    }
    fun onStop() {

    }

    override fun reset() {

    }

    fun onResume() {

    }

    fun clearFlag() {
        flag = false
    }
    /**
     * Synchronized so that checking flag and running the action inline happen as one step. An
     * inline run happens only when nothing else is inline and synchronous mode is not requested;
     * otherwise the action goes to the Handler as message 1.
     */
    @Synchronized
    fun postOrRun(action: PendingAction, allowSynchronousMode: Boolean) {

        val c2=this
        if (!c2.flag && !allowSynchronousMode) {
            // Set while the action is recycled inline, so a call made from inside recycle is
            // posted rather than run nested.
            c2.flag = true
            action.recycle()
            c2.flag = false
        } else {
            val handler=delegate as android.os.Handler
            handler.obtainMessage(1, action).sendToTarget()
        }
    }
    /**
     * Here flag set means initialization failed, so every event is dropped with a warning. Any
     * Throwable from building or scheduling the event is caught and only logged.
     */
    fun logBillingEvent(zzhl: Any) {
        if (flag) {
            Log.w("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            val prepareLogRequest = Event.ofData<Any?>(zzhl)
            val builder = RetryPolicy(7)
            val uploadHandle = (delegate as Transport<Any?>)
             uploadHandle.schedule(prepareLogRequest, builder)

        } catch (unused: Throwable) {
            Log.w(
                "BillingLogger",
                "logging failed."
            )
        }
    }
    /**
     * Writes value between double quotes at the writer's end. Fast path: with size 10 and value
     * "ab" needing no escape, the quote goes to 10, the chars to 11 and 12, the closing quote to
     * 13, and size becomes 14.
     */
    fun appendQuoted(value: String) {
        val writer=delegate as JsonWriter
        writer.ensureCapacity(writer.size, value.length + 2)
        val buffer = writer.buffer as CharArray
        val initialPos = writer.size
        val start = initialPos + 1
        buffer[initialPos] = '"'
        val entityLen = value.length
        value.toCharArray(buffer, start, endIndex = entityLen)
        val bufPos = start + entityLen
        var i = start
        while (i < bufPos) {
            val c = buffer[i]
            // A marker of 0, or a char code past the table, means the char is copied as is.
            if (c.code >= JsonEscapes.escapeMarkers.size || JsonEscapes.escapeMarkers[c.code].toInt() == 0) {
                i++
                continue
            }
            // An escape is needed: rewrite the rest of the value from here, re-reading
            // the buffer each time because ensureCapacity may replace it.
            for (j in i - start until value.length) {
                writer.ensureCapacity(i, 2)
                val c2= value[j]
                if (c2.code < JsonEscapes.escapeMarkers.size) {
                    // Marker 0 copies the char, marker 1 writes the whole string from
                    // escapeStrings, and any other marker writes a backslash followed by the
                    // marker byte as a char.
                    when (val escapeByte = JsonEscapes.escapeMarkers[c2.code]) {
                        0.toByte() -> {
                            (writer.buffer as CharArray)[i] = c2
                            i++
                        }
                        1.toByte() -> {
                            val escape = JsonEscapes.escapeStrings[c2.code]!!
                            writer.ensureCapacity(i, escape.length)
                            escape.toCharArray(writer.buffer as CharArray, i, endIndex = escape.length)
                            i += escape.length
                            writer.size = i
                        }
                        else -> {
                            val chars = writer.buffer as CharArray
                            chars[i] = '\\'
                            chars[i + 1] = escapeByte.toInt().toChar()
                            i += 2
                            writer.size = i
                        }
                    }
                } else {
                    (writer.buffer as CharArray)[i] = c2
                    i++
                }
            }
            // Closing quote after the rewritten text; size is set here even when the last chars
            // took the marker-0 path, which does not update size.
            writer.ensureCapacity(i, 1)
            (writer.buffer as CharArray)[i] = '"'
            writer.size = i + 1
            return
        }
        buffer[bufPos] = '"'
        writer.size = bufPos + 1
    }
    fun appendInt(value: Int) {
        (delegate as JsonWriter).append(value.toString())
    }
    /**
     * flag selects between a fixed string resource and empty text; model is not read.
     */
    override fun bindText(model: Any, view: TextView) {
            if (flag) {
                view.setText(2132017389)
            } else {
                view.setText("")
            }

    }
    /**
     * Needs a RoomSeat model and a Context delegate; the seat id fills the format resource.
     */
    override fun bindTextWithColor(model: Any, view: TextView, colorRes: Int) {
            val item = model as RoomSeat
            val s = delegate as Context
            view.setText( s.getString( 2132017469, item.id))
    }

    /**
     * Throws when text is null, count is negative or count exceeds the text length. Only the first
     * count chars are scanned, stopping at the first one that maps to 0 or 1. For "12 abc" the
     * digits and space keep state 2, then 'a' gives 1, so the result is false. With no deciding
     * char, or a null delegate, the answer is flag.
     */
    fun isRtl(count: Int, text: CharSequence?): Boolean {
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        if (delegate == null) {
            return isEnabled()
        }
        // The first strong character decides: 0 = right-to-left, 1 = left-to-right, 2 = not known yet
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(text[index])
            RtlCharacters.defaultHeuristic
            state = when (directionality.toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            index++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    /**
     * Only kind 11 overrides the default form: FALL_THROUGH when flag is set, otherwise the
     * delegate's own text, or "null" if it is absent.
     */
    override fun toString(): String = when(kind){
        11-> if (flag)"FALL_THROUGH" else delegate.toString()

        else -> super.toString()
    }
    fun isEnabled(): Boolean = flag
    fun appendByte(value: Byte) {
        (delegate as JsonWriter).append(value.toString())
    }
    fun appendLong(value: Long) {
        (delegate as JsonWriter).append(value.toString())
    }
    fun appendString(v: String) {
        (delegate as JsonWriter).append(v)
    }
    companion object {
        /**
         * Builds a flat list with a FeatureGroupDataHolder header before each owner's features.
         * Groups follow the first-seen order of owners, and features keep their input order:
         * owners A, B, A give [A header, f1, f3, B header, f2]. Empty input gives an empty list.
         */
        @JvmStatic
        fun groupByFeatureGroup(featureDescriptors: List<RemoteFeature>): ArrayList<Any> {
            val groupedItems: ArrayList<Any> = ArrayList()
            val groupedByFeature =
                featureDescriptors.groupBy { data -> data.feature.owner }

            for ((featureGroup, features) in groupedByFeature) {
                val groupName = featureGroup.name
                groupedItems.add(FeatureGroupDataHolder(groupName))
                groupedItems.addAll(features)
            }
            return groupedItems
        }

    }
    /**
     * Publishes an empty-state message for an empty list, else a FeatureResult with the flat list,
     * a per-group map and flag as its third argument. delegate must be a MutableStateFlow for the
     * final assignment.
     */
    fun submitFeatures(features: List<RemoteFeature>) {

            val state: FeatureGate
            // The grouped list is empty only when features is empty, since each group adds a
            // header.
            if (groupByFeatureGroup(features).isEmpty()) {
                state = FeatureEmpty("Oops! There no features for your query")
            } else {
                val list = groupByFeatureGroup(features)
                val featuresByGroup = features.groupBy { feature -> FeatureGroupDataHolder(feature.feature.owner.name) }
                state = FeatureResult(list, featuresByGroup, flag, false)
            }
            (delegate as MutableStateFlow<Any?>).value = state


    }
    fun appendShort(value: Short) {
        (delegate as JsonWriter).append(value.toString())
    }

    /**
     * Writes the char unescaped at size and advances size by one, after making room for that one
     * slot.
     */
    fun appendChar(value: Char) {
        val w = delegate as JsonWriter
        w.ensureCapacity(w.size, 1)
        (w.buffer as CharArray)[w.size++] = value
    }
}
