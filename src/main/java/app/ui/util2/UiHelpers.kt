@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.util2

import android.app.AppOpsManager
import android.content.Context
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import clipping.Clips
import colors.ColorResources
import composelambda.ComposableLambdas
import composerimpl.block
import composeutil.ComposeOutlines
import composition.Composers
import androidx.compose.ui.node.r
import composition.Effects
import coroutinesext.ContextFoldLambda
import androidx.compose.ui.unit.Dp
import font.FontWeights
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver
import com.google.common.util.concurrent.ListenableFuture as SafeFuture
import geometry.Offsets
import androidx.compose.ui.geometry.Rect
import geometryext.RectChecks
import graphics.Colors
import graphics.Shapes
import html.HtmlApi24
import imageload.AsyncImages
import imagerequest.ImageRequestBuilder
import imagerequest.ImageRequestOptions
import imagesource.FileImageSource
import imagesource.SourceImageSource
import indicator.PagerDotRecompose
import indicator.PagerDotsRecompose
import io.garbebex.games.domain.entity.Road
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.valtara.domain.entity.dm.VelveTraMember
import java.io.FilterInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import koinext.KoinScopes
import layout.ContentScales
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import layoutext.ColumnPolicies
import layoutext.RowPolicies
import layoutext.RowScopeInstance
import lobby.IconRecompose
import lobby.LobbyCardMeasurePolicy
import lobby.LobbyGameContent
import lobby.LobbyGameRecompose
import lobby.LobbyPlaceholderContent
import lobby.RecomposeLambda
import lobbyplaceholder.PlaceholderRecompose
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import org.json.JSONException
import org.json.JSONObject
import painter.Painters
import permcompat.ContextApi29
import permissionobserver.PermissionLifecycleObserver
import permissions.LifecycleObserverEffect
import com.google.accompanist.permissions.PermissionState
import recompose.TextItemRecompose
import resourceimage.ResourceImageFactory
import roadnames.RoadTypeNames
import roadrow.RoadRowRecompose
import roadtype.RoadTypeRecompose
import roadui.RoadClickAction
import app.compose.lambda.ComposeRoadTypeLambda as RoadLabelRecompose
import roadvisuals.RoadVisuals
import scopes.ChainedMemberScope
import scopes.EmptyMemberScope
import scopes.MemberScope
import scopes.TypeIntersectionScope
import scopeutil.ScopeUtils
import shape.RoundedCorners
import sourcemeta.SourceCloseable
import text.TextStyle
import textstyle.TextAlign
import androidx.compose.material3.Typography
import types.KotlinType
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.factory.ModifierCompanion
import app.factory.ModifierNode
import uiext.UiExtensions
import uimodifier.Borders
import uimodifier.NodeCoordinators
import androidx.compose.ui.node.DelegatableNode
import units.TextUnits
import androidx.compose.ui.graphics.vector.ImageVector
import vector.VectorPainters
import vectorres.VectorResources

object UiHelpers {

    @JvmField
    var initialized = false

    /**
     * The side bits of an inset application (as Insetter's Side: left 1, top 2, right 4, bottom 8)
     * for the sides that are set.
     */
    @JvmStatic
    fun computeFlags(top: Boolean, left: Boolean, right: Boolean, bottom: Boolean): Int =
        (if (left) 1 else 0) or (if (top) 2 else 0) or (if (right) 4 else 0) or (if (bottom) 8 else 0)

    @JvmField
    var sharedInstance: ImageVector? = null

    @JvmField
    val copyBuffer = ByteArray(0x1000)

    // Distance from the offset to the nearest corner of the rect, or 0 when the offset lies inside it.
    @JvmStatic
    fun distanceToClosestCorner(offset: Long, rect: Rect): Float {
        // The offset is a packed Long, as Offsets and UiExtensions.offset use it. Any offset that
        // RectChecks.containsOffset accepts returns 0 at once, before any corner is measured.
        if (RectChecks.containsOffset(offset, rect)) {
            return 0.0f
        }
        // The top-left distance seeds the running minimum. The negated comparison also replaces
        // NaN or positive infinity with Float.MAX_VALUE, since neither compares less than it, so
        // later corners can still win.
        var distance = Offsets.distance(Offsets.minus(rect.topLeft, offset))
        if (!(distance < Float.MAX_VALUE)) {
            distance = Float.MAX_VALUE
        }
        val top = rect.top
        val right = rect.right
        // Each remaining corner is built from the rect's edges and replaces the minimum only when
        // it is strictly closer.
        val topRightDistance = Offsets.distance(Offsets.minus(UiExtensions.offset(right, top), offset))
        if (topRightDistance < distance) {
            distance = topRightDistance
        }
        val left = rect.left
        val bottom = rect.bottom
        val bottomLeftDistance = Offsets.distance(Offsets.minus(UiExtensions.offset(left, bottom), offset))
        if (bottomLeftDistance < distance) {
            distance = bottomLeftDistance
        }
        val bottomRightDistance = Offsets.distance(Offsets.minus(UiExtensions.offset(right, bottom), offset))
        // Worked example: for rect (0,0)-(10,10) and offset (13,14), top-left gives about 19.1,
        // top-right about 14.3, bottom-left about 13.6 and bottom-right exactly 5, so 5 is
        // returned.
        return if (bottomRightDistance < distance) bottomRightDistance else distance
    }

