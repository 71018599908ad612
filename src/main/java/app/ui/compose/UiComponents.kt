/*
 * Gathers standalone Android helpers (insets padding, color and theme lookup, drawable-to-bitmap
 * conversion, serializer guards, cursor movement in transformed text) with Compose building blocks
 * for avatars, remote images, shimmer placeholders, list rows and tiled road strips. The helpers
 * take all input as arguments and can be called in any order. The composables chain:
 * ImageWithOverlay and Avatar feed ImageCard, which picks a shimmer, initials or a loaded image
 * from the Coil painter's state. RoadTypeCard builds a tile list for RoadIcons, which sends
 * several tiles to PagedDots and one to SingleDotIndicator. State lives in each composable's
 * remembered values, except the hashed user data map that logEventsBatch rewrites.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.IndexTransformationType
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.minDimension
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import avatar.AvatarInfo
import avatar.ProfileAvatar
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Scale
import coil3.size.Size as ImageSize
import com.facebook.FacebookSdk
import com.facebook.appevents.UserDataStore
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import core.AppContext
import helpers.InternalUserDataWriter
import helpers.Utils
import imaging.BitmapConfigs
import imaging.DrawableSizes
import insets.InsetsPadding
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.RoadType
import io.common.ui.compose.components.ShimmerPlaceholder
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import lazylayout.MeasuredItem
import org.koin.compose.koinInject
import result.Outcome
import road.RoadAssets
import road.RoadEdge
import sync.IdProvider
import sync.SyncRepository
import textinput.SelectionWedgeAffinity
import textinput.TextBreaks
import theme.extendedTypography
import app.factory.heightFraction
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import ui.color.AvatarColors
import ui.text.ButtonTextStyle

/**
 * A stateless object with no fields, so every member can be called directly from views,
 * composables or other helpers without setup.
 */
object UiComponents {

    /**
     * Decodes a bit mask of edges to leave alone and installs an insets listener that pads the
     * remaining edges of the view.
     */
    fun setEdgePadding(view: View, edgeFlags: Int, applyEnd: Boolean) {
        // A set bit turns an edge off. For example, edgeFlags 5 (bits 1 and 4) disables top and
        // start and keeps bottom; end still follows applyEnd.
        val top = (edgeFlags and 1) == 0
        val bottom = (edgeFlags and 2) == 0
        val start = (edgeFlags and 4) == 0
        // Bit 8 forces end off even when applyEnd is true; with bit 8 clear, end is exactly
        // applyEnd.
        val end = if ((edgeFlags and 8) != 0) false else applyEnd
        // InsetsPadding receives the flags in the order start, bottom, top, end, which differs
        // from the order they are computed above.
        Utils.setOnApplyInsetsListener(view, InsetsPadding(start, bottom, top, end))
    }

    /**
     * Narrows a generic decoder for serializers that read JSON trees; any other format fails at
     * once with an IllegalStateException naming the decoder's class.
     */
    fun asJsonDecoder(decoder: Decoder): JsonDecoder = decoder as? JsonDecoder
        ?: error("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ${decoder::class}")

    /**
     * Moves a cursor one text break forward or back and adjusts the result for an output
     * transformation, recording on the state which side of inserted text the cursor clings to.
     */
    fun transformSelectionOffset(
        text: String,
        offset: Int,
        forward: Boolean,
        state: TransformedTextFieldState
    ): Int {
        // A result of -1 means no break exists in that direction, so the cursor stays where it
        // was.
        val proposed = if (forward) TextBreaks.following(offset, text) else TextBreaks.preceding(offset, text)
        if (proposed == -1) {
            return offset
        }
        // Without a selection mapping the proposed offset is treated as a collapsed range, so it
        // maps to itself.
        val mapping = state.c?.value?.selectionMapping
        val range = mapping?.map(proposed, false) ?: TextRange(proposed, proposed)
        val mapped = state.mapFromTransformed(range)
        // The transformed range and its mapping back to the source are compared. A caret that is
        // collapsed on both sides is untransformed, a span on both sides is a replacement, and a
        // caret that maps back to a span falls inside inserted text. Any other combination counts
        // as a deletion.
        val type = when {
            range.collapsed && mapped.collapsed -> IndexTransformationType.Untransformed
            !range.collapsed && !mapped.collapsed -> IndexTransformationType.Replacement
            range.collapsed && !mapped.collapsed -> IndexTransformationType.Insertion
            else -> IndexTransformationType.Deletion
        }
        return when (type) {
            IndexTransformationType.Untransformed -> proposed
            IndexTransformationType.Insertion -> {
                // The cursor sits inside inserted text: remember which side it is wedged to.
                if (forward) {
                    if (proposed == mapped.start) {
                        state.d.value = SelectionWedgeAffinity(WedgeAffinity.Start)
                        proposed
                    } else {
                        state.d.value = SelectionWedgeAffinity(WedgeAffinity.End)
                        offset
                    }
                } else {
                    // Mirrors the forward case: backing onto the span's end lands there with end
                    // affinity, otherwise the cursor stays and takes start affinity.
                    if (proposed == mapped.end) {
                        state.d.value = SelectionWedgeAffinity(WedgeAffinity.End)
                        proposed
                    } else {
                        state.d.value = SelectionWedgeAffinity(WedgeAffinity.Start)
                        offset
                    }
                }
            }
            // A replaced span is never entered: moving forward jumps to its end and moving back
            // jumps to its start.
            IndexTransformationType.Replacement -> if (forward) mapped.end else mapped.start
            // Text removed by the transformation has no position to land in, so the break offset
            // is used unchanged.
            IndexTransformationType.Deletion -> proposed
        }
    }

