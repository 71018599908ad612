/*
 * Supplies static helpers from one companion object in three groups: layout constraints packed
 * into a long, composable pieces of a game screen, and assorted platform and library utilities.
 * Constraint values go through createConstraints, which validates the four bounds and passes them
 * to packConstraints, whose field widths come from bitsNeededForSize; the offset, constrain and
 * contain helpers read bounds back with ConstraintsOps and rebuild them through the same path.
 * Each composable computes a dirty value from changed and composer comparisons, then either calls
 * composer.K() or emits layout nodes, and finally attaches a restarter to the scope from
 * composer.r(). PagerControls builds on IconActionButton, and WinnerHistoryRow builds on
 * WinnerInfo and TitleSection, so the changed values those callers pass affect the children's skip
 * tests. The remaining helpers share no state except the Room query pool used by acquireQuery and
 * the sharedInstance field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.games.ui2

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.N_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer as ComposerImpl
import composerimpl.*
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.A
import androidx.compose.ui.node.c
import androidx.compose.ui.node.g
import androidx.compose.ui.node.l
import androidx.compose.ui.node.m
import androidx.compose.ui.node.o
import androidx.compose.ui.node.p
import androidx.compose.ui.node.s
import androidx.compose.ui.node.z
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModel
import autofill.AutofillApi26
import banner.BannerModel
import bannerui.BannerItemRestarter
import banners.BannerPagerContent
import checks.Preconditions
import clicks.ClickLambda
import clip.ClipModifiers
import collection.ArrayMapImpl
import utils.ArrayCopier
import collectionutils.SetOps
import com.google.firebase.messaging.RemoteMessage
import compat.Api24Helper
import app.dispatch.ComposeNodeHelper
import constraints.ConstraintsOps
import content.ComposableContent
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl as SerialDescriptorHolder
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import errors.TypeTag
import formatting.CompactNumberFormatter
import functions.Provider
import functions.ContentFunction3 as TriCallback
import functions.ValueCallback2
import app.games.ui3.NotchShape
import gradients.GradientFactory
import graphics.ColorValue
import graphics.Shapes
import holders.Callback2
import host.ComposeHost
import images.AsyncImages
import imagerequests.ImageRequestBuilder
import imagerequests.ImageRequests
import app.ui.util2.UiHelpers as PagerIndicators
import injection.KoinScopes
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import io.garbebex.astro.ui.view.BannerSliderIndicatorAction as PageChangeLambda
import io.garbebex.games.domain.entity.GameRacingWinnerHistory
import io.garbebex.games.domain.entity.RoadType
import kotlinx.serialization.descriptors.SerialKind as DescriptorKind
import lambdas.ComposableLambdas
import uilayoutfoundation.ColumnPolicies
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import layouts.Spacers
import locales.LocaleListImpl
import locales.LocaleListWrapper
import logging.AppLog
import uilayout.ContentScales
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatingNode as DelegatingModifierNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode as LayoutNodeScope
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsNodeModifier
import nodes.NodeSearch
import pagerui.PagerRestarter
import app.messaging.MessagingUtils
import push.PushConstants
import roadnames.RoadTypeNames as RoadTypeLabels
import ranks.RankRestarter
import org.koin.core.registry.InstanceRegistry
import colors.ColorResources
import restart.ComposeRestarter
import restart.IconButtonRestarter
import app.compose.lambda.ComposeRoadTypeLambda
import runtime.Composers
import runtime.Effects
import shadows.ShadowModifiers
import shapes.RoundedShapes
import androidx.room.RoomSQLiteQuery as PooledQuery
import strings.StringConcat
import text.RaceHistoryRestarter
import app.functions.StringUtils
import textrange.TextRangeFactory
import textrange.TextRangeOps
import textalign.TextAlignment
import androidx.compose.material3.Typography
import theme.bodyStyle
import theme.headingStyle
import app.factory.Alignments as AlignmentConstants
import app.factory.BaseModifier as EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
import app.factory.ModifierNode
import uivector.VectorPainters
import nodevectors.NodeVector
import winners.WinnerRowRestarter
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.EmptyCoroutineContext

abstract class GameUiHelper : ComposeHost {
    abstract override fun applyTypeface(typeface: Typeface, isBold: Boolean)
    abstract override fun onPageChanged(page: Int)
    abstract override fun getTitle(): String

    companion object {

        @JvmField
        var sharedInstance: InstanceRegistry? = null

        /**
         * Tests node.s(), then s() of that result, and so on, and returns the first node the
         * predicate accepts, so node itself is never tested. Returns null as soon as s() yields
         * null. The predicate's result is cast to Boolean, so a callback that returns anything
         * else throws ClassCastException.
         */
        @JvmStatic
        fun findAncestor(node: LayoutNode, predicate: ValueCallback2): LayoutNode? {
            var parent = node.s()
            while (parent != null) {
                if (predicate.invoke(parent) as Boolean) {
                    return parent
                }
                parent = parent.s()
            }
            return null
        }

        /**
         * On API 24 and newer the flags go to Api24Helper.fromHtml. Older platforms call the
         * single-argument Html.fromHtml, which ignores flags entirely.
         */
        @JvmStatic
        fun fromHtml(flags: Int, html: String): Spanned {
            if (Build.VERSION.SDK_INT >= 24) {
                return Api24Helper.fromHtml(flags, html)
            }
            return Html.fromHtml(html)
        }

        /**
         * Below API 26 it returns null without calling AutofillApi26, so callers must handle a
         * null holder.
         */
        @JvmStatic
        fun toAutofillHolder(view: View): Callback2? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id = AutofillApi26.getAutofillId(view)
                return Callback2(id, 12)
            }
            return null
        }

        /**
         * Casts scope to LayoutNodeScope, so any other MeasureScope fails with ClassCastException.
         * isMeasuringNode is evaluated once, for the parent. Each child then contributes child.l()
         * when that was true or child.m() when it was false, in the order given by layoutNode.p().
         * The list is presized to the child count.
         */
        @JvmStatic
        fun collectChildMeasurables(scope: MeasureScope): ArrayList<Any?> {
            val layoutNode = (scope as LayoutNodeScope).layoutNode
            val measuring = isMeasuringNode(layoutNode)
            val children = layoutNode.p()
            val vector = children
            val result = ArrayList<Any?>(vector.size)
            val size = vector.size
            for (index in 0 until size) {
                val child = children[index] as LayoutNode
                result.add(if (measuring) child.l() else child.m())
            }
            return result
        }

        /**
         * Any exception from building or applying the pattern, such as an unknown pattern letter,
         * yields an empty string instead of propagating. The result uses the default time zone of
         * SimpleDateFormat.
         */
        @JvmStatic
        fun formatDate(time: Long, pattern: String, locale: Locale): String {
            var formatted: String
            try {
                formatted = SimpleDateFormat(pattern, locale).format(Date(time))
            } catch (e: Exception) {
                formatted = ""
            }
            return formatted
        }

        /**
         * Looks the platform method up by reflection. Where android.text.EmojiConsistency or its
         * method is missing, the resulting exception lands in the catch and an empty set comes
         * back. The catch covers Throwable, so linkage errors are absorbed as well.
         */
        @JvmStatic
        fun emojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                    ?: return Collections.emptySet<Any>()
                val set = result as Set<*>
                // Only a set made entirely of int arrays is usable
                for (item in set) {
                    // A single element that is not an IntArray discards the whole set, not just
                    // that element. An empty set from the platform passes the loop and is returned
                    // as is.
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        /**
         * From API 24 the full locale list from Api24Helper.getLocales is wrapped. Below that only
         * configuration.locale is available, so the wrapper holds exactly one locale.
         */
        @JvmStatic
        fun localesOf(configuration: Configuration): LocaleListWrapper {
            if (Build.VERSION.SDK_INT >= 24) {
                val list = Api24Helper.getLocales(configuration)
                return LocaleListWrapper(LocaleListImpl(list))
            }
            return LocaleListWrapper.create(configuration.locale)
        }

        /**
         * Returns the first SemanticsNodeModifier whose shouldMergeDescendantSemantics is true,
         * searching the chain that starts at node.z.g, or null when no such modifier is found. A
         * semantics modifier that does not merge is neither returned nor opened, even if it also
         * delegates.
         */
        @JvmStatic
        fun findFocusableNode(node: LayoutNode): SemanticsNodeModifier? {
            var current: ModifierNode? = node.z.g as ModifierNode
            // current!! throws if node.z.g is null. Bit 8 is the only kind bit tested anywhere in
            // this walk. If the head's aggregateChildKindSet lacks that bit, the walk is skipped
            // and null is returned.
            val aggregate = current!!.aggregateChildKindSet and 8
            var found: ModifierNode? = null
            if (aggregate != 0) {
                // Walks the modifier chain, expanding delegating nodes, until a merging semantics node is found
                search@ while (current != null) {
                    // Only chain entries whose own kindSet carries bit 8 are explored. Entries
                    // without it are passed over, and the walk continues through child.
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is SemanticsNodeModifier) {
                                if (candidate.shouldMergeDescendantSemantics) {
                                    found = candidate
                                    break@search
                                }
                            } else if ((candidate.kindSet and 8) != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // With exactly one matching delegate, the search moves
                                        // straight into it without allocating a stack. From the
                                        // second match on, a stack is created with room for 16,
                                        // the first match held in candidate is pushed, and each
                                        // further match is pushed after it.
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A count of 1 restarts the inner loop on that single delegate.
                                // Zero matches, or several, fall through to the pop, which
                                // supplies the next candidate.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The inner loop ends when NodeSearch.popOrNull returns null. The
                            // stack is local to one chain entry, so nothing carries over to the
                            // next current.
                            candidate = NodeSearch.popOrNull(stack)
                        }
                    }
                    // Once current's aggregateChildKindSet lacks bit 8, the rest of the chain is
                    // not visited, and found is still null if nothing matched.
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            return found as SemanticsNodeModifier?
        }

        /**
         * count is narrowed with toInt(), and that one Int both selects the plural form and fills
         * the format argument. A value outside Int range keeps only its low 32 bits, so 4294967297
         * becomes 1.
         */
        @JvmStatic
        fun formatQuantityString(count: Long, pluralsRes: Int, context: Context): String {
            val resources = context.resources
            val quantity = count.toInt()
            return resources.getQuantityString(pluralsRes, quantity, Integer.valueOf(quantity))
        }

        /**
         * Maps the ordinal of node.A.c: ordinals 1 and 3 give true, and 0 and 2 give false.
         * Ordinal 4 defers to the node from s(), recursing until some node reports another
         * ordinal. Reaching ordinal 4 with no s() throws IllegalArgumentException, and an ordinal
         * above 4 throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun isMeasuringNode(node: LayoutNode): Boolean {
            return when (node.A.c.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                4 -> {
                    val parent = node.s() ?: throw IllegalArgumentException("no parent for idle node")
                    isMeasuringNode(parent)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * size carries the width in its high 32 bits and the height in its low 32 bits. Both must
         * lie inside their inclusive min..max range, and the height is read only after the width
         * passes. Example: width 100 and height 50 against width 0..200 and height 60..80 fails on
         * the height, even though the width fits.
         */
        @JvmStatic
        fun constraintsContain(constraints: Long, size: Long): Boolean {
            val minWidth = ConstraintsOps.minWidth(constraints)
            val maxWidth = ConstraintsOps.maxWidth(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = ConstraintsOps.minHeight(constraints)
                val maxHeight = ConstraintsOps.maxHeight(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        /**
         * Adds dx to both width bounds and dy to both height bounds, and clamps any negative
         * result to 0. An Int.MAX_VALUE maximum means unbounded, so it is left unshifted. Example:
         * width 10..100 with dx -20 becomes 0..80, and height 0..Int.MAX_VALUE with dy 30 becomes
         * 30..Int.MAX_VALUE. createConstraints then checks and packs the result, so it can still
         * throw if the shifted sizes no longer fit.
         */
        @JvmStatic
        fun offsetConstraints(dx: Int, dy: Int, constraints: Long): Long {
            var minWidth = ConstraintsOps.minWidth(constraints) + dx
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = ConstraintsOps.maxWidth(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += dx
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = ConstraintsOps.minHeight(constraints) + dy
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = ConstraintsOps.maxHeight(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                val shifted = maxHeight + dy
                maxHeight = if (shifted >= 0) shifted else 0
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Bit 1 of mask replaces dx with 0, and bit 2 replaces dy with 0. Example: mask 3 drops
         * both offsets and simply repacks the same bounds through offsetConstraints.
         */
        @JvmStatic
        fun offsetConstraintsOrDefault(dx: Int, dy: Int, mask: Int, constraints: Long): Long {
            return offsetConstraints(if ((mask and 1) != 0) 0 else dx, if ((mask and 2) != 0) 0 else dy, constraints)
        }

        /**
         * When useByDefault is set, found is left if enumSet contains it, otherwise left2 if
         * present, otherwise null. A non-null right is then kept, except that found == left
         * together with right == left2 returns null; a null right is replaced by found. Example:
         * set {left2} with right null returns left2, and set {left} with right left2 returns null.
         */
        @JvmStatic
        fun pickEnum(enumSet: Set<Any?>, left: Enum<*>, left2: Enum<*>, right: Enum<*>?, useByDefault: Boolean): Any? {
            var result = right
            if (useByDefault) {
                val found: Enum<*>? = if (enumSet.contains(left)) {
                    left
                } else if (enumSet.contains(left2)) {
                    left2
                } else {
                    null
                }
                if (found == left && result == left2) {
                    result = null
                } else if (result == null) {
                    result = found
                }
                return result
            }
            // When useByDefault is false and right is non-null, the candidates become
            // kotlin.collections.a_2.d1 of enumSet minus right, falling back to the whole set when
            // that call returns null. The result is kotlin.collections.a_2.M0 of those candidates.
            var candidates: Set<*> = enumSet
            if (result != null) {
                val remaining: Set<*>? = kotlin.collections.a_2.d1(SetOps.minus(enumSet, result))
                if (remaining != null) {
                    candidates = remaining
                }
            }
            return kotlin.collections.a_2.M0(candidates as Iterable<*>)
        }

        /**
         * Copies every data entry into the Bundle as a string pair. The casts to ArrayMapImpl and
         * String sit inside the try. A map of another type, or a key or value that is not a
         * string, is therefore logged with its stack trace and returns null, discarding any pairs
         * already copied. An empty data map still counts as valid and yields an empty Bundle.
         */
        @JvmStatic
        fun toBundle(message: RemoteMessage): Bundle? {
            try {
                val bundle = Bundle()
                for (entry in (message.data as ArrayMapImpl).entries) {
                    bundle.putString(entry.key as String, entry.value as String)
                }
                AppLog.log("PushProvider", PushConstants.logPrefix + "Found Valid Notification Message ")
                return bundle
            } catch (e: Throwable) {
                e.printStackTrace()
                AppLog.logError("PushProvider", PushConstants.logPrefix + "Invalid Notification Message ", e)
                return null
            }
        }

        /**
         * Uses the runtime class of value, not its declared type, so a subclass instance is tagged
         * with the subclass's simple name.
         */
        @JvmStatic
        fun tagOf(value: Any): TypeTag {
            return TypeTag(value.javaClass.simpleName)
        }

        /**
         * Recomputes range after the characters in deleted have been removed. For overlapping
         * ranges there are three cases: a deletion covering range collapses it to deleted's start,
         * a deletion inside range shortens it by deleted's length, and a partial overlap cuts
         * range at the edge the deletion touches. Without overlap, a deletion before range shifts
         * both ends left, and a deletion after range leaves it unchanged.
         */
        @JvmStatic
        fun sliceTextRange(range: Long, deleted: Long): Long {
            var start = TextRangeOps.start(range)
            var end = TextRangeOps.end(range)
            // The overlap test treats ends as exclusive. Range [5,10) and deleted [10,12) do not
            // overlap, and because end 10 is not greater than 10, the range comes back unchanged.
            if (TextRangeOps.start(deleted) < TextRangeOps.end(range) && TextRangeOps.start(range) < TextRangeOps.end(deleted)) {
                if (TextRangeOps.contains(deleted, range)) {
                    start = TextRangeOps.start(deleted)
                    end = start
                } else if (TextRangeOps.contains(range, deleted)) {
                    end -= TextRangeOps.length(deleted)
                } else {
                    val deletedStart = TextRangeOps.start(deleted)
                    // Partial overlap with range [5,10): deleted [8,12) starts after range's
                    // start, so end becomes 8 and the result is [5,8). Deleted [3,7) covers the
                    // head, so start becomes 3 and end becomes 10 − 4 = 6, giving [3,6).
                    if (start >= TextRangeOps.end(deleted) || deletedStart > start) {
                        end = TextRangeOps.start(deleted)
                    } else {
                        start = TextRangeOps.start(deleted)
                        end -= TextRangeOps.length(deleted)
                    }
                }
            } else if (end > TextRangeOps.start(deleted)) {
                // Deletion lying wholly before range: range [5,10) after deleting [2,4) becomes
                // [3,8).
                start -= TextRangeOps.length(deleted)
                end -= TextRangeOps.length(deleted)
            }
            return TextRangeFactory.create(start, end)
        }

        /**
         * The skip test needs value 18 under mask 0x13, meaning bits 2 and 16 set and bit 1 clear.
         * With changed 0, composer.f(modifier) returning false adds 2 and composer.h(onClick)
         * returning false adds 16. Only then does composer.x() decide whether composer.K() runs
         * instead of the drawing branch.
         */
        @JvmStatic
        fun IconActionButton(modifier: Modifier2, onClick: Provider, composer: ComposerImpl, changed: Int) {
            composer.S(-89595104)
            if (((changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)) and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                val sized = w.l(modifier, 28f)
                val ripple = N_2.a(0.0f, 3, ColorValue.Default, false)
                composer.Q(-238253095)
                val remembered = composer.G()
                // The interaction source is the value from composer.G() unless that value is
                // Composers.EMPTY. In that case ComposeNodeHelper.createInteractionSource supplies
                // a new one.
                val interactionSource = (if (remembered == Composers.EMPTY) ComposeNodeHelper.createInteractionSource(composer) else remembered) as InteractionTracker
                composer.p(false)
                val clickable = androidx.compose.foundation.c_2.f(sized, interactionSource, ripple, false, null, onClick, 28)
                androidx.compose.foundation.c_2.b(MessagingUtils.painterResource(2131231519, 0, composer), null, clickable, null, null, 0.0f, composer, 48, 120)
            }
            // composer.r() can return null. When it does not, its block receives an
            // IconButtonRestarter carrying the same modifier, onClick and changed that this call
            // received. Every composable below ends the same way, with its own restarter type.
            val scope = composer.r()
            if (scope != null) {
                scope.block = IconButtonRestarter(modifier, onClick, changed, 0)
            }
        }

        @JvmStatic
        fun BannerCarousel(modifier: Modifier2, banners: List<*>, onBannerClicked: ValueCallback2, composer: ComposerImpl, changed: Int) {
            composer.S(-1966660674)
            // Neither composer.h term sets bit 2, so value 146 under mask 0x93 is reachable only
            // if changed already carries 2. modifier is not compared at all in this test.
            if ((((if (composer.h(banners)) 32 else 16) or changed or (if (composer.h(onBannerClicked)) 256 else 128)) and 0x93) == 146 && composer.x()) {
                composer.K()
            } else {
                // The pager content is a ComposableLambdas.create wrapper around
                // BannerPagerContent, which holds banners and onBannerClicked. It is placed in a
                // container that receives RoundedShapes.rounded(20) as its shape.
                androidx.compose.material3.c_2.c(androidx.compose.foundation.layout.b.f(modifier, 1.7777778f), RoundedShapes.rounded(20), null,
                    null, null, ComposableLambdas.create(-617620432, BannerPagerContent(1, banners, onBannerClicked), composer), composer, 196608, 28)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = ComposeRestarter(modifier, changed, banners, onBannerClicked, 13)
            }
        }

        /**
         * Checks, in this order, that maxWidth >= minWidth, that maxHeight >= minHeight, and that
         * both minimums are non-negative, reporting each failure through
         * Preconditions.throwIllegalArgument, and then packs the values. An Int.MAX_VALUE maximum
         * stands for unbounded and passes the first two checks for any minimum.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            if (!(maxWidth >= minWidth)) {
                Preconditions.throwIllegalArgument("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (!(maxHeight >= minHeight)) {
                Preconditions.throwIllegalArgument("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                Preconditions.throwIllegalArgument("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Both minimums are always 0. Bit 2 of mask makes the width unbounded and bit 8 makes the
         * height unbounded, whatever values were passed. Example: mask 10 yields 0..Int.MAX_VALUE
         * on both axes.
         */
        @JvmStatic
        fun maxConstraints(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            return createConstraints(0, if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth, 0, if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight)
        }

        /**
         * Shows text, formatted by CompactNumberFormatter.format, beside a vector icon. The
         * content sits in a column weighted 0.25 and centred vertically through
         * RowScopeImpl.instance, so the weight applies within whatever row the caller emits this
         * into. WinnerHistoryRow passes changed 54: masking 54 with 0x93 gives 18, and adding 128
         * when composer.d(text) is false gives 146, so only the text comparison decides the skip.
         */
        @JvmStatic
        fun TitleSection(text: Int, changed: Int, composer: ComposerImpl) {
            val rowScope = RowScopeImpl.instance
            composer.S(942106955)
            if ((((if (composer.d(text)) 256 else 128) or changed) and 0x93) == 146 && composer.x()) {
                composer.K()
            } else {
                val weighted = rowScope.weight(EmptyModifier.instance, 0.25f)
                val centerVertically = AlignmentConstants.centerVertically
                val columnModifier = rowScope.align(weighted, centerVertically)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, AlignmentConstants.start, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                // When composer.O is true, a new node comes from composer.l(createNode); otherwise
                // composer.d0() runs. After that, the measure policy, the composition locals, the
                // compound key and the materialized modifier are applied in that order. The key is
                // applied only when composer.O is set or composer.G() differs from the key read
                // before the node. The same sequence repeats for every node emitted in this file.
                val createNode = androidx.compose.ui.node.d_2.b
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
                val setCompositeKey = androidx.compose.ui.node.d_2.g
                if (composer.O || composer.G() != columnKey) {
                    ComposeNodeHelper.updateCompoundKey(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, columnMaterialized, setModifier)
                val centerHorizontally = AlignmentConstants.centerHorizontally
                val horizontalAlign = HorizontalAlignElement(centerHorizontally)
                // The inner node uses the row measure policy with top alignment, and its modifier
                // centres it horizontally inside the column, so the icon and the number sit side
                // by side.
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, AlignmentConstants.top, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = androidx.compose.ui.b.c(composer, horizontalAlign)
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.O || composer.G() != rowKey) {
                    ComposeNodeHelper.updateCompoundKey(rowKey, composer, rowKey, setCompositeKey)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                val iconModifier = w.l(VerticalAlignElement(centerVertically), ComposableContent.dimensionResource(2131165195, composer))
                androidx.compose.foundation.c_2.b(VectorPainters.rememberPainter(CompactNumberFormatter.vectorResource(2131232446, 6, composer), composer), "", iconModifier, null, null, 0.0f, composer, 56,
                    120)
                val textModifier = androidx.compose.foundation.layout.b.o(VerticalAlignElement(centerVertically), ComposableContent.dimensionResource(2131165305, composer), 0.0f,
                    2)
                val label = CompactNumberFormatter.format(text)
                val style = (composer.k(k0_2.a) as Typography).bodyStyle
                f0_2.b(label, textModifier, ColorValue.White, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 384, 0, 65016)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = RankRestarter(text, changed, 1)
            }
        }

        @JvmStatic
        fun RoadTypeHeader(changed: Int, composer: ComposerImpl, roadType: RoadType, labels: RoadTypeLabels) {
            // The labels argument is used only on the two skip paths. Otherwise a RoadTypeLabels
            // instance is resolved from the current Koin scope and handed to the restarter instead
            // of the argument.
            composer.S(-1542999954)
            val dirty: Int
            // When changed has neither 2 nor 4 set, composer.f(roadType) decides which of the two
            // is added: 4 when it reports true, 2 otherwise.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(roadType)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val labelProvider: RoadTypeLabels
            // When changed has neither 16 nor 32 set, 16 is added before the 0x13 test. The body
            // is skipped only when the result is 18 (2 from roadType, 16 present, bit 1 clear) and
            // composer.x() is true.
            if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.x()) {
                composer.K()
                labelProvider = labels
            } else {
                composer.M()
                // With bit 1 of changed set and composer.w() false, the supplied labels is kept
                // and composer.K() runs. Every other case takes the Koin lookup.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.K()
                    labelProvider = labels
                } else {
                    composer.R(-1168520582)
                    val koinScope = KoinScopes.currentScope(composer)
                    composer.R(855681850)
                    val invalid = composer.f(null) or composer.f(koinScope)
                    var instance = composer.G()
                    // The looked-up instance is reused from composer.G() unless composer.f reports
                    // that koinScope changed or nothing has been stored yet. In those cases
                    // koinScope.get fetches a fresh one, which is passed to composer.a0.
                    if (invalid || instance == Composers.EMPTY) {
                        instance = koinScope.get(RoadTypeLabels::class, null, null)
                        composer.a0(instance)
                    }
                    composer.p(false)
                    composer.p(false)
                    labelProvider = instance as RoadTypeLabels
                }
                composer.q()
                val empty = EmptyModifier.instance
                val boxModifier = androidx.compose.foundation.c_2.e(empty, ColorValue.Background, Shapes.rectangle)
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(AlignmentConstants.topStart, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val createNode = androidx.compose.ui.node.d_2.b
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                val setCompositeKey = androidx.compose.ui.node.d_2.g
                if (composer.O || composer.G() != boxKey) {
                    ComposeNodeHelper.updateCompoundKey(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.g_2.a.a(empty, AlignmentConstants.topCenter), 0.0f,
                    ComposableContent.dimensionResource(2131165305, composer), 0.0f, 0.0f, 13)
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, AlignmentConstants.top, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.O || composer.G() != rowKey) {
                    ComposeNodeHelper.updateCompoundKey(rowKey, composer, rowKey, setCompositeKey)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                Spacers.spacer(composer, w.p(empty, ComposableContent.dimensionResource(2131165427, composer)))
                // uppercase(Locale.ROOT) gives the same casing on every device locale. A
                // locale-sensitive uppercase would, for example, turn i into a dotted İ under
                // Turkish.
                val label = labelProvider.nameOf(roadType).uppercase(Locale.ROOT)
                val labelBackground = androidx.compose.foundation.c_2.e(empty, ColorResources.colorResource(2131099942, composer), NotchShape())
                val endPadding = ComposableContent.dimensionResource(2131165860, composer)
                val labelModifier = androidx.compose.foundation.layout.b.o(androidx.compose.foundation.layout.b.q(labelBackground,
                    ComposableContent.dimensionResource(2131165425, composer), 0.0f, endPadding, 0.0f, 10), 0.0f, ComposableContent.dimensionResource(2131165427, composer), 1)
                val centerVertically = AlignmentConstants.centerVertically
                val alignedLabel = labelModifier.then(VerticalAlignElement(centerVertically))
                val textColor = ColorValue.White
                val style = (composer.k(k0_2.a) as Typography).headingStyle
                f0_2.b(label, alignedLabel, textColor, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 384, 0, 65016)
                composer.p(true)
                val sized = w.l(empty, ComposableContent.dimensionResource(2131165377, composer))
                val corners = RoundedShapes.roundedCorners(24, 24, 24, 24)
                val iconBackground = ColorResources.colorResource(2131101148, composer)
                // The same rounded-corner shape of 24 on each corner is used for the shadow, the
                // background and the clip, so all three share one outline.
                val iconModifier = ClipModifiers.clip(androidx.compose.foundation.c_2.e(ShadowModifiers.shadow(sized, 2f, corners, false, 24).then(empty), iconBackground, corners), corners)
                // The icon drawable is picked by roadType.ordinal. Ordinals 5 and 6 share one
                // drawable, and any ordinal above 6 throws NoWhenBranchMatchedException, so a new
                // RoadType constant needs a branch here.
                val iconRes = when (roadType.ordinal) {
                    0 -> 2131232456
                    1 -> 2131232458
                    2 -> 2131232460
                    3 -> 2131232457
                    4 -> 2131232461
                    5, 6 -> 2131232459
                    else -> throw NoWhenBranchMatchedException()
                }
                androidx.compose.foundation.c_2.b(VectorPainters.rememberPainter(CompactNumberFormatter.vectorResource(iconRes, 6, composer), composer), "", iconModifier, null, null, 0.0f, composer, 56, 120)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = ComposeRoadTypeLambda(roadType, labelProvider, changed, 2)
            }
        }

        /**
         * A null history renders only a spacer sized from z_2.c(composer).g. A non-null history
         * renders a gradient-backed column holding one row of rank, WinnerInfo and three
         * TitleSection values (totalSpend, winnerBetSpend, prize), followed by that same spacer.
         */
        @JvmStatic
        fun WinnerHistoryRow(history: GameRacingWinnerHistory?, composer: ComposerImpl, changed: Int) {
            composer.S(-1542242414)
            // Only history is compared here. With changed 0, composer.f(history) returning false
            // gives 2, which satisfies mask 3, and composer.x() then decides whether to skip.
            if (((changed or (if (composer.f(history)) 4 else 2)) and 3) == 2 && composer.x()) {
                composer.K()
            } else {
                val empty = EmptyModifier.instance
                if (history != null) {
                    composer.Q(-411546074)
                    // The gradient stops at 0.001 and 0.99 run from the start colour to the end
                    // colour vertically. The shape rounds the top corners by 18 and leaves the
                    // bottom corners square.
                    val startStop = 0.001f
                    val startColor = ColorResources.colorResource(2131099915, composer)
                    val startPair = Pair(startStop, ColorValue(startColor))
                    val endStop = 0.99f
                    val endColor = ColorResources.colorResource(2131099913, composer)
                    val brush = GradientFactory.verticalGradient(arrayOf(startPair, Pair(endStop, ColorValue(endColor))), 0L, 0L, 14)
                    val topRadius = 18f
                    val bottomRadius = 0f
                    val columnModifier = androidx.compose.foundation.c_2.d(empty, brush, RoundedShapes.roundedCornersDp(topRadius, topRadius, bottomRadius, bottomRadius), 4)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, AlignmentConstants.start,
                        composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.b.c(composer, columnModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.d0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.d_2.g
                    if (composer.O || composer.G() != columnKey) {
                        ComposeNodeHelper.updateCompoundKey(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.m(composer, columnMaterialized, setModifier)
                    val rowModifier = w.e(androidx.compose.foundation.layout.b.o(empty, ComposableContent.dimensionResource(2131165219, composer), 0.0f, 2),
                        ComposableContent.dimensionResource(2131165609, composer))
                    val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, AlignmentConstants.top, composer, 0)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    composer.U()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.d0()
                    }
                    androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                    if (composer.O || composer.G() != rowKey) {
                        ComposeNodeHelper.updateCompoundKey(rowKey, composer, rowKey, setCompositeKey)
                    }
                    androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeImpl.instance
                    // The row weights are 0.13 for the rank, 0.35 inside WinnerInfo and 0.25 for
                    // each of the three TitleSection calls, 1.23 in total. Under Compose's
                    // proportional weight rule, the rank therefore gets 0.13/1.23, about 10.6%, of
                    // the width left after the unweighted spacers.
                    val rankModifier = androidx.compose.foundation.layout.b.q(rowScope.weight(rowScope.align(empty, AlignmentConstants.centerVertically), 0.13f), ComposableContent.dimensionResource(2131165427, composer),
                        0.0f, 0.0f, 0.0f, 14)
                    val rank = history.rank.toString()
                    val style = (composer.k(k0_2.a) as Typography).bodyStyle
                    f0_2.b(rank, rankModifier, ColorValue.White, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 1, 0, style, composer, 384, 3072, 56824)
                    val gap = 1f
                    Spacers.spacer(composer, w.p(empty, gap))
                    // Every child receives changed 54, which supplies the bits 2 and 16 their skip
                    // tests require. Whether each child skips then depends only on its own
                    // composer comparisons.
                    WinnerInfo(history.userName, history.userImage, history.country, composer, 54)
                    Spacers.spacer(composer, w.p(empty, gap))
                    TitleSection(history.totalSpend, 54, composer)
                    Spacers.spacer(composer, w.p(empty, gap))
                    TitleSection(history.winnerBetSpend, 54, composer)
                    Spacers.spacer(composer, w.p(empty, gap))
                    TitleSection(history.prize, 54, composer)
                    composer.p(true)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(z_2.c(composer).g))
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.Q(-409525246)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(z_2.c(composer).g))
                    composer.p(false)
                }
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = RaceHistoryRestarter(history, changed, 10)
            }
        }

        /**
         * Performs the same chain walk as findFocusableNode, but stops at the first
         * SemanticsNodeModifier of any kind, and that modifier is never opened even if it also
         * delegates. found!! throws when the chain holds no semantics modifier, and node.o()!!
         * throws when it returns null. The result is built from the modifier's node, value, the
         * layout node and that config.
         */
        @JvmStatic
        fun findSemanticsNode(node: LayoutNode, value: Boolean): SemanticsNode {
            var current: ModifierNode? = node.z.g as ModifierNode
            val aggregate = current!!.aggregateChildKindSet and 8
            var found: ModifierNode? = null
            if (aggregate != 0) {
                // Walks the modifier chain, expanding delegating nodes, until the first semantics node
                search@ while (current != null) {
                    if ((current.kindSet and 8) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is SemanticsNodeModifier) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 8) != 0 && candidate is DelegatingModifierNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeSearch.popOrNull(stack)
                        }
                    }
                    if ((current.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    current = current.child
                }
            }
            val semanticsModifier = found!! as SemanticsNodeModifier
            val outerNode = (semanticsModifier as ModifierNode).node
            val config = node.o()!!
            return SemanticsNode(outerNode, value, node, config)
        }

        /**
         * Displays banner.imageUrl through AsyncImages with crop scaling, clickable over w.c. The
         * click goes to a ClickLambda built from onBannerClicked and banner.
         */
        @JvmStatic
        fun BannerItem(banner: BannerModel, onBannerClicked: ValueCallback2, composer: ComposerImpl, changed: Int) {
            composer.S(1429275223)
            val dirty = (if (composer.f(banner)) 4 else 2) or changed or (if (composer.h(onBannerClicked)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.K()
            } else {
                val contentScale = ContentScales.crop
                val fillMaxSize = w.c
                composer.Q(-1233373137)
                // Mask 0x70 isolates onBannerClicked's 16 or 32, and mask 0xe isolates banner's 2
                // or 4. Example: changed 0 with banner reported as changed gives dirty 4 | 16 =
                // 20, and 20 and 0xe is 4, so the handler is rebuilt. Otherwise the stored
                // ClickLambda from composer.G() is reused.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var clickHandler = composer.G()
                if (invalid || clickHandler == Composers.EMPTY) {
                    clickHandler = ClickLambda(18, onBannerClicked, banner)
                    composer.a0(clickHandler)
                }
                val onClick = clickHandler as Provider
                composer.p(false)
                val clickable = androidx.compose.foundation.c_2.g(fillMaxSize, false, null, onClick, 7)
                AsyncImages.asyncImage(banner.imageUrl, null, clickable, contentScale, composer, 1572912, 0, 1976)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = BannerItemRestarter(banner, changed, 15, onBannerClicked)
            }
        }

        /**
         * Each parameter's composer comparison runs only when its bits in changed are empty: 6 for
         * currentPage, 0x30 for pageCount and 0x180 for onPageSelected. A caller can therefore
         * supply those bits in advance.
         */
        @JvmStatic
        fun PagerControls(currentPage: Int, pageCount: Int, onPageSelected: TriCallback, composer: ComposerImpl, changed: Int) {
            composer.S(440431791)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.d(currentPage)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(pageCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onPageSelected)) 256 else 128)
            }
            // Value 146 under mask 0x93 requires 2 from currentPage, 16 from pageCount and 128
            // from onPageSelected, with bit 1 clear. In other words, every input must be reported
            // unchanged before composer.x() is consulted.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.K()
            } else {
                // The coroutine scope is taken from composer.G() when that holds a value. Only
                // when it returns Composers.EMPTY is a new scope created from Effects.createScope
                // with EmptyCoroutineContext.
                val remembered = composer.G()
                val emptyMarker = Composers.EMPTY
                val coroutineScope = ((if (remembered == emptyMarker)
                    com.google.android.recaptcha.internal.a_2.m(Effects.createScope(EmptyCoroutineContext, composer), composer) else remembered) as androidx.compose.runtime.f_2).a
                val empty = EmptyModifier.instance
                val fillMaxSize = w.c
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(AlignmentConstants.topStart, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = androidx.compose.ui.b.c(composer, fillMaxSize)
                val createNode = androidx.compose.ui.node.d_2.b
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                androidx.compose.runtime.e_2.m(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, boxLocals, androidx.compose.ui.node.d_2.e)
                val setCompositeKey = androidx.compose.ui.node.d_2.g
                if (composer.O || composer.G() != boxKey) {
                    ComposeNodeHelper.updateCompoundKey(boxKey, composer, boxKey, setCompositeKey)
                }
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, androidx.compose.ui.node.d_2.d)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                val startAligned = boxScope.a(empty, AlignmentConstants.centerStart)
                val startPadding = 10f
                val endPadding = startPadding
                // Both arrows use the same IconActionButton drawable. The left one is rotated 180
                // degrees, and both sit 10 units in from their edge, since endPadding equals
                // startPadding.
                val previousModifier = CompactNumberFormatter.rotate(androidx.compose.foundation.layout.b.q(startAligned, startPadding, 0.0f, 0.0f, 0.0f, 14), 180.0f)
                composer.Q(-1193298902)
                val scopeOrCallbackChanged = composer.h(coroutineScope) or composer.h(onPageSelected)
                val pageChanged = dirty and 0xe
                // The previous-page handler is rebuilt when the coroutine scope or the callback
                // compares as changed, or when currentPage's slot in dirty reads 4. pageCount is
                // not part of this test.
                val previousInvalid = scopeOrCallbackChanged or (pageChanged == 4)
                var previousHandler = composer.G()
                if (previousInvalid || previousHandler == emptyMarker) {
                    previousHandler = PageChangeLambda(coroutineScope, onPageSelected, currentPage, 0)
                    composer.a0(previousHandler)
                }
                val onPrevious = previousHandler as Provider
                composer.p(false)
                IconActionButton(previousModifier, onPrevious, composer, 0)
                val nextModifier = androidx.compose.foundation.layout.b.q(boxScope.a(empty, AlignmentConstants.centerEnd), 0.0f, 0.0f, endPadding, 0.0f, 11)
                composer.Q(-1193291542)
                val nextInvalid = composer.h(coroutineScope) or composer.h(onPageSelected) or (pageChanged == 4)
                var nextHandler = composer.G()
                if (nextInvalid || nextHandler == emptyMarker) {
                    // Arguments match the previous-page handler except for the final flag, 1
                    // instead of 0, which is the only thing telling the two handlers apart.
                    nextHandler = PageChangeLambda(coroutineScope, onPageSelected, currentPage, 1)
                    composer.a0(nextHandler)
                }
                val onNext = nextHandler as Provider
                composer.p(false)
                IconActionButton(nextModifier, onNext, composer, 0)
                // The indicator receives pageCount and then currentPage. Its flags keep
                // pageCount's bits at 0x70 and move currentPage's bits from 0xe up six places into
                // 0x380; for example, a currentPage slot reading 4 becomes 0x100.
                PagerIndicators.PagerIndicator(androidx.compose.foundation.layout.b.q(boxScope.a(w.d(empty, 1.0f), AlignmentConstants.bottomCenter), 0.0f, 0.0f, 0.0f, 8f, 7), pageCount,
                    currentPage, 0L, 0L, composer, (dirty and 0x70) or ((dirty shl 6) and 0x380))
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = PagerRestarter(currentPage, pageCount, onPageSelected, changed, 1)
            }
        }

        /**
         * Lays out a row weighted 0.35 holding a circular avatar and a column of name and
         * formatted amount. Mask 0x2493 must equal 9362, meaning 2 and 16 come from changed and
         * all three strings compare unchanged (128 + 1024 + 8192). With changed 54 from
         * WinnerHistoryRow, that happens exactly when composer.f is false for name, avatarUrl and
         * amount.
         */
        @JvmStatic
        fun WinnerInfo(name: String, avatarUrl: String, amount: String, composer: ComposerImpl, changed: Int) {
            val rowScope = RowScopeImpl.instance
            composer.S(-1889200817)
            val dirty = changed or (if (composer.f(name)) 256 else 128) or (if (composer.f(avatarUrl)) 2048 else 1024) or (if (composer.f(amount)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.K()
            } else {
                val empty = EmptyModifier.instance
                val rowModifier = rowScope.align(rowScope.weight(empty, 0.35f), AlignmentConstants.centerVertically)
                val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, AlignmentConstants.top, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                val createNode = androidx.compose.ui.node.d_2.b
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                val setCompositeKey = androidx.compose.ui.node.d_2.g
                if (composer.O || composer.G() != rowKey) {
                    ComposeNodeHelper.updateCompoundKey(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                // The avatar request is built on every pass from the LocalContext, with avatarUrl
                // as its data and crossfade enabled. ic_profile_placeholder is passed as its
                // placeholder painter.
                val requestBuilder = ImageRequestBuilder(composer.k(LocalContext) as Context)
                requestBuilder.data = avatarUrl
                ImageRequests.crossfade(requestBuilder, true)
                val request = requestBuilder.build()
                val placeholder = uiresources.PainterResources.painter(io.garbebex.valtara.R.drawable.ic_profile_placeholder, 0, composer)
                val contentScale = ContentScales.crop
                AsyncImages.asyncImageWithRequest(request, "",
                    w.l(ClipModifiers.clip(androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.b.q(empty, 0.0f,
                        0.0f, 0.0f, ComposableContent.dimensionResource(2131165816, composer), 7), ComposableContent.dimensionResource(2131165671, composer), 0.0f, 0.0f, 0.0f, 14), RoundedShapes.circle),
                        ComposableContent.dimensionResource(2131165291, composer)), placeholder, null, null, contentScale, composer, 48, 31728)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, AlignmentConstants.start, composer,
                    0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = androidx.compose.ui.b.c(composer, empty)
                composer.U()
                if (composer.O) {
                    composer.l(createNode)
                } else {
                    composer.d0()
                }
                androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
                if (composer.O || composer.G() != columnKey) {
                    ComposeNodeHelper.updateCompoundKey(columnKey, composer, columnKey, setCompositeKey)
                }
                androidx.compose.runtime.e_2.m(composer, columnMaterialized, setModifier)
                val nameModifier = androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.b.o(empty,
                    ComposableContent.dimensionResource(2131165305, composer), 0.0f, 2), ComposableContent.dimensionResource(2131165427, composer), 0.0f, 0.0f, 0.0f, 14)
                val typographyKey = k0_2.a
                val nameStyle = (composer.k(typographyKey) as Typography).bodyStyle
                val textColor = ColorValue.White
                // ((dirty shr 6) and 0xe) moves name's 128 or 256 down to 2 or 4, so the text call
                // receives name's comparison result. 0x180 is then ORed in.
                f0_2.b(name, nameModifier, textColor, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 1, 0, nameStyle, composer, ((dirty shr 6) and 0xe) or 0x180,
                    3072, 56824)
                val amountModifier = androidx.compose.foundation.layout.b.q(androidx.compose.foundation.layout.b.o(empty,
                    ComposableContent.dimensionResource(2131165305, composer), 0.0f, 2), ComposableContent.dimensionResource(2131165427, composer), 0.0f, 0.0f, 0.0f, 14)
                val formattedAmount = com.bumptech.glide.d_2.n(amount)
                val amountStyle = (composer.k(typographyKey) as Typography).bodyStyle
                f0_2.b(formattedAmount, amountModifier, textColor, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, amountStyle, composer, 384, 0, 65016)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.block = WinnerRowRestarter(changed, 0, name, avatarUrl, amount)
            }
        }

        // Replaces each %s in the template with the next argument; extra arguments are appended in brackets
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Each argument is first turned into text in place in the args array. null becomes
            // "null", and an argument whose toString throws is logged at WARNING and replaced by
            // "<class@hexhash threw ExceptionClass>". A bad argument therefore never makes
            // formatting fail.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            var argIndex = 0
            var index = 0
            while (index < values.size) {
                var value = values[index]
                if (value == null) {
                    value = "null"
                } else {
                    val original: Any = value
                    try {
                        value = original.toString()
                    } catch (e: Exception) {
                        val objectToString = com.google.android.recaptcha.internal.a_2.o(original.javaClass.name, "@",
                            Integer.toHexString(System.identityHashCode(original)))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e)
                        value = StringConcat.concatFiveStrings("<", objectToString, " threw ", e.javaClass.name, ">")
                    }
                }
                values[index] = value
                index++
            }
            // The initial capacity estimate is the template length plus 16 characters per
            // argument.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            // Example: ("a %s b %s", 1) gives "a 1 b %s". ("x %s", 1, 2, 3) gives "x 1 [2, 3]". A
            // template with no %s and the single argument v gives the template followed by " [v]".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                // Skips the two placeholder characters so the search resumes after them. "%%s" is
                // not treated specially: the first % stays literal, and "%s" still consumes an
                // argument.
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (extra in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[extra])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * The returned limits pair with bitsNeededForSize so the two bit counts total 31, as
         * packConstraints requires. A size under 8191 needs 13 bits and allows up to 262142, which
         * needs 18. Likewise 15 pairs with 16 (65534), 16 with 15 (32766), and 18 with 13 (8190).
         * A size of 262143 or more throws.
         */
        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            val maxAllowed: Int
            if (size < 8191) {
                maxAllowed = 262142
            } else if (size < 32767) {
                maxAllowed = 65534
            } else if (size < 65535) {
                maxAllowed = 32766
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException(StringConcat.concatIntString(size, "Can't represent a size of ", " in Constraints"))
                }
                maxAllowed = 8190
            }
            return maxAllowed
        }

        /**
         * ceilingEntry picks the pooled query with the smallest key not below argCount, so a
         * request for 3 arguments may reuse one keyed 5 but never one keyed 2. The entry is
         * removed while holding the pool's lock, so two threads cannot take the same instance.
         * When nothing is large enough, the query comes from PooledQuery.acquire after the lock is
         * released.
         */
        @JvmStatic
        fun acquireQuery(argCount: Int, sql: String): PooledQuery {
            val pool = PooledQuery.queryPool
            synchronized(pool) {
                val entry = pool.ceilingEntry(argCount)
                if (entry != null) {
                    pool.remove(entry.key)
                    val query = entry.value as PooledQuery
                    // A reused query can still hold an earlier sql and argCount, so both are
                    // overwritten (Room's public init sets both; their setters are private).
                    query.init(sql, argCount)
                    return query
                }
            }
            // The constructor is private in Room: its public acquire builds and initialises the new query.
            return PooledQuery.acquire(sql, argCount)
        }

        /**
         * Each threshold is one below a power of two (8191 = 2^13 − 1, and likewise 32767, 65535
         * and 262143). That leaves room for the +1 that packConstraints adds to a maximum before
         * storing it. Sizes of 262143 and above give 255, which always fails the 31-bit sum check
         * in packConstraints.
         */
        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            return if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255
        }

        /**
         * Rejects a blank serialName with IllegalArgumentException, and StructureKind.CLASS
         * through require. The builder callback fills the DescriptorBuilder before the element
         * count is read from its elementNames. typeParameters are copied into a list by
         * ArrayCopier.toList.
         */
        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            kind: DescriptorKind,
            vararg typeParameters: SerialDescriptor,
            builder: ValueCallback2
        ): SerialDescriptorHolder {
            if (StringUtils.isBlank(serialName)) throw IllegalArgumentException("Blank serial names are prohibited")
            require(kind != StructureKinds.CLASS) {
                "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            return SerialDescriptorHolder(serialName, kind, descriptorBuilder.elementNames.size, ArrayCopier.toList(typeParameters), descriptorBuilder)
        }

        /**
         * Runs the same checks as buildClassDescriptor, but no callback touches the fresh
         * DescriptorBuilder, so the element count is whatever that builder holds right after
         * construction.
         */
        @JvmStatic
        fun buildDescriptor(serialName: String, kind: DescriptorKind, typeParameters: Array<SerialDescriptor>): SerialDescriptorHolder {
            if (StringUtils.isBlank(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKinds.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = DescriptorBuilder(serialName)
            return SerialDescriptorHolder(serialName, kind, descriptorBuilder.elementNames.size, ArrayCopier.toList(typeParameters), descriptorBuilder)
        }

        /**
         * Zero is accepted. The message includes both name and value; for example, "count" with -1
         * gives "count (-1) must be >= 0".
         */
        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * Throws ArithmeticException when the flag is false and returns normally when it is true.
         */
        @JvmStatic
        fun ensureRoundingNecessary(isRoundingNecessary: Boolean) {
            if (!isRoundingNecessary) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }

        /**
         * The width from the high 32 bits and the height from the low 32 bits are each coerced
         * into their own min..max range. Example: size 300 by 40 against width 0..200 and height
         * 50..100 gives 200 and 50, which are handed to com.bumptech.glide.d_2.b.
         */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            return com.bumptech.glide.d_2.b(ComposableContent.coerceIn((size shr 32).toInt(), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                ComposableContent.coerceIn((size and 0xffffffffL).toInt(), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)))
        }

        /**
         * Each bound of other is coerced into the matching axis of constraints, so the result
         * never reaches outside constraints. Example: other width 0..300 against 50..200 gives
         * 50..200, while 60..120 stays 60..120. Coercion preserves order, so min ≤ max still holds
         * whenever it held in other.
         */
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            return createConstraints(ComposableContent.coerceIn(ConstraintsOps.minWidth(other), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                ComposableContent.coerceIn(ConstraintsOps.maxWidth(other), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints)),
                ComposableContent.coerceIn(ConstraintsOps.minHeight(other), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)),
                ComposableContent.coerceIn(ConstraintsOps.maxHeight(other), ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints)))
        }

        /**
         * Clamps height into the constraints' height range; for example, 120 against 0..100 gives
         * 100.
         */
        @JvmStatic
        fun concatHeight(height: Int, constraints: Long): Int {
            return ComposableContent.coerceIn(height, ConstraintsOps.minHeight(constraints), ConstraintsOps.maxHeight(constraints))
        }

        /**
         * Clamps width into the constraints' width range; for example, 5 against 10..Int.MAX_VALUE
         * gives 10.
         */
        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            return ComposableContent.coerceIn(width, ConstraintsOps.minWidth(constraints), ConstraintsOps.maxWidth(constraints))
        }

        // Packs the four bounds into one long; the two low bits select how many bits width and height get
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The bit counts come from the maximums, or from the minimums when a maximum is
            // Int.MAX_VALUE, because an unbounded maximum is not stored as a number.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthValue)
            // Only the width's bit count is recorded in the result, and the height fields take the
            // remaining bits. The sum check guarantees the height fits them: a pair of 13 and 18,
            // or 15 and 16, reaches the limit of 31 exactly.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(StringConcat.joinIntPairWithStrings(widthValue, heightValue, "Can't represent a width of ", " and height of ",
                    " in Constraints"))
            }
            // A maximum is stored plus one so that 0 can stand for Int.MAX_VALUE. Int.MAX_VALUE +
            // 1 wraps negative, shr 31 spreads its sign to all bits, the inversion gives 0, and
            // the and clears the value. Example: maxWidth 100 is stored as 101.
            val maxWidthPlusOne = maxWidth + 1
            val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // focus records the width's bit count in two bits: 13 maps to 0, 15 to 1, 16 to 2 and
            // 18 to 3.
            var focus = 0
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits == 16) {
                            focus = 2
                        }
                    } else {
                        focus = 1
                    }
                } else {
                    focus = 3
                }
            }
            // minHeightOffset is 0, 2, 3 or 5 for focus 0 to 3, which is the number of width bits
            // beyond 13. The layout is: focus in bits 0 and 1, minWidth from bit 2, minHeight from
            // bit 15 + offset, maxWidth + 1 from bit 33, and maxHeight + 1 from bit 46 + offset.
            // Focus 0 gives each width field 13 bits and each height field 18; focus 3 reverses
            // that.
            val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Example: width 0..100 and height 0..unbounded both need 13 bits, so focus is 0 and
            // the result is 101 shl 33, with every other field 0.
            return (maxWidthValue.toLong() shl 33) or (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (minHeightOffset + 15)) or (maxHeightValue.toLong() shl (minHeightOffset + 46))
        }

        /**
         * Requires a no-argument constructor. A missing constructor, an abstract class or an
         * inaccessible constructor is rethrown as RuntimeException naming the class. An exception
         * thrown inside the constructor arrives as InvocationTargetException, which is not caught
         * here and propagates unchanged. A class that is not a ViewModel fails the cast with
         * ClassCastException.
         */
        @JvmStatic
        fun newViewModelInstance(modelClass: Class<*>): ViewModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }
    }
}
