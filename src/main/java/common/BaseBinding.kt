@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package common

import alert.AlertConfig
import alert.ConsumingClickListener
import alert.NegativeClick
import alert.PositiveClick
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase_Impl
import api.ApiCall
import api.ApiCallAdapter
import api.ExecutorApiCall
import audio.LoudnessHelper
import backend.BackendApp
import bytes.ByteOptions
import bytes.DataBuffer
import bytes.writeRange
import bus.EventBus
import caching.ResultCache
import codec.CodecAdapter
import codec.FrameRenderedListener
import com.google.android.gms.common.internal.Preconditions
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.common.collect.ImmutableList
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.yalantis.ucrop.UCropActivity
import config.ConfigCacheClient
import config.ConfigContainer
import coordinator.AnchorParams
import coordinator.PreDrawCallback
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import display.DisplayState
import drm.PatternFactory
import events.EventReceiver
import format.FormatBuilder
import `j$`.util.DesugarCollections
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import maps.ArrayMap
import matchers.IsMatcher
import matchers.NoneMatcher
import media.AtomicOutputStream
import media.Diagnostics
import media.Platform
import notice.NoticeBar
import notice.TransientBar
import okio.ByteString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import phone.MetadataKeyProvider
import phone.MetadataSink
import policy.Policies
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import recycle.LinkedEntry
import recycle.PoolKey
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import rollout.RolloutAssignmentBuilder
import rollout.RolloutsState
import sample.SampleBuffer
import sample.cryptoInfo
import shapes.FloatHolder
import store.Store
import support.ClassKey
import support.ExceptionCatchingStream
import tasks.Task
import video.FrameRenderer
import video.FrameSink
import video.RenderCallback
import widgets.AlertButtons