    /**
     * Reads until length bytes have landed in buffer from offset on, or until the stream reports
     * end of input with -1. The returned count is below length only in that end-of-input case. A
     * length of 0 returns 0 without calling read, and IOExceptions from the stream propagate.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: FilterInputStream, buffer: ByteArray, offset: Int, length: Int): Int {
        // Rejects a negative offset or length, and a range running past the buffer's end, before
        // any read. For example, a 4096-byte buffer with offset 4000 and length 100 throws
        // IndexOutOfBoundsException.
        if (length < 0 || offset < 0 || length + offset > buffer.size) {
            throw IndexOutOfBoundsException()
        }
        var total = 0
        while (total != length) {
            // Each read asks only for the bytes still missing and writes them right after those
            // already read, because a single read may return fewer bytes than requested.
            val read = stream.read(buffer, offset + total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        return total
    }

    /**
     * Looks for the controller in three places, in order. First it checks for a NavHostFragment
     * among the fragment and its ancestors, or as the primary navigation fragment of their parent
     * managers. Next it tries the fragment's view, and finally, for a DialogFragment, the dialog
     * window's decor view. When none applies it throws IllegalStateException naming the fragment.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController {
        var current: Fragment? = fragment
        while (current != null) {
            if (current is NavHostFragment) {
                return current.navController
            }
            // This is checked before moving up, so a host set as primary navigation fragment in
            // the current fragment's manager wins over hosts further up the chain.
            val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                return primaryNavigationFragment.navController
            }
            current = current.parentFragment
        }
        // The view lookup uses the original fragment, not the last ancestor visited by the loop.
        val view = fragment.view
        if (view != null) {
            return Navigation.findNavController(view)
        }
        // Only a DialogFragment whose dialog, window and decor view are all non-null reaches this
        // lookup. A plain fragment without a view throws, and so does a dialog fragment missing
        // any of those.
        val dialogFragment = if (fragment is DialogFragment) fragment else null
        val decorView = dialogFragment?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
        return Navigation.findNavController(decorView)
    }

    /**
     * First climbs parentLayoutCoordinates until it returns null. If the topmost coordinates are
     * of type n, it follows their r links to the last non-null one and returns that. Otherwise the
     * topmost coordinates are returned as they are.
     */
    @JvmStatic
    fun findRootCoordinates(coordinates: LayoutCoordinates): LayoutCoordinates {
        var current = coordinates
        var parent = current.parentLayoutCoordinates
        while (parent != null) {
            current = parent
            parent = current.parentLayoutCoordinates
        }
        val coordinator = (if (current is androidx.compose.ui.node.n) current else null) ?: return current
        var root: androidx.compose.ui.node.n = coordinator
        var wrappedBy = root.r
        while (wrappedBy != null) {
            root = wrappedBy
            wrappedBy = root.r
        }
        return root
    }