    /** Scales a color's alpha channel by [alpha] / 255. */
    fun withAlpha(color: Int, alpha: Int): Int =
        ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

    /**
     * Returns a bitmap of the drawable at the size that size and scale call for. An existing
     * bitmap is reused when its config already matches and no rescale is needed.
     */
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: ImageSize,
        scale: Scale,
        skipIfSameSize: Boolean
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bm = drawable.bitmap
            // A null or hardware config is treated as ARGB_8888, both when matching the existing
            // bitmap here and when a new one is created below.
            if (bm.config == (if (config != null && !BitmapConfigs.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                // With skipIfSameSize the matching bitmap is returned without checking its
                // dimensions.
                if (skipIfSameSize) return bm
                // computeDstSize packs two ints into one Long: width in the high 32 bits and
                // height in the low 32 bits, unpacked by the shift and mask below.
                val dstSize = Utils.computeDstSize(bm.width, bm.height, size, scale, ImageSize.ORIGINAL)
                // A multiplier of exactly 1.0 means the bitmap already has the target size, so it
                // is returned as is.
                if (Utils.computeSizeMultiplier(
                        bm.width,
                        bm.height,
                        (dstSize shr 32).toInt(),
                        (dstSize and 0xffffffffL).toInt(),
                        scale
                    ) == 1.0
                ) return bm
            }
        }

        val bounds = drawable.mutate()
        val intrinsicWidth = DrawableSizes.width(bounds)
        // Drawables without an intrinsic size, such as plain color drawables that report -1, are
        // rendered at a 512 by 512 base.
        val w = if (intrinsicWidth > 0) intrinsicWidth else 512
        val intrinsicHeight = DrawableSizes.height(bounds)
        val h = if (intrinsicHeight > 0) intrinsicHeight else 512
        val dstSize = Utils.computeDstSize(w, h, size, scale, ImageSize.ORIGINAL)
        val multiplier = Utils.computeSizeMultiplier(
            w,
            h,
            (dstSize shr 32).toInt(),
            (0xffffffffL and dstSize).toInt(),
            scale
        )
        // Each side is scaled by the same multiplier and rounded. A 512 by 512 fallback with a
        // multiplier of 0.5 gives a 256 by 256 bitmap.
        val bitmapWidth = (w * multiplier).roundToInt()
        val bitmapHeight = (multiplier * h).roundToInt()
        val bitmap = Bitmap.createBitmap(
            bitmapWidth,
            bitmapHeight,
            if (config == null || BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config
        )
        // The drawable's current bounds are saved because drawing needs bounds that match the
        // bitmap. They are restored afterwards so the drawable still lays out as before wherever
        // else it is shown.
        val savedBounds = bounds.bounds
        val left = savedBounds.left
        val top = savedBounds.top
        val right = savedBounds.right
        val bottom = savedBounds.bottom
        bounds.setBounds(0, 0, bitmapWidth, bitmapHeight)
        bounds.draw(AndroidCanvas(bitmap))
        bounds.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * Maps a corner family code to a Material corner treatment: 1 is cut, and 0 or any unknown
     * value falls back to rounded.
     */
    fun createScaleStrategy(cornerFamily: Int): CornerTreatment =
        when (cornerFamily) {
            0 -> RoundedCornerTreatment()
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }

    /**
     * Resolves a theme color attribute through the view's context, passing the view's class name
     * so a failed lookup can report which component asked.
     */
    fun resolveThemeColor(attr: Int, view: View): Int {
        val context = view.context
        val typedValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
        val resourceId = typedValue.resourceId
        // A nonzero resource id means the attribute points at a color resource, which
        // ContextCompat loads for the current theme. Otherwise the attribute holds an inline color
        // literal in data.
        return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else typedValue.data
    }

    /**
     * Same lookup as resolveThemeColor, but an attribute missing from the theme yields
     * fallbackColor instead of failing.
     */
    fun resolveColorOrDefault(
        context: Context,
        attr: Int,
        fallbackColor: Int
    ): Int {
        val typedValue = MaterialAttributes.resolve(context, attr)
        // Only a resolved TypedValue is read; a null resolution skips straight to the fallback.
        val color = if (typedValue != null) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) ContextCompat.getColor(context, resourceId) else typedValue.data
        } else {
            null
        }
        return color ?: fallbackColor
    }