class BaseBinding(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) :
    ApiCallAdapter,
    MetadataSink,
    EventReceiver,
    CodecAdapter,
    DecodeCallbacks {
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            15 -> {
                // Grouped linked map: head entry and key index
                primary = LinkedEntry(null)
                secondary = HashMap<PoolKey, LinkedEntry>()
            }

            21 -> {
                val holder = FloatHolder(4, false)
                holder.value = Float.NaN
                primary = holder
                secondary = ResultCache()
            }

            23 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }

            29 -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap(0)
            }

            else -> {
                primary = Store()
                kotlin.collections.b.i0()
            }
        }
    }

    constructor(c: MediaCodec, e: LoudnessHelper?) : this(19, c, e) {
        if (Platform.sdkInt >= 35 && e != null) {
            val m = e.controller as LoudnessCodecController?
            if (m == null || m.addMediaCodec(c)) {
                val a =
                    (e.codecs as HashSet<MediaCodec>).add(c)
                Diagnostics.checkState(a)
            }
        }
    }

    constructor(c: MediaCodec.CryptoInfo) : this(13, c, PatternFactory.create())

    constructor(provider: MetadataKeyProvider) : this(16, ConcurrentHashMap<Any, Any>(), provider)

    constructor(b: WorkDatabase_Impl) : this(0, b, InsertAdapter(b, 3))

    constructor(context: Context) : this(8, ArrayList<Any>(), context.applicationContext)

    constructor(file: File) : this(9, file, File(file.path + ".bak"))

    constructor(scopes: List<*>, scopeIconResIds: IntArray?) : this(
        10,
        ImmutableList.copyOf(scopes),
        scopeIconResIds
    )

    constructor(node: androidx.compose.ui.node.i_2, state: DisplayState) : this(
        20,
        node,
        androidx.compose.runtime.e_2.i(state, Policies.DEFAULT)
    )

    constructor(sink: FrameSink, renderer: FrameRenderer) : this(25, sink, renderer) {
        val builder = FormatBuilder()
        builder.build()
    }

    constructor(app: BackendApp?, executor: Executor, scheduler: ScheduledExecutorService) : this(
        27,
        executor,
        scheduler
    ) {
        Preconditions.checkNotNull(app)
    }

    constructor(fetcher: androidx.paging.j_2, retryEventBus: EventBus) : this(17, retryEventBus, fetcher)

    constructor(kind: Int, temp: Boolean) : this(kind, null, null)

    // Same as the primary constructor, with the two values in the opposite slots
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, swapped: Boolean) : this(kind, firstValue, secondValue)

    constructor(config: AlertConfig) : this(7, config, null) {
        var content: View? = config.customView
        if (content == null) {
            val colors = config.colors
            val backgroundColor = colors.backgroundColor
            val textColor = colors.textColor()
            val context: Context = config.activity
            val layout = LinearLayout(context)
            layout.setId(2131362316)
            layout.setOrientation(0)
            layout.setGravity(16)
            layout.setBackgroundColor(backgroundColor)
            layout.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
            layout.setClickable(true)
            val messageView = TextView(context)
            messageView.setId(2131362313)
            messageView.setMaxLines(config.maxLines)
            messageView.setEllipsize(TextUtils.TruncateAt.END)
            messageView.setTextColor(textColor)
            messageView.setTextSize(0, context.resources.getDimensionPixelSize(2131166049).toFloat())
            if (config.typeface("content") != null) {
                messageView.setTypeface(config.typeface("content"))
            }
            messageView.setText(config.message)
            messageView.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
            messageView.setGravity(16)
            val horizontalPadding = context.resources.getDimensionPixelSize(2131166047)
            var verticalPadding = context.resources.getDimensionPixelSize(2131166048)
            val metrics = DisplayMetrics()
            config.activity.windowManager.defaultDisplay.getMetrics(metrics)
            val measureContext: Context = config.activity
            val startPadding = measureContext.resources.getDimensionPixelSize(2131166047) * 2
            // Off-screen copy of the message, measured to find out whether it wraps
            val probe = TextView(measureContext)
            val textSize = measureContext.resources.getDimension(2131166049)
            probe.setTextSize(0, textSize)
            probe.setPadding(startPadding, 0, 0, 0)
            if (config.typeface("content") != null) {
                probe.setTypeface(config.typeface("content"))
            }
            probe.setText(config.message)
            probe.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, Int.MIN_VALUE),
                View.MeasureSpec.makeMeasureSpec(0, 0)
            )
            val multiLine = probe.lineCount > 1
            val hasPositive = config.positiveText != null
            val hasNegative = config.negativeText != null
            if (multiLine || hasPositive || hasNegative) {
                verticalPadding = horizontalPadding
            }
            layout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            if (config.positiveText == null && config.negativeText == null) {
                layout.addView(messageView)
            } else {
                layout.setOrientation(1)
                val buttons = LinearLayout(context)
                buttons.setId(2131362309)
                buttons.setOrientation(0)
                buttons.setGravity(8388613)
                buttons.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
                val negativeText = config.negativeText
                if (negativeText != null) {
                    val button = AlertButtons.create(config, negativeText, config.negativeColor)
                    button.setId(2131362310)
                    val params = button.layoutParams as LinearLayout.LayoutParams
                    val leftMargin = params.leftMargin
                    params.setMargins(
                        context.resources.getDimensionPixelSize(2131166044) + leftMargin,
                        params.topMargin, params.rightMargin, params.bottomMargin
                    )
                    if (config.typeface("negative") != null) {
                        button.setTypeface(config.typeface("negative"))
                    }
                    buttons.addView(button)
                }
                val positiveText = config.positiveText
                if (positiveText != null) {
                    val button = AlertButtons.create(config, positiveText, config.positiveColor)
                    button.setId(2131362312)
                    val params = button.layoutParams as LinearLayout.LayoutParams
                    val leftMargin = params.leftMargin
                    params.setMargins(
                        context.resources.getDimensionPixelSize(2131166044) + leftMargin,
                        params.topMargin, params.rightMargin, params.bottomMargin
                    )
                    if (config.typeface("positive") != null) {
                        button.setTypeface(config.typeface("positive"))
                    }
                    buttons.addView(button)
                }
                val buttonInset = context.resources.getDimensionPixelSize(2131166046)
                layout.setPadding(
                    horizontalPadding, verticalPadding, horizontalPadding - buttonInset,
                    verticalPadding - buttonInset
                )
                messageView.setPadding(0, 0, buttonInset, 0)
                layout.addView(messageView)
                layout.addView(buttons)
            }
            content = layout
        }
        val bar: TransientBar = NoticeBar.make(config.parent, "", if (config.hasDuration) config.duration else -2)
        val barLayout = bar.view as SnackbarLayout
        barLayout.layoutParams.width = -1
        barLayout.setPadding(0, 0, 0, 0)
        barLayout.setBackgroundColor(0)
        barLayout.setClickable(false)
        barLayout.setElevation(0.0f)
        val context: Context = config.activity
        val container = LinearLayout(context)
        container.setOrientation(1)
        if (!config.wrapHeight) {
            barLayout.layoutParams.height = -1
            container.setOnClickListener(ConsumingClickListener())
            val params = LinearLayout.LayoutParams(-1, -1)
            val atTop = config.atTop
            if (atTop != null) {
                val gravity: Int
                if (atTop) {
                    gravity = 48
                } else {
                    gravity = 80
                }
                params.gravity = gravity
                container.setGravity(gravity)
            }
            container.setLayoutParams(params)
        } else {
            barLayout.layoutParams.height = -2
            container.setOnClickListener(null)
            container.setLayoutParams(LinearLayout.LayoutParams(-1, -2))
        }
        if (config.addTopSpacer) {
            val spacer = View(context)
            spacer.setLayoutParams(LinearLayout.LayoutParams(-1, context.resources.getDimensionPixelSize(2131166055)))
            container.addView(spacer)
        }
        container.addView(content)
        barLayout.addView(container, 0)
        val atTop = config.atTop
        if (atTop != null) {
            if (atTop) {
                val layoutParams = barLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = 49
                val contentContext = content.context
                val identifier = contentContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                layoutParams.setMargins(
                    0,
                    if (identifier > 0) contentContext.resources.getDimensionPixelSize(identifier) else 0, 0, 0
                )
                layoutParams.setMarginEnd(0)
                layoutParams.setMarginStart(0)
                barLayout.setLayoutParams(layoutParams)
            } else {
                val layoutParams = barLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = 81
                val contentContext = content.context
                val identifier = contentContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                layoutParams.setMargins(
                    0,
                    if (identifier > 0) contentContext.resources.getDimensionPixelSize(identifier) else 0, 0, 0
                )
                layoutParams.setMarginEnd(0)
                layoutParams.setMarginStart(0)
                barLayout.setLayoutParams(layoutParams)
                barLayout.setPadding(0, 0, 0, 0)
            }
        }
        secondary = bar
        if (config.customView == null && (config.positiveText != null || config.negativeText != null)) {
            val barView: ViewGroup = (secondary as NoticeBar).view as SnackbarLayout
            val current = primary as AlertConfig
            val root = barView.getChildAt(0) as LinearLayout
            val buttons = ((if (current.addTopSpacer) root.getChildAt(1) else root.getChildAt(0)) as LinearLayout)
                .findViewById<View>(2131362309) as LinearLayout
            if (config.negativeText != null) {
                (buttons.findViewById<View>(2131362310) as TextView).setOnClickListener(NegativeClick(this))
            }
            if (config.positiveText != null) {
                (buttons.findViewById<View>(2131362312) as TextView).setOnClickListener(PositiveClick(this))
            }
        }
    }

    override fun release() {
        val loudness = secondary as LoudnessHelper?
        val codec = primary as MediaCodec
        try {
            if (Platform.sdkInt >= 30 && Platform.sdkInt < 33) {
                codec.stop()
            }
        } finally {
            if (Platform.sdkInt >= 35 && loudness != null) {
                loudness.unregister(codec)
            }
            codec.release()
        }
    }

    override fun dequeueInputBufferIndex(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0)
    }

    override fun getInputBuffer(i: Int): ByteBuffer? {
        return (primary as MediaCodec).getInputBuffer(i)
    }

    override fun queueInputBuffer(i: Int, i1: Int, i2: Int, l1: Long) {
        (primary as MediaCodec).queueInputBuffer(i, 0, i1, l1, i2)

    }

    override fun queueSecureInputBuffer(i: Int, b1: SampleBuffer, l1: Long, i1: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(i, 0, b1.cryptoInfo, l1, i1)

    }

    override fun flush() {
        (primary as MediaCodec).flush()

    }

    override fun setVideoScalingMode(i: Int) {
        (primary as MediaCodec).setVideoScalingMode(i)
    }

    override fun setOutputSurface(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)

    }

    override fun setParameters(bundle: Bundle?) {
        (primary as MediaCodec).setParameters(bundle)

    }

    override fun getOutputFormat(): MediaFormat? {
        return (primary as MediaCodec).outputFormat
    }

    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            index = (primary as MediaCodec).dequeueOutputBuffer(bufferInfo, 0)
        } while (index == -3)
        return index
    }

    override fun getOutputBuffer(i: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(i)
    }

    override fun releaseOutputBufferAt(i: Int, l1: Long) {
        (primary as MediaCodec).releaseOutputBuffer(i, l1)
    }

    override fun releaseOutputBuffer(i: Int) {
        (primary as MediaCodec).releaseOutputBuffer(i, false)
    }

    override fun setOnFrameRenderedListener(d: RenderCallback?, handler: Handler?) {
        val onFrameRenderedListener =
            FrameRenderedListener(
                this,
                d,
                1
            )
        (primary as MediaCodec).setOnFrameRenderedListener(onFrameRenderedListener, handler)

    }

    override fun detachOutputSurface() {
        (primary as MediaCodec).detachOutputSurface()
    }


    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap?) {
        val stream = secondary as ExceptionCatchingStream

        val exception = stream.exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun refresh() {
        (secondary as androidx.paging.j_2)
            .c.M0(true)
    }

    override fun onObtainBounds() {
        val stream = (primary as com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream)
        stream.fixMarkLimit()
    }

    override fun adapt(call: ApiCall?): Any? {
        val executor = secondary as Executor?
        return if (executor != null) ExecutorApiCall(executor, call) else call
    }

    fun addToList(g: PoolKey, o: Any?) {
        val keyToEntry: HashMap<PoolKey, LinkedEntry> =
            secondary as HashMap<PoolKey, LinkedEntry>
        var c = keyToEntry[g]
        if (c == null) {
            c = LinkedEntry(g)
            c.prev = c

            // Link the new entry in as the tail, just before the head
            val b: LinkedEntry = primary as LinkedEntry
            c.prev = b.prev
            c.next = b
            b.prev = c
            c.prev!!.next = c

            keyToEntry[g] = c
        } else {
            g.offer()
        }

        if (c.values == null) {
            c.values = ArrayList()
        }

        c.values!!.add(o)
    }

    fun attachPreDrawListener() {
        val bar = secondary as NoticeBar
        bar.show()
        if ((primary as AlertConfig).keepPosition) return

        val view: View = bar.view
        if (view.layoutParams is AnchorParams) {
            view.viewTreeObserver.addOnPreDrawListener(
                PreDrawCallback(
                    this,
                    1,
                )
            )
        }
    }

    fun clearRefs() {

        primary = null
        secondary = null

    }


    fun dismissSnackbar() {
        val bar =
            secondary as NoticeBar?

        if ((bar) != null) {
            bar.dispatchDismiss(3)
        }
    }


    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = secondary as Task


        val splittingIterator =
            com.google.common.base.b(strategy, this, sequence)
        val parts = ArrayList<String>()
        while (splittingIterator.hasNext()) {
            parts.add(splittingIterator.next() as String)
        }
        return DesugarCollections.unmodifiableList(
            (parts)
        )
    }


    fun popEntry(g: PoolKey): Any? {
        val keyToEntry = secondary as HashMap<PoolKey, LinkedEntry>

        var c = keyToEntry[g]
        if (c == null) {
            c = LinkedEntry(g)
            keyToEntry[g] = c
        } else {
            g.offer()
        }


        // Unlink the entry and move it right after the head
        val d1: LinkedEntry? = c.next

        c.prev!!.next = d1
        d1!!.prev = c.prev
        val b0: LinkedEntry = primary as LinkedEntry

        c.prev = b0
        c.next = b0.next
        c.next!!.prev = c
        c.prev!!.next = c
        val values = c.values
        val size = values?.size ?: 0
        var o: Any? = if (size > 0) values!!.removeAt(
            size - 1
        ) else null


        return o

    }

    fun putCachedList(c1: Class<*>, c2: Class<*>, c3: Class<*>, list: List<*>) {
        synchronized(secondary as ArrayMap) {
            val cache = secondary as ArrayMap

            cache.put(ClassKey(c1, c2, c3), list)
        }

    }

    fun putMetadata(metadata: PhoneMetadata) {
        val byKey =
            primary as ConcurrentHashMap<Any, Any>


        byKey.put((secondary as MetadataKeyProvider).keyOf(metadata), metadata)
    }

    fun releaseLock() {

        try {
            val lock = secondary as FileLock

            val channel: FileChannel = primary as FileChannel
            lock.release()
            channel.close()
        } catch (e: IOException) {
            Log.e(
                "CrossProcessLock",
                "encountered error while releasing, ignoring",
                e
            )

        }
    }

    fun removeLast(): Any? {

        var c: LinkedEntry =
            primary as LinkedEntry
        var d: LinkedEntry? = c.prev

        // Walk from the tail towards the head, dropping entries that have run empty
        while (!d!!.equals(c)) {
            val values = d.values
            val size = values?.size ?: 0
            var o: Any? = if (size > 0) values!!.removeAt(
                size - 1
            ) else null


            if (o != null) return o

            val d1: LinkedEntry = d.prev!!

            d1.next = d.next

            d.next!!.prev = d1

            val g = d.key

            (secondary as HashMap<PoolKey, LinkedEntry>).remove(g)
            g!!.offer()
            d = d.prev
        }


        return null
    }

    fun setMaxSize() {
        val options = secondary as Bundle


        options.putInt("com.yalantis.ucrop.MaxSizeX", 1024)
        options.putInt("com.yalantis.ucrop.MaxSizeY", 1024)

    }

    override fun toString(): String {
        return when (kind) {
            15 -> {
                StringBuilder("GroupedLinkedMap( ").apply {
                    var c: LinkedEntry = primary as LinkedEntry
                    var c2: LinkedEntry = c.next!!

                    var any = false
                    while (!c2.equals(c)) {
                        any = true
                        append('{')
                        append(c2.key)
                        append(':')
                        append((c2.values)?.size ?: 0)
                        append("}, ")
                        c2 = c2.next!!
                    }
                    if (any) {
                        delete(length - 2, length)
                    }
                    append(" )")
                }.toString()

            }

            else -> super.toString()
        }
    }

    override fun handles(b1: Task): Boolean {

        return false

    }

    override fun responseType(): Type? {
        return primary as Type?
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(configContainer: ConfigContainer): RolloutsState {
        val rolloutsMetadata: JSONArray = configContainer.rolloutMetadata
        val timestamp: Long = configContainer.version
        val rolloutAssignments: HashSet<RolloutAssignment> = HashSet<RolloutAssignment>()

        var i = 0
        while (i < rolloutsMetadata.length()) {
            try {
                val currentRollout: JSONObject =
                    rolloutsMetadata.getJSONObject(i)
                val rolloutId: String? =
                    currentRollout.getString("rolloutId")
                val affectedParamKeys: JSONArray =
                    currentRollout.getJSONArray("affectedParameterKeys")

                // Only the first affected parameter key is used.
                if (affectedParamKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedParamKeys
                        )
                    )
                }
                val affectedParameterKey: String? =
                    affectedParamKeys.optString(0, "")

                var affectedParameterValueInRollout: String? = null
                val activatedFetchedConfigs = (primary as ConfigCacheClient).current()
                if (activatedFetchedConfigs != null) {
                    try {
                        affectedParameterValueInRollout =
                            activatedFetchedConfigs.configs.getString(affectedParameterKey)
                    } catch (e: JSONException) {
                    }
                }
                if (affectedParameterValueInRollout == null) {
                    val fetchedConfigs = (secondary as ConfigCacheClient).current()
                    if (fetchedConfigs != null) {
                        try {
                            affectedParameterValueInRollout =
                                fetchedConfigs.configs.getString(affectedParameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    affectedParameterValueInRollout = affectedParameterValueInRollout ?: ""
                }


                val copy: RolloutAssignmentBuilder =
                    RolloutAssignmentBuilder().apply {
                        if (rolloutId == null) {
                            throw NullPointerException("Null rolloutId")
                        }
                        this.rolloutId = rolloutId
                        val variantId: String? =
                            currentRollout.getString("variantId")


                        if (variantId == null) {
                            throw NullPointerException("Null variantId")
                        }

                        this.variantId = variantId
                        if (affectedParameterKey == null) {
                            throw NullPointerException("Null parameterKey")
                        }
                        this.parameterKey = affectedParameterKey
                        this.parameterValue = affectedParameterValueInRollout!!
                        this.version = timestamp
                        this.setFlags = (this.setFlags.toInt() or 1).toByte()
                    }


                rolloutAssignments.add(copy.build())
            } catch (etc: JSONException) {

                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    etc
                )

            }
            i++
        }

        return RolloutsState(rolloutAssignments)
    }

    fun startCrop(
        activity: FragmentActivity,
        fragment: Fragment
    ) {

        val intent =
            primary as Intent


        intent.setClass(activity, UCropActivity::class.java)
        intent.putExtras((secondary as Bundle))
        fragment.startActivityForResult(intent, 69)
    }

    fun currentState(): DisplayState? {
        return (secondary as ParcelableSnapshotMutableState<*>).value as DisplayState?
    }

    @Throws(
        IOException::class
    )
    fun openAtomicFile(): AtomicOutputStream {
        val file: File = primary as File
        if (file.exists()) {
            val backupName: File =
                secondary as File
            if (!backupName.exists()) {
                if (!file.renameTo(backupName)) {
                    Diagnostics.warn(
                        "AtomicFile",
                        "Couldn't rename file $file to backup file $backupName"
                    )
                }
            } else {
                file.delete()
            }
        }
        var stream: AtomicOutputStream
        try {
            stream = AtomicOutputStream(file)
        } catch (exception: FileNotFoundException) {
            val parentFile: File? = file.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException(
                    "Couldn't create $file",
                    exception
                )
            }
            try {
                stream = AtomicOutputStream(file)
            } catch (secondException: FileNotFoundException) {
                throw IOException(
                    "Couldn't create $file",
                    secondException
                )
            }
        }

        return stream
    }

    companion object {
        @JvmStatic
        fun acquireFileLock(context: Context): BaseBinding? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val failure: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return BaseBinding(28, channel, lock)
            } catch (ex: IOException) {
                ex
            } catch (ex: Error) {
                ex
            } catch (ex: OverlappingFileLockException) {
                ex
            }
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                failure
            )
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null

        }

        @JvmStatic
        fun charMatcher(c: Char): BaseBinding {
            val b = IsMatcher(c)
            return BaseBinding(11, Task(b, 9), NoneMatcher.INSTANCE, false)
        }

        @JvmStatic
        fun jsonStrings(vararg string: String): BaseBinding {
            try {
                val ReplacementsArray: Array<ByteString?> =
                    arrayOfNulls<ByteString?>(string.size)
                val buffer = DataBuffer()

                // Each entry is the JSON-quoted string without its leading quote
                for (i in string.indices) {
                    val s = string[i]
                    val replacements: Array<String?> = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.writeByte('"'.code)
                    var last = 0
                    val length = s.length
                    for (j in 0 until length) {
                        val c = s[j]
                        val replacement: String?
                        if (c.code < 128) {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == 8232.toChar()) {
                            replacement = "\\u2028"
                        } else if (c == 8233.toChar()) {
                            replacement = "\\u2029"
                        } else {
                            continue
                        }
                        if (last < j) {
                            buffer.writeRange(last, j, s)
                        }
                        buffer.writeUtf8(replacement!!)
                        last = j + 1
                    }
                    if (last < length) {
                        buffer.writeRange(last, length, s)
                    }
                    buffer.writeByte('"'.code)
                    buffer.readByte()
                    ReplacementsArray[i] = buffer.readByteString(buffer.size)
                }
                return BaseBinding(5, string.clone(), ByteOptions.of(ReplacementsArray))
            } catch (e: IOException) {
                throw AssertionError(e)
            }

        }

        @JvmStatic
        fun cropIntent(
            sourceUri: Uri,
            destinationUri: Uri,
        ): BaseBinding {

            val options = BaseBinding(6, false).apply {
                primary = (Intent())

            }

            options.secondary = (Bundle().apply {

                putParcelable("com.yalantis.ucrop.InputUri", sourceUri)
                putParcelable("com.yalantis.ucrop.OutputUri", destinationUri)

            })
            return options
        }
    }

}
