/*
 * Gathers static helpers for an Android app with Compose screens: inset and window setup,
 * view-state mapping, an intent builder, file and stream utilities, navigation argument type
 * parsing, motion-easing parsing, EditorInfo setup for text input, event persistence, descriptor
 * override resolution, Modifier.Node lookups, and composables for a game lobby, settings, dialogs,
 * badges and car bets. Each composable opens a restart group and folds parameter comparisons into
 * a dirty int: bit 0 stands apart, and parameter k owns bits 3k+1 to 3k+3, holding 4 for changed
 * and 2 for unchanged. It skips when every slot reads 2, and otherwise emits nodes in a fixed
 * order. Remembered values are read by position, and parents pass slices of their dirty bits to
 * children by shifting and masking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import actions.JoinRestart
import actions.SettingsContentRestart
import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.node.M0
import androidx.compose.ui.node.g
import androidx.compose.ui.node.j
import androidx.compose.ui.node.n_2
import androidx.compose.ui.node.q
import androidx.compose.ui.node.v
import androidx.compose.ui.node.z
import androidx.fragment.app.SpecialEffectsController.Operation.State
import annotationsets.Annotations
import annotationsets.CompositeAnnotations
import apptheme.AppTheme
import badgerestarts.ModifierActionRestart
import badges.BadgeContent
import bets.CarBetContent
import bets.CarBetRestart
import callchecks.Check
import cells.HeaderCellRestart
import classdescriptors.ClassDescriptor
import clicks.GameClick
import colorres.ColorResources
import com.facebook.appevents.AccessTokenAppIdPair
import composehelpers.ComposeHelpers
import composerimpl.block
import ui.layout.ConstraintMeasurePolicy
import constraints.ToggleAction
import crashshield.CrashShield
import descriptors.ClassConstructor
import descriptors.FunctionBase
import descriptors.Named
import descriptors.ValueParameter
import dimenres.DimenResources
import editorcompat.EditorInfoSupport
import editorcompat.StylusSupport
import headers.TableHeaderRestart
import imageloader.AsyncImages
import inputapi.HandwritingApi
import inputapi.LocaleApi
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import insettypes.InsetTypes
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.GameRacingBet
import io.garbebex.home.core.domain.entity.LeaderBoardType
import io.garbebex.home.core.ui.leaderboard.ui.LeaderBoardActivity
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.home.community.games.v2.components.GameEntryFeeLayout3
import io.garbebex.valtara.ui.home.community.games.v2.components.GameEntryFeeLayout4
import io.garbebex.valtara.ui.home.community.games.v2.components.GameEntryFeeLayout5
import io.garbebex.valtara.ui.home.community.games.v2.components.GameLayout3
import io.garbebex.valtara.ui.home.community.games.v2.components.GameLayout4
import io.garbebex.valtara.ui.home.community.games.v2.components.GameLayout5
import io.garbebex.valtara.ui.home.community.games.v2.components.LoadingStubLayout3
import io.garbebex.valtara.ui.home.community.games.v2.components.LoadingStubLayout4
import io.garbebex.valtara.ui.home.community.games.v2.components.LoadingStubLayout5
import io.common.ui.compose.modifier.ClickEffect
import io.home.widgets.toolbar.compose.Toolbars
import io.profile.domain.entity.profile.CommonUserProfile as Profile
import javaclasses.JavaClassDescriptor
import javareporting.JavaErrorReporter
import listeners.HomeToolbarListener as ToolbarListener
import loadstate.LoadState
import loadstate.Loaded
import lobby.EntryFeeRestart
import lobby.GameRestart
import lobby.IndexedRestart
import lobby.StubRestart
import names.Name
import navargs.ArgType
import navargs.EnumArgType
import navargs.ParcelableArgType
import navargs.ParcelableArrayArgType
import navargs.SerializableArgType
import navargs.SerializableArrayArgType
import nodevectors.NodeVector
import overlay.DialogContent
import overlay.DialogRestart
import overlay.OffsetMeasurePolicy
import overlay.OverlayRestart
import overridestrategy.CollectingOverrideStrategy
import overriding.OverridingUtil
import pathdata.PathData
import preconditions.Preconditions
import profilecards.ProfileCards
import reporting.ErrorReporter
import reshelpers.ResourceHelpers
import restarts.ComposableRestart
import runtime.Composers
import runtime.MutableValue
import runtime.ProvidedLocal
import runtime.RuntimeValues
import scopes.ChainedMemberScope
import scopes.EmptyMemberScope
import scopes.MemberScope
import sdklevels.SdkLevels
import settingitems.SettingsItems
import settings.SettingsListRestart
import settings.SettingsScreenRestart
import sharedui.SharedUi
import smartlists.SmartList
import streamheaders.StreamHeader
import stringres.StringResources
import styling.ContentStyleRestart
import stylus.StylusFlags
import themeattrs.MaterialAttributes
import toggles.ToggleRestart
import app.state2.BadgeState as ToolbarConfig
import typestyles.StyleTweaks
import uiborder.StrokeBorder
import uicore.Alignments
import androidx.compose.ui.Modifier
import uicore.ModifierCompanion
import uicore.ModifierNode
import uifont.FontWeights
import uigraphics.ColorValue
import uigraphics.OutlineShape
import uigraphics.RectangleShapes
import uigraphics.SolidFill
import uiinput.Capitalizations
import uiinput.ImeActions
import uiinput.ImeConfig
import uiinput.KeyboardTypes
import uiinteraction.InteractionSource
import uilambda.ComposableLambdas
import uilayout.ContentScales
import androidx.compose.ui.layout.MeasurePolicy
import uilayoutfoundation.ColumnPolicies
import uilayoutfoundation.RowPolicies
import uilayoutfoundation.RowScopeImpl
import uimaterial.CardStyles
import uimaterial.ColorPalette
import uimaterial.DialogColors
import uimaterial.ShapeScale
import uimaterial.TypeScale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import uinode.NodeOwner
import uiresources.LayoutScope
import uiresources.PainterResources
import uisemantics.Semantics
import uishape.RoundedShapes
import uitext.PlatformStyle
import uitext.TextRanges
import uitext.TextStyling
import uitext.copyWith
import uitextalign.TextAlignment
import uitokens.ShapeKeys
import androidx.compose.ui.unit.Density
import uivector.VectorPainters
import uiwindow.WindowProperties
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.AbstractCollection
import java.util.Locale

abstract class UiHelpers {

    @Throws(IOException::class)
    abstract fun readByte(): Int

    /**
     * Note the argument order: offset and length come before the target buffer.
     */
    @Throws(IOException::class)
    abstract fun readInto(offset: Int, length: Int, buffer: ByteArray): Int

    abstract fun header(): StreamHeader

    abstract fun isSeekable(): Boolean

    companion object {

        /**
         * Configures one Insetter builder and then applies it to view. Inset mask 248 gets padding
         * on the sides chosen by showLoader and showData, and a margin on the side chosen by
         * showEmpty. Mask 247 gets both padding and margin with every Side.create flag false. Only
         * the first two Side.create flags ever vary, and the last two are always false. Nothing
         * reaches the view until applyToView runs last, so any new rule must be added to the
         * builder before that call.
         */
        @JvmStatic
        fun applyViewState(view: View, showLoader: Boolean, showData: Boolean, showEmpty: Boolean) {
            val builder = Insetter.builder()
            builder.padding(InsetTypes.mask(248), Side.create(showLoader, showData, false, false))
            val systemBarsMask = InsetTypes.mask(248)
            val systemBarsSides = Side.create(false, showEmpty, false, false)
            builder.margin(systemBarsMask, systemBarsSides)
            InsetTypes.mask(247).let { imeMask ->
                builder.padding(imeMask, Side.create(false, false, false, false))
            }
            val imeMask = InsetTypes.mask(247)
            val noSides = Side.create(false, false, false, false)
            builder.margin(imeMask, noSides)
            builder.applyToView(view)
        }

        /**
         * Looks for a LayoutModifierNode starting at node, but only when bit 2 of node.kindSet is
         * set; otherwise it returns null at once. The node itself wins if it is one. For a
         * DelegatingNode the loop walks its delegate chain: a match returns, a nested
         * DelegatingNode whose kindSet also has bit 2 is entered through its own delegate, and
         * anything else advances to current.child. The walk returns null once the chain runs out.
         */
        @JvmStatic
        fun findLayoutModifierNode(node: ModifierNode): LayoutModifierNode? {
            if ((node.kindSet and 2) != 0) {
                if (node is LayoutModifierNode) {
                    return node
                }
                if (node is DelegatingNode) {
                    var current: ModifierNode? = node.delegate
                    while (current != null) {
                        if (current is LayoutModifierNode) {
                            return current
                        }
                        // A nested delegator is entered only when its kindSet passes the same bit
                        // 2 test as the starting node. Others are passed over through child
                        // without looking inside them.
                        if (current is DelegatingNode && (current.kindSet and 2) != 0) {
                            current = current.delegate
                            continue
                        }
                        current = current.child
                    }
                }
            }
            return null
        }

        /**
         * Maps a View to a special-effects State from its alpha and visibility. A view with alpha
         * 0 and visibility 0 counts as INVISIBLE, and so does visibility 4 at any alpha.
         * Visibility 0 with nonzero alpha is VISIBLE, and 8 is GONE. Example: alpha 0 with
         * visibility 8 enters the outer branch because visibility is not 0, and ends as GONE. Any
         * other visibility value throws IllegalArgumentException.
         */
        @JvmStatic
        fun asOperationState(view: View): State {
            val alpha = view.alpha
            // INVISIBLE is the starting value, so both the transparent case and visibility 4 fall
            // through without a new assignment.
            var state = State.INVISIBLE
            // The outer test fails only when alpha is 0 and visibility is 0; in every other case
            // visibility alone decides the result.
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException("Unknown visibility $visibility")
                        }
                        state = State.GONE
                    }
                } else {
                    state = State.VISIBLE
                }
            }
            return state
        }

        /**
         * Builds an explicit Intent for LeaderBoardActivity. The animation flag is always true.
         * type and userId are stored under their keys even when null, so the receiving side must
         * read them as nullable.
         */
        @JvmStatic
        fun leaderBoardIntent(context: Context, type: LeaderBoardType?, userId: String?): Intent {
            val intent = Intent(context, LeaderBoardActivity::class.java)
            intent.putExtra("_animation_enabled", true)
            intent.putExtra("ARG_LEADERBOARD_TYPE", type)
            intent.putExtra("ARG_LEADERBOARD_USER_ID", userId)
            return intent
        }

        /**
         * Throws NullPointerException carrying message when value is null, and returns normally
         * otherwise. message itself may be null.
         */
        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Closes the given Closeable and swallows only IOException. A null argument does nothing,
         * and any other exception from close still propagates. The copy helpers below call it from
         * finally blocks, so a failed close cannot replace their result.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        /**
         * Combines two Annotations and allocates only when both have content. If first is empty it
         * returns second, even when second is empty too. If only second is empty it returns first.
         * Otherwise it wraps both in CompositeAnnotations, with first ahead of second.
         */
        @JvmStatic
        fun mergeScopes(first: Annotations, second: Annotations): Annotations {
            var result = first
            if (first.isEmpty()) {
                result = second
            } else if (!second.isEmpty()) {
                result = CompositeAnnotations(arrayOf(first, second))
            }
            return result
        }

        /**
         * Copies a raw resource into file through copyToFile and returns that result. The resource
         * stream is closed in finally even when copyToFile throws. An exception from
         * openRawResource is not caught; it leaves stream null, which closeQuietly ignores.
         */
        @JvmStatic
        fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                // Returning from inside try still runs the finally block, so the raw stream is
                // closed once the copy has finished or failed.
                return copyToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Writes stream to file in 1024-byte chunks until read returns -1, replacing any earlier
         * contents. Returns true on success. An IOException is logged under the TypefaceCompatUtil
         * tag and turns into false. The caller keeps ownership of stream; it is not closed here.
         */
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Disk writes are allowed on the calling thread for the length of the copy. The
            // previous policy is returned here and restored in finally, after the output file has
            // been closed.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    // Only the bytes actually read are written, so a short final chunk does not
                    // append stale buffer contents.
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        /**
         * Builds one MemberScope out of many. Scopes identical to EmptyMemberScope.INSTANCE are
         * dropped. ChainedMemberScope inputs are flattened into their parts, so the result never
         * nests one chain inside another. The result is the empty scope when nothing survives, the
         * sole scope when one does, and a new ChainedMemberScope named debugName otherwise.
         * Example: [empty, A, Chained(B, C)] collects [A, B, C] and returns a chain of three. An
         * element that is not a MemberScope makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun createChainedScope(debugName: String, scopes: Iterable<*>): MemberScope {
            // The SmartList gathers the surviving scopes, and its count decides the shape of the
            // result below.
            val list = SmartList<MemberScope>()
            val iterator = scopes.iterator()
            var result: MemberScope
            while (true) {
                val hasNext = iterator.hasNext()
                // result is reset to the empty scope on every pass. It therefore holds that value
                // when the loop exits, and is replaced below only if something was collected.
                result = EmptyMemberScope.INSTANCE
                if (!hasNext) {
                    break
                }
                val scope = iterator.next() as MemberScope
                if (scope !== result) {
                    if (scope is ChainedMemberScope) {
                        // The parts of an existing chain are copied in, not the chain object
                        // itself.
                        list.addAll(scope.scopes)
                        continue
                    }
                    list.add(scope)
                }
            }
            val size = list.count
            if (size != 0) {
                result = if (size != 1) {
                    ChainedMemberScope(debugName, list.toTypedArray())
                } else {
                    list[0] as MemberScope
                }
            }
            return result
        }

        /**
         * Tells whether current is inner wrapped in exactly one outer pair of parentheses,
         * ignoring whitespace just inside the pair; equal strings also match. The scan rejects a
         * first character other than '(' and any point where depth returns to 0 before the last
         * character. Example: "( a )" with inner "a" reaches depth 0 only at the end, strips to
         * "a" and matches. "(a)(b)" closes at index 2 and fails, and "((a)" ends at depth 1 and
         * fails.
         */
        @JvmStatic
        fun matchesParenthesized(current: String, inner: String?): Boolean {
            // Exact equality is tested before the parenthesis scan. An empty current can therefore
            // only match an empty inner, and that case is settled by this first test.
            if (current == inner) return true
            if (current.isEmpty()) return false

            var depth = 0
            for ((index: Int, c: Char) in current.withIndex()) {
                if (index == 0 && c != '(')
                    return false

                if (c == '(') {
                    depth += 1
                } else if (c == ')') {
                    depth -= 1
                    // A close at depth 0 before the end means the outer pair does not span the
                    // whole string, as in (a)(b).
                    if (depth == 0 && index != current.lastIndex)
                        return false
                }
            }

            // Only a scan that ends back at depth 0 gets here. The outer pair is stripped and the
            // rest trimmed before it is compared with inner.
            return if (depth == 0) current.substring(1, current.length - 1).trim() == inner
            else false
        }

        /**
         * Maps an argument type name to an ArgType. Fixed names such as integer, long[],
         * List<Boolean> or reference map directly, and a null or empty type yields the string
         * type. Any other name is treated as a class name. A leading dot is prefixed with
         * packageName when one is given, and a [] suffix is removed and marks an array. Example:
         * .Foo[] with package com.app loads com.app.Foo as an array. An unknown class is rethrown
         * as RuntimeException. A class that is neither Parcelable, enum nor Serializable throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun navTypeFromArgType(type: String?, packageName: String?): ArgType {
            if ("integer" == type) return ArgType.intType
            if ("integer[]" == type) return ArgType.intArrayType
            if ("List<Int>" == type) return ArgType.intListType
            if ("long" == type) return ArgType.longType
            if ("long[]" == type) return ArgType.longArrayType
            if ("List<Long>" == type) return ArgType.longListType
            if ("boolean" == type) return ArgType.boolType
            if ("boolean[]" == type) return ArgType.boolArrayType
            if ("List<Boolean>" == type) return ArgType.boolListType
            val isString = "string" == type
            val stringType = ArgType.stringType
            if (isString) return stringType
            if ("string[]" == type) return ArgType.stringArrayType
            if ("List<String>" == type) return ArgType.stringListType
            if ("float" == type) return ArgType.floatType
            if ("float[]" == type) return ArgType.floatArrayType
            if ("List<Float>" == type) return ArgType.floatListType
            if ("reference" == type) return ArgType.referenceType
            // Any name not listed above is treated as a class name; null and empty skip this block
            // and fall to the string type at the end.
            if (type != null && type.length != 0) {
                try {
                    var className = if (type.startsWith(".") && packageName != null) {
                        packageName + type
                    } else {
                        type
                    }
                    // The array test reads type rather than className. Both end with the same
                    // suffix, because prefixing only adds to the front.
                    val isArray = type.endsWith("[]")
                    if (isArray) {
                        className = className.substring(0, className.length - 2)
                    }
                    // Class.forName resolves with this class's loader and initializes the class it
                    // loads.
                    return parseSerializableOrParcelableType(Class.forName(className), isArray)
                        ?: throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(e)
                }
            }
            return stringType
        }

        /**
         * Finds a value parameter called name on the single constructor of annotationClass. Null
         * arguments throw through reportNull with indexes 19 and 20. When the class has zero or
         * several constructors, or no parameter carries that name, the result is null.
         */
        @JvmStatic
        fun getAnnotationParameterByName(name: Name?, annotationClass: ClassDescriptor?): ValueParameter? {
            if (name == null) {
                reportNull(19)
            }
            if (annotationClass == null) {
                reportNull(20)
            }
            // reportNull never returns, so annotationClass is non-null from here on.
            val constructors = annotationClass.constructors()
            if (constructors.size != 1) {
                return null
            }
            // With exactly one constructor present, it is taken as the first element of the
            // collection.
            val constructor = constructors.iterator().next() as ClassConstructor
            @Suppress("UNCHECKED_CAST")
            for (parameter in (constructor as FunctionBase).valueParameters() as List<ValueParameter>) {
                if ((parameter as Named).name == name) {
                    return parameter
                }
            }
            return null
        }

        /**
         * Parses values[index] as a float and requires it to lie in 0..1 inclusive, throwing
         * IllegalArgumentException otherwise. A non-numeric entry throws NumberFormatException,
         * and an index past the end throws ArrayIndexOutOfBoundsException. All four cubic-bezier
         * points pass through here, so y values outside 0..1 are rejected too.
         */
        @JvmStatic
        fun parseBezierControlPoint(index: Int, values: Array<String>): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $value"
                )
            }
            return value
        }

        /**
         * Creates a fresh empty file in the cache directory, named .font followed by the process
         * id, the thread id and an attempt counter, for example .font500-501-0 and then
         * .font500-501-1. Up to 100 names are tried; a name that already exists, or one that
         * raises IOException, moves on to the next. Returns null when there is no cache directory
         * or all 100 attempts fail. The file is left on disk for the caller.
         */
        @JvmStatic
        fun getTempFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (attempt in 0 until 100) {
                val file = File(cacheDir, prefix + attempt)
                try {
                    // createNewFile creates the file atomically and returns false for a name that
                    // already exists, so one name is never handed out twice.
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Converts a single-bit flag from 1 to 256 into its bit position 0 to 8; for example 16
         * gives 4. Combined flags such as 3, zero and any other value throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun typeIndex(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        /**
         * Returns the check's description when check rejects descriptor, and null when it accepts
         * it; a null result therefore means valid.
         */
        @JvmStatic
        fun invalidDescription(
            check: Check,
            descriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2
        ): String? {
            return if (!check.check(descriptor)) check.description else null
        }

        /**
         * Picture-in-picture is queried only on API 24 and later; earlier platforms always report
         * false.
         */
        @JvmStatic
        fun isInPictureInPictureModeCompat(activity: Activity): Boolean {
            return if (Build.VERSION.SDK_INT >= 24) activity.isInPictureInPictureMode else false
        }

        /**
         * True when functionName has the form name(...), for example cubic-bezier(0,0,1,1) for the
         * name cubic-bezier. The text between the parentheses is not inspected, and a bare name
         * without parentheses gives false.
         */
        @JvmStatic
        fun isFunctionCall(
            functionName: String,
            name: String
        ): Boolean {
            return functionName.startsWith(name + "(") && functionName.endsWith(")")
        }

        /**
         * Adds or clears window flag 128 according to on. A null activity or a null window makes
         * this a no-op.
         */
        @JvmStatic
        fun setKeepScreenOn(on: Boolean, activity: Activity?) {
            if (activity != null) {
                val window = activity.window
                if (window != null) {
                    if (on) {
                        window.addFlags(128)
                    } else {
                        window.clearFlags(128)
                    }
                }
            }
        }

        /**
         * Calls SupportHelpers.setDecorFits with false for the window, then sets the status and
         * navigation bar colors to 0, which in ARGB is fully transparent.
         */
        @JvmStatic
        fun makeEdgeToEdge(activity: Activity) {
            val window = activity.window
            SupportHelpers.setDecorFits(window, false)
            window.statusBarColor = 0
            window.navigationBarColor = 0
        }

        /**
         * Memory-maps the whole content behind uri, read-only. Returns null when the resolver
         * gives no descriptor or when any IOException occurs, a missing file included. use closes
         * both the descriptor and the stream after mapping. A MappedByteBuffer stays valid after
         * its channel is closed, so the returned buffer remains usable.
         */
        @JvmStatic
        fun mapReadOnly(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                // use closes the descriptor on every exit, including the early null return and
                // exceptions thrown while mapping.
                resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The size is read just before mapping, so the buffer covers the content
                        // as it stood at that moment.
                        return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun reportNull(index: Int): Nothing {
            // Index 18 selects the return-value format and a two-element argument array; every
            // other index uses three elements.
            val format = if (index != 18) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 18) 3 else 2)
            when (index) {
                1, 7, 13 -> args[0] = "membersFromSupertypes"
                2, 8, 14 -> args[0] = "membersFromCurrent"
                3, 9, 15 -> args[0] = "classDescriptor"
                4, 10, 16 -> args[0] = "errorReporter"
                5, 11, 17 -> args[0] = "overridingUtil"
                18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
                20 -> args[0] = "annotationClass"
                else -> args[0] = "name"
            }
            if (index != 18) {
                args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils"
            } else {
                args[1] = "resolveOverrides"
            }
            when (index) {
                // The method name is chosen by range: 0 to 5 take the else branch, 6 to 11 the
                // static-members method, 12 to 17 resolveOverrides, and 19 and 20
                // getAnnotationParameterByName. Index 18 fills nothing here because its array has
                // only two entries.
                6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers"
                12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides"
                18 -> {}
                19, 20 -> args[2] = "getAnnotationParameterByName"
                else -> args[2] = "resolveOverridesForNonStaticMembers"
            }
            val message = String.format(format, *args)
            // The exception type also follows index 18: IllegalStateException for a null return,
            // IllegalArgumentException for a null argument.
            throw if (index != 18) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Runs only when a connection exists and info has no hint text. It then steps from view's
         * parent through each ancestor that is a View, stops at the first parent that is not, and
         * leaves info untouched.
         */
        @JvmStatic
        fun lookUpHintParent(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Emits one layout node whose measure policy is an OffsetMeasurePolicy built from
         * horizontal and vertical, and composes content inside it. Skipping depends only on the
         * caller's changed bits, because the function does not compare its own parameters.
         */
        @JvmStatic
        fun GradientOverlay(
            horizontal: Float,
            vertical: Float,
            content: androidx.compose.runtime.internal.a_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2018119848)
            // Mask 0x93 keeps bits 0, 1, 4 and 7. A result of 146 means bits 1, 4 and 7, which is
            // the unchanged value 2 in slots 0, 1 and 2 with bit 0 clear.
            if ((changed and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1307702694)
                // rememberedValue reads the next slot. Composers.EMPTY there marks a first
                // composition, so the policy is built and stored once and then reused on later
                // passes.
                var remembered = composer.rememberedValue()
                if (remembered === Composers.EMPTY) {
                    remembered = OffsetMeasurePolicy(horizontal, vertical)
                    composer.updateRememberedValue(remembered)
                }
                val measurePolicy = remembered as MeasurePolicy
                composer.endReplaceGroup()
                val companion = ModifierCompanion.INSTANCE
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, companion)
                val factory = androidx.compose.ui.node.d_2.b
                // Node emission: a new node is created from factory while inserting, and the
                // existing one is reused otherwise. The measure policy, the locals map and the
                // materialized modifier are then passed to e_2.m with d_2 members f, e and d, in
                // that order. content is composed before endNode closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                // The compound key hash is written only on insert, or when the stored value
                // differs from the current one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                // content is invoked with changed value 6.
                content.invoke(composer, 6)
                composer.endNode()
            }
            // When a scope comes back, its block is given an OverlayRestart holding the same
            // arguments and the caller's original changed bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverlayRestart(horizontal, vertical, content, changed)
            }
        }

        /**
         * Chooses the ArgType family for a loaded class. Parcelable is tested first, then enums
         * (only when not an array), then Serializable; anything else returns null. Java enums are
         * Serializable, so an enum array falls through to SerializableArrayArgType while a single
         * enum gets EnumArgType.
         */
        @JvmStatic
        fun parseSerializableOrParcelableType(type: Class<*>, isArray: Boolean): ArgType? {
            return if (Parcelable::class.java.isAssignableFrom(type)) {
                if (isArray) ParcelableArrayArgType(type) else ParcelableArgType(type)
            } else if (Enum::class.java.isAssignableFrom(type) && !isArray) {
                EnumArgType(type)
            } else if (Serializable::class.java.isAssignableFrom(type)) {
                if (isArray) SerializableArrayArgType(type) else SerializableArgType(type)
            } else {
                null
            }
        }

        /**
         * Wraps a SolidFill of color in a StrokeBorder of the given width.
         */
        @JvmStatic
        fun createBorderStroke(width: Float, color: Long): StrokeBorder = StrokeBorder(width, SolidFill(color))

        @JvmStatic
        @Synchronized
        fun persistEvents(eventsToPersist: EventCollection) {
            if (CrashShield.isCrashing(UiHelpers::class.java)) {
                return
            }
            try {
                val events = SupportHelpers.readEvents()
                @Suppress("UNCHECKED_CAST")
                for (pair in eventsToPersist.keys() as Set<AccessTokenAppIdPair>) {
                    val state = checkNotNull(eventsToPersist.get(pair))
                    events.a(pair, state.events())
                }
                SupportHelpers.saveEvents(events)
            } catch (e: Throwable) {
                CrashShield.handle(UiHelpers::class.java, e)
            }
        }

        /**
         * Shows a message string in a column, followed by an action text only when onAction is
         * non-null; tapping that text calls onAction. The message uses bodyMedium and onSurface,
         * consumed from k0_2.a and h_2.a. onAction is compared by instance into slot 0.
         */
        @JvmStatic
        fun ErrorMessageContent(onAction: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(1260884033)
            // Only bits 0 and 1 are tested. Unchanged gives 2, and 2 and 3 is 2, so the group can
            // skip. Changed gives 4, and 4 and 3 is 0, so it recomposes.
            if (((changed or (if (composer.changedInstance(onAction)) 4 else 2)) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = androidx.compose.foundation.layout.b.n(ModifierCompanion.INSTANCE, 16f, 12f)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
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
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val message = StringResources.string(2132017583, composer)
                val typographyLocal = androidx.compose.material3.k0_2.a
                val messageStyle = (composer.consume(typographyLocal) as TypeScale).bodyMedium
                val colorSchemeLocal = androidx.compose.material3.h_2.a
                androidx.compose.material3.f0_2.b(
                    message, null, (composer.consume(colorSchemeLocal) as ColorPalette).onSurface.value.toLong(), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530
                )
                // The optional action sits in its own replace group, so whether it is present does
                // not shift the slots that follow.
                composer.startReplaceGroup(449173501)
                if (onAction != null) {
                    val actionText = StringResources.string(2132017582, composer)
                    // The action text takes the app typography's action style and the scheme's
                    // primary color, both read from the same locals as the message.
                    val actionStyle = AppTheme.typography(composer.consume(typographyLocal) as TypeScale, composer).action
                    val actionColor = (composer.consume(colorSchemeLocal) as ColorPalette).primary.value.toLong()
                    val end = Alignments.end
                    androidx.compose.material3.f0_2.b(
                        actionText,
                        androidx.compose.foundation.c_2.g(HorizontalAlignElement(end), false, null, onAction, 7),
                        actionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, actionStyle, composer, 0, 0, 65528
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(onAction, changed, 8)
            }
        }

        /**
         * Single-entry form of persistEvents: reads the stored events, adds state's events for
         * accessTokenAppIdPair, and saves them. The same lock and the same CrashShield guard
         * apply, and any failure goes to CrashShield.handle.
         */
        @JvmStatic
        @Synchronized
        fun persistEvent(accessTokenAppIdPair: AccessTokenAppIdPair, state: EventsState) {
            if (CrashShield.isCrashing(UiHelpers::class.java)) {
                return
            }
            try {
                val events = SupportHelpers.readEvents()
                events.a(accessTokenAppIdPair, state.events())
                SupportHelpers.saveEvents(events)
            } catch (e: Throwable) {
                CrashShield.handle(UiHelpers::class.java, e)
            }
        }

        /**
         * Draws a badge with the theme's badge container color and small shape; its content is
         * built from time and an optional click. Bit 0 of defaults means modifier was omitted, and
         * bit 2 means onClick was omitted. Slots are modifier 0, time 1 (32 or 16) and onClick 2
         * (256 or 128). Example with both defaults and an unchanged time: 6 or 16 or 0x180, masked
         * by 0x93, gives 2 + 16 + 128 = 146, so the badge skips.
         */
        @JvmStatic
        fun TimeBadge(
            modifier: Modifier?,
            time: () -> Long,
            onClick: (() -> Unit)?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1658111847)
            // An omitted modifier sets its slot to 6 and is never compared.
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            // time has no default, so its slot is compared whenever the caller left it at 0.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(time)) 32 else 16)
            }
            val actionDefault = defaults and 4
            var currentAction: (() -> Unit)?
            if (actionDefault != 0) {
                // An omitted onClick sets 0x180, the value 6 in slot 2.
                dirty = dirty or 0x180
                currentAction = onClick
            } else if ((changed and 0x180) == 0) {
                currentAction = onClick
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            } else {
                currentAction = onClick
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Defaults are substituted only on the recompose path. When the group skips, the
                // restart object still receives the caller's modifier and onClick.
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE
                }
                if (actionDefault != 0) {
                    currentAction = null
                }
                val badgeColors = AppTheme.colors(
                    composer.consume(androidx.compose.material3.h_2.a) as ColorPalette, composer
                ).badgeColors
                val shape = (composer.consume(androidx.compose.material3.P_2.a) as ShapeScale).small
                // The content lambda is remembered under its key, wrapping a BadgeContent built
                // from 10, time and the resolved action.
                val content = ComposableLambdas.remember(-885619212, BadgeContent(10, time, currentAction), composer)
                // Only the modifier slot, bits 1 to 3, is forwarded to the X_2.a call; the
                // remaining bits passed there are fixed.
                androidx.compose.material3.X_2.a(
                    currentModifier, shape, badgeColors.container, 0L, 0.0f, 1f, null, content, composer,
                    (dirty and 0xe) or 0xc30000, 88
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierActionRestart(changed, defaults, 5, currentModifier, time, currentAction)
            }
        }

        /**
         * Starts from the coordinator of node's node. When that coordinator's M0() is this very
         * node and o_2.h(kind) holds, it moves to the coordinator's q instead. Either !! throws
         * NullPointerException when its value is null.
         */
        @JvmStatic
        fun getLayoutNodeFor(node: DelegatableNode, kind: Int): androidx.compose.ui.node.n {
            // The cast assumes every DelegatableNode passed here is a ModifierNode; any other type
            // throws ClassCastException.
            var coordinator = (node as ModifierNode).node.coordinator!!
            if (coordinator.M0() === node && androidx.compose.ui.node.o_2.h(kind)) {
                coordinator = coordinator.q!!
            }
            return coordinator
        }

        /**
         * Lays out a row over the theme's badge background. It holds an inner row with weight 1.0,
         * containing a bell icon and a title, and then TimeDisplay for time. time is compared by
         * instance into slot 0. The group skips when the low two bits of dirty equal 2, which
         * means time is unchanged and bit 0 is clear.
         */
        @JvmStatic
        fun NotificationBell(time: () -> Long, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(1071009974)
            val dirty = changed or (if (composer.changedInstance(time)) 4 else 2)
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val colorSchemeLocal = androidx.compose.material3.h_2.a
                val badgeColors = AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).badgeColors
                val rectangle = RectangleShapes.RECTANGLE
                val rowModifier = androidx.compose.foundation.layout.b.n(
                    androidx.compose.foundation.c_2.e(companion, badgeColors.background, rectangle), 16f, 8f
                )
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, centerVertically, composer, 48)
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
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, locals, setLocals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, materialized, setModifier)
                val innerModifier = RowScopeImpl.INSTANCE.weight(companion, 1.0f)
                val innerPolicy = RowPolicies.rowPolicy(
                    androidx.compose.foundation.layout.a_2.g(4f), centerVertically, composer, 54
                )
                val innerKeyHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = androidx.compose.ui.b.c(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, innerPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeHelpers.updateKeyHash(innerKeyHash, composer, innerKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, innerMaterialized, setModifier)
                androidx.compose.material3.y_2.a(
                    PainterResources.painter(2131231982, 0, composer), "Bell", null,
                    AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).textColors.primary,
                    composer, 48, 4
                )
                val title = StringResources.string(2132017584, composer)
                val titleStyle = (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).titleSmall
                androidx.compose.material3.f0_2.b(
                    title, null, AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).textColors.primary,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530
                )
                // This endNode closes the inner row before TimeDisplay, so the time sits in the
                // outer row beside the weighted group. The final endNode closes the outer row.
                composer.endNode()
                // Only time's slot bits, 1 to 3, are forwarded.
                TimeDisplay(time, composer, dirty and 0xe)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(time, changed, 7)
            }
        }

        /**
         * Returns the coordinator for kind 2 after two checks: node must be attached, and the
         * coordinator's M0() must be attached. Either failure goes to
         * Preconditions.throwIllegalState with its own message.
         */
        @JvmStatic
        fun getLayoutCoordinates(node: DelegatableNode): androidx.compose.ui.node.n {
            if (!(node as ModifierNode).node.isAttached) {
                Preconditions.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
            }
            val coordinator = getLayoutNodeFor(node, 2)
            if (!coordinator.M0().isAttached) {
                Preconditions.throwIllegalState("LayoutCoordinates is not attached.")
            }
            return coordinator
        }

        /**
         * Renders time() as two-digit minutes and seconds in the default locale, inside a bordered
         * box with rounded corners. Minutes wrap at 60, so whole hours are not shown. Example:
         * 3,725,000 ms is 3725 seconds; 3725 mod 60 gives 5 seconds, and 62 minutes mod 60 gives
         * 2, shown as 02:05. time is read during composition, so the text updates only when this
         * function runs again.
         */
        @JvmStatic
        fun TimeDisplay(time: () -> Long, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(743492854)
            if (((changed or (if (composer.changedInstance(time)) 4 else 2)) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val millis = time()
                val totalSeconds = millis / 1000
                val sixty: Long = 60
                val seconds = totalSeconds % sixty
                val minutes = millis / 60000 % sixty
                val text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
                val style = (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).titleSmall
                val colorSchemeLocal = androidx.compose.material3.h_2.a
                val textColors = AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).textColors
                val companion = ModifierCompanion.INSTANCE
                val borderColors = AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).textColors
                val corner = 6f
                val borderShape = RoundedShapes.rounded(corner)
                // A border of width 1 in the primary text color and a muted surface background
                // share the corner value 6.
                val bordered = SupportHelpers.border(companion, 1f, borderColors.primary, borderShape)
                val surfaceColors = AppTheme.colors(composer.consume(colorSchemeLocal) as ColorPalette, composer).surfaceColors
                val backgroundShape = RoundedShapes.rounded(corner)
                androidx.compose.material3.f0_2.b(
                    text,
                    androidx.compose.foundation.layout.b.n(
                        androidx.compose.foundation.c_2.e(bordered, surfaceColors.muted, backgroundShape), 12f, 4f
                    ),
                    textColors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRestart(time, changed, 9)
            }
        }

        /**
         * Reads the coordinator of node's node and returns its n_2. A null coordinator goes to
         * Preconditions.throwIllegalStateNull with a message asking whether the node is attached.
         */
        @JvmStatic
        fun getNodeCoordinator(node: DelegatableNode): androidx.compose.ui.node.i_2 {
            val coordinator = (node as ModifierNode).node.coordinator
                ?: Preconditions.throwIllegalStateNull("Cannot obtain node coordinator. Is the Modifier.Node attached?")
            return coordinator.n_2
        }

        /**
         * Shows a dialog through b.d, passing onDismissRequest, the modifier after w.s, the window
         * properties and a remembered DialogContent with shape, colors, elevation, text, title and
         * buttons. There are nine three-bit slots. onDismissRequest, buttons, modifier and title
         * are compared; shape, elevation and colors get 2 unless the caller set them; properties
         * is forced to 6; text gets 4 or 2 in bits 25 to 27. The group skips only when masking
         * with 0x2492493 leaves 38347922, with every slot reading 2.
         */
        @JvmStatic
        fun AppDialog(
            onDismissRequest: () -> Unit,
            buttons: androidx.compose.runtime.internal.a_2,
            modifier: Modifier,
            title: androidx.compose.runtime.internal.a_2,
            shape: OutlineShape,
            elevation: Float,
            colors: DialogColors,
            properties: WindowProperties,
            text: androidx.compose.runtime.internal.a_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-44404527)
            var currentElevation = elevation
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(buttons)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(title)) 2048 else 1024)
            }
            // shape and elevation are never compared here. Their slots receive 2, so only the
            // caller's bits can mark them changed.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or 0x10000
            }
            // colors gets 2 unless the caller set its slot, and properties is always ORed to 6.
            var withDefaults = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                withDefaults = withDefaults or (if (composer.changedInstance(text)) 67108864 else 33554432)
            }
            val currentShape: OutlineShape
            val currentColors: DialogColors
            val currentProperties: WindowProperties
            if ((0x2492493 and withDefaults) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
                currentShape = shape
                currentColors = colors
                currentProperties = properties
            } else {
                // In the defaults block, if bit 0 of changed is set and the composer's defaults
                // are still valid, the passed shape, colors and properties are kept. Otherwise
                // shape, elevation, colors and properties are all taken from P_2.b with
                // cornerExtraLarge, p_2.c, p_2.c(composer) and WindowProperties(3), replacing
                // whatever was passed.
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // 0x3fe000 covers bits 13 to 21, which are slots 4 to 6 (shape, elevation and
                    // colors); they are cleared before the flags are forwarded.
                    flags = withDefaults and 0x3fe000.inv()
                    currentShape = shape
                    currentColors = colors
                    currentProperties = properties
                } else {
                    currentShape = androidx.compose.material3.P_2.b(ShapeKeys.cornerExtraLarge, composer)
                    currentElevation = androidx.compose.material3.p_2.c
                    currentColors = androidx.compose.material3.p_2.c(composer)
                    flags = withDefaults and 0x3fe000.inv()
                    currentProperties = WindowProperties(3)
                }
                composer.endDefaults()
                // Forwarded flags: onDismissRequest's bits 1 to 3 stay in place, 0xc00 is fixed,
                // and properties moves from bits 22 to 24 down by 15 into bits 7 to 9. For
                // example, 0xc00000 shr 15 gives 0x180.
                androidx.compose.material3.b.d(
                    onDismissRequest, androidx.compose.foundation.layout.w.s(modifier), currentProperties,
                    ComposableLambdas.remember(
                        -2110390389,
                        DialogContent(currentShape, currentColors, currentElevation, text, title, buttons),
                        composer
                    ),
                    composer, (flags and 0xe) or 0xc00 or ((flags shr 15) and 0x380), 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart keeps the resolved shape, elevation, colors and properties rather
                // than the original arguments, together with the caller's changed bits.
                scope.block = DialogRestart(
                    onDismissRequest, buttons, modifier, title, currentShape, currentElevation, currentColors,
                    currentProperties, text, changed
                )
            }
        }

        /**
         * Returns j of the node coordinator. getNodeCoordinator fails first when there is no
         * coordinator, and a null j fails with a message that the node has no owner.
         */
        @JvmStatic
        fun getOwner(node: DelegatableNode): NodeOwner {
            val owner = getNodeCoordinator(node).j
                ?: Preconditions.throwIllegalStateNull("This node does not have an owner.")
            return owner
        }

        /**
         * Draws a full-width column with a resource background and a 1-wide border, both shaped
         * with corner values 0, 0, 16 and 16. It holds a horizontally centered image loaded
         * through AsyncImages with crop scaling, followed by a semi-bold title. With no inputs
         * besides changed, it skips when changed is 0 and the composer can skip.
         */
        @JvmStatic
        fun LobbyHeader(changed: Int, composer: androidx.compose.runtime.Composer) {
            composer.startRestartGroup(-1336522603)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val fullWidth = androidx.compose.foundation.layout.w.d(companion, 1.0f)
                val background = ColorResources.color(2131101124, composer)
                val zero = 0f
                val corner = 16f
                val columnModifier = androidx.compose.foundation.layout.b.o(
                    SupportHelpers.border(
                        androidx.compose.foundation.c_2.e(fullWidth, background, RoundedShapes.corners(zero, zero, corner, corner)),
                        1f, ColorResources.color(2131099883, composer),
                        RoundedShapes.cornersWithDefaults(0.0f, 0.0f, corner, corner, 3)
                    ),
                    0.0f, 30f, 1
                )
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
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
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val imageSize = androidx.compose.foundation.layout.w.l(companion, 100f)
                val centerHorizontally = Alignments.centerHorizontally
                val imageModifier = imageSize.then(HorizontalAlignElement(centerHorizontally))
                androidx.compose.foundation.c_2.b(
                    AsyncImages.rememberPainter(2131232133, ContentScales.crop, composer, 22), null, imageModifier,
                    null, null, 0.0f, composer, 48, 120
                )
                val title = StringResources.string(2132017998, composer)
                val style = TextStyling.copyWith(
                    (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).labelMedium, 0L, 0L,
                    FontWeights.semiBold, null, 0L, null, 0L, null, null, 16777211
                )
                // The title color is a resource color at alpha 0.8, applied through
                // ColorValue.withAlpha.
                val color = ColorValue.withAlpha(0.8f, ColorResources.color(2131099877, composer))
                androidx.compose.material3.f0_2.b(
                    title, androidx.compose.foundation.layout.b.n(HorizontalAlignElement(centerHorizontally), 6f, 2f),
                    color, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65016
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(changed, 5)
            }
        }

        /**
         * Checks all six inputs through reportNull with indexes 12 to 17, then runs
         * overridingUtil.generateOverrides for name with a CollectingOverrideStrategy built from
         * errorReporter, the new result set and isStaticContext. The returned LinkedHashSet holds
         * whatever the strategy adds, in insertion order and without repeats. Both wrappers below
         * forward here and differ only in the flag they pass.
         */
        @JvmStatic
        fun resolveOverrides(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?,
            isStaticContext: Boolean
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(12)
            }
            if (membersFromSupertypes == null) {
                reportNull(13)
            }
            if (membersFromCurrent == null) {
                reportNull(14)
            }
            if (classDescriptor == null) {
                reportNull(15)
            }
            if (errorReporter == null) {
                reportNull(16)
            }
            if (overridingUtil == null) {
                reportNull(17)
            }
            val result = LinkedHashSet<Any?>()
            overridingUtil.generateOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                CollectingOverrideStrategy(errorReporter, result, isStaticContext)
            )
            return result
        }

        /**
         * Renders one lobby row: a full-width box whose row holds five weighted cells with a
         * ColumnDivider on both sides of each, then an optional bottom divider. The cells are a
         * constraint layout at 0.14, GameDetails at 0.2, GameEntryFee at 0.22, the game type title
         * at 0.22 and GameJoinButton at 0.22. The weights sum to 1.0 and match LobbyTableHeader
         * and LoadingGameStub, so a change to one column must be made in all three.
         */
        @JvmStatic
        fun Game(
            modifier: Modifier,
            background: Long,
            onClick: (LobbyGame) -> Unit,
            showDivider: Boolean,
            game: LobbyGame,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1102407179)
            val partial = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(background)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changed(showDivider)) 2048 else 1024)
            val dirty = (if (composer.changed(game)) 16384 else 8192) or partial
            // With all five unchanged, 2 + 16 + 128 + 1024 + 8192 = 9362 survives the 0x2493 mask
            // and the row skips. A changed modifier contributes 4, which the mask drops; 9360
            // remains and the row recomposes.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val empty = Composers.EMPTY
                val boxModifier = androidx.compose.foundation.layout.w.d(modifier, 1.0f)
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                val rowModifier = androidx.compose.foundation.c_2.e(
                    androidx.compose.foundation.layout.b.i(
                        androidx.compose.foundation.layout.w.d(companion, 1.0f), IntrinsicSize.Min
                    ),
                    background, RectangleShapes.RECTANGLE
                )
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                ColumnDivider(6, composer)
                val weighted = rowScope.weight(companion, 0.14f)
                val centerVertically = Alignments.centerVertically
                val constraintModifier = androidx.compose.foundation.layout.b.o(
                    rowScope.align(weighted, centerVertically), 0.0f, 8f, 1
                )
                // The constraint layout block reads eight remembered slots in a fixed order:
                // measurer, layout scope, remeasure flag, constraint set, content tracker, measure
                // policy, remeasure action and semantics. Slots are matched by position, so
                // inserting, removing or reordering one shifts every read after it.
                composer.startReplaceGroup(-1003410150)
                // This empty inner group keeps the group structure identical on every pass.
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(androidx.compose.ui.platform.l_2.f) as Density
                var measurerValue = composer.rememberedValue()
                if (measurerValue === empty) {
                    // The measurer is created once from the Density consumed above and then
                    // reused.
                    measurerValue = androidx.constraintlayout.compose.c_2(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as androidx.constraintlayout.compose.c_2
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = LayoutScope()
                    composer.updateRememberedValue(scopeValue)
                }
                val layoutScope = scopeValue as LayoutScope
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === empty) {
                    remeasureValue = androidx.compose.runtime.e_2.i(false, RuntimeValues.structuralPolicy)
                    composer.updateRememberedValue(remeasureValue)
                }
                val remeasureRequest = remeasureValue as MutableValue<Boolean>
                var constraintSetValue = composer.rememberedValue()
                if (constraintSetValue === empty) {
                    constraintSetValue = androidx.constraintlayout.compose.b(layoutScope)
                    composer.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as androidx.constraintlayout.compose.b
                var trackerValue = composer.rememberedValue()
                if (trackerValue === empty) {
                    trackerValue = androidx.compose.runtime.e_2.i(Unit, RuntimeValues.neverEqualPolicy)
                    composer.updateRememberedValue(trackerValue)
                }
                val contentTracker = trackerValue as MutableValue<Unit>
                val measurerChanged = composer.changedInstance(measurer)
                // composer.changed(257) compares a constant with the value stored in its slot, so
                // it is true only while that slot does not yet hold 257. Together with a changed
                // measurer instance, it decides whether the measure policy is rebuilt.
                val invalid = composer.changed(257) or measurerChanged
                var policyValue = composer.rememberedValue()
                if (invalid || policyValue === empty) {
                    // The final argument, 7 here, differs from GameEntryFee's 6 and
                    // LoadingGameStub's 8.
                    policyValue = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequest, 7)
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as MeasurePolicy
                var remeasureActionValue = composer.rememberedValue()
                if (remeasureActionValue === empty) {
                    remeasureActionValue =
                        GameLayout3(remeasureRequest, constraintSet)
                    composer.updateRememberedValue(remeasureActionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val remeasureAction = remeasureActionValue as () -> Unit
                val measurerChangedAgain = composer.changedInstance(measurer)
                var semanticsValue = composer.rememberedValue()
                // The semantics function is rebuilt whenever the measurer instance changes.
                if (measurerChangedAgain || semanticsValue === empty) {
                    semanticsValue = GameLayout4(measurer)
                    composer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                androidx.compose.ui.layout.d_2.a(
                    Semantics.semantics(constraintModifier, false, semanticsValue as (Any?) -> Unit),
                    ComposableLambdas.remember(
                        1200550679,
                        GameLayout5(
                            contentTracker, layoutScope, remeasureAction, game
                        ),
                        composer
                    ),
                    measurePolicy, composer, 48
                )
                composer.endReplaceGroup()
                ColumnDivider(6, composer)
                val detailsModifier = androidx.compose.foundation.layout.w.c(
                    rowScope.align(rowScope.weight(companion, 0.2f), centerVertically), 1.0f
                )
                // game's slot sits at bits 13 to 15. Shifting by 9 moves it to bits 4 to 6, the
                // second slot, which is where GameDetails and GameEntryFee take game. Example:
                // 16384 shr 9 gives 32, meaning changed.
                val gameFlags = (dirty shr 9) and 0x70
                SharedUi.GameDetails(detailsModifier, game, composer, gameFlags)
                ColumnDivider(6, composer)
                val feeModifier = rowScope.align(rowScope.weight(companion, 0.22f), centerVertically)
                val verticalPadding = 14f
                val horizontalPadding = 3f
                GameEntryFee(
                    androidx.compose.foundation.layout.b.n(feeModifier, horizontalPadding, verticalPadding), game,
                    composer, gameFlags
                )
                ColumnDivider(6, composer)
                // The title string is looked up from game.gameTypeTitleRes on every recomposition.
                val title = StringResources.string(game.gameTypeTitleRes, composer)
                val style = TextStyling.copyWith(
                    (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).labelMedium, 0L, 0L,
                    FontWeights.semiBold, null, 0L, null, 0L, null, null, 16777211
                )
                val titleColor = ColorResources.color(2131099877, composer)
                androidx.compose.material3.f0_2.b(
                    title,
                    androidx.compose.foundation.layout.b.n(
                        rowScope.align(rowScope.weight(companion, 0.22f), centerVertically), horizontalPadding, verticalPadding
                    ),
                    titleColor, 0L, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 0, 3120, 54776
                )
                ColumnDivider(6, composer)
                // onClick moves from bits 7 to 9 down by 3 into the second slot, and game from
                // bits 13 to 15 down by 6 into the third, matching GameJoinButton's parameter
                // order. For example, 256 shr 3 gives 32 and 16384 shr 6 gives 256.
                GameJoinButton(
                    rowScope.align(
                        androidx.compose.foundation.layout.b.o(rowScope.weight(companion, 0.22f), 4f, 0.0f, 2),
                        centerVertically
                    ),
                    onClick, game, composer, ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380)
                )
                ColumnDivider(6, composer)
                // This endNode closes the row. The optional divider is then placed in the box,
                // aligned bottom end, and the last endNode closes the box.
                composer.endNode()
                // A keyed replace group wraps the divider, so toggling showDivider leaves earlier
                // slots in place.
                composer.startReplaceGroup(2034530870)
                if (showDivider) {
                    val dividerColor = ColorResources.color(2131099883, composer)
                    androidx.compose.material3.c_2.e(
                        boxScope.a(androidx.compose.foundation.layout.w.d(companion, 1.0f), Alignments.bottomEnd), 1f,
                        dividerColor, composer, 48, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = GameRestart(modifier, background, onClick, showDivider, game, changed)
            }
        }

        /**
         * Forwards to resolveOverrides with isStaticContext false. name, membersFromCurrent,
         * classDescriptor, errorReporter and overridingUtil are checked here with indexes 0 and 2
         * to 5. membersFromSupertypes is not checked here; a null there is reported by
         * resolveOverrides as index 13.
         */
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Name?,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor?,
            errorReporter: ErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(0)
            }
            if (membersFromCurrent == null) {
                reportNull(2)
            }
            if (classDescriptor == null) {
                reportNull(3)
            }
            if (errorReporter == null) {
                reportNull(4)
            }
            if (overridingUtil == null) {
                reportNull(5)
            }
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
            )
        }

        /**
         * Lays out the entry fee for game with the same eight-slot constraint layout sequence as
         * Game's first cell, but with GameEntryFeeLayout3 to 5 and 6 passed to
         * ConstraintMeasurePolicy. The given modifier carries the semantics. The function skips
         * when modifier and game both read 2: 2 + 16 = 18 under mask 0x13.
         */
        @JvmStatic
        fun GameEntryFee(modifier: Modifier, game: LobbyGame, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(-1908428129)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((((if ((changed and 0x30) == 0) dirty or (if (composer.changed(game)) 32 else 16) else dirty)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(androidx.compose.ui.platform.l_2.f) as Density
                var measurerValue = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (measurerValue === empty) {
                    measurerValue = androidx.constraintlayout.compose.c_2(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as androidx.constraintlayout.compose.c_2
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = LayoutScope()
                    composer.updateRememberedValue(scopeValue)
                }
                val layoutScope = scopeValue as LayoutScope
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === empty) {
                    remeasureValue = androidx.compose.runtime.e_2.i(false, RuntimeValues.structuralPolicy)
                    composer.updateRememberedValue(remeasureValue)
                }
                val remeasureRequest = remeasureValue as MutableValue<Boolean>
                var constraintSetValue = composer.rememberedValue()
                if (constraintSetValue === empty) {
                    constraintSetValue = androidx.constraintlayout.compose.b(layoutScope)
                    composer.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as androidx.constraintlayout.compose.b
                var trackerValue = composer.rememberedValue()
                if (trackerValue === empty) {
                    trackerValue = androidx.compose.runtime.e_2.i(Unit, RuntimeValues.neverEqualPolicy)
                    composer.updateRememberedValue(trackerValue)
                }
                val contentTracker = trackerValue as MutableValue<Unit>
                val invalid = composer.changedInstance(measurer) or composer.changed(257)
                var policyValue = composer.rememberedValue()
                if (invalid || policyValue === empty) {
                    val policy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequest, 6)
                    composer.updateRememberedValue(policy)
                    policyValue = policy
                }
                val measurePolicy = policyValue as MeasurePolicy
                var remeasureActionValue = composer.rememberedValue()
                if (remeasureActionValue === empty) {
                    remeasureActionValue = GameEntryFeeLayout3(remeasureRequest, constraintSet)
                    composer.updateRememberedValue(remeasureActionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val remeasureAction = remeasureActionValue as () -> Unit
                val measurerChanged = composer.changedInstance(measurer)
                var semanticsValue = composer.rememberedValue()
                if (measurerChanged || semanticsValue === empty) {
                    semanticsValue = GameEntryFeeLayout4(measurer)
                    composer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                androidx.compose.ui.layout.d_2.a(
                    Semantics.semantics(modifier, false, semanticsValue as (Any?) -> Unit),
                    ComposableLambdas.remember(
                        1200550679,
                        GameEntryFeeLayout5(contentTracker, layoutScope, remeasureAction, game),
                        composer
                    ),
                    measurePolicy, composer, 48
                )
                composer.endReplaceGroup()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = EntryFeeRestart(modifier, game, changed, 0)
            }
        }

        /**
         * Forwards to resolveOverrides with isStaticContext true, taking the Java descriptor and
         * reporter types. membersFromCurrent is not checked here; a null reaches resolveOverrides
         * and is reported as index 14.
         */
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Name?,
            membersFromSupertypes: Collection<*>?,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: JavaClassDescriptor?,
            errorReporter: JavaErrorReporter?,
            overridingUtil: OverridingUtil?
        ): LinkedHashSet<Any?> {
            if (name == null) {
                reportNull(6)
            }
            if (membersFromSupertypes == null) {
                reportNull(7)
            }
            if (classDescriptor == null) {
                reportNull(9)
            }
            if (errorReporter == null) {
                reportNull(10)
            }
            if (overridingUtil == null) {
                reportNull(11)
            }
            return resolveOverrides(
                name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
            )
        }

        /**
         * Draws a clickable box, with ClickEffect applied, holding an image that fills the width
         * and a bold label; a click calls onClick with game. Slots are modifier (4 or 2), onClick
         * (32 or 16) and game (256 or 128).
         */
        @JvmStatic
        fun GameJoinButton(
            modifier: Modifier,
            onClick: (LobbyGame) -> Unit,
            game: LobbyGame,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-591443160)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(game)) 256 else 128)
            }
            // All three unchanged gives 2 + 16 + 128 = 146 under mask 0x93, so the button skips.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val empty = Composers.EMPTY
                val clickEffect = ClickEffect.INSTANCE
                val inspectorInfo = androidx.compose.ui.platform.o_2.a
                // ClickEffect is applied to the caller's modifier before the click handler is
                // chained on.
                val effectModifier = androidx.compose.ui.b.a(modifier, clickEffect)
                composer.startReplaceGroup(-790494483)
                // The click action is rebuilt when game reads 256 or onClick reads 32, that is,
                // when either has changed; otherwise the stored GameClick is reused.
                val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var actionValue = composer.rememberedValue()
                if (invalid || actionValue === empty) {
                    actionValue = GameClick(15, onClick, game)
                    composer.updateRememberedValue(actionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val action = actionValue as () -> Unit
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.c_2.g(effectModifier, false, null, action, 7)
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, clickable)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val imageModifier = androidx.compose.foundation.layout.w.d(companion, 1.0f)
                androidx.compose.foundation.c_2.b(
                    PainterResources.painter(2131232530, 0, composer), null, imageModifier, null, null, 0.0f, composer, 432, 120
                )
                val label = StringResources.string(2132017990, composer)
                val style = TextStyling.copyWith(
                    (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).labelMedium, 0L, 0L,
                    FontWeights.bold, null, 0L, null, 0L, PlatformStyle(false), null, 16252923
                )
                val labelColor = ColorResources.color(2131101124, composer)
                androidx.compose.material3.f0_2.b(
                    label, androidx.compose.foundation.layout.b.q(companion, 0.0f, 0.0f, 0.0f, 2f, 7), labelColor, 0L,
                    null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 48, 3120, 54776
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = JoinRestart(modifier, changed, onClick, game, 19)
            }
        }

        /**
         * Resolves attr through MaterialAttributes and returns its data only when the value type
         * is TYPE_INT_DEC. An unresolved attribute, or any other type such as a hex integer or a
         * dimension, yields def.
         */
        @JvmStatic
        fun getIntAttrOrDefault(context: Context, attr: Int, def: Int): Int {
            val tv = MaterialAttributes.resolve(attr, context)
            if (tv != null && tv.type == TypedValue.TYPE_INT_DEC) {
                return tv.data
            }
            return def
        }

        /**
         * Placeholder form of a Game row, with the same box, row, weights and dividers. It holds a
         * constraint layout at 0.14, a GameDetailsStub at 0.2, and three 0.22 blocks in a resource
         * color at alpha 0.3, shaped with RoundedShapes.percent(40). Only background is compared.
         * The modifier slot is fixed at 6, and the body builds on ModifierCompanion.INSTANCE
         * instead of modifier, recording that value for the restart.
         */
        @JvmStatic
        fun LoadingGameStub(
            modifier: ModifierCompanion?,
            background: Long,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1561787906)
            val currentModifier: ModifierCompanion?
            if (((changed or 6 or (if (composer.changed(background)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                currentModifier = companion
                val boxModifier = androidx.compose.foundation.layout.w.d(companion, 1.0f)
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val rowModifier = androidx.compose.foundation.c_2.e(
                    androidx.compose.foundation.layout.b.i(
                        androidx.compose.foundation.layout.w.d(companion, 1.0f), IntrinsicSize.Min
                    ),
                    background, RectangleShapes.RECTANGLE
                )
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                ColumnDivider(6, composer)
                val weighted = rowScope.weight(companion, 0.14f)
                val centerVertically = Alignments.centerVertically
                val aligned = rowScope.align(weighted, centerVertically)
                val verticalPadding = 8f
                val constraintModifier = androidx.compose.foundation.layout.b.o(aligned, 0.0f, verticalPadding, 1)
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(androidx.compose.ui.platform.l_2.f) as Density
                var measurerValue = composer.rememberedValue()
                val empty = Composers.EMPTY
                if (measurerValue === empty) {
                    measurerValue = androidx.constraintlayout.compose.c_2(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as androidx.constraintlayout.compose.c_2
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = LayoutScope()
                    composer.updateRememberedValue(scopeValue)
                }
                val layoutScope = scopeValue as LayoutScope
                var remeasureValue = composer.rememberedValue()
                if (remeasureValue === empty) {
                    remeasureValue = androidx.compose.runtime.e_2.i(false, RuntimeValues.structuralPolicy)
                    composer.updateRememberedValue(remeasureValue)
                }
                val remeasureRequest = remeasureValue as MutableValue<Boolean>
                var constraintSetValue = composer.rememberedValue()
                if (constraintSetValue === empty) {
                    constraintSetValue = androidx.constraintlayout.compose.b(layoutScope)
                    composer.updateRememberedValue(constraintSetValue)
                }
                val constraintSet = constraintSetValue as androidx.constraintlayout.compose.b
                var trackerValue = composer.rememberedValue()
                if (trackerValue === empty) {
                    trackerValue = androidx.compose.runtime.e_2.i(Unit, RuntimeValues.neverEqualPolicy)
                    composer.updateRememberedValue(trackerValue)
                }
                val contentTracker = trackerValue as MutableValue<Unit>
                val invalid = composer.changedInstance(measurer) or composer.changed(257)
                var policyValue = composer.rememberedValue()
                val currentConstraintSet: androidx.constraintlayout.compose.b
                // Both branches bind the same constraint set. The policy is rebuilt only when the
                // measurer changed or the constant slot check fires.
                if (!invalid && policyValue !== empty) {
                    currentConstraintSet = constraintSet
                } else {
                    currentConstraintSet = constraintSet
                    policyValue = ConstraintMeasurePolicy(contentTracker, measurer, currentConstraintSet, remeasureRequest, 8)
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as MeasurePolicy
                var remeasureActionValue = composer.rememberedValue()
                if (remeasureActionValue === empty) {
                    remeasureActionValue =
                        LoadingStubLayout3(
                            remeasureRequest, currentConstraintSet
                        )
                    composer.updateRememberedValue(remeasureActionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val remeasureAction = remeasureActionValue as () -> Unit
                val measurerChanged = composer.changedInstance(measurer)
                var semanticsValue = composer.rememberedValue()
                if (measurerChanged || semanticsValue === empty) {
                    semanticsValue =
                        LoadingStubLayout4(measurer)
                    composer.updateRememberedValue(semanticsValue)
                }
                @Suppress("UNCHECKED_CAST")
                androidx.compose.ui.layout.d_2.a(
                    Semantics.semantics(constraintModifier, false, semanticsValue as (Any?) -> Unit),
                    ComposableLambdas.remember(
                        1200550679,
                        LoadingStubLayout5(
                            contentTracker, layoutScope, remeasureAction
                        ),
                        composer
                    ),
                    measurePolicy, composer, 48
                )
                composer.endReplaceGroup()
                ColumnDivider(6, composer)
                // GameDetailsStub takes the changed and defaults ints first and the modifier last.
                SharedUi.GameDetailsStub(
                    0, 0, composer,
                    androidx.compose.foundation.layout.w.c(rowScope.align(rowScope.weight(companion, 0.2f), centerVertically), 1.0f)
                )
                ColumnDivider(6, composer)
                val firstPlaceholder = androidx.compose.foundation.layout.w.c(
                    rowScope.align(rowScope.weight(companion, 0.22f), centerVertically), 1.0f
                )
                val horizontalPadding = 6f
                androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.c_2.e(
                        androidx.compose.foundation.layout.b.n(firstPlaceholder, horizontalPadding, verticalPadding),
                        ColorValue.withAlpha(0.3f, ColorResources.color(2131100012, composer)), RoundedShapes.percent(40)
                    ),
                    composer, 0
                )
                ColumnDivider(6, composer)
                androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.c_2.e(
                        androidx.compose.foundation.layout.b.n(
                            androidx.compose.foundation.layout.w.c(
                                rowScope.align(rowScope.weight(companion, 0.22f), centerVertically), 1.0f
                            ),
                            horizontalPadding, verticalPadding
                        ),
                        ColorValue.withAlpha(0.3f, ColorResources.color(2131100012, composer)), RoundedShapes.percent(40)
                    ),
                    composer, 0
                )
                ColumnDivider(6, composer)
                androidx.compose.foundation.layout.e_2.a(
                    androidx.compose.foundation.c_2.e(
                        androidx.compose.foundation.layout.b.n(
                            androidx.compose.foundation.layout.w.c(
                                rowScope.align(rowScope.weight(companion, 0.22f), centerVertically), 1.0f
                            ),
                            horizontalPadding, verticalPadding
                        ),
                        ColorValue.withAlpha(0.3f, ColorResources.color(2131100012, composer)), RoundedShapes.percent(40)
                    ),
                    composer, 0
                )
                ColumnDivider(6, composer)
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StubRestart(currentModifier, background, changed, 0)
            }
        }

        /**
         * Resolves a theme attribute to an interpolator. An unresolved attribute returns
         * defaultInterpolator, and a non-string value throws. A string of the form
         * cubic-bezier(x1,y1,x2,y2) becomes a PathInterpolator from four points in 0..1. path(...)
         * becomes a PathInterpolator over PathData.toPath of its contents. Any other string is
         * loaded with AnimationUtils.loadInterpolator using the attribute's resourceId.
         */
        @JvmStatic
        fun resolveMotionEasing(context: Context, attrRes: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
            val typedValue = TypedValue()
            // resolveRefs true follows references to their final value before the type is checked.
            if (!context.theme.resolveAttribute(attrRes, typedValue, true)) return defaultInterpolator
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for" +
                            " ?attr/motionEasing*Interpolator attributes or a string for" +
                            " ?attr/motionEasing* attributes."
                )
            }
            val easing = typedValue.string.toString()
            // Only cubic-bezier and path strings are parsed here; anything else uses the resource
            // id below.
            if (isFunctionCall(easing, "cubic-bezier")
                || isFunctionCall(easing, "path")
            ) {
                return if (isFunctionCall(easing, "cubic-bezier")) {
                    // Takes the text between cubic-bezier( and the final ). For example,
                    // cubic-bezier(0.4,0,0.2,1) gives 0.4,0,0.2,1, which splits into four points.
                    // Trailing empty pieces are dropped, so 1,2,3,4, still counts as four, while
                    // 1,2 throws.
                    val controlPointsString =
                        easing.substring("cubic-bezier".length + 1, easing.length - 1)
                    val controlPoints = controlPointsString.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (controlPoints.size != 4) {
                        throw IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points" +
                                    " if using bezier curve format; instead got: "
                                    + controlPoints.size
                        )
                    }
                    val x1 = parseBezierControlPoint(0, controlPoints)
                    val y1 = parseBezierControlPoint(1, controlPoints)
                    val x2 = parseBezierControlPoint(2, controlPoints)
                    val y2 = parseBezierControlPoint(3, controlPoints)
                    PathInterpolator(x1, y1, x2, y2)
                } else if (isFunctionCall(easing, "path")) {
                    // The contents between path( and the final ) go to PathData.toPath unchanged.
                    val pathString = easing.substring("path".length + 1, easing.length - 1)
                    val path = PathData.toPath(pathString)
                    PathInterpolator(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
            }
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
        }

        /** A list item that is still loading: a centred spinner (the compiled item lambdas pass the composer by hand). */
        @JvmStatic
        fun LoadingPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) {
            invokePlaceholder({ CenteredSpinner(16) }, changed, composer)
        }

        /** The foot of a paged list while its next page loads: a centred spinner. */
        @JvmStatic
        fun LoadingFooter(changed: Int, composer: androidx.compose.runtime.Composer) {
            invokePlaceholder({ CenteredSpinner(8) }, changed, composer)
        }

        /** A row standing in for content not loaded yet: a plain grey block (no shimmer drawn). */
        @JvmStatic
        fun ShimmerPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) {
            invokePlaceholder({
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(72.dp)
                        .background(androidx.compose.ui.graphics.Color.LightGray, androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                )
            }, changed, composer)
        }

        /** A list item showing progress: a centred spinner. */
        @JvmStatic
        fun ProgressPlaceholder(changed: Int, composer: androidx.compose.runtime.Composer) {
            invokePlaceholder({ CenteredSpinner(16) }, changed, composer)
        }

        /**
         * Full-width box padded by paddingDp on every side, with LoadingIndicator centered. The
         * item placeholders pass 16 and the footer passes 8.
         */
        @androidx.compose.runtime.Composable
        private fun CenteredSpinner(paddingDp: Int) {
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.fillMaxWidth().padding(paddingDp.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                loading.LoadingIndicator()
            }
        }

        /**
         * Calls a composable lambda directly with the given composer by treating it as a function
         * of (Composer, Int); the cast throws ClassCastException if the object does not have that
         * shape. Only bit 0 of changed is passed on, so no parameter slot carries a verdict.
         */
        private fun invokePlaceholder(
            content: @androidx.compose.runtime.Composable () -> Unit,
            changed: Int,
            composer: androidx.compose.runtime.Composer,
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
        }

        /**
         * Stacks four LoadingGameStub rows with backgrounds alternating between two color
         * resources, then a full-width divider, inside a full-width column whose modifier comes
         * from the shimmer package's a_2.a. With no inputs, it skips when changed is 0 and the
         * composer can skip.
         */
        @JvmStatic
        fun LoadingGames(changed: Int, composer: androidx.compose.runtime.Composer) {
            composer.startRestartGroup(599834787)
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val columnModifier = com.valentinilk.shimmer.a_2.a(
                    composer, androidx.compose.foundation.layout.w.d(companion, 1.0f)
                )
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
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
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                // Passing changed 0 leaves each stub to compare its background itself.
                LoadingGameStub(null, ColorResources.color(2131101124, composer), composer, 0)
                LoadingGameStub(null, ColorResources.color(2131099907, composer), composer, 0)
                LoadingGameStub(null, ColorResources.color(2131101124, composer), composer, 0)
                LoadingGameStub(null, ColorResources.color(2131099907, composer), composer, 0)
                val dividerColor = ColorResources.color(2131099883, composer)
                androidx.compose.material3.c_2.e(
                    androidx.compose.foundation.layout.w.d(companion, 1.0f), 1f, dividerColor, composer, 54, 0
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(changed, 4)
            }
        }

        /**
         * Fills outAttrs from options, text and a packed selection. The IME action picks
         * imeOptions, the keyboard type picks inputType, and multi-line text types gain extra
         * flags. Capitalization and autocorrect apply only when bit 0 of inputType is set. Then
         * the selection, the surrounding text, a fixed imeOptions bit and the stylus handwriting
         * state are written. An unknown action or keyboard type throws IllegalStateException.
         */
        @JvmStatic
        fun applyTextEditorInfo(
            outAttrs: EditorInfo,
            text: CharSequence,
            selection: Long,
            options: ImeConfig
        ) {
            val imeAction = options.imeAction
            val isDefaultAction = ImeActions.matches(imeAction, 1)
            val singleLine = options.singleLine
            val imeOptions: Int
            // Action 1 depends on singleLine: 6 when single-line and 0 otherwise. The other
            // actions map one to one: 0 to 1, 2 to 2, 6 to 5, 5 to 7, 3 to 3, 4 to 4 and 7 to 6.
            if (isDefaultAction) {
                imeOptions = if (!singleLine) 0 else 6
            } else if (ImeActions.matches(imeAction, 0)) {
                imeOptions = 1
            } else if (ImeActions.matches(imeAction, 2)) {
                imeOptions = 2
            } else if (ImeActions.matches(imeAction, 6)) {
                imeOptions = 5
            } else if (ImeActions.matches(imeAction, 5)) {
                imeOptions = 7
            } else if (ImeActions.matches(imeAction, 3)) {
                imeOptions = 3
            } else if (ImeActions.matches(imeAction, 4)) {
                imeOptions = 4
            } else {
                // An action outside 0 to 7 throws before outAttrs.imeOptions is written.
                if (!ImeActions.matches(imeAction, 7)) {
                    throw IllegalStateException("invalid ImeAction")
                }
                imeOptions = 6
            }
            outAttrs.imeOptions = imeOptions
            // Hint locales are set only on API 24 and later.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleApi.INSTANCE.setHintLocales(outAttrs, options.hintLocales)
            }
            val keyboardType = options.keyboardType
            val inputType: Int
            // Keyboard type to inputType: 1 and 2 give 1, 3 gives 2, 4 gives 3, 5 gives 17, 6
            // gives 33, 7 gives 129, 8 gives 18 and 9 gives 8194.
            if (!KeyboardTypes.matches(keyboardType, 1)) {
                if (!KeyboardTypes.matches(keyboardType, 2)) {
                    if (KeyboardTypes.matches(keyboardType, 3)) {
                        inputType = 2
                    } else if (KeyboardTypes.matches(keyboardType, 4)) {
                        inputType = 3
                    } else if (KeyboardTypes.matches(keyboardType, 5)) {
                        inputType = 17
                    } else if (KeyboardTypes.matches(keyboardType, 6)) {
                        inputType = 33
                    } else if (KeyboardTypes.matches(keyboardType, 7)) {
                        inputType = 129
                    } else if (KeyboardTypes.matches(keyboardType, 8)) {
                        inputType = 18
                    } else {
                        if (!KeyboardTypes.matches(keyboardType, 9)) {
                            throw IllegalStateException("Invalid Keyboard Type")
                        }
                        inputType = 8194
                    }
                } else {
                    // Type 2 shares inputType 1 with type 1 but also ORs 0x80000000 into
                    // imeOptions, which the later ORs keep.
                    outAttrs.imeOptions = outAttrs.imeOptions or 0x80000000.toInt()
                    inputType = 1
                }
            } else {
                inputType = 1
            }
            outAttrs.inputType = inputType
            // Worked case: keyboard 1, multi-line, action 1. imeOptions starts at 0 and inputType
            // 1 becomes 0x20001. imeOptions then gains 0x40000000, and the fixed 0x2000000 added
            // later makes it 0x42000000.
            if (!singleLine && (inputType and 1) == 1) {
                outAttrs.inputType = inputType or 0x20000
                // The extra 0x40000000 applies only with action 1.
                if (ImeActions.matches(options.imeAction, 1)) {
                    outAttrs.imeOptions = outAttrs.imeOptions or 0x40000000
                }
            }
            // This test reads outAttrs.inputType after the multi-line flag, which never touches
            // bit 0. Besides 1, types 3, 17, 33 and 129 have bit 0 set and take these flags; 2, 18
            // and 8194 do not.
            if ((outAttrs.inputType and 1) == 1) {
                val capitalization = options.capitalization
                // Capitalization values 1, 2 and 3 set 0x1000, 0x2000 and 0x4000; any other value
                // adds nothing.
                if (Capitalizations.matches(capitalization, 1)) {
                    outAttrs.inputType = outAttrs.inputType or 0x1000
                } else if (Capitalizations.matches(capitalization, 2)) {
                    outAttrs.inputType = outAttrs.inputType or 0x2000
                } else if (Capitalizations.matches(capitalization, 3)) {
                    outAttrs.inputType = outAttrs.inputType or 0x4000
                }
                if (options.autoCorrect) {
                    outAttrs.inputType = outAttrs.inputType or 0x8000
                }
            }
            val emptyRange = TextRanges.zero
            // The selection packs start in the high 32 bits and end in the low 32 bits.
            outAttrs.initialSelStart = (selection shr 32).toInt()
            // Example: (3L shl 32) or 7 gives start 3 and end 7.
            outAttrs.initialSelEnd = (selection and 0xffffffffL).toInt()
            EditorInfoSupport.setInitialSurroundingText(outAttrs, text)
            // 0x2000000 is added to imeOptions in every configuration.
            outAttrs.imeOptions = outAttrs.imeOptions or 0x2000000
            // Handwriting is enabled only when StylusFlags.ENABLED is set and the keyboard type is
            // neither 7 nor 8. Both paths write the extras flag, and both call StylusSupport only
            // when SdkLevels.isRecent() holds. HandwritingApi.enable runs on the enabled path
            // alone.
            if (StylusFlags.ENABLED && !KeyboardTypes.matches(keyboardType, 7) && !KeyboardTypes.matches(keyboardType, 8)) {
                if (SdkLevels.isRecent()) {
                    StylusSupport.setHandwritingEnabled(outAttrs, true)
                }
                // The Bundle is created when outAttrs has none, so the boolean can always be
                // stored.
                if (outAttrs.extras == null) {
                    outAttrs.extras = Bundle()
                }
                outAttrs.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", true)
                HandwritingApi.INSTANCE.enable(outAttrs)
            } else {
                if (SdkLevels.isRecent()) {
                    StylusSupport.setHandwritingEnabled(outAttrs, false)
                }
                if (outAttrs.extras == null) {
                    outAttrs.extras = Bundle()
                }
                outAttrs.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", false)
            }
        }

        /**
         * A full-width clickable row with a resource background, a 1-wide border and a white
         * ripple. It shows one of two labels chosen by expanded, followed by an icon, and a click
         * runs ToggleAction for onToggle and expanded. Slots are modifier (4 or 2), onToggle (32
         * or 16) and expanded (256 or 128). All unchanged gives 2 + 16 + 128 = 146 under mask
         * 0x93, so it skips.
         */
        @JvmStatic
        fun ExpandToggle(
            modifier: Modifier,
            onToggle: (Boolean) -> Unit,
            expanded: Boolean,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1875253121)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(onToggle)) 32 else 16) or
                (if (composer.changed(expanded)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val empty = Composers.EMPTY
                val heightModifier = androidx.compose.foundation.layout.b.i(
                    androidx.compose.foundation.layout.w.d(modifier, 1.0f), IntrinsicSize.Min
                )
                val background = ColorResources.color(2131099907, composer)
                val zero = 0f
                val corner = 16f
                val bordered = SupportHelpers.border(
                    androidx.compose.foundation.c_2.e(heightModifier, background, RoundedShapes.corners(zero, zero, corner, corner)),
                    1f, ColorResources.color(2131099883, composer),
                    RoundedShapes.cornersWithDefaults(0.0f, 0.0f, corner, corner, 3)
                )
                val ripple = androidx.compose.material3.N_2.a(0.0f, 3, ColorValue.WHITE, false)
                composer.startReplaceGroup(750316756)
                // An empty slot takes its interaction source from
                // ComposeHelpers.rememberInteraction; otherwise the stored instance is reused.
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === empty) ComposeHelpers.rememberInteraction(composer) else remembered)
                    as InteractionSource
                composer.endReplaceGroup()
                composer.startReplaceGroup(750318904)
                // The action is recreated when expanded reads 256 or onToggle reads 32, so the
                // stored ToggleAction is replaced when either input changed.
                val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var actionValue = composer.rememberedValue()
                if (invalid || actionValue === empty) {
                    actionValue = ToggleAction(onToggle, expanded, 4)
                    composer.updateRememberedValue(actionValue)
                }
                @Suppress("UNCHECKED_CAST")
                val action = actionValue as () -> Unit
                composer.endReplaceGroup()
                val clickable = androidx.compose.foundation.c_2.f(bordered, interactionSource, ripple, false, null, action, 28)
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.e, Alignments.top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, clickable)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val label: String
                // Each label branch has its own replace group key, so switching expanded swaps
                // groups instead of reusing one slot for a different string.
                if (expanded) {
                    composer.startReplaceGroup(482633453)
                    label = StringResources.string(2132018000, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(482711821)
                    label = StringResources.string(2132018004, composer)
                    composer.endReplaceGroup()
                }
                val style = TextStyling.copyWith(
                    (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).labelMedium, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, null, 16777211
                )
                val labelColor = ColorResources.color(2131099944, composer)
                val centerVertically = Alignments.centerVertically
                androidx.compose.material3.f0_2.b(
                    label, androidx.compose.foundation.layout.b.n(VerticalAlignElement(centerVertically), 2f, 14f),
                    labelColor, 0L, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 0, 3120, 54776
                )
                val iconModifier = androidx.compose.foundation.layout.w.l(companion, corner)
                    .then(VerticalAlignElement(centerVertically))
                androidx.compose.foundation.c_2.b(
                    VectorPainters.rememberPainter(ResourceHelpers.vector(2131232095, 6, composer), composer), null,
                    iconModifier, null, null, 0.0f, composer, 56, 120
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleRestart(modifier, onToggle, expanded, changed, 1)
            }
        }

        /**
         * Header row for the lobby table: five HeaderCell titles weighted 0.14, 0.2, 0.22, 0.22
         * and 0.22, with a HeaderDivider between neighbours. It sits in a box aligned bottom end
         * that adds a bottom divider when showDivider is true. Slots are modifier (4 or 2) and
         * showDivider (32 or 16), and the row skips at 18 under mask 0x13.
         */
        @JvmStatic
        fun LobbyTableHeader(modifier: Modifier, showDivider: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.startRestartGroup(1429293086)
            if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changed(showDivider)) 32 else 16)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val boxModifier = androidx.compose.foundation.layout.w.d(modifier, 1.0f)
                val bottomEnd = Alignments.bottomEnd
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(bottomEnd, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                val heightModifier = androidx.compose.foundation.layout.b.i(
                    androidx.compose.foundation.layout.w.d(companion, 1.0f), IntrinsicSize.Min
                )
                val background = ColorResources.color(2131099907, composer)
                val corner = 16f
                val zero = 0f
                val rowModifier = androidx.compose.foundation.c_2.e(
                    heightModifier, background, RoundedShapes.corners(corner, corner, zero, zero)
                )
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                // 390 puts 6 into slots 0 and 2 of HeaderCell (bits 1 to 2 and 7 to 8), leaving
                // only the text slot to be compared.
                HeaderCell(StringResources.string(2132018001, composer), 0.14f, composer, 390)
                HeaderDivider(6, composer)
                HeaderCell(StringResources.string(2132018003, composer), 0.2f, composer, 390)
                HeaderDivider(6, composer)
                HeaderCell(StringResources.string(2132017999, composer), 0.22f, composer, 390)
                HeaderDivider(6, composer)
                HeaderCell(StringResources.string(2132017997, composer), 0.22f, composer, 390)
                HeaderDivider(6, composer)
                HeaderCell(StringResources.string(2132017996, composer), 0.22f, composer, 390)
                composer.endNode()
                // A keyed replace group holds the optional divider, so its presence does not shift
                // other slots.
                composer.startReplaceGroup(-51349367)
                if (showDivider) {
                    val dividerColor = ColorResources.color(2131099883, composer)
                    androidx.compose.material3.c_2.e(
                        boxScope.a(androidx.compose.foundation.layout.w.d(companion, 1.0f), bottomEnd), 1f, dividerColor,
                        composer, 48, 0
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TableHeaderRestart(modifier, showDivider, changed, 1)
            }
        }

        /**
         * A column holding a ProfileCard when profileState is Loaded, followed by the SettingsList
         * for settings and onSettingClick. Slots are profileState, settings, onEdit,
         * onProfileAction and onSettingClick. For profileState, bit 3 of changed picks the
         * comparison: clear uses composer.changed, set uses composer.changedInstance.
         */
        @JvmStatic
        fun SettingsContent(
            profileState: LoadState,
            settings: List<*>,
            onEdit: () -> Unit,
            onProfileAction: (Any?) -> Unit,
            onSettingClick: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1545905593)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(profileState) else composer.changedInstance(profileState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(settings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEdit)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onProfileAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSettingClick)) 16384 else 8192)
            }
            // All five unchanged gives 2 + 16 + 128 + 1024 + 8192 = 9362 under mask 0x2493.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
                )
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.b.c(composer, companion)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                composer.startReplaceGroup(-1370148703)
                if (profileState is Loaded) {
                    // profileState.data must be a Profile, or the cast throws ClassCastException.
                    // Any state other than Loaded shows no card.
                    val profile = profileState.data as Profile
                    val padding = 12f
                    // onEdit and onProfileAction keep their positions, bits 7 to 9 and 10 to 12,
                    // which are ProfileCard's third and fourth slots; slot 0 is fixed at 6.
                    ProfileCards.ProfileCard(
                        androidx.compose.foundation.layout.b.q(companion, padding, 0.0f, padding, padding, 2), profile,
                        onEdit, onProfileAction, composer, (dirty and 0x380) or 6 or (dirty and 0x1c00)
                    )
                }
                composer.endReplaceGroup()
                // onSettingClick moves from bits 13 to 15 down by 6 into SettingsList's third
                // slot, and settings stays in bits 4 to 6. For example, 16384 shr 6 gives 256.
                SettingsList(null, settings, onSettingClick, composer, ((dirty shr 6) and 0x380) or (dirty and 0x70))
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsContentRestart(profileState, settings, onEdit, onProfileAction, onSettingClick, changed)
            }
        }

        /**
         * A column built with b.p from an inset modifier and the values 16, 20, 16 and 6. It shows
         * a title, then a lazy list whose items come from SettingsItems over settings and onClick.
         * Only settings and onClick are compared. The body builds from ModifierCompanion.INSTANCE
         * rather than modifier, and passes that value to the restart.
         */
        @JvmStatic
        fun SettingsList(
            modifier: Modifier?,
            settings: List<*>,
            onClick: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-916400325)
            // changed or 6 fixes the modifier slot, so the modifier alone never forces a
            // recomposition.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(settings)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val currentModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                currentModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                val empty = Composers.EMPTY
                val insetModifier = com.bumptech.glide.d_2.h(companion, 0L, composer, 1)
                val horizontalPadding = 16f
                val columnModifier = androidx.compose.foundation.layout.b.p(insetModifier, horizontalPadding, 20f, horizontalPadding, 6f)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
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
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val title = StringResources.string(2132018526, composer)
                val titleStyle = StyleTweaks.emphasize((composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).titleSmall)
                val titleAlign = TextAlignment(5)
                currentModifier = companion
                androidx.compose.material3.f0_2.b(
                    title, null, 0L, 0L, null, 0L, null, titleAlign, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 54782
                )
                val listModifier = androidx.compose.foundation.layout.b.q(currentModifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                val contentPadding = androidx.compose.foundation.layout.b.e(0.0f, 10f, 0.0f, horizontalPadding, 5)
                composer.startReplaceGroup(-1346084556)
                // Items are rebuilt when the settings instance changed or onClick reads 256. The
                // settings comparison is made again here rather than read from the dirty bits.
                val invalid = composer.changedInstance(settings) or ((dirty and 0x380) == 256)
                var itemsValue = composer.rememberedValue()
                if (invalid || itemsValue === empty) {
                    itemsValue = SettingsItems(1, settings, onClick)
                    composer.updateRememberedValue(itemsValue)
                }
                @Suppress("UNCHECKED_CAST")
                val items = itemsValue as (Any?) -> Unit
                composer.endReplaceGroup()
                androidx.compose.foundation.lazy.a_2.a(
                    listModifier, null, contentPadding, false, null, null, null, false, items, composer, 6, 250
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsListRestart(currentModifier, settings, onClick, changed, 0)
            }
        }

        /**
         * A column with the scheme's primary color behind a Toolbar and SettingsContent. Slots are
         * modifier 0, profileState 1, settings 2, listener 3, onEdit 4, onProfileAction 5 and
         * onSettingClick 6. The skip test compares against 599186 under mask 0x92493.
         */
        @JvmStatic
        fun SettingsScreen(
            modifier: Modifier,
            profileState: LoadState,
            settings: List<*>,
            listener: ToolbarListener,
            onEdit: () -> Unit,
            onProfileAction: (Any?) -> Unit,
            onSettingClick: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2121951749)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(profileState)) 32 else 16) or
                (if (composer.changedInstance(listener)) 2048 else 1024) or (if (composer.changedInstance(onEdit)) 16384 else 8192) or
                (if (composer.changedInstance(onProfileAction)) 131072 else 65536) or (if (composer.changedInstance(onSettingClick)) 1048576 else 524288)
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = androidx.compose.foundation.c_2.e(
                    modifier, (composer.consume(androidx.compose.material3.h_2.a) as ColorPalette).primary.value.toLong(), RectangleShapes.RECTANGLE
                )
                val columnPolicy = ColumnPolicies.columnPolicy(
                    androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0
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
                androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                // The toolbar gets a fixed ToolbarConfig and the listener. 0x200 is fixed, and
                // bits 10 to 12 carry the listener's verdict into Toolbar's fourth slot.
                Toolbars.Toolbar(
                    null, 0L, ToolbarConfig(false, false, true, false, false, 879), listener, null, null, composer,
                    0x200 or (dirty and 0x1c00)
                )
                val shifted = dirty shr 6
                // Shifting by 3 moves profileState and settings into slots 0 and 1. Shifting by 6
                // moves onEdit, onProfileAction and onSettingClick into slots 2, 3 and 4. Example:
                // a changed onSettingClick is 1048576, and shr 6 gives 16384, the changed value of
                // SettingsContent's fifth slot.
                SettingsContent(
                    profileState, settings, onEdit, onProfileAction, onSettingClick, composer,
                    ((dirty shr 3) and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
                )
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SettingsScreenRestart(
                    modifier, profileState, settings, listener, onEdit, onProfileAction, onSettingClick, changed
                )
            }
        }

        /**
         * Provides color through n.a.a, and through f0_2.a the style already provided there merged
         * with textStyle, then composes content with both in place.
         */
        @JvmStatic
        fun ProvideContentStyle(
            color: Long,
            textStyle: TextStyling,
            content: androidx.compose.runtime.internal.a_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1099997416)
            // color and textStyle are compared into slots 0 and 1; content's slot 2 is taken as
            // the caller supplied it.
            if ((((if (composer.changed(color)) 4 else 2) or changed or (if (composer.changed(textStyle)) 32 else 16)) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val textStyleLocal = androidx.compose.material3.f0_2.a
                val merged = (composer.consume(textStyleLocal) as TextStyling).merge(textStyle)
                androidx.compose.runtime.e_2.b(
                    arrayOf<ProvidedLocal>(
                        androidx.compose.material3.n.a.a(ColorValue(color)), textStyleLocal.provides(merged)
                    ),
                    content, composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContentStyleRestart(color, textStyle, content, changed)
            }
        }

        /**
         * Card for one car: a border that is white or a highlight color depending on selected, the
         * car's content, and a footer with the combined stake. The total adds every bet's
         * betAmount as Int, plus ownAmount only when selected. Example: bets of 100 and 250 with
         * ownAmount 50 show 400 when selected and 350 otherwise. Slots are carBet, bets,
         * ownAmount, selected and onInfoClicked; all unchanged gives 9362 under mask 0x2493.
         */
        @JvmStatic
        fun CarBetCard(
            carBet: CarBet,
            bets: List<*>,
            ownAmount: Int,
            selected: Boolean,
            onInfoClicked: (Any?) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1055805399)
            if (((changed or (if (composer.changedInstance(carBet)) 4 else 2) or (if (composer.changedInstance(bets)) 32 else 16) or
                    (if (composer.changed(ownAmount)) 256 else 128) or (if (composer.changed(selected)) 2048 else 1024) or
                    (if (composer.changedInstance(onInfoClicked)) 16384 else 8192)) and 0x2493) == 9362 && composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(773239622)
                // The border color choice sits in its own replace group.
                val borderColor = if (selected) ColorResources.color(2131101151, composer) else ColorValue.WHITE
                composer.endReplaceGroup()
                val selectedAmount = if (selected) ownAmount else 0
                var total = 0
                @Suppress("UNCHECKED_CAST")
                for (bet in bets as List<GameRacingBet>) {
                    total += bet.betAmount.toInt()
                }
                val totalText = ResourceHelpers.formatCount(total + selectedAmount)
                val companion = ModifierCompanion.INSTANCE
                val boxModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.w.d(companion, 1.0f), 0.65f
                )
                val topStart = Alignments.topStart
                val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = androidx.compose.ui.b.c(composer, boxModifier)
                val factory = androidx.compose.ui.node.d_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.d_2.f
                androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.d_2.e
                androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                val setHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.d_2.d
                androidx.compose.runtime.e_2.m(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.g_2.a
                // The border stroke is built fresh from borderColor on every recomposition.
                val border = createBorderStroke(1f, borderColor)
                val cardColors = CardStyles.colors(ColorResources.color(2131101146, composer), composer, 0)
                androidx.compose.material3.c_2.c(
                    androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.w.c(companion, 1.0f), 0.77f),
                    null, cardColors, CardStyles.elevation(DimenResources.dimension(2131165549, composer), 62), border,
                    ComposableLambdas.remember(1081600479, CarBetContent(carBet.car.name, onInfoClicked, carBet, 0), composer),
                    composer, 196614, 2
                )
                // A footer box aligned bottom center inside the outer box, holding a plate image
                // and a centered row with the total and an icon.
                val footerModifier = boxScope.a(androidx.compose.foundation.layout.w.d(companion, 1.0f), Alignments.bottomCenter)
                val footerPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                val footerKeyHash = composer.compoundKeyHash
                val footerLocals = composer.currentCompositionLocalMap
                val footerMaterialized = androidx.compose.ui.b.c(composer, footerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, footerPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, footerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                    ComposeHelpers.updateKeyHash(footerKeyHash, composer, footerKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, footerMaterialized, setModifier)
                val plateModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.layout.w.d(companion, 1.0f), 4.0f
                )
                androidx.compose.foundation.c_2.b(
                    VectorPainters.rememberPainter(ResourceHelpers.vector(2131232442, 6, composer), composer), "",
                    plateModifier, null, null, 0.0f, composer, 440, 120
                )
                val rowModifier = boxScope.a(companion, Alignments.center)
                val rowPolicy = RowPolicies.rowPolicy(androidx.compose.foundation.layout.a_2.a, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                androidx.compose.runtime.e_2.m(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setHash)
                }
                androidx.compose.runtime.e_2.m(composer, rowMaterialized, setModifier)
                val textModifier = androidx.compose.foundation.layout.b.o(
                    companion, DimenResources.dimension(2131165549, composer), 0.0f, 2
                )
                val totalStyle = (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).bodySmall
                androidx.compose.material3.f0_2.b(
                    totalText, textModifier, ColorValue.WHITE, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    totalStyle, composer, 384, 0, 65016
                )
                androidx.compose.foundation.c_2.b(
                    PainterResources.painter(2131232446, 0, composer), "", null, null, null, 0.0f, composer, 48, 124
                )
                composer.endNode()
                composer.endNode()
                // The three endNode calls close, in order, the inner row, the footer box and the
                // outer box.
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CarBetRestart(carBet, bets, ownAmount, selected, onInfoClicked, changed)
            }
        }

        /**
         * A divider for row cells drawn through c_2.n with thickness 1 and a resource color,
         * aligned to the vertical center. Callers pass 6, whose low bits read 2, so it skips
         * whenever the composer can skip.
         */
        @JvmStatic
        fun ColumnDivider(changed: Int, composer: androidx.compose.runtime.Composer) {
            val rowScope = RowScopeImpl.INSTANCE
            composer.startRestartGroup(-956838256)
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val thickness = 1f
                val color = ColorResources.color(2131099883, composer)
                androidx.compose.material3.c_2.n(
                    rowScope.align(androidx.compose.foundation.layout.w.c(ModifierCompanion.INSTANCE, 1.0f), Alignments.centerVertically),
                    thickness, color, composer, 48, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(changed, 1)
            }
        }

        /**
         * A weighted header label in medium label style, with 14 passed to b.o. text is compared
         * into slot 1. Example with the caller's 390: 390 or 16 is 406, and masked by 0x93 that is
         * 146, so the cell skips. text's bits move down by 3 into slot 0 of the text call.
         */
        @JvmStatic
        fun HeaderCell(text: String, weight: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
            val rowScope = RowScopeImpl.INSTANCE
            composer.startRestartGroup(-999611969)
            val dirty = changed or (if (composer.changed(text)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val style = TextStyling.copyWith(
                    (composer.consume(androidx.compose.material3.k0_2.a) as TypeScale).labelMedium, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, null, 16777211
                )
                val color = ColorResources.color(2131099944, composer)
                androidx.compose.material3.f0_2.b(
                    text,
                    androidx.compose.foundation.layout.b.o(
                        rowScope.align(rowScope.weight(ModifierCompanion.INSTANCE, weight), Alignments.centerVertically),
                        0.0f, 14f, 1
                    ),
                    color, 0L, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer,
                    (dirty shr 3) and 0xe, 3120, 54776
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderCellRestart(text, weight, changed)
            }
        }

        /**
         * Same as ColumnDivider, except that w.c gets 0.4 instead of 1.0 and the restart index is
         * 2.
         */
        @JvmStatic
        fun HeaderDivider(changed: Int, composer: androidx.compose.runtime.Composer) {
            val rowScope = RowScopeImpl.INSTANCE
            composer.startRestartGroup(38171052)
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val thickness = 1f
                val color = ColorResources.color(2131099883, composer)
                androidx.compose.material3.c_2.n(
                    rowScope.align(androidx.compose.foundation.layout.w.c(ModifierCompanion.INSTANCE, 0.4f), Alignments.centerVertically),
                    thickness, color, composer, 48, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(changed, 2)
            }
        }

        /**
         * Collects z.g from each entry returned by v() on node's coordinator into vector, going
         * from the last index down to 0. Because popLast takes from the end of vector, the entry
         * at index 0 is taken first if add appends. With no children, nothing is added.
         */
        @JvmStatic
        fun addLayoutNodeChildren(vector: NodeVector, node: ModifierNode) {
            val children = getNodeCoordinator(node).v()
            var index = children.size
            if (index > 0) {
                index--
                val content = children.content
                do {
                    // Each entry is cast to i_2, and its z.g to ModifierNode; a different type
                    // throws ClassCastException.
                    vector.add((content[index] as androidx.compose.ui.node.i_2).z.g as ModifierNode)
                    index--
                } while (index >= 0)
            }
        }

        /**
         * Removes and returns the last entry of vector; a null or empty vector gives null.
         */
        @JvmStatic
        fun popLast(vector: NodeVector?): ModifierNode? {
            return if (vector != null && !vector.isEmpty()) vector.removeAt(vector.size - 1) as ModifierNode else null
        }
    }
}