    /**
     * Like resolveThemeColor but for callers that have a context and a component name instead of a
     * view.
     */
    fun resolveColorAttr(context: Context, themeAttr: Int, componentName: String): Int {
        val typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, themeAttr, componentName)
        val resourceId = typedValue.resourceId
        return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else typedValue.data
    }

    /**
     * Reads the default display's height in pixels as Display.getSize reports it, using the
     * application context so no activity is required.
     */
    fun getScreenHeight(): Int {
        val wm = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    /**
     * Gives a serializer that accepts null. A non-nullable serializer is wrapped in
     * NullableSerializer, and one that already accepts null is returned as is, because wrapping it
     * again would be redundant.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> withCacheFallback(serializer: KSerializer<T>): KSerializer<T?> =
        if (!serializer.descriptor.isNullable) NullableSerializer(serializer) else serializer as KSerializer<T?>

    /**
     * Opens the private shared preferences file with the fixed name below, always on the
     * application context so the handle does not hold an activity.
     */
    fun getFirebasePreferences(context: Context): SharedPreferences {
        // applicationContext can be null for a context that is not yet attached, and the given
        // context is used in that case.
        val appContext = context.applicationContext ?: context
        return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    }

    /**
     * Width counterpart of getScreenHeight, with the same display lookup and units.
     */
    fun getScreenWidth(): Int {
        val wm = AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * Reads the current id from the repository's id provider and sends the items with an empty
     * second list in one remote upload. The result is returned untyped.
     */
    suspend fun submitWithId(repository: SyncRepository, items: List<*>): Any? {
        val id = (repository.idProvider as IdProvider).currentId()
        return repository.remote.service.upload(items, emptyList<Any>(), id)
    }

    /**
     * True only for a nonzero color whose relative luminance is above 0.5. Fully transparent
     * black, the value 0, is ruled out before luminance is computed.
     */
    fun hasVisibleAlpha(colorValue: Int): Boolean {
        return colorValue != 0 && ColorUtils.calculateLuminance(colorValue) > 0.5
    }

    /**
     * TYPE_NULL marks an EditText with no keyboard input type, so any other value counts as having
     * one.
     */
    fun hasInputType(editText: EditText): Boolean = editText.inputType != InputType.TYPE_NULL

    /**
     * An outcome counts as none only when its code is 0.
     */
    fun isNone(outcome: Outcome): Boolean = outcome.code == 0

    /**
     * Scales the overlay's own alpha by ratio and composites it over the background. An overlay
     * alpha of 200 with ratio 0.5 is drawn at alpha 100.
     */
    fun layerColor(ratio: Float, backgroundColor: Int, overlayColor: Int): Int =
        ColorUtils.compositeColors(
            ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * ratio)),
            backgroundColor
        )

    /**
     * Multiplies the color's alpha by fraction when it is below 1. NaN and values of 1 or more
     * return the color unchanged, so alpha never grows. A fraction of 0.5 on alpha 0.8 gives 0.4.
     */
    fun scaleSize(fraction: Float, color: ComposeColor): ComposeColor {
        return if (!fraction.isNaN() && fraction < 1f) color.copy(alpha = color.alpha * fraction) else color
    }

    /**
     * item.size packs both dimensions into a Long. The vertical axis reads the low 32 bits and the
     * horizontal axis the high 32 bits.
     */
    fun getSizeAlongAxis(item: MeasuredItem, orientation: Orientation): Int {
        return (if (orientation == Orientation.Vertical) item.size and 0xffffffffL else item.size shr 32).toInt()
    }

    /**
     * Wraps the owner's Java annotations in a lazy container tied to the resolver context; the
     * final false is passed through as that constructor's flag.
     */
    fun resolveAnnotations(
        context: LazyJavaResolverContext,
        annotationsOwner: JavaAnnotationOwner
    ): LazyJavaAnnotations = LazyJavaAnnotations(context, annotationsOwner, false)

    @Composable
    fun currentResources(): Resources {
        // Reading the configuration local subscribes this call to configuration changes, so
        // callers recompose with fresh resources after a rotation or locale switch even though the
        // value is discarded.
        LocalConfiguration.current
        return LocalContext.current.resources
    }

    /**
     * Applies the given value as the elevation of the background; a background that is not a
     * MaterialShapeDrawable is left alone.
     */
    fun setBackgroundCornerRadius(viewGroup: ViewGroup, elevation: Float) {
        (viewGroup.background as? MaterialShapeDrawable)?.setElevation(elevation)
    }

    /**
     * Normalizes, hashes and merges each raw user data entry into the SDK's stored hashed user
     * data, then writes the merged map as JSON on the SDK executor. All failures go to the crash
     * shield instead of propagating.
     */
    fun logEventsBatch(plainLogging: HashMap<String, String>) {
        // Once the crash shield has flagged this class, the whole call is skipped.
        if (CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) return
        try {
            // The stored map is read below, so the store must be loaded first; initAndWait blocks
            // until it is.
            if (!UserDataStore.initialized.get()) {
                UserDataStore.initAndWait()
            }
            val hashedUserData = UserDataStore.internalHashedUserData
            for ((key, rawValue) in plainLogging) {
                // The trim drops spaces and any control characters at either end before
                // normalization, so padded values hash the same as clean ones.
                val value = rawValue.trim { it <= ' ' }
                val hashed = Utility.sha256hash(UserDataStore.normalizeData(key, value))
                if (hashedUserData.containsKey(key)) {
                    // Keep at most the five most recent hashed values per key.
                    val existing = hashedUserData[key]
                    // Stored values for a key are one comma-joined string of hashes; a null entry
                    // is treated as an empty list.
                    val values = existing?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                    val valueSet = hashSetOf(*values)
                    // A hash already stored for the key leaves the entry untouched.
                    if (valueSet.contains(hashed)) {
                        continue
                    }
                    val builder = StringBuilder()
                    if (values.isEmpty()) {
                        builder.append(hashed)
                    } else if (values.size < 5) {
                        builder.append(existing)
                        builder.append(",")
                        builder.append(hashed)
                    } else {
                        for (i in 1 until 5) {
                            builder.append(values[i])
                            builder.append(",")
                        }
                        builder.append(hashed)
                        valueSet.remove(values[0])
                    }
                    hashedUserData[key] = builder.toString()
                    continue
                }
                // A key seen for the first time stores the single hash without commas.
                hashedUserData[key] = hashed
            }
            // The entire merged map is serialized, not only the keys passed in.
            val json = Utility.mapToJsonStr(hashedUserData)
            // The shield is checked again on the instance before scheduling the write; a failure
            // while scheduling is reported separately so it does not skip the outer handler's
            // bookkeeping.
            if (CrashShieldHandler.isObjectCrashing(UserDataStore)) return
            try {
                FacebookSdk.getExecutor().execute(InternalUserDataWriter(json, 0))
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, UserDataStore)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
        }
    }

    /**
     * Sums the elevation of every View ancestor and stores it on the drawable, so the elevation
     * overlay tints by absolute height. Ancestors at 2 and 4 give 6.
     */
    fun updateElevation(view: View, drawable: MaterialShapeDrawable) {
        // Nothing is computed when the overlay is off, since the parent elevation only feeds that
        // overlay.
        if (drawable.isElevationOverlayEnabled) {
            var elevation = 0f
            var parent = view.parent
            // The walk stops at the first parent that is not a View, which is the view root.
            while (parent is View) {
                elevation += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            // The value is only written when it changed.
            if (drawable.parentAbsoluteElevation != elevation) {
                drawable.parentAbsoluteElevation = elevation
            }
        }
    }

    /**
     * Runs updateElevation for a view group whose background is a MaterialShapeDrawable; other
     * backgrounds are skipped.
     */
    fun updateBackgroundElevation(viewGroup: ViewGroup) {
        (viewGroup.background as? MaterialShapeDrawable)?.let { updateElevation(viewGroup, it) }
    }

    @JvmStatic
    @Composable
    fun ShowLabel(text: String, textStyle: TextStyle) {
        // Starts at zero size, so the first frame draws with a 0 sp font until onSizeChanged
        // reports the real box and the font size is recomputed.
        var boxSize by remember { mutableStateOf(IntSize(0, 0)) }
        val density = LocalDensity.current
        // Font size follows 40% of the smaller side of the measured box.
        val fontSize = remember(boxSize) {
            (with(density) { boxSize.toSize().minDimension.toDp() }.value * 0.4f).sp
        }
        // For example, a 200 by 100 px box at density 2 has a smaller side of 50 dp, which gives
        // 20 sp.
        Box(modifier = Modifier.fillMaxSize().onSizeChanged { boxSize = it }) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                style = textStyle.copy(fontSize = fontSize)
            )
        }
    }

    /**
     * Draws up to two initials from the user's name on a colored box. A null user draws nothing.
     */
    @Composable
    fun AvatarInitials(
        user: AvatarInfo?,
        size: Dp,
        padding: Dp,
        shape: RoundedCornerShape?,
        textStyle: TextStyle
    ) {
        // A font size of -1 sp is a sentinel for automatic sizing at 40% of the inner size. With
        // size 48 dp and padding 4 dp this gives 16 sp.
        val fontSize = if (textStyle.fontSize == (-1).sp) {
            ((size.value - 2 * padding.value) * 0.4).sp
        } else {
            textStyle.fontSize
        }
        if (user != null) {
            val seed = user.id
            // Background color derived from the id and the day of the month.
            val background = if (seed.isEmpty()) {
                null
            } else {
                // The day divides the hash and chooses a channel rotation, so one user's color
                // changes from day to day but stays fixed within a day.
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                // Integer division can leave a negative hash, but the red, green and blue
                // extractors mask single bytes, so every channel is 0 to 255.
                val hash = seed.hashCode() / day
                val red: Int
                val green: Int
                val blue: Int
                // Even days rotate the channels one way. Odd days that are multiples of 3, such as
                // the 9th, rotate them the other way, and all other days keep the original order.
                if (day % 2 == 0) {
                    red = Color.green(hash)
                    green = Color.blue(hash)
                    blue = Color.red(hash)
                } else if (day % 3 == 0) {
                    red = Color.blue(hash)
                    green = Color.red(hash)
                    blue = Color.green(hash)
                } else {
                    red = Color.red(hash)
                    green = Color.green(hash)
                    blue = Color.blue(hash)
                }
                // The Int channel constructor gives an opaque color. An empty id leaves the box
                // with no background.
                ComposeColor(red, green, blue)
            }
            // The box is padding smaller on each side than size, and the clip is applied before
            // the background so the fill takes the shape.
            Box(
                modifier = Modifier.size(size - padding * 2)
                    .then(if (shape != null) Modifier.clip(shape) else Modifier)
                    .then(if (background != null) Modifier.background(background, RectangleShape) else Modifier),
                contentAlignment = Alignment.Center
            ) {
                val letters = ArrayList<String>()
                // Parts are split on single spaces; runs of spaces produce empty parts that have
                // no first character and are skipped.
                for (part in user.name.trim().split(" ")) {
                    val letter = part.firstOrNull()?.toString()
                    if (letter != null) {
                        letters.add(letter)
                    }
                }
                // Only the first two parts count, so "Ann Marie Lee" gives "AM". A blank name
                // falls back to "NN".
                val initials = letters.take(2).joinToString("")
                Text(
                    text = if (initials.isEmpty()) "NN" else initials,
                    textAlign = TextAlign.Center,
                    style = textStyle.copy(fontSize = fontSize)
                )
            }
        }
    }

    /**
     * Shows the placeholder while loading or on error when one is given; otherwise the painter is
     * shown in every state.
     */
    @Composable
    fun ShowImage(
        modifier: Modifier,
        painter: AsyncImagePainter,
        isLoading: Boolean,
        isError: Boolean,
        contentScale: ContentScale = ContentScale.Crop,
        placeholder: (@Composable () -> Unit)?
    ) {
        // Without a placeholder a failed load still renders the painter, whatever it draws for the
        // error state.
        if (placeholder != null && (isLoading || isError)) {
            placeholder()
        } else {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale
            )
        }
    }

    /**
     * Loads imageUrl through Coil and chooses between a shimmer with initials, the initials alone
     * and the cropped image, according to the painter's state.
     */
    @Composable
    fun ImageCard(
        modifier: Modifier,
        imageUrl: String,
        user: AvatarInfo?,
        size: Dp,
        padding: Dp,
        shape: RoundedCornerShape?,
        textStyle: TextStyle,
        shimmerColors: List<ComposeColor>?
    ) {
        // The request is built again on each recomposition; the remembered painter is what keeps
        // the load state.
        val request = ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
        val painter = rememberAsyncImagePainter(request)
        // Collecting the painter's state flow recomposes this card on each transition, such as
        // Loading to Success.
        val state by painter.state.collectAsState()
        val isLoading = state is AsyncImagePainter.State.Loading
        // The shimmer path needs both a loading state and shimmer colors. Loading without colors
        // falls through to the box, where the image slot shows the painter.
        if (isLoading && shimmerColors != null) {
            ShimmerLoader(
                modifier = Modifier.size(size)
                    .then(if (shape != null) Modifier.clip(shape) else Modifier)
                    .then(modifier),
                shimmerColors = shimmerColors,
                shape = shape
            ) {
                // Initials over the shimmer get zero padding because the shimmer box has no inner
                // padding.
                AvatarInitials(user, size, 0.dp, shape, textStyle)
            }
        } else {
            Box(
                modifier = Modifier.size(size)
                    .then(if (shape != null) Modifier.clip(shape) else Modifier)
                    .then(modifier)
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                // An empty URL or a failed load falls back to the initials, sized with the same
                // padding as the box.
                if (imageUrl.isEmpty() || state is AsyncImagePainter.State.Error) {
                    AvatarInitials(user, size, padding, shape, textStyle)
                } else {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                            .then(if (shape != null) Modifier.clip(shape) else Modifier),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }

    /**
     * Loads any Coil data model into a clipped image and shows a shimmer while it loads. When
     * avatar is set, a name chip replaces the image during loading and after an error.
     */
    @Composable
    fun RemoteImage(
        modifier: Modifier,
        image: Any,
        showShimmer: Boolean = true,
        shape: Shape,
        avatar: ProfileAvatar? = null
    ) {
        // The clip is applied once and the same modifier goes to the shimmer, the image and the
        // chip, so all three share the shape and size.
        val clipped = modifier.clip(shape)
        val context = LocalContext.current
        val request = ImageRequest.Builder(context).data(image).build()
        val painter = rememberAsyncImagePainter(request)
        val state by painter.state.collectAsState()
        val isLoading = state is AsyncImagePainter.State.Loading
        val isError = state is AsyncImagePainter.State.Error
        // ShowImage is always passed as content; whether the shimmer draws depends on showShimmer
        // and the loading state.
        ShimmerPlaceholder(visible = showShimmer && isLoading, modifier = clipped) {
            ShowImage(
                modifier = clipped,
                painter = painter,
                isLoading = isLoading,
                isError = isError,
                placeholder = if (avatar != null) {
                    { TagChip(clipped, shape, avatar) }
                } else {
                    // With no avatar, ShowImage has no placeholder and shows the painter in every
                    // state.
                    null
                }
            )
        }
    }

    /**
     * Draws the avatar's name on a surface of the given shape, using the avatar text style at the
     * avatar's font size.
     */
    @Composable
    fun TagChip(
        modifier: Modifier,
        shape: Shape,
        avatar: ProfileAvatar
    ) {
        val textStyle = extendedTypography(MaterialTheme.typography).avatar.copy(fontSize = avatar.fontSize)
        val name = avatar.name
        // An empty name gets the plain surface color instead of a hashed one.
        val background = if (name.isEmpty()) {
            MaterialTheme.colorScheme.surface
        } else {
            val colorScheme = MaterialTheme.colorScheme
            val colors = listOf(
                colorScheme.primary,
                colorScheme.secondary,
                colorScheme.tertiary,
                colorScheme.error
            )
            // The name's hash picks one of four scheme colors. A name whose hash code is 10 gives
            // 10 % 4 = 2, which is tertiary.
            colors[abs(name.hashCode()) % colors.size]
        }
        Surface(modifier = modifier, shape = shape, color = background) {
            Text(text = name, style = textStyle)
        }
    }

    /**
     * Centers text in the full available space with the given style, leaving the size as the style
     * sets it.
     */
    @JvmStatic
    @Composable
    fun TextBlock(text: String, textStyle: TextStyle) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                style = textStyle
            )
        }
    }

    /**
     * Looks up a string resource and shows it as body text in the theme's on-background color.
     */
    @Composable
    fun TitleText(
        textRes: Int,
        modifier: Modifier
    ) {
        Text(
            text = stringResource(textRes),
            modifier = modifier,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Single-line label text that ends in an ellipsis when it is too long.
     */
    @Composable
    fun LabelText(value: String, modifier: Modifier) {
        Text(
            text = value,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * A full-width row that shows the feature's title with a faint bottom divider.
     */
    @Composable
    fun FeatureCard(
        featureConfig: RemoteFeature,
        onToggle: ((RemoteFeature) -> Unit)? = null
    ) {
        // The click is disabled when onToggle is null, so there is no ripple and no callback.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ComposeColor.LightGray),
                enabled = onToggle != null,
                onClick = { onToggle?.invoke(featureConfig) }
            ),
        ) {
            ConstraintLayout(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth()
            ) {
                Text(text = featureConfig.title)
            }
            // The divider is drawn at half opacity through withAlphaModifier and aligned to the
            // bottom edge of the box.
            HorizontalDivider(
                modifier = withAlphaModifier(Modifier.align(Alignment.BottomEnd), 0.5f),
                thickness = 0.5.dp,
                color = ComposeColor.DarkGray
            )
        }
    }

    /**
     * Builds a font from a font resource and a weight.
     */
    @JvmStatic
    fun createImageLoader(resId: Int, weight: FontWeight): Font {
        return Font(resId, weight)
    }

    /**
     * The default text style uses -1 sp so AvatarInitials sizes the initials from the avatar size;
     * the default shape is a circle.
     */
    @Composable
    fun ImageWithOverlay(
        modifier: Modifier = Modifier,
        imageUrl: String,
        backgroundColor: ComposeColor,
        user: AvatarInfo?,
        size: Dp,
        padding: Dp = 0.dp,
        shape: RoundedCornerShape? = CircleShape,
        textStyle: TextStyle = MaterialTheme.typography.titleLarge.copy(
            color = ComposeColor.LightGray,
            fontSize = (-1).sp
        ),
        shimmerColors: List<ComposeColor>? = null
    ) {
        // The background color is added to the caller's modifier before ImageCard adds its size
        // and clip.
        ImageCard(
            modifier.background(backgroundColor, RectangleShape),
            imageUrl,
            user,
            size,
            padding,
            shape,
            textStyle,
            shimmerColors
        )
    }

    /**
     * Wraps strings as plain texts in a flow row with 4 dp gaps in both directions. An empty list
     * draws nothing, so no empty row takes space.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SpecializationList(
        modifier: Modifier = Modifier,
        specialization: List<String>
    ) {
        if (specialization.isNotEmpty()) {
            FlowRow(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                specialization.forEach {
                    Text(text = it)
                }
            }
        }
    }

    @Composable
    fun RoadIcons(
        items: List<Int>,
        sessionId: String,
        width: Dp,
        height: Dp,
        overlayRes: Int,
        showOverlay: Boolean
    ) {
        // More than one tile uses the paged strip. Otherwise the first tile goes to the
        // single-tile strip, so an empty list would throw at first().
        if (items.size > 1) {
            PagedDots(items, sessionId, width, height, overlayRes, showOverlay)
        } else {
            SingleDotIndicator(items.first(), width, height, overlayRes, showOverlay)
        }
    }

    /**
     * Stacks a tiled road strip under a column of edge rows for one road type. The overlay
     * resource comes from the injected assets.
     */
    @Composable
    fun RoadTypeCard(
        modifier: Modifier,
        sessionId: String,
        width: Dp,
        height: Dp,
        roadType: RoadType,
        assets: RoadAssets = koinInject()
    ) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            Box {
                Column {
                    // Built once for the composition of this card, so the tile list is not rebuilt
                    // on each recomposition.
                    val tiles = remember {
                        val list = ArrayList<Int>()
                        // Chooses the base tile by the enum's ordinal; ordinals 2 and 5 share one
                        // tile.
                        val baseTile = when (roadType.ordinal) {
                            0 -> 2131232469
                            1 -> 2131232471
                            2, 5 -> 2131232479
                            3 -> 2131232470
                            4 -> 2131232475
                            6 -> 2131232482
                            else -> throw NoWhenBranchMatchedException()
                        }
                        list.add(baseTile)
                        // Potholes add three more tiles, so they always take the PagedDots path in
                        // RoadIcons.
                        if (roadType == RoadType.POTHOLES) {
                            list.add(2131232476)
                            list.add(2131232477)
                            list.add(2131232478)
                        }
                        mutableStateOf(list)
                    }
                    // The overlay is looked up for every type, but the expressway passes false
                    // below, so its overlay is never drawn.
                    val overlayRes = assets.overlayRes(roadType)
                    Row(modifier = Modifier.fillMaxSize()) {
                        RoadIcons(
                            tiles.value,
                            sessionId,
                            width,
                            height,
                            overlayRes,
                            roadType != RoadType.EXPRESSWAY
                        )
                    }
                }
                // Drawn over the tile column in the same Box. It reuses the caller's modifier and
                // fills the box.
                Column(modifier = modifier.fillMaxSize()) {
                    // An empty row at a fraction of 0.295 pushes the two edge rows, each at 0.33,
                    // down the card.
                    Row(modifier = Modifier.heightFraction(0.295f)) {
                    }
                    Row(modifier = Modifier.heightFraction(0.33f)) {
                        RoadEdge(roadType)
                    }
                    Row(modifier = Modifier.heightFraction(0.33f)) {
                        RoadEdge(roadType)
                    }
                }
            }
        }
    }

    /**
     * Fills the width with columns of tiles, each column repeating one tile three times. Tiles
     * cycle from a start index chosen by the session.
     */
    @Composable
    fun PagedDots(
        tiles: List<Int>,
        sessionId: String,
        width: Dp,
        height: Dp,
        overlayRes: Int,
        showOverlay: Boolean
    ) {
        Row(
            modifier = Modifier.fillMaxSize().background(ComposeColor.DarkGray, RectangleShape),
        ) {
            // Tile width keeps a 32:50 ratio to the height, and half a tile is held back from the
            // width. With height 50 dp and width 360 dp, the tile is 32 dp and the usable width
            // 344 dp.
            val tileWidth = height / 50f * 32f
            val usableWidth = width - tileWidth / 2
            // The session id picks a stable starting tile.
            val startIndex = sessionId.hashCode().mod(tiles.size)
            // With the overlay, tiles are counted 1 dp narrower so they overlap slightly: 344 / 31
            // gives 11. Without it, 344 / 32 gives 10.
            val count = (usableWidth / (if (showOverlay) tileWidth - 1.dp else tileWidth)).toInt()
            // With the overlay, the usable width is shared out, about 31.3 dp each. Without it,
            // the full width is, 360 / 10 = 36 dp each.
            val itemWidth = if (showOverlay) usableWidth / count else width / count
            val overlay = rememberVectorPainter(ImageVector.vectorResource(overlayRes))
            // Using mod keeps the index in range as i wraps past the end of the list.
            for (i in 0 until count) {
                val painter = rememberVectorPainter(
                    ImageVector.vectorResource(tiles[(i + startIndex).mod(tiles.size)])
                )
                // All three images use the same painter, so one column is a single tile repeated
                // three times.
                Column {
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.width(itemWidth).height(height),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.width(itemWidth).height(height),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.width(itemWidth).height(height),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // The overlay is drawn after the tiles within the row and cropped to fill its slot.
            if (showOverlay) {
                Image(
                    painter = overlay,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * Draws one tile as a bitmap stretched across the strip's width instead of one vector image
     * per column.
     */
    @Composable
    fun SingleDotIndicator(
        tileRes: Int,
        width: Dp,
        height: Dp,
        overlayRes: Int,
        showOverlay: Boolean
    ) {
        Row(
            modifier = Modifier.fillMaxSize().background(ComposeColor.DarkGray, RectangleShape),
        ) {
            val tileWidth = height / 50f * 32f
            val usableWidth = width - tileWidth / 2
            // Count and item width follow the same rule as in PagedDots, so both strips end up the
            // same width.
            val count = (usableWidth / (if (showOverlay) tileWidth - 1.dp else tileWidth)).toInt()
            val itemWidth = if (showOverlay) usableWidth / count else width / count
            val context = LocalContext.current
            // The TypedValue is reused across recompositions and refilled on each one by the
            // lookup below.
            val typedValue = remember { TypedValue() }
            // Resolving the resource gives its file path as a string. A resource without a string
            // value makes the !! below throw.
            context.resources.getValue(tileRes, typedValue, true)
            val path = typedValue.string!!.toString()
            // Keyed on the path, so the drawable is decoded into a bitmap only when the resource
            // changes.
            val tileBitmap = remember(path) {
                val resources = context.resources
                val drawable = requireNotNull(resources.getDrawable(tileRes, null))
                drawable.toBitmap().asImageBitmap()
            }
            // The canvas spans count columns of itemWidth, matching the width PagedDots would
            // fill.
            Column(modifier = Modifier.width(itemWidth * count).fillMaxSize()) {
                Canvas(modifier = Modifier.fillMaxSize().clipToBounds()) {
                    // The bitmap is stretched to the canvas width and to the strip height in
                    // pixels, and clipToBounds hides anything beyond.
                    drawImage(
                        image = tileBitmap,
                        dstSize = IntSize(size.width.toInt(), height.roundToPx())
                    )
                }
            }
            if (showOverlay) {
                Image(
                    painter = rememberVectorPainter(ImageVector.vectorResource(overlayRes)),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * One car row: two-digit rank, image, name, score for the road type and a selection icon.
     * Tapping anywhere on it reports the car.
     */
    @Composable
    fun CarCard(
        car: Car,
        index: Int,
        roadType: RoadType,
        selected: Boolean,
        onCarClicked: (Car) -> Unit
    ) {
        // Selection swaps the text color and the row background together.
        val textColor = if (selected) ComposeColor.LightGray else ComposeColor.Black
        val background = if (selected) colorResource(2131099942) else ComposeColor.LightGray
        val elevation = dimensionResource(2131165671)
        val cardShape = RoundedCornerShape(dimensionResource(2131165860))
        Column(
            modifier = Modifier
                .shadow(
                    elevation = elevation,
                    shape = cardShape,
                    ambientColor = ComposeColor.LightGray,
                    spotColor = ComposeColor.DarkGray
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = ComposeColor.DarkGray),
                    onClick = { onCarClicked(car) }
                ),
        ) {
            Row(
                modifier = Modifier
                    .background(background, RoundedCornerShape(dimensionResource(2131165860)))
                    .fillMaxWidth()
                    .height(dimensionResource(2131165413))
                    .padding(horizontal = dimensionResource(2131165219))
            ) {
                // Ranks are shown from one and padded to two digits: index 0 gives "01" and index
                // 11 gives "12".
                Text(
                    text = String.format("%02d", index + 1),
                    modifier = Modifier.align(Alignment.CenterVertically).width(dimensionResource(2131165755)),
                    color = textColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium
                )
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(car.imageUrl).crossfade(true).build(),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(2131165413)).align(Alignment.CenterVertically),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = car.name,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(0.2f)
                        .padding(horizontal = dimensionResource(2131165219)),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The stat is a fraction turned into a truncated percentage, so 0.876 shows 87. A
                // road type with no stat shows 0.
                val score = car.roadStats[roadType]
                Text(
                    text = (100 * (score ?: 0f)).toInt().toString(),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = dimensionResource(2131165671)),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                // The selected icon is a vector painter and the unselected one uses
                // painterResource; both sit at the same size.
                val icon: Painter = if (selected) {
                    rememberVectorPainter(ImageVector.vectorResource(2131232484))
                } else {
                    painterResource(2131232483)
                }
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(2131165243))
                )
            }
        }
    }

    /**
     * Shows a fixed string resource as one heavy-weight line in a resource color, cut with an
     * ellipsis.
     */
    @Composable
    fun PlaceholderMessage() {
        val text = stringResource(2132019342)
        val style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.W800)
        val color = colorResource(2131099878)
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )
    }

    /**
     * Turns an offset and size into edges, so offset (10, 20) and size (30, 40) give Rect(10, 20,
     * 40, 60).
     */
    fun createRect(offset: Offset, size: Size): Rect =
        Rect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

    /**
     * A scrollable list of ids driven by the caller's LazyListState. The entry equal to selectedId
     * is bold, and tapping an entry passes it to onClick.
     */
    @JvmStatic
    @Composable
    fun LazyMemberProfileList(
        memberProfiles: List<String>,
        selectedId: String,
        state: LazyListState,
        onClick: (String) -> Unit
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state
        ) {
            // Entries are keyed by position only, so duplicate strings are separate rows and each
            // one matching selectedId is bold.
            items(memberProfiles) { profile ->
                Text(
                    text = profile,
                    modifier = Modifier.clickable { onClick(profile) },
                    fontWeight = if (profile == selectedId) FontWeight.Bold else null
                )
            }
        }
    }

    /**
     * Same list as LazyMemberProfileList without a selection or external scroll state.
     */
    @Composable
    fun MemberProfileList(memberProfiles: List<String>, onClick: (String) -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            items(memberProfiles) { profile ->
                Text(
                    text = profile,
                    modifier = Modifier.clickable { onClick(profile) }
                )
            }
        }
    }

    /**
     * Draws a linear gradient band that sweeps across the box forever and draws content on top.
     * Empty colors fail and a single color is doubled.
     */
    @Composable
    fun ShimmerLoader(
        modifier: Modifier,
        shimmerColors: List<ComposeColor>,
        shape: RoundedCornerShape?,
        durationMillis: Int = 2000,
        content: @Composable () -> Unit
    ) {
        var colors = shimmerColors
        // A linear gradient needs at least two colors, so one color is repeated, which gives a
        // flat fill that still animates.
        if (shimmerColors.size <= 1) {
            if (shimmerColors.isEmpty()) {
                throw Exception("Should be at least 1 color")
            }
            colors = listOf(shimmerColors.first(), shimmerColors.first())
        }
        val transition = rememberInfiniteTransition(label = "Shimmer_Animation")
        // Progress runs from -1 to 2 and back. At -1 the gradient spans from -width to 0, and at 2
        // it spans from 2 × width to 3 × width, so the band passes fully off both edges.
        val progress by transition.animateFloat(
            initialValue = -1f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = durationMillis, easing = FastOutLinearInEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "Shimmer_Animation_float"
        )
        Box(
            modifier = modifier
                .then(if (shape != null) Modifier.clip(shape) else Modifier)
                .then(Modifier.fillMaxSize())
        ) {
            // The gradient runs diagonally, from the top at progress × width to the bottom at
            // (progress + 1) × width.
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(
                    brush = Brush.linearGradient(
                        colors = colors,
                        start = Offset(size.width * progress, 0f),
                        end = Offset(size.width * (progress + 1f), size.height)
                    )
                )
            }
            // Content is drawn after the gradient, so it sits above the shimmer.
            content()
        }
    }

    /**
     * Checks that the encoder is a JsonEncoder and fails with an IllegalStateException naming its
     * class otherwise.
     */
    fun asJsonEncoder(encoder: JsonEncoder) {
        if ((encoder as? JsonEncoder) == null) {
            error("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ${encoder::class}")
        }
    }

    /**
     * An alpha of exactly 1 returns the modifier unchanged, so no graphics layer is added. Any
     * other value adds a clipped layer at that alpha.
     */
    fun withAlphaModifier(base: Modifier, initialAlpha: Float): Modifier =
        if (initialAlpha != 1f) base.graphicsLayer(alpha = initialAlpha, clip = true) else base

    /**
     * Runs the block on each insets dispatch to the view, such as when the keyboard or system bars
     * change.
     */
    fun setOnLayoutChanged(view: View, block: () -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            block()
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /** [setEdgePadding] under the name the screens call it by. */
    fun applyInsetsPadding(view: View, edgeFlags: Int, applyEnd: Boolean) = setEdgePadding(view, edgeFlags, applyEnd)

    /** A list pads itself clear of the system bars as [setEdgePadding] does. */
    fun configureList(view: View, edgeFlags: Int, applyEnd: Boolean) = setEdgePadding(view, edgeFlags, applyEnd)

    /** The value with [prefix] before it, for example "+₹" and "18.0" give "+₹18.0". */
    fun formatPrefix(prefix: String, value: String): String = prefix + value

    /** [ImageWithOverlay] in a ring as wide as [padding], drawn from [borderColors]. */
    @Composable
    fun Avatar(
        modifier: Modifier,
        imageUrl: String,
        backgroundColor: ComposeColor,
        user: AvatarInfo?,
        size: Dp,
        padding: Dp,
        borderColors: List<ComposeColor>
    ) = ImageWithOverlay(
        modifier.border(padding, Brush.linearGradient(borderColors), CircleShape),
        imageUrl, backgroundColor, user, size, padding
    )

    /** [AvatarInitials] for callers that hold the composer, with the sizes in dp as plain numbers. */
    fun AvatarInitialsK(
        user: AvatarInfo?,
        size: Float,
        padding: Float,
        shape: AvatarColors?,
        textStyle: ButtonTextStyle,
        composer: Composer,
        changed: Int
    ) {
        // The composable call is wrapped in a lambda so it can be run with an explicit composer.
        val content: @Composable () -> Unit = { AvatarInitials(user, size.dp, padding.dp, shape, textStyle) }
        // changed is masked to its lowest bit before the call.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