    /**
     * Matches only when the element's own key equals the requested key. A single element therefore
     * yields itself or null, never anything else.
     */
    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        return if (element.key != key) null else element
    }

    /**
     * A future completed through the completer the resolver is handed (the library's
     * CallbackToFutureAdapter.getFuture: the resolver's returned tag, or its class, names it).
     */
    @JvmStatic
    fun getFuture(resolver: FutureResolver<Any?>): SafeFuture<Any?> = CallbackToFutureAdapter.getFuture(resolver)

    /**
     * Looks up the string resource by id and parses it through parseHtml. Resources.getString
     * throws Resources.NotFoundException for an unknown id.
     */
    @JvmStatic
    fun getHtmlText(resources: Resources, id: Int): Spanned {
        val string = resources.getString(id)
        return parseHtml(string)
    }

    /**
     * Formats the resource string with args before parsing, so any markup inside the arguments is
     * parsed as HTML along with the template.
     */
    @JvmStatic
    fun getFormattedHtmlText(resources: Resources, id: Int, vararg args: Any?): Spanned {
        val string = resources.getString(id, *args)
        return parseHtml(string)
    }

    /**
     * Returns null only when the key is absent. A present key goes through JSONObject.getString,
     * whose JSONException is declared here.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getStringOrNull(key: String, json: JSONObject): String? {
        if (json.has(key)) {
            return json.getString(key)
        }
        return null
    }

    /**
     * Does nothing while the wrapped node is not attached. Only an attached node gets its
     * coordinator from NodeCoordinators.requireCoordinator and has that coordinator's layer
     * invalidated. The cast to ModifierNode throws ClassCastException for any other
     * DelegatableNode.
     */
    @JvmStatic
    fun invalidateLayer(node: DelegatableNode) {
        if ((node as ModifierNode).node.isAttached) {
            NodeCoordinators.requireCoordinator(node, 1).invalidateLayer()
        }
    }

    /**
     * Removing the element's own key leaves EmptyCoroutineContext. Any other key returns the
     * element unchanged, since there is nothing else to remove.
     */
    @JvmStatic
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        return if (element.key == key) EmptyCoroutineContext else element
    }

    /**
     * An empty context adds nothing, so the element comes back as is. Otherwise the context is
     * folded with the element as the starting accumulator, and ContextFoldLambda(25) combines each
     * of the context's elements into it.
     */
    @JvmStatic
    fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
        return if (context !== EmptyCoroutineContext) {
            context.fold<CoroutineContext>(element, ContextFoldLambda(25))
        } else {
            element
        }
    }

    /**
     * Uses the same bit values as computeFlags from grouped switches. Bit 2 is set when withTwo or
     * withTwoAndEight is true, 1 and 4 are set together by withOneAndFour, and 8 is set by
     * withEight or withTwoAndEight. Example: withTwo plus withOneAndFour give 2 or 1 or 4 = 7, and
     * withTwoAndEight alone gives 10.
     */
    @JvmStatic
    fun combineFlags(withTwo: Boolean, withEight: Boolean, withOneAndFour: Boolean, withTwoAndEight: Boolean): Int {
        return (if (!withTwo && !withTwoAndEight) 0 else 2) or
            (if (withOneAndFour) 1 else 0) or
            (if (withOneAndFour) 4 else 0) or
            (if (withEight || withTwoAndEight) 8 else 0)
    }

    /**
     * Chooses the parser by platform level: from API 24 it uses HtmlApi24.fromHtml, below that the
     * legacy Html.fromHtml. Either result is asserted non-null with !!, so a null result throws
     * NullPointerException.
     */
    @JvmStatic
    fun parseHtml(html: String): Spanned {
        val spanned: Spanned
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = HtmlApi24.fromHtml(html)!!
        } else {
            spanned = Html.fromHtml(html)!!
        }
        return spanned
    }

    /**
     * Shows the text in a style built from the theme's labelMedium at 9 sp with
     * FontWeights.emphasis, colored by one color resource. Its modifier chain starts with a
     * 1-width white circle border and also takes a second color resource with the same circle
     * shape. On the composing path the modifier argument is not read: ModifierCompanion.instance
     * is used instead and is also what the restart scope stores.
     */
    @JvmStatic
    fun RoundedLabel(modifier: ModifierCompanion, text: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1212344064)
        // Bits 1 and 2 are always set. The text contributes 32 when the composer reports it
        // changed and 16 otherwise, and bit 0 comes only from the caller's changed value.
        val dirty = changed or 6 or (if (composer.changed(text)) 32 else 16)
        val appliedModifier: ModifierCompanion
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear.
        // Example: changed 0 with an unchanged text gives 0 or 6 or 16 = 22, and 22 and 0x13 = 18,
        // so the body is skipped if the composer is skipping. A changed text gives 38, and 38 and
        // 0x13 = 2, so it composes.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        } else {
            appliedModifier = ModifierCompanion.instance
            // The base style is the theme's labelMedium, read from a composition local. Only the
            // size, weight and trailing mask differ from empty or zero arguments.
            val style = TextStyle.copyWith(
                (composer.consume(androidx.compose.material3.k0_2.a) as Typography).labelMedium, 0L, TextUnits.sp(9),
                FontWeights.emphasis, null, 0L, null, 0L, null, null, 16777209
            )
            val textColor = ColorResources.colorResource(2131099877, composer)
            val borderColor = Colors.White
            val shape = RoundedCorners.CircleShape
            androidx.compose.material3.f0_2.b(
                text,
                w.s(
                    androidx.compose.foundation.c_2.e(
                        Borders.border(appliedModifier, 1, borderColor, shape),
                        ColorResources.colorResource(2131099941, composer), shape
                    )
                ),
                textColor, 0L, null, 0L, null, TextAlign(3), 0L, 2, false, 1, 0, style, composer,
                dirty shr 3 and 0xe, 3120, 54776
            )
        }
        // When a scope is returned, it gets a TextItemRecompose with the modifier in use, the
        // text, the caller's original changed flags and 1. CircularAsyncImage creates the same
        // class with 2 instead.
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = TextItemRecompose(appliedModifier, text, changed, 1)
        }
    }

    /**
     * Emits a row node, built from the arrangement a_2.g(4f) and Alignment.CenterVertically,
     * holding one PagerIndicatorDot for each index from 0 to pageCount - 1. The dot whose index
     * equals selectedPage is the selected one. A pageCount of 0 or less gives an empty row, and a
     * selectedPage outside that range leaves every dot unselected.
     */
    @JvmStatic
    fun PagerIndicator(
        modifier: Modifier,
        pageCount: Int,
        selectedPage: Int,
        selectedColor: Long,
        unselectedColor: Long,
        composer: Composer,
        changed: Int
    ) {
        var activeColor = selectedColor
        var inactiveColor = unselectedColor
        composer.startRestartGroup(680140340)
        // Each parameter owns a slot of bits in dirty: modifier 2 or 4, pageCount 16 or 32,
        // selectedPage 128 or 256, with the lower value meaning unchanged. A slot the caller
        // already filled is kept, and the composer is not asked about it.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(pageCount)) 32 else 16)
        }
        // 0x6c00 sets bits 10, 11, 13 and 14 in the two color slots. Because bits 10 and 13 are
        // tested below, the colors never force recomposition.
        val fullDirty = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(selectedPage)) 256 else 128) else dirty) or 0x6c00
        // Mask 0x2493 tests bit 0 plus bits 1, 4, 7, 10 and 13, and 9362 requires those five set
        // with bit 0 clear. The body composes when modifier, pageCount or selectedPage changed,
        // when bit 0 is set, or when the composer is not skipping.
        if ((fullDirty and 0x2493) != 9362 || !composer.skipping) {
            // On the composing path the colors passed in are replaced by Colors.White and
            // Colors.LightGray. These replacements are what the dots receive and what the restart
            // scope stores.
            activeColor = Colors.White
            inactiveColor = Colors.LightGray
            val arrangement = androidx.compose.foundation.layout.a_2.g(4f)
            val verticalAlignment = Alignment.CenterVertically
            val rowModifier = w.s(w.u(modifier))
            val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
            // Node emission follows a fixed order. The code reads the key hash and composition
            // locals and materializes the modifier. It then opens a reusable node, creating it
            // while inserting and reusing it otherwise. Finally it applies policy, locals, key
            // hash and modifier through the d_2 setters before any child. Every row, column and
            // box emitted in this object repeats this sequence.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.c(composer, rowModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            // The key hash is written when the node is new or when the remembered value differs
            // from the current hash; otherwise the write is skipped.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            composer.startReplaceGroup(705710529)
            var index = 0
            while (index < pageCount) {
                // fullDirty shr 3 and 0x1f80 moves the two color slots from bits 10-15 down to
                // bits 7-12, which are the dot's own color slots. Example: 0x6c00 shifted gives
                // 0xd80, so each dot's colors also count as unchanged.
                PagerIndicatorDot(index == selectedPage, null, activeColor, inactiveColor, composer, fullDirty shr 3 and 0x1f80)
                index++
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            // The scope receives the arguments as composed: the replaced colors after composing,
            // or the caller's colors after a skip.
            recomposeScope.block = PagerDotsRecompose(modifier, pageCount, selectedPage, activeColor, inactiveColor, changed)
        }
    }

    /**
     * The defaults mask works per optional argument: bit 4 drops diskCacheKey and bit 8 drops
     * closeable, each to null, whatever was passed. Example: defaults 12 builds a source from just
     * the path and file system, while defaults 0 keeps both arguments.
     */
    @JvmStatic
    fun createFileImageSource(
        file: Path,
        fileSystem: FileSystem,
        diskCacheKey: String?,
        closeable: SourceCloseable?,
        defaults: Int
    ): FileImageSource {
        val key = if ((defaults and 4) != 0) null else diskCacheKey
        val appliedCloseable = if ((defaults and 8) != 0) null else closeable
        return FileImageSource(file, fileSystem, key, appliedCloseable)
    }

    /**
     * Always builds the source with a null third argument.
     */
    @JvmStatic
    fun createSourceImageSource(source: BufferedSource, fileSystem: FileSystem): SourceImageSource {
        return SourceImageSource(source, fileSystem, null)
    }

    /**
     * A selected dot targets width 12, height 4 and corner radius 10, and an unselected dot
     * targets 8, 8 and 50. Each value goes through animation.core.b.a and is read back as a Dp.
     * Width and height go to w.m, and the radius goes to RoundedCorners.roundedCornerShape for
     * Clips.clip. The selected or unselected color is passed with RectangleShape, and the result
     * becomes the modifier of an e_2.a box.
     */
    @JvmStatic
    fun PagerIndicatorDot(
        selected: Boolean,
        modifier: Modifier?,
        selectedColor: Long,
        unselectedColor: Long,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-785467606)
        // Bits 4 and 5 are forced on for the modifier slot, so the modifier argument never
        // triggers recomposition. selected and selectedColor ask the composer only when the caller
        // left their slots empty.
        var dirty = (if ((changed and 6) == 0) (if (composer.changed(selected)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(selectedColor)) 256 else 128)
        }
        // The skip test masks 0x493 (bits 0, 1, 4, 7, 10) against 1170. It skips only when
        // selected, modifier and both colors are all reported unchanged, bit 0 is clear and the
        // composer is skipping.
        val appliedModifier: Modifier?
        if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changed(unselectedColor)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            appliedModifier = modifier
        } else {
            // When composing, the modifier argument is replaced by ModifierCompanion.instance,
            // which also goes to the restart scope.
            appliedModifier = ModifierCompanion.instance
            val width = androidx.compose.animation.core.b.a(if (selected) 12f else 8f, null, composer, 384, 10)
            val height = androidx.compose.animation.core.b.a(if (selected) 4f else 8f, null, composer, 384, 10)
            val cornerRadius = androidx.compose.animation.core.b.a(if (selected) 10f else 50f, null, composer, 384, 10)
            androidx.compose.foundation.layout.e_2.a(
                androidx.compose.foundation.c_2.e(
                    Clips.clip(
                        w.m(appliedModifier, (width.value as Dp).value, (height.value as Dp).value),
                        RoundedCorners.roundedCornerShape((cornerRadius.value as Dp).value)
                    ),
                    if (selected) selectedColor else unselectedColor, Shapes.RectangleShape
                ),
                composer, 0
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = PagerDotRecompose(selected, appliedModifier, selectedColor, unselectedColor, changed)
        }
    }

    /**
     * Hands LobbyCardContainer the modifier passed through w.d with 1.0f, and a lambda wrapping
     * LobbyGameContent(game) that ComposableLambdas.remember keeps under a fixed key. The 432
     * changed value fills the container's content bits, so only the modifier can make the
     * container compose again.
     */
    @JvmStatic
    fun LobbyGameCard(modifier: Modifier, game: LobbyGame, composer: Composer, changed: Int) {
        composer.startRestartGroup(744963645)
        val dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
        // Skips when modifier and game are both reported unchanged, bit 0 of changed is clear and
        // the composer is skipping. game goes through composer.changed, so its equality decides.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(game)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LobbyCardContainer(
                w.d(modifier, 1.0f),
                ComposableLambdas.remember(-255423315, LobbyGameContent(game), composer),
                composer, 432
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = LobbyGameRecompose(modifier, game, changed, 1)
        }
    }

    /**
     * Uses the same container as LobbyGameCard, filled with LobbyPlaceholderContent instead of a
     * game. After a skip the incoming defaults mask passes on unchanged. After composing, 3 is
     * stored instead, and that value reaches PlaceholderRecompose.
     */
    @JvmStatic
    fun LobbyGamePlaceholder(defaults: Int, changed: Int, composer: Composer, modifier: Modifier) {
        var defaultMask = defaults
        composer.startRestartGroup(16160193)
        // Bits 4 and 5 are always set, so the skip depends only on the modifier's change (2 or 4),
        // bit 0 of changed and the composer's skipping state.
        if ((((if (composer.changed(modifier)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LobbyCardContainer(
                w.d(modifier, 1.0f),
                ComposableLambdas.remember(-115946159, LobbyPlaceholderContent(), composer),
                composer, 432
            )
            defaultMask = 3
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = PlaceholderRecompose(modifier, defaultMask, changed)
        }
    }

    /**
     * Emits one layout node measured by a remembered LobbyCardMeasurePolicy(0.5) and runs content
     * inside it with changed value 6.
     */
    @JvmStatic
    fun LobbyCardContainer(modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1949670503)
        // Mask 0x93 covers bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set. Example: callers
        // here pass 432 (bits 4, 5, 7 and 8). An unchanged modifier makes it 434, and 434 and 0x93
        // = 146, which skips if the composer is skipping. A changed modifier gives 436, which
        // masks to 144, so it composes.
        if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // fraction is always 0.5. The policy is rebuilt only when the composer reports
            // fraction changed or the slot holds Composers.Empty, so later compositions reuse the
            // same policy instance.
            val fraction = 1 - 0.5f
            composer.startReplaceGroup(-143193563)
            val fractionChanged = composer.changed(fraction)
            var cachedPolicy = composer.rememberedValue()
            if (fractionChanged || cachedPolicy === Composers.Empty) {
                cachedPolicy = LobbyCardMeasurePolicy(fraction)
                composer.updateRememberedValue(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as MeasurePolicy
            composer.endReplaceGroup()
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.c(composer, modifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            // Content runs between node setup and endNode, so whatever it emits becomes children
            // of this node.
            content.invoke(composer, 6)
            composer.endNode()
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            // RecomposeLambda gets the modifier, flags and content with 0 as its third argument;
            // PermissionResumeEffect uses the same class with 10.
            recomposeScope.block = RecomposeLambda(modifier, changed, 0, content)
        }
    }

    /**
     * Passes a remembered PermissionLifecycleObserver and a remembered LifecycleObserverEffect to
     * Effects.disposableEffect, with lifecycle and observer as keys. The lifecycle is read from a
     * composition local. When composing, the event argument is overwritten with
     * Lifecycle.Event.ON_RESUME, so the observer is only ever built with ON_RESUME, and that event
     * goes to the restart scope.
     */
    @JvmStatic
    fun PermissionResumeEffect(permissionState: PermissionState, event: Lifecycle.Event, composer: Composer, changed: Int) {
        var lifecycleEvent = event
        composer.startRestartGroup(-1770945943)
        // Bits 4 and 5 are always set, so only the permission state's change, bit 0 of changed and
        // the composer's skipping state decide the skip.
        val dirty = (if (composer.changed(permissionState)) 4 else 2) or changed or 0x30
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            lifecycleEvent = Lifecycle.Event.ON_RESUME
            composer.startReplaceGroup(-2101357749)
            // (dirty and 0xe) == 4 means the composer reported permissionState changed. The
            // observer is then rebuilt, as it also is when the slot still holds Composers.Empty.
            val stateChanged = (dirty and 0xe) == 4
            var cachedObserver = composer.rememberedValue()
            val empty = Composers.Empty
            if (stateChanged || cachedObserver === empty) {
                cachedObserver = PermissionLifecycleObserver(4, lifecycleEvent, permissionState)
                composer.updateRememberedValue(cachedObserver)
            }
            val observer = cachedObserver as androidx.lifecycle.LifecycleEventObserver
            composer.endReplaceGroup()
            val lifecycle = (composer.consume(androidx.lifecycle.compose.b.a) as androidx.lifecycle.x_2).lifecycle
            composer.startReplaceGroup(-2101338711)
            // Lifecycle and observer are compared by instance, so a new observer from the step
            // above also forces a new effect object.
            val inputsChanged = composer.changedInstance(lifecycle) or composer.changedInstance(observer)
            var cachedEffect = composer.rememberedValue()
            if (inputsChanged || cachedEffect === empty) {
                cachedEffect = LifecycleObserverEffect(1, lifecycle, observer)
                composer.updateRememberedValue(cachedEffect)
            }
            val effect = cachedEffect as Function1<*, *>
            composer.endReplaceGroup()
            Effects.disposableEffect(lifecycle, observer, effect, composer)
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = RecomposeLambda(permissionState, changed, 10, lifecycleEvent)
        }
    }

    /**
     * Builds an image request from the LocalContext context, with the URL as data, a
     * ResourceImageFactory placeholder and crossfade on. It shows the image through
     * AsyncImages.asyncImage with crop scaling, an empty content description and a modifier
     * clipped to a circle inside a 1-width white circle border. When composing, the modifier
     * argument is swapped for ModifierCompanion.instance.
     */
    @JvmStatic
    fun CircularAsyncImage(modifier: ModifierCompanion, imageUrl: String, composer: Composer, changed: Int) {
        var appliedModifier = modifier
        composer.startRestartGroup(-533565824)
        // changed or 6 sets bits 1 and 2, so the body skips only when imageUrl is unchanged (16),
        // bit 0 of changed is clear and the composer is skipping.
        if (((changed or 6 or (if (composer.changed(imageUrl)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            appliedModifier = ModifierCompanion.instance
            val builder = ImageRequestBuilder(composer.consume(LocalContext) as Context)
            builder.data = imageUrl
            builder.placeholderFactory = ResourceImageFactory(2131232943, 2)
            ImageRequestOptions.crossfade(builder, true)
            val request = builder.build()
            val contentScale = ContentScales.crop
            val borderColor = Colors.White
            val shape = RoundedCorners.CircleShape
            AsyncImages.asyncImage(
                request, "", Clips.clip(Borders.border(appliedModifier, 1, borderColor, shape), shape),
                contentScale, composer, 1572912, 0, 1976
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = TextItemRecompose(appliedModifier, imageUrl, changed, 2)
        }
    }

    /**
     * Draws a fixed drawable from AsyncImages.rememberImagePainter through c_2.b. It uses crop
     * scaling, an empty content description and the same circle clip and white border as
     * CircularAsyncImage.
     */
    @JvmStatic
    fun CircularPlaceholderIcon(modifier: ModifierCompanion, composer: Composer, changed: Int) {
        var appliedModifier = modifier
        composer.startRestartGroup(92242019)
        // With no changeable parameters, (changed or 6) and 3 == 2 reduces to bit 0 of changed
        // being clear; it then skips whenever the composer is skipping.
        if (((changed or 6) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            appliedModifier = ModifierCompanion.instance
            val painter = AsyncImages.rememberImagePainter(2131232932, null, composer, 30)
            val contentScale = ContentScales.crop
            val borderColor = Colors.White
            val shape = RoundedCorners.CircleShape
            androidx.compose.foundation.c_2.b(
                painter, "", Clips.clip(Borders.border(appliedModifier, 1, borderColor, shape), shape), null,
                contentScale, 0.0f, composer, 24624, 104
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = IconRecompose(appliedModifier, changed, 0)
        }
    }

    /**
     * Emits a row on w.d(modifier, 1.0f) and a dimension resource, holding three cells weighted
     * 0.33 each, one per entry 0, 1 and 2 of road.fragments. Each cell is a box given a remembered
     * RoadClickAction for its fragment's type, index and onRoadClicked. Each box draws
     * RoadTypeIllustration and then RoadTypeLabel for that type.
     */
    @JvmStatic
    fun RoadRow(
        road: Road,
        modifier: Modifier,
        onRoadClicked: (RoadType) -> Unit,
        roadTypeNames: RoadTypeNames?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(417322019)
        // Slots: road uses bits 1-3 and is compared by instance, modifier uses bits 4-6 by
        // equality, and onRoadClicked uses bits 7-9 by instance; a slot the caller already filled
        // is kept. When the caller left the names slot empty, it is marked unchanged with 0x400.
        var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(road)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRoadClicked)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        val names: RoadTypeNames?
        if ((dirty and 0x493) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            names = roadTypeNames
        } else {
            // The names default is resolved between startDefaults and endDefaults. If bit 0 of
            // changed is set and the defaults are still valid, the passed names are kept and the
            // lookup is skipped.
            composer.startDefaults()
            val base = ModifierCompanion.instance
            val empty = Composers.Empty
            val resolvedDirty: Int
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                resolvedDirty = dirty and 0x1c00.inv()
                names = roadTypeNames
            } else {
                // Default value for the names comes from the current Koin scope.
                composer.startReplaceableGroup(-1168520582)
                // The names object is fetched with koinScope.get once and remembered. It is
                // fetched again only when the composer reports a different scope or the slot still
                // holds Composers.Empty; composer.changed(null) compares a constant null.
                val koinScope = KoinScopes.currentScope(composer)
                composer.startReplaceableGroup(855681850)
                val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                var cachedNames = composer.rememberedValue()
                if (scopeChanged || cachedNames === empty) {
                    cachedNames = koinScope.get(RoadTypeNames::class, null, null)
                    composer.updateRememberedValue(cachedNames)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                names = cachedNames as RoadTypeNames
                // Both branches clear bits 10-12, the names slot, from the dirty value used by the
                // cells below.
                resolvedDirty = dirty and 0x1c00.inv()
            }
            composer.endDefaults()
            val rowModifier = w.e(w.d(modifier, 1.0f), UiExtensions.dimensionResource(2131165657, composer))
            val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.m(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.d_2.d
            androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
            val rowScope = RowScopeInstance.instance
            val fragments = road.fragments
            // Indexing 0, 1 and 2 fixes the row at three cells, so road.fragments needs at least
            // three entries and any further ones are not shown.
            val firstType = fragments[0].roadType
            val secondType = fragments[1].roadType
            val thirdType = fragments[2].roadType

            val firstModifier = rowScope.weight(w.c(base, 1.0f), 0.33f)
            composer.startReplaceGroup(399201317)
            val firstTypeChanged = composer.changed(firstType)
            // clickDirty keeps only the onRoadClicked slot, where 256 means the composer reported
            // a new lambda instance. That rebuilds every cell's action, and each cell's own type
            // change rebuilds just that cell's action.
            val clickDirty = resolvedDirty and 0x380
            val firstInputsChanged = (clickDirty == 256) or firstTypeChanged
            var cachedFirstAction = composer.rememberedValue()
            if (firstInputsChanged || cachedFirstAction === empty) {
                cachedFirstAction = RoadClickAction(firstType, onRoadClicked, 0)
                composer.updateRememberedValue(cachedFirstAction)
            }
            val onFirstClick = cachedFirstAction as Function0<*>
            composer.endReplaceGroup()
            val firstClickable = androidx.compose.foundation.c_2.g(firstModifier, false, null, onFirstClick, 7)
            val topStart = Alignment.TopStart
            val firstBoxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
            val firstKeyHash = composer.compoundKeyHash
            val firstLocals = composer.currentCompositionLocalMap
            val firstMaterialized = androidx.compose.ui.b.c(composer, firstClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, firstBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, firstLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                ComposeOutlines.setCompositeKeyHash(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, firstMaterialized, setModifier)
            // Both calls pass 6, so their first slot is filled; the label is emitted after the
            // illustration inside the same box.
            RoadTypeIllustration(firstType, composer, 6)
            RoadTypeLabel(6, composer, firstType, names)
            composer.endNode()

            val secondModifier = rowScope.weight(w.c(base, 1.0f), 0.33f)
            composer.startReplaceGroup(399214407)
            val secondInputsChanged = composer.changed(secondType) or (clickDirty == 256)
            var cachedSecondAction = composer.rememberedValue()
            if (secondInputsChanged || cachedSecondAction === empty) {
                cachedSecondAction = RoadClickAction(secondType, onRoadClicked, 1)
                composer.updateRememberedValue(cachedSecondAction)
            }
            val onSecondClick = cachedSecondAction as Function0<*>
            composer.endReplaceGroup()
            val secondClickable = androidx.compose.foundation.c_2.g(secondModifier, false, null, onSecondClick, 7)
            val secondBoxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
            val secondKeyHash = composer.compoundKeyHash
            val secondLocals = composer.currentCompositionLocalMap
            val secondMaterialized = androidx.compose.ui.b.c(composer, secondClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, secondBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, secondLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                ComposeOutlines.setCompositeKeyHash(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, secondMaterialized, setModifier)
            RoadTypeIllustration(secondType, composer, 6)
            RoadTypeLabel(6, composer, secondType, names)
            composer.endNode()

            val thirdModifier = rowScope.weight(w.c(base, 1.0f), 0.33f)
            composer.startReplaceGroup(399227621)
            val thirdInputsChanged = composer.changed(thirdType) or (clickDirty == 256)
            var cachedThirdAction = composer.rememberedValue()
            if (thirdInputsChanged || cachedThirdAction === empty) {
                cachedThirdAction = RoadClickAction(thirdType, onRoadClicked, 2)
                composer.updateRememberedValue(cachedThirdAction)
            }
            val onThirdClick = cachedThirdAction as Function0<*>
            composer.endReplaceGroup()
            val thirdClickable = androidx.compose.foundation.c_2.g(thirdModifier, false, null, onThirdClick, 7)
            val thirdBoxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
            val thirdKeyHash = composer.compoundKeyHash
            val thirdLocals = composer.currentCompositionLocalMap
            val thirdMaterialized = androidx.compose.ui.b.c(composer, thirdClickable)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, thirdBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.m(composer, thirdLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != thirdKeyHash) {
                ComposeOutlines.setCompositeKeyHash(thirdKeyHash, composer, thirdKeyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, thirdMaterialized, setModifier)
            RoadTypeIllustration(thirdType, composer, 6)
            RoadTypeLabel(6, composer, thirdType, names)
            composer.endNode()
            // The first endNode closes the third cell's box, and the second closes the row node
            // opened before the cells.
            composer.endNode()
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            // names here is the resolved value, either the caller's or the Koin default.
            recomposeScope.block = RoadRowRecompose(road, modifier, onRoadClicked, names, changed, 1)
        }
    }

    /**
     * Emits a column whose modifier comes from layout.b.q with a dimension resource, holding
     * RoadVisuals.roadTypeHeader for the type. It then draws the same vector painter twice: once
     * on a modifier built from the same dimension and full width, and once with
     * Alignment.BottomCenter passed to boxScope.a. RoadType.UNKNOWN picks one vector resource, and
     * every other type picks a second one.
     */
    @JvmStatic
    fun RoadTypeIllustration(type: RoadType, composer: Composer, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.g_2.a
        composer.startRestartGroup(1647976458)
        // The type fills the 16 or 32 slot, while bits 0-2 come from callers, who pass 6. Example:
        // 6 with an unchanged type gives 22, and 22 and 0x13 = 18, so it can skip. A changed type
        // gives 38 and composes.
        val dirty = (if (composer.changed(type)) 32 else 16) or changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = ModifierCompanion.instance
            val columnModifier = androidx.compose.foundation.layout.b.q(
                base, 0.0f, UiExtensions.dimensionResource(2131165317, composer), 0.0f, 0.0f, 13
            )
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                androidx.compose.foundation.layout.a_2.c, Alignment.Start, composer, 0
            )
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.b.c(composer, columnModifier)
            val factory = androidx.compose.ui.node.d_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
            // dirty shr 3 and 0xe moves the type's slot down to bits 1-3 for roadTypeHeader's
            // changed value, so 16 becomes 2 and 32 becomes 4.
            RoadVisuals.roadTypeHeader(dirty shr 3 and 0xe, composer, type, null)
            composer.endNode()
            // The painter is created after the column node ends, so both images are siblings of
            // the column rather than its children.
            val painter = VectorPainters.rememberVectorPainter(
                VectorResources.vectorResource(if (type == RoadType.UNKNOWN) 2131232473 else 2131232480, 6, composer),
                composer
            )
            val imageModifier = w.e(
                w.d(
                    androidx.compose.foundation.layout.b.q(
                        base, 0.0f, UiExtensions.dimensionResource(2131165317, composer), 0.0f, 0.0f, 13
                    ),
                    1.0f
                ),
                UiExtensions.dimensionResource(2131165427, composer)
            )
            val contentScale = ContentScales.fill
            androidx.compose.foundation.c_2.b(painter, "", imageModifier, null, contentScale, 0.0f, composer, 24632, 104)
            androidx.compose.foundation.c_2.b(
                painter, "",
                w.e(w.d(boxScope.a(base, Alignment.BottomCenter), 1.0f), UiExtensions.dimensionResource(2131165427, composer)),
                null, contentScale, 0.0f, composer, 24632, 104
            )
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = RoadTypeRecompose(type, changed, 2)
        }
    }

    /**
     * For any type other than RoadType.UNKNOWN, it emits a box with one drawable under fill
     * scaling, and white bodySmall text from names.nameOf(type) given Alignment.Center. For
     * UNKNOWN it draws only a different drawable and never reads names. names must be non-null for
     * known types, or the !! throws NullPointerException.
     */
    @JvmStatic
    fun RoadTypeLabel(changed: Int, composer: Composer, type: RoadType, names: RoadTypeNames?) {
        val boxScope = androidx.compose.foundation.layout.g_2.a
        composer.startRestartGroup(998133628)
        // The box scope takes the first slot, names the second and type the third. Bit 6 of
        // changed selects how names is compared: by equality when clear, by instance when set.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(names) else composer.changedInstance(names)) 32 else 16)
        }
        // Mask 0x93 against 146 needs all three slots unchanged and bit 0 clear. Example: callers
        // pass 6, which fills the scope slot; unchanged names and type add 16 and 128, giving 150,
        // and 150 and 0x93 = 146.
        if (((if ((changed and 0x180) == 0) dirty or (if (composer.changed(type)) 256 else 128) else dirty) and 0x93) == 146 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val unknownType = RoadType.UNKNOWN
            val contentScale = ContentScales.fill
            val topCenter = Alignment.TopCenter
            val base = ModifierCompanion.instance
            if (type != unknownType) {
                // The two branches open replace groups with different keys, so switching between a
                // known and an unknown type replaces one group's content with the other's.
                composer.startReplaceGroup(1339124487)
                val boxModifier = w.p(
                    w.e(boxScope.a(base, topCenter), UiExtensions.dimensionResource(2131165317, composer)),
                    UiExtensions.dimensionResource(2131165862, composer)
                )
                val measurePolicy = androidx.compose.foundation.layout.e_2.e(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val fillElement: Modifier = w.c
                androidx.compose.foundation.c_2.b(
                    Painters.painterResource(2131232440, 0, composer), "", fillElement, null, contentScale, 0.0f,
                    composer, 25008, 104
                )
                val textBase = boxScope.a(w.d(base, 1.0f), Alignment.Center)
                val bottomPadding = UiExtensions.dimensionResource(2131165549, composer)
                val textModifier = androidx.compose.foundation.layout.b.q(
                    textBase, UiExtensions.dimensionResource(2131165838, composer), 0.0f, 0.0f, bottomPadding, 6
                )
                val label = names!!.nameOf(type)
                val style = (composer.consume(androidx.compose.material3.k0_2.a) as Typography).bodySmall
                androidx.compose.material3.f0_2.b(
                    label, textModifier, Colors.White, 0L, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, style,
                    composer, 384, 0, 65016
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1340223902)
                val iconModifier = boxScope.a(
                    w.p(
                        w.e(base, UiExtensions.dimensionResource(2131165317, composer)),
                        UiExtensions.dimensionResource(2131165683, composer)
                    ),
                    topCenter
                )
                androidx.compose.foundation.c_2.b(
                    Painters.painterResource(2131232441, 0, composer), "", iconModifier, topCenter, contentScale, 0.0f,
                    composer, 27696, 96
                )
                composer.endReplaceGroup()
            }
        }
        val recomposeScope = composer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.block = RoadLabelRecompose(names, type, changed)
        }
    }

    /**
     * When start < end and not reversed, a value at or above start returns value - start, else a
     * value below end - start comes back as is, else 0. Reversed, a value below end - start comes
     * back as is, else one at or above start returns value - start, else end - start. When start
     * >= end the result is 0 if reversed and end - start otherwise.
     */
    @JvmStatic
    fun adjustOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
        if (start < end) {
            // Example with start 2 and end 10: value 5 gives 3 when not reversed and 5 when
            // reversed. Value 9 reversed fails 8 > 9 and falls to 9 - 2 = 7.
            if (if (!reversed) start <= value else end - start > value) {
                if (reversed) {
                    return value
                }
                return value - start
            }
            // Example with start 2 and end 10, not reversed: value 1 is below start but also below
            // 8, so 1 is returned.
            if (if (reversed) start <= value else end - start > value) {
                if (!reversed) {
                    return value
                }
                return value - start
            }
            // Reached only when neither test matched. Example: start 5, end 6 and value 3, where 3
            // is below 5 and not below 1. That gives 0 when not reversed and end - start = 1 when
            // reversed.
            if (!reversed) {
                return 0
            }
        } else if (reversed) {
            return 0
        }
        // This is also the result for start >= end when not reversed, which is zero or negative;
        // start 10 and end 4 give -6.
        return end - start
    }

    /**
     * Picks how to append one element. With a transform, its result is appended, even for a null
     * element. Otherwise a CharSequence goes in as is, and a null one is written by Appendable as
     * the four characters null. A Char goes in as one character, and anything else through
     * toString.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
        if (transform != null) {
            (builder as Appendable).append(transform(element))
        } else if (element == null || element is CharSequence) {
            (builder as Appendable).append(element as CharSequence?)
        } else if (element is Char) {
            (builder as Appendable).append(element)
        } else {
            (builder as Appendable).append(element.toString())
        }
    }

    /**
     * Gives the node's bounding box in its parent's coordinates, with localBoundingBoxOf's clip
     * flag set to true. A root with no parent gets a rect from 0,0 to its own size.
     */
    @JvmStatic
    fun boundsInParent(coordinates: LayoutCoordinates): Rect {
        val parent = coordinates.parentLayoutCoordinates
        return if (parent != null) {
            parent.localBoundingBoxOf(coordinates, true)
        } else {
            Rect(
                0.0f, 0.0f,
                coordinates.size.width.toFloat(),
                coordinates.size.height.toFloat()
            )
        }
    }

    // Bounds clipped to the root, with the corners mapped through localToWindow.
    @JvmStatic
    fun boundsInWindow(coordinates: LayoutCoordinates): Rect {
        val root = findRootCoordinates(coordinates)
        val rootWidth = root.size.width.toFloat()
        val rootHeight = root.size.height.toFloat()
        // Each edge is clamped into the root: x into 0..rootWidth and y into 0..rootHeight.
        // Example: a box from -10 to 50 in x under a root 40 wide becomes 0 to 40.
        val bounds = findRootCoordinates(coordinates).localBoundingBoxOf(coordinates, true)
        var left = bounds.left
        if (left < 0.0f) {
            left = 0.0f
        }
        if (left > rootWidth) {
            left = rootWidth
        }
        var top = bounds.top
        if (top < 0.0f) {
            top = 0.0f
        }
        if (top > rootHeight) {
            top = rootHeight
        }
        var right = bounds.right
        if (right < 0.0f) {
            right = 0.0f
        }
        if (right > rootWidth) {
            right = rootWidth
        }
        var bottom = bounds.bottom
        if (bottom < 0.0f) {
            bottom = 0.0f
        }
        if (bottom > rootHeight) {
            bottom = rootHeight
        }
        // After clamping, a box wholly outside the root collapses to zero width or height and
        // yields Rect.Zero. For example, x 50..60 under a root 40 wide gives left = right = 40.
        if (left == right || top == bottom) {
            return Rect.Zero
        }
        // All four corners are mapped, and the min and max of their x and y form the result. A
        // rotating or mirroring transform of the root therefore still yields an axis-aligned box
        // that covers every mapped corner.
        val topLeft = root.localToWindow(UiExtensions.offset(left, top))
        val topRight = root.localToWindow(UiExtensions.offset(right, top))
        val bottomRight = root.localToWindow(UiExtensions.offset(right, bottom))
        val bottomLeft = root.localToWindow(UiExtensions.offset(left, bottom))
        val topLeftX = Offsets.x(topLeft)
        val topRightX = Offsets.x(topRight)
        val bottomLeftX = Offsets.x(bottomLeft)
        val bottomRightX = Offsets.x(bottomRight)
        val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
        val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
        val topLeftY = Offsets.y(topLeft)
        val topRightY = Offsets.y(topRight)
        val bottomLeftY = Offsets.y(bottomLeft)
        val bottomRightY = Offsets.y(bottomRight)
        val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
        val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
        return Rect(minX, minY, maxX, maxY)
    }

    /**
     * Valid element indexes run from 0 to size - 1. With size 3, index 3 throws, while
     * checkPositionIndex accepts it.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Returns 0 (PackageManager.PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). -1 comes when the
     * plain check fails or the uid has no package. -2 comes when the permission's app op is not
     * allowed. A permission with no app op is granted as soon as the plain check passes.
     */
    @JvmStatic
    fun checkPermission(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1
        }
        val op = AppOpsManager.permissionToOp(permission)
        if (op == null) {
            return 0
        }
        var callingPackage = packageName
        // With no package name, the first package the package manager lists for the uid is used; a
        // uid with none is denied.
        if (callingPackage == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(uid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
                return -1
            }
            callingPackage = packagesForUid[0]
        }
        val myUid = android.os.Process.myUid()
        val ownPackageName = context.packageName
        val mode: Int
        // Only a check of this process for its own package, on API 29 and above, takes the branch
        // that checks the op without noting it. Every other case calls noteProxyOpNoThrow.
        if (myUid == uid && ownPackageName == callingPackage) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                // AppOpsManager mode 0 is MODE_ALLOWED and 1 is MODE_IGNORED, and a missing
                // manager counts as 1. The op is first checked for the Binder calling uid with the
                // calling package. Only if that is allowed is it checked again for uid with the
                // context's op package name.
                var result = if (appOpsManager == null) {
                    1
                } else {
                    appOpsManager.checkOpNoThrow(op, callingUid, callingPackage)
                }
                if (result == 0) {
                    val opPackageName = ContextApi29.getOpPackageName(context)
                    result = if (appOpsManager != null) appOpsManager.checkOpNoThrow(op, uid, opPackageName) else 1
                }
                mode = result
            } else {
                mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callingPackage)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, callingPackage)
        }
        // Any mode other than 0 (MODE_ALLOWED) maps to -2.
        return if (mode != 0) -2 else 0
    }

    /**
     * Unlike checkElementIndex, size itself is a valid position. With size 3, index 3 passes and 4
     * throws.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked before order, so (12, 11, 10) throws IndexOutOfBoundsException even
     * though from also exceeds to. (5, 3, 10) passes the bounds and throws
     * IllegalArgumentException, while (4, 4, 10) passes as an empty range.
     */
    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Checks the permission for this process itself by passing its own pid, uid and package name
     * to checkPermission, so the results are the same 0, -1 or -2.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int {
        return checkPermission(
            context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.packageName
        )
    }

    /**
     * ByteBuffer.wrap starts in big-endian order, so the 16 bytes are the most significant long's
     * bytes from high to low, followed by the least significant long's.
     */
    @JvmStatic
    fun uuidToBytes(uuid: UUID): ByteArray {
        val buffer = ByteBuffer.wrap(ByteArray(16))
        buffer.putLong(uuid.mostSignificantBits)
        buffer.putLong(uuid.leastSignificantBits)
        val bytes = buffer.array()
        return bytes
    }

    /**
     * Collects each type's member scope, keeps the non-empty ones through
     * ScopeUtils.listOfNonEmptyScopes, and picks a result by count. None gives
     * EmptyMemberScope.INSTANCE, one gives that scope as is, and more than one gives a
     * ChainedMemberScope named by message. Only the chained case is wrapped in
     * TypeIntersectionScope, because sizes 0 and 1 return before the wrap.
     */
    @JvmStatic
    fun createIntersectionScope(types: Collection<KotlinType>, message: String): MemberScope {
        val memberScopes = types.map { it.memberScope }
        val nonEmptyScopes = ScopeUtils.listOfNonEmptyScopes(memberScopes)
        val count = nonEmptyScopes.size
        val scope: MemberScope
        if (count != 0) {
            if (count != 1) {
                scope = ChainedMemberScope(message, nonEmptyScopes.toTypedArray())
            } else {
                scope = nonEmptyScopes[0] as MemberScope
            }
        } else {
            scope = EmptyMemberScope.INSTANCE
        }
        if (nonEmptyScopes.size <= 1) {
            return scope
        }
        return TypeIntersectionScope(scope)
    }

    /**
     * Builds a member with all five constructor strings empty.
     */
    @JvmStatic
    fun emptyVelveTraMember(): VelveTraMember {
        return VelveTraMember("", "", "", "", "")
    }
}
