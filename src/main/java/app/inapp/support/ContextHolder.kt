/*
 * Wraps one untyped value and lets the same object serve many callback and adapter interfaces,
 * with each method casting that value to the type it needs. Trigger-condition checks, ID3 tag
 * scanning, JSON body conversion, lazy-list position queries, audio attribute building, push-token
 * delivery and install-referrer handling all run through this object. The matching constructor, or
 * setProducts, must put the right kind of object into value before a method that relies on it is
 * called; otherwise the cast throws ClassCastException. The companion object holds stateless
 * helpers that compare a condition value against an actual value for each trigger operator.
 */
package app.inapp.support

import io.garbebex.app.R

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesCompat
import androidx.media3.common.Metadata
import app.ads.Callback
import app.ads.ImpressionTimer
import app.ads.Logger
import app.crash.CrashGuard
import app.binding.BaseBinding
import app.di.ViewModelDefinition
import app.dispatch.Dispatcher
import app.image.LoadedImage
import app.lazy.LazyListLayoutInfo
import app.list.RangeOwner
import com.bumptech.glide.load.model.UriLoader as ContentUriLoader
import com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory as FetcherFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.log.DebugLog
import app.media.AudioRendererHost
import app.media.DataReader
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
import app.media.Log
import app.media.ScratchBuffer
import androidx.appcompat.view.menu.MenuBuilder
import app.menu.MenuCallback
import app.menu.MenuPresenter
import app.model4.MetadataReader
import com.bumptech.glide.gifdecoder.GifHeaderParser as PoolEntry
import app.push.ImageRequest
import com.clevertap.android.sdk.pushnotification.CTPushProviderListener as PushDelegate
import com.clevertap.android.sdk.pushnotification.PushConstants
import app.serialization.SchemaDescriptor
import app.serialization.SchemaKey
import app.belmenex.stage.LoadingStageListener
import app.belmenex.LoadingStageUpdater
import app.belmenex.stage.LoadingStage
import app.belmenex.stage.PreloadType
import app.timeline.EventTimeline
import app.trigger.GameRepositoryImpl
import app.trigger.bounds
import app.trigger.listValue
import app.trigger.normalizedValue
import app.trigger.numberValue
import app.trigger.stringValue
import app.ui.util.ItemSpec
import app.ui.util.productType
import app.view.ViewTask
import callbacks.ErrorListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.inapp.evaluation.TriggerOperator
import com.clevertap.android.sdk.pushnotification.PushConstants.PushType
import com.facebook.FacebookSdk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.rallenor.awesomewebview.AwesomeWebViewActivity
import io.garbebex.valtara.ui.view.preview.LinkPreviewView
import io.common.ui.views.image.ext.setImageDrawable
import java.io.EOFException
import java.io.Reader
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.NoWhenBranchMatchedException
import okhttp3.ResponseBody
import tech.sud.mgp.logger.SudLogger

