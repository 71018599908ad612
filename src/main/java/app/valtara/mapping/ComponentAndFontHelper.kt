/*
 * Bundles several platform hooks in one field-less class: a subtitle parser factory that supports
 * no format, a window-insets listener that adds system window insets to a view's padding, and a
 * font provider that resolves typefaces by family name and weight. Both font paths end in the
 * companion's createTypeface, which turns a style and FontWeight into Typeface flags through
 * AlignmentFlags. The companion also holds stateless helpers for asset-type names and zip entries.
 */
package app.valtara.mapping

import android.graphics.Typeface
import android.view.View
import com.google.firebase.components.Component as ComponentDescriptor
import app.factory.ComponentFactory
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as InsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding as InsetsState
import java.util.zip.ZipEntry as ZipEntryWrapper
import androidx.media3.extractor.text.SubtitleParser as CueParser
import androidx.media3.extractor.text.SubtitleParser.Factory as SpeakerManager
import app.text.CSSFontFormat
import app.text.FontProvider
import androidx.compose.ui.text.font.GenericFontFamily as NamedFontFamily
import androidx.compose.ui.text.font.FontWeight as TypefaceWeight
import app.typeface.AlignmentFlags
import androidx.core.view.WindowInsetsCompat as SystemInsets
import com.google.firebase.components.ComponentRegistrar
import io.garbebex.valtara.domain.entity.room_asset.AssetType

class SubripParser() : SpeakerManager, InsetsListener, FontProvider {

    override fun createDefault(
        style: Int,
        weight: TypefaceWeight,
    ): Typeface? = createTypeface(
        fontFamily = null,
        weight = weight,
        style = style
    )

    override fun getCueReplacementBehavior(format: androidx.media3.common.Format): Int = 1

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: SystemInsets,
        relativePadding: InsetsState,
    ): SystemInsets {
        // Mutates the given relativePadding in place, so each call adds the current insets on top
        // of what it already holds; top padding is untouched and the insets are returned
        // unconsumed.
        relativePadding.bottom += windowInsets.systemWindowInsetBottom
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. In left-to-right with left 10 and right
        // 20, start gains 10 and end 20; in right-to-left start gains 20 and end 10.
        val isRtl = view.layoutDirection == 1
        val systemInsetLeft = windowInsets.systemWindowInsetLeft
        val systemInsetRight = windowInsets.systemWindowInsetRight
        relativePadding.start += if (isRtl) systemInsetRight else systemInsetLeft
        relativePadding.end += when {
            isRtl.not() -> systemInsetRight
            else -> systemInsetLeft
        }
        view.setPaddingRelative(
            relativePadding.start,
            relativePadding.top,
            relativePadding.end,
            relativePadding.bottom
        )
        return windowInsets
    }

    /**
     * supportsFormat always answers false, so a caller that checks it first never reaches this
     * throw.
     */
    override fun create(format: androidx.media3.common.Format): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun supportsFormat(format: androidx.media3.common.Format): Boolean = false

    override fun createNamed(
        request: NamedFontFamily,
        weight: TypefaceWeight,
        style: Int,
    ): Typeface? {
        // The bucket is weight divided by 100: 300 gives 3 and the "-light" suffix, 500 gives
        // "-medium", 900 gives "-black", while 400 and 700 keep the plain name.
        val familyName = request.name.let {
            when (weight.weight / 100) {
                in 0..1 -> {
                    it + "-thin"
                }

                in 2..3 -> {
                    it + "-light"
                }

                4 -> it
                5 -> {
                    it + "-medium"
                }

                in 6..7 -> it
                in 8..10 -> {
                    it + "-black"
                }

                else -> it
            }
        }
        return if (familyName.isNotEmpty()) {
            val resolvedTypeface = createTypeface(
                fontFamily = familyName,
                weight = weight,
                style = style
            )
            val defaultTypeface = createTypeface(
                null,
                weight,
                style
            )
            // The suffixed typeface is kept only when it differs from both the platform default
            // built with the same flags and the null-family result, so a lookup that ended on a
            // default counts as not found.
            if (resolvedTypeface != Typeface.create(
                    Typeface.DEFAULT,
                    AlignmentFlags.getAlignmentFlags(style, weight)
                ) && resolvedTypeface != defaultTypeface
            ) {
                resolvedTypeface
            } else {
                null
            }
        } else {
            // Fallback is the unsuffixed request name, so "serif" at weight 500 first tries
            // "serif-medium" and then plain "serif".
            null
        } ?: createTypeface(
            fontFamily = request.name,
            weight = weight,
            style = style
        )
    }

    /**
     * Builds a new list in registrar order; components with a null name are kept as they are, and
     * each named one is copied through withFactory with a ComponentFactory built from 2, its name
     * and the original component.
     */
    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(
        registrar: ComponentRegistrar,
    ): List<ComponentDescriptor<*>> {
        return ArrayList<ComponentDescriptor<*>>().apply {
            (registrar.components as List<ComponentDescriptor<*>>).forEach { component ->
                add(when (val name = component.name) {
                    null -> component
                    else -> (component as ComponentDescriptor<Any?>).withFactory(ComponentFactory(2, name, component))
                })
            }
        }
    }

    companion object {
        /**
         * Maps {@link AssetType} to its display name
         */
        @JvmStatic
        fun assetTypeName(
            asset: AssetType,
        ): String {
            // An exhaustive when over the enum, so adding an AssetType constant fails to compile
            // until it gets a name here; the names are fixed English strings.
            val localeString = when (asset) {
                AssetType.GIFT -> "Gift"
                AssetType.ENTRANCE -> "Entrance"
                AssetType.AVATAR -> "Avatar"
                AssetType.THEME -> "Theme"
                AssetType.CHAT_BUBBLE -> "ChatBubble"
                AssetType.RIBBON -> "Ribbon"
                AssetType.GAME -> "Game"
                AssetType.TAG -> "Tag"
                AssetType.CO_HOST_BUMBLE_BEAM_CUSTOM -> "CoHostBumbleBeamCustom"
            }
            return localeString
        }

        @JvmStatic
        fun isNotClassFile(
            entry: ZipEntryWrapper,
        ): Boolean {
            // Case-insensitive, so "A.CLASS" returns false, and every other entry, directories
            // included, returns true.
            return entry.name.endsWith(
                suffix = ".class",
                ignoreCase = true
            ).not()
        }

        @JvmStatic
        fun createTypeface(
            fontFamily: String?,
            weight: TypefaceWeight,
            style: Int,
        ): Typeface {
            // Typeface.DEFAULT is returned only for an absent family with normal weight and a
            // style passing CSSFontFormat.matches; otherwise a non-empty family goes to
            // Typeface.create and an absent one to defaultFromStyle.
            return when {
                CSSFontFormat.matches(style, 0) && weight == TypefaceWeight.Normal && fontFamily.isNullOrEmpty() -> Typeface.DEFAULT
                else -> AlignmentFlags.getAlignmentFlags(style, weight).let { typefaceStyle ->
                    if (!fontFamily.isNullOrEmpty()) {
                        Typeface.create(fontFamily, typefaceStyle)
                    } else {
                        Typeface.defaultFromStyle(typefaceStyle)
                    }
                }
            }
        }
    }
}