class ContextHolder :
    Dispatcher, BaseBinding, EventTimeline, LazyListLayoutInfo, ViewModelDefinition,
    ErrorListener, ModelLoaderFactory<Uri, Any>, FetcherFactory<Any>, InstallReferrerStateListener,
    OnSuccessListener<Any?>, OnCompleteListener<Any?>,
    MenuCallback {

    /**
     * The only instance state. Each non-static method reads it through an unchecked or checked
     * cast, so one instance is usable only by the methods whose cast matches what was stored here.
     */
    var value: kotlin.Any? = null

    companion object {
        var instance: ContextHolder? = null

        @JvmStatic
        fun compareNumbers(g: GameRepositoryImpl, actual: GameRepositoryImpl, z: Boolean): Boolean {
            val actualValue = actual.numberValue?.toDouble()
                ?: (actual.stringValue?.toDoubleOrNull() ?: return false)
            val b = g.bounds
            // An empty bounds list gives a null first element, so control falls through to g's
            // scalar value, just as it does when bounds is null.
            if (b != null) {
                val target = b.firstOrNull()
                val targetValue = when (target) {
                    is String -> target.toDoubleOrNull()
                    is Number -> target.toDouble()
                    else -> null
                }
                if (targetValue != null) return if (z) actualValue < targetValue else actualValue > targetValue
            }
            val targetValue = g.numberValue?.toDouble()
                ?: (g.stringValue?.toDoubleOrNull() ?: return false)
            return if (z) actualValue < targetValue else actualValue > targetValue
        }

        @JvmStatic
        fun matchesString(g: GameRepositoryImpl, actual: GameRepositoryImpl): Boolean {
            val newAci = g.normalizedValue
            val newAcq = g.stringValue
            val dccAci = actual.normalizedValue
            val dccAcq = actual.stringValue
            if (dccAcq == null || newAcq == null) {
                // g is a list and actual is a string, so this matches if any item's toString
                // appears inside actual's normalized text. The items themselves are not normalized
                // first.
                if (g.isList() && dccAcq != null) {
                    return g.listValue!!.asSequence().map { it?.toString() }.filterIsInstance<String>().any {
                        dccAci!!.contains(it, false)
                    }
                }
                // Both sides are lists, so this matches on any shared String item. Non-string
                // items on either side are dropped before the comparison.
                if (g.isList() && actual.isList()) {
                    val actualItems = actual.listValue!!.filterIsInstance<String>().toSet()
                    return g.listValue!!.filterIsInstance<String>().any { it in actualItems }
                }
                // actual is a list and g is a string, so this needs an exact match of g's
                // normalized form among actual's String items. Any other combination is false.
                return if (actual.isList() && newAcq != null) {
                    actual.listValue!!.filterIsInstance<String>().toSet().contains(newAci)
                } else {
                    false
                }
            }
            return dccAci!!.contains(newAci!!, false)
        }

        @JvmStatic
        fun listContainsValue(o: kotlin.Any?, list: List<*>): Boolean {
            if (o is String) {
                if (list.filterIsInstance<String>().any {
                        it == o.trim().lowercase(Locale.ROOT)
                    }) return true
                return list.filterIsInstance<Number>().any {
                    // The same parse is repeated for each item; its result does not depend on the
                    // item.
                    val parsed = o.trim().lowercase(Locale.ROOT).toDoubleOrNull()
                    parsed != null && it.toDouble() == parsed
                }
            }
            if (o is Number) {
                val doubleValue = o.toDouble()
                if (list.filterIsInstance<Number>().any { it.toDouble() == doubleValue }) return true
                return list.filterIsInstance<String>().any {
                    val parsed = it.trim().lowercase(Locale.ROOT).toDoubleOrNull()
                    parsed != null && parsed == doubleValue
                }
            }
            if (o is Boolean) {
                return list.filterIsInstance<String>().any { it == o.toString() }
            }
            return false
        }

        @JvmStatic
        fun evaluateOperator(operator: TriggerOperator, g: GameRepositoryImpl, actual: GameRepositoryImpl): Boolean {
            // With no actual value, no comparison is attempted: only NotSet yields true.
            if (actual.value == null) return operator == TriggerOperator.NotSet
            // Branches follow the declaration order of TriggerOperator
            return when (operator.ordinal) {
                0 -> compareNumbers(g, actual, false)
                1 -> matchesEquals(g, actual)
                2 -> compareNumbers(g, actual, true)
                3 -> matchesString(g, actual)
                // Performs an inclusive range check using the first two bounds as low and high.
                // Example: bounds [1, "5"] accepts 5 and rejects 6. If low is greater than high,
                // nothing can match.
                4 -> {
                    val bounds = g.bounds
                    if (bounds == null || bounds.size < 2) return false
                    val rangeValues = bounds.take(2).map {
                        when (it) {
                            is String -> it.toDoubleOrNull()
                            is Number -> it.toDouble()
                            else -> null
                        }
                    }
                    // A bound that is neither a Number nor a parseable String makes the whole
                    // range check false rather than partially applied.
                    if (rangeValues.contains(null)) return false

                    val mid = actual.numberValue?.toDouble()
                        ?: (actual.stringValue?.toDoubleOrNull() ?: return false)
                    mid <= rangeValues[1]!! && rangeValues[0]!! <= mid
                }
                5 -> !matchesEquals(g, actual)
                // Ordinals 6 and 7 give fixed results and never look at the values.
                6 -> true
                7 -> false
                8 -> !matchesString(g, actual)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun matchesEquals(g: GameRepositoryImpl, actual: GameRepositoryImpl): Boolean {
            if (g.isList() && actual.isList()) return g.listValue!!.toHashSet() == actual.listValue!!.toHashSet()
            if (actual.isList()) return listContainsValue(g.value, actual.listValue!!)
            if (g.isList()) return listContainsValue(actual.value, g.listValue!!)

            val g1 = g.numberValue
            val actual1 = actual.normalizedValue
            val c1 = actual.numberValue
            if (g1 != null) {
                val actualNumber = c1?.toDouble()
                    ?: (actual1?.toDoubleOrNull() ?: return false)
                return g1.toDouble() == actualNumber
            }

            val g2 = g.normalizedValue
            if (c1 != null) {
                if (g2 == null) return false
                return c1.toDouble() == (g2.toDoubleOrNull() ?: return false)
            }

            // Reached only when neither side is a Number, and a non-string actual value never
            // matches.
            if (actual.stringValue == null) return false
            return g2 == actual1
        }
    }

    /**
     * Performs a two-level lookup: descriptor first, then key. A missing descriptor or a missing
     * key both give null. Requires value to be a ConcurrentHashMap, as set up by constructor code
     * 15.
     */
    fun getFromCache(descriptor: SchemaDescriptor, key: SchemaKey): kotlin.Any? {
        val concurrentHashMap = value as ConcurrentHashMap<SchemaDescriptor, Map<SchemaKey, kotlin.Any>>
        concurrentHashMap[descriptor]?.let { map -> return map[key] }
        return null
    }

    /**
     * Uses the stored View's window token, so it only has an effect while that view is attached to
     * a window. A null value returns quietly.
     */
    fun hideKeyboard() {
        val view = value as View?
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns a loader that uses this object as its fetcher factory; fetchers then come from
     * build(uri), which requires value to be a ContentResolver.
     */
    override fun build(z: MultiModelLoaderFactory): ModelLoader<Uri, Any> {
        return ContentUriLoader(this)
    }

    override fun teardown() {}

    fun onAudioSinkError(e1: Exception) {
        Log.error("MediaCodecAudioRenderer", "Audio sink error", e1)
        // The library's dispatcher posts the error to its listener only when it has a handler.
        (value as AudioRendererHost).eventDispatcher.audioSinkError(e1)
    }

    /**
     * Forwards to the RangeOwner held in value. setRange below does the same.
     */
    fun setOffsets(i: Int, i1: Int) {
        (value as RangeOwner).rangeTarget.setOffsets(i, i1)
    }

    fun setRange(i: Int, i1: Int) {
        (value as RangeOwner).rangeTarget.setRange(i, i1)
    }

    /**
     * Scans back-to-back ID3 tags at the reader's peek position. Only the first tag is decoded,
     * and later tags are skipped by size. The loop stops at end of input or at the first header
     * that is not an ID3 tag. Afterwards the peek position is rewound and then advanced past every
     * tag found, so the next peek starts at the audio data without any bytes being consumed.
     * Requires value to be a ScratchBuffer of at least 10 bytes.
     */
    fun readId3Metadata(reader: DataReader, framePredicate: FramePredicate?): Metadata? {
        val parsableByteArray = value as ScratchBuffer
        var metadata: Metadata? = null
        var i = 0
        while (true) {
            try {
                reader.peekFully(parsableByteArray.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            parsableByteArray.setPosition(0)
            // 4801587 is the "ID3" tag
            if (parsableByteArray.readUnsignedInt24() != 4801587) break
            // Skips the version and flags bytes of the 10-byte header so the read lands on the
            // size field.
            parsableByteArray.skipBytes(3)
            val size = parsableByteArray.readSynchSafeInt()
            // The synchsafe size counts only the tag body, so the header's 10 bytes are added.
            // Example: tags of size 100 and 50 give i = 110 + 60 = 170.
            val i2 = size + 10
            if (metadata == null) {
                // The decoder receives the whole tag, so the header is copied in ahead of the body
                // that is peeked after it.
                val bArr = ByteArray(i2)
                System.arraycopy(parsableByteArray.data, 0, bArr, 0, 10)
                reader.peekFully(bArr, 10, size, false)
                metadata = MetadataReader(framePredicate).decode(bArr, i2)
            } else {
                reader.advancePeekPosition(size, false)
            }
            i += i2
        }
        reader.resetPeekPosition()
        reader.advancePeekPosition(i, false)
        return metadata
    }

    @Synchronized
    fun recycle(c: PoolEntry) {
        c.clear()
        (value as ArrayDeque<PoolEntry>).offer(c)
    }

    /**
     * Validates a product list before storing it. An empty list is rejected. "play_pass_subs"
     * entries are exempt from the single-type rule. Example: types ["subs", "play_pass_subs"]
     * pass, while ["inapp", "subs"] throws. A rejected list leaves value unchanged because the
     * throw happens before the assignment. The stored copy is what getItems later returns.
     */
    fun setProducts(list: List<kotlin.Any>) {
        if (list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val hashSet = HashSet<String>()
        for (obj in list as List<ItemSpec>) {
            if ("play_pass_subs" != obj.productType) {
                hashSet.add(obj.productType)
            }
        }
        if (hashSet.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        value = list.toList()
    }

    /**
     * Rewrites usage 16 as 12 before passing it to the builder, and returns this so calls can be
     * chained. Requires value to be an AudioAttributes.Builder, as set up by constructor code 4.
     */
    fun setUsage2(i: Int): ContextHolder {
        var i2 = i
        if (i == 16) {
            i2 = 12
        }
        (value as AudioAttributes.Builder).setUsage(i2)
        return this
    }

    fun setContentType(i: Int): ContextHolder {
        (value as AudioAttributes.Builder).setContentType(i)
        return this
    }

    /**
     * Picks a target view: the view itself (after requesting focus) when it is in edit mode or is
     * a text editor, else whatever currently holds focus in its hierarchy, else the content root.
     * ViewTask is posted only when that target's window has focus, so nothing is queued for a
     * background window.
     */
    fun requestFocusForView() {
        val view = value as View? ?: return
        val findFocus = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }
        val view2 = findFocus ?: view.rootView.findViewById<View>(android.R.id.content)
        if (view2 == null || !view2.hasWindowFocus()) {
            return
        }
        view2.post(ViewTask(view2, 0))
    }

    /**
     * Sets or clears fullscreen and keep-screen-on together. The attributes object is reassigned
     * to the window because changing its flags alone does not make the window apply them.
     */
    fun setFullscreen(z: Boolean) {
        val awesomeWebViewActivity = value as AwesomeWebViewActivity
        if (z) {
            val attributes = awesomeWebViewActivity.window.attributes
            attributes.flags = awesomeWebViewActivity.window.attributes.flags or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            awesomeWebViewActivity.window.attributes = attributes
            awesomeWebViewActivity.window.decorView.systemUiVisibility = 1
        } else {
            val attributes2 = awesomeWebViewActivity.window.attributes
            attributes2.flags = awesomeWebViewActivity.window.attributes.flags and
                    WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() and
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
            awesomeWebViewActivity.window.attributes = attributes2
            awesomeWebViewActivity.window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Counts all items in the list, not just the visible ones.
     */
    override val itemCount: Int
        get() = (value as LazyListState).layoutInfo.totalItemsCount

    /**
     * Closes the given menu through the presenter. z is ignored.
     */
    override fun showMenu(k: MenuBuilder?, z: Boolean) {
        (value as MenuPresenter).closeMenu(k)
    }

    /**
     * Gives 0 when nothing is laid out, which is the same result as when item 0 is the last one
     * visible.
     */
    override val lastVisibleIndexAhead: Int
        get() {
            val lastOrNull = (value as LazyListState).layoutInfo.visibleItemsInfo.lastOrNull()
            return lastOrNull?.index ?: 0
        }

    /**
     * Negative ids map to 0 and all others to -1.
     */
    override fun findIndex(l: Long): Int {
        return if (l < 0) 0 else -1
    }

    override fun onLoadStarted(k: LoadedImage) {
    }

    /**
     * Negative ids get an empty list. Otherwise value must be a list, as stored by setProducts or
     * the one-argument constructor.
     */
    override fun getItems(l: Long): List<kotlin.Any> {
        return if (l >= 0) value as List<kotlin.Any> else emptyList()
    }

    override fun build(uri: Uri): e_2 {
        return a_2(value as ContentResolver, uri, 0)
    }

    /**
     * Runs the block inside a scroll at default priority and suspends until it finishes. A
     * higher-priority scroll on the same state can cancel it.
     */
    override suspend fun performMeasure(block: suspend ScrollScope.() -> Unit) {
        (value as LazyListState).scroll(MutatePriority.Default, block)
    }

    /**
     * A visible item returns its laid-out offset. Any other index is estimated as (i minus
     * getLastVisibleIndex()) times (average visible size, using integer division, plus spacing),
     * minus getFirstVisibleIndex(). Example: sizes 100 and 120, spacing 10, getLastVisibleIndex 5,
     * getFirstVisibleIndex 30, i 8 gives 3 × 120 − 30 = 330. An empty layout returns 0.
     */
    override fun getOffset(i: Int): Float {
        val h = (value as LazyListState).layoutInfo
        val mutableList = h.visibleItemsInfo
        if (mutableList.isEmpty()) {
            return 0f
        }
        val itemInfo = mutableList.firstOrNull { it.index == i }
        val itemInfo2 = itemInfo
            ?: return ((i - getLastVisibleIndex()) * (
                    (mutableList.sumOf { it.size } / mutableList.size) + h.mainAxisItemSpacing)).toFloat() -
                    getFirstVisibleIndex().toFloat()
        return itemInfo2.offset.toFloat()
    }

    /**
     * Shows the preview only once an image has arrived, setting it as the icon first.
     */
    override fun loadImage(k: LoadedImage) {
        val a = value as LinkPreviewView
        val imgLink: ImageView = a.binding.icon
        imgLink.setImageDrawable(k)
        a.visibility = View.VISIBLE
    }

    /**
     * Reports a LoadCore failure with code -1 and the error text, but only while the listener is
     * not stopped; the log line is written in either case.
     */
    override fun onError(e1: Throwable) {
        DebugLog.log("BelmeNexLoadingStageLoadCore", "isCoreInstalled error:${DebugLog.stackTraceOf(e1)}")
        val a = value as LoadingStageListener
        if (!a.isStopped) {
            a.stageUpdater.onStageFailed(
                LoadingStage.LoadCore,
                -1,
                e1.toString()
            )
        }
    }

    override fun onLoadCleared(k: LoadedImage) {
    }

    /**
     * Supports a single item, so 0 is the only id it ever returns.
     */
    override fun getItemId(i: Int): Long {
        Log.checkArgument(i == 0)
        return 0L
    }

    /**
     * Parses with LEGACY_STRICT leniency and then requires end of document, so trailing content
     * throws JsonIOException. The body is closed in finally, so it is released even when parsing
     * fails. Requires value to be a TypeAdapter.
     */
    override fun convertBody(o: kotlin.Any?): kotlin.Any? {
        val body = o as ResponseBody
        val reader: Reader = body.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.setStrictness(Strictness.LEGACY_STRICT)
        val result: kotlin.Any?
        try {
            result = (value as TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            body.close()
        }
        return result
    }

    /**
     * z reports whether the core is already installed. If it is, the path is stored and the
     * LoadCore stage completes. If not, a package preload starts for the given ABI and its task is
     * kept on the listener. A stopped listener does nothing, although both log lines are still
     * written.
     */
    override fun onMessage(s1: String, etCorePath: String, z: Boolean) {
        DebugLog.log("BelmeNexLoadingStageLoadCore", "isCoreInstalled isInstalled=$z  abi:$s1")
        SudLogger.d(LoadingStageListener.TAG, "isCoreInstalled isInstalled=$z  abi:$s1")
        val a = value as LoadingStageListener
        if (!a.isStopped) {
            val loadingStageUpdater: LoadingStageUpdater = a.stageUpdater
            if (z) {
                a.loadParams.etCorePath = etCorePath
                loadingStageUpdater.onStageCompleted(LoadingStage.LoadCore)
                return
            }
            val engine: Int = a.loadParams.engine
            val preloadType: PreloadType = PreloadType.LoadMGPackageCore
            val listener = a.preloadListener
            a.loadTask = a.packageLoader.preload(engine, preloadType, s1, listener)
        }
    }

    /**
     * Requires value to be an ImageRequest whose config is a CleverTapInstanceConfig and whose
     * handler is a push delegate. After a failed task the error is logged and the method returns.
     * After a successful task only a non-empty token is passed on as an FCM token.
     */
    override fun onComplete(task: Task<kotlin.Any?>) {
        val successful = task.isSuccessful
        val type = PushType.FCM
        var fcmToken: String? = null
        val a = value as ImageRequest
        if (!successful) {
            ((a.config as CleverTapInstanceConfig)).log(
                PushConstants.LOG_TAG,
                "${PushConstants.FCM_LOG_TAG}FCM token using googleservices.json failed",
                task.exception
            )
            val delegate = a.handler as PushDelegate
            if (!TextUtils.isEmpty(null)) {
                delegate.onNewToken(null, type)
            }
            return
        }
        if (task.result != null) {
            fcmToken = task.result as String
        }
        ((a.config as CleverTapInstanceConfig)).log(
            "PushProvider",
            PushConstants.FCM_LOG_TAG + "FCM token using googleservices.json - " + fcmToken
        )
        val delegate = a.handler as PushDelegate
        if (!TextUtils.isEmpty(fcmToken)) {
            delegate.onNewToken(fcmToken, type)
        }
    }

    /**
     * The !! throws if wrapping yields null, so a builder in an unusable state fails here rather
     * than later.
     */
    fun buildAudioAttributes(): AudioAttributesImpl {
        return AudioAttributesCompat.wrap((value as AudioAttributes.Builder).build())!!.mImpl
    }

    /**
     * Does nothing unless both the impression and its callback are set.
     */
    override fun onFinish() {
        val a = value as ImpressionTimer
        if (a.tracker.impression == null || a.tracker.callback == null) {
            return
        }
        Logger.log("Impression timer onFinish for: ${a.tracker.impression.details.name}")
        (a.tracker.callback as Callback).onTimerFinished()
    }

    /**
     * Requires value to be a one-argument function, as set by the lambda constructor, and passes
     * the result straight to it.
     */
    override fun onSuccess(o: kotlin.Any?) {
        (value as (kotlin.Any?) -> kotlin.Any?).invoke(o)
    }

    /**
     * Leaves value null, so only methods that tolerate null, such as hideKeyboard or
     * requestFocusForView, can be used.
     */
    constructor()

    constructor(o: kotlin.Any?) {
        this.value = o
    }

    /**
     * A lambda argument resolves to this overload rather than the Any? one, so it is stored as a
     * function for onSuccess.
     */
    constructor(produceNewData: (kotlin.Any?) -> kotlin.Any?) {
        this.value = produceNewData
    }

    /**
     * Chooses what value holds from a code; z is unused. Code 23's 10-byte buffer fits the header
     * read in readId3Metadata. Any code not listed yields a cached thread pool.
     */
    constructor(i: Int, z: Boolean) {
        when (i) {
            4 -> this.value = AudioAttributes.Builder()
            15 -> this.value = ConcurrentHashMap<kotlin.Any?, kotlin.Any?>(16)
            20 -> {
                this.value = ArrayDeque<kotlin.Any?>(0)
            }
            22 -> this.value = HashMap<kotlin.Any?, kotlin.Any?>()
            23 -> this.value = ScratchBuffer(10)
            else -> this.value = Executors.newCachedThreadPool()
        }
    }

    override fun getFirstVisibleIndex(): Int {
        return (value as LazyListState).firstVisibleItemScrollOffset
    }

    override fun getLastVisibleIndex(): Int {
        return (value as LazyListState).firstVisibleItemIndex
    }

    /**
     * Applies the delta immediately, without animation. How much of it was consumed is not
     * reported back.
     */
    override fun scrollBy(i: Int) {
        (value as LazyListState).dispatchRawDelta(i.toFloat())
    }

    override val columnCount: Int
        get() = 1

    /**
     * A missing window callback is skipped. Either way the method reports the menu as handled.
     */
    override fun onMenuOpened(k: MenuBuilder): Boolean {
        val callback = (value as MenuPresenter).window.callback
        // 108 is the support action bar feature id
        callback?.onMenuOpened(108, k)
        return true
    }

    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Does nothing when CrashGuard says to skip. Result 0 fetches the referrer: a RemoteException
     * closes the connection and returns without marking anything. The referrer string is saved
     * only if it contains "fb" or "facebook" (case-sensitive), while is_referrer_updated is set
     * either way. Result 2 sets only the flag. Other results write nothing.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        if (CrashGuard.shouldSkip(this)) return
        val a = value as InstallReferrerClient
        try {
            val installReferrer: ReferrerDetails
            when (i) {
                0 -> {
                    try {
                        installReferrer = a.installReferrer
                    } catch (th: RemoteException) {
                        try {
                            a.endConnection()
                        } catch (e: Exception) {}
                        return
                    }
                    val installReferrer2 = installReferrer.installReferrer
                    if (installReferrer2 != null &&
                        (installReferrer2.contains("fb", false) || installReferrer2.contains("facebook", false))
                    ) {
                        // apply() writes asynchronously, so the values reach disk after this
                        // method returns.
                        FacebookSdk.getApplicationContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .edit()
                            .putString("install_referrer", installReferrer2)
                            .apply()
                    }
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }

                2 -> {
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                        .edit()
                        .putBoolean("is_referrer_updated", true)
                        .apply()
                }
            }
            // The connection is closed after every handled result, and any failure while closing
            // is swallowed.
            try {
                a.endConnection()
            } catch (e: Exception) {}
        } catch (th: Throwable) {
            CrashGuard.handle(this, th)
        }
    }
}
