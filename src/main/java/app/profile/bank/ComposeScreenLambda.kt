/*
 * Renders one of several Compose bodies from a single three-argument content lambda, chosen by
 * `kind`. Each branch reads arg2 as the Composer and arg3 as change flags. The five slots f0 to f4
 * hold captured values whose types depend on `kind`. Branch 0 builds a bank-details column, and
 * branch 1 builds a rating card with a gradient background. Branch 2 builds PDF viewer content,
 * and the fallback branch wraps that content in enter and exit transitions by creating a kind-2
 * instance of this same class. Callbacks are kept in remembered slots and rebuilt only when the
 * inputs they capture change.
 */
package app.profile.bank

import app.ui.actions.ActionCallback
import app.ui.actions.UiAction
import android.app.Activity
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.P_2
import animationcore.AnimationSpecs
import animationcore.SpringThresholds
import app.dispatch3.SwitchAction
import base.UnitValue
import app.ui.compose2.StateSetter
import composables.ComposableLambdas
import app.di23.ModuleDefinition2
import dimens.PixelDensity
import dimens.PixelOffset
import app.density.ScreenMetrics
import forms.FormState
import functions.ContentFunction3
import functions.Provider
import functions.ValueCallback2
import geometry.DragEvent
import graphics.ColorDefaults
import graphics.EffectMapper
import graphics.GradientBrush
import helpers.GameUiHelpers
import io.garbebex.valtara.ui.rating.RatingScreenKt
import io.garbebex.profile.ui.bank.BankScreenKt
import io.profile.domain.entity.ProfileBankDetails
import layout.ColumnContentScope
import layout.ColumnMeasure
import layout.ConstraintsScope
import layout.FixedPadding
import layout.InsetsViewCache
import layout.Padding
import layout.PaddingValuesKt
import modifier.Alignments
import app.ui.layout2.EmptyModifier
import app.ui.layout2.Modifier2
import nav.Navigator
import app.dispatch.ComposeNodeHelper
import offsets.ComposableContent
import packing.PackedInts
import pdf.PdfContainerScope
import app.pdf.state.PdfViewerState
import platform.BaseViewHolder
import profile.BankDetailsModel
import rating.RatingState
import app.ui.compose3.ComposeContentLambda
import app.racing.ui.RacingScreenContent
import shapes.CornerShape
import app.notifications.ComposeHelpersKt
import state.ComposerCache
import state.ValueHolder
import theme.DimensionValue
import theme.RoomInitializer
import transitions.VisibleScope

/**
 * The slots are untyped, so each branch casts them to the types it expects; a slot holding another
 * type fails with ClassCastException when invoke runs, not at construction.
 */
class ComposeScreenLambda(
    @JvmField val f0: Any?,
    @JvmField val f1: Any?,
    @JvmField val f2: Any?,
    @JvmField val f3: Any?,
    @JvmField val f4: Any?,
    @JvmField val kind: Int
) : ContentFunction3<Any?, Any?, Any?, Any?> {

    /**
     * Stores onSubmit in f3 and onCommentChange in f4, the reverse of the parameter order, because
     * branch 1 reads f3 as the submit callback and f4 as the input callback.
     */
    constructor(
        shape: CornerShape,
        rating: RatingState,
        onClose: Provider,
        onCommentChange: ValueCallback2,
        onSubmit: ValueCallback2
    ) : this(shape, rating, onClose, onSubmit, onCommentChange, 1)

    /**
     * Stores source in f0 and hiddenState in f1, swapping the first two parameters, to match how
     * the fallback branch reads them; kind 3 is not matched by any branch, so it falls to the else
     * branch.
     */
    constructor(
        hiddenState: ValueHolder,
        source: String,
        viewerState: PdfViewerState,
        activity: Activity,
        navigator: Navigator
    ) : this(source, hiddenState, viewerState, activity, navigator, 3)

    /**
     * Every branch returns the shared unit instance; arg1 is the scope, arg2 the Composer and arg3
     * the packed change flags.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val modifier = EmptyModifier.instance
        val unit = UnitValue.instance
        // The empty marker is compared by identity with rememberedValue() to detect a slot that
        // has never been filled, which happens on first composition.
        val empty = ComposerCache.empty

        // kind selects which composable body this lambda renders
        when (kind) {
            0 -> {
                val arg1Scope = arg1 as ColumnContentScope
                val modifier2 = arg2 as androidx.compose.runtime.Composer
                val changedFlags = (arg3 as Number).toInt()
                // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping:
                // flags 16 give 16 and 17 = 16, so skip, while flags 17 give 17, so the body
                // re-runs.
                if ((changedFlags and 17) == 16 && modifier2.skipping) {
                    modifier2.skipToGroupEnd()
                } else {
                    val insetViews = InsetsViewCache.views
                    val cellPaddingLeft = PaddingValuesKt.asPaddingValues(z_2.c(modifier2).c, modifier2)
                    val withPadding = androidx.compose.foundation.layout.b.l(f0 as Modifier2, cellPaddingLeft)
                    val rowMeasure =
                        ColumnMeasure.policy(
                            androidx.compose.foundation.layout.a_2.c,
                            Alignments.start,
                            modifier2,
                            0
                        )
                    val profileKey = modifier2.compoundKeyHash
                    val profileLocalMap = modifier2.currentCompositionLocalMap
                    val applyBackground = androidx.compose.ui.b.c(modifier2, withPadding)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // Emits one layout node: on insertion a new node is created, otherwise the
                    // existing one is reused. The measure policy, the composition locals and the
                    // modifier are then written into it. endNode() closes it, so all content below
                    // must stay between this call and that one.
                    modifier2.startReusableNode()
                    if (modifier2.inserting) {
                        modifier2.createNode(nodeFactory)
                    } else {
                        modifier2.useNode()
                    }
                    androidx.compose.runtime.e_2.m(modifier2, rowMeasure, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.m(modifier2, profileLocalMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current compound key, so unchanged recompositions skip the write.
                    if (modifier2.inserting || modifier2.rememberedValue() != profileKey) {
                        ComposeNodeHelper.setGroupKey(profileKey, modifier2, profileKey, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(modifier2, applyBackground, androidx.compose.ui.node.d_2.d)
                    // f1 holds the details holder; a null value leaves the column empty, but the
                    // replace group around it still opens and closes so the group structure stays
                    // balanced.
                    val detailsState = f1 as ValueHolder
                    val details = detailsState.value as BankDetailsModel?
                    modifier2.startReplaceGroup(-1116861866)
                    if (details != null) {
                        val horizontal = 24f
                        val padded = ComposeHelpersKt.applyScale(
                            androidx.compose.foundation.layout.b.p(modifier, horizontal, 20f, horizontal, 6f),
                            1f
                        )
                        modifier2.startReplaceGroup(-1901221707)
                        // The StateSetter is built only when the slot is empty and has no change
                        // keys, so it keeps the holder captured on first composition for as long
                        // as this group lives.
                        var state25 = modifier2.rememberedValue()
                        if (state25 === empty) {
                            state25 = StateSetter(detailsState, 4)
                            modifier2.updateRememberedValue(state25)
                        }
                        val lam = state25 as ValueCallback2
                        modifier2.endReplaceGroup()
                        val status = details.status
                        // details can be edited while missing or after a rejection
                        val editable = status == null || status == ProfileBankDetails.Status.Rejected
                        BankScreenKt.BankDetailsForm(padded, details, lam, editable, modifier2, 0x180)
                        modifier2.startReplaceGroup(-1116845295)
                        // Action controls appear only while the form state in f2 is not loading;
                        // the separate form state in f3 is what the actions themselves receive.
                        if (!GameUiHelpers.isLoadingState(f2 as FormState)) {
                            val insetsVisible = z_2.c(modifier2).c.d.value as Boolean
                            val viewHolder = modifier2.consume(androidx.compose.ui.platform.l_2.n) as BaseViewHolder
                            modifier2.startReplaceGroup(-1901201301)
                            // When the boolean read through the composer is true, all four
                            // paddings are zero; otherwise padding values are derived from another
                            // field of the same object.
                            val buildModifier: Padding = if (insetsVisible) {
                                val zero = 0f
                                FixedPadding(zero, zero, zero, zero)
                            } else PaddingValuesKt.asPaddingValues(z_2.c(modifier2).e, modifier2)
                            modifier2.endReplaceGroup()

                            val safeModifier = androidx.compose.foundation.layout.b.l(modifier, buildModifier)
                            modifier2.startReplaceGroup(-1901192800)
                            // The checks are joined with `or`, not `||`, so changed() runs for all
                            // three inputs on every pass and each keeps its slot. The action is
                            // rebuilt if the details instance, the callback or the view holder
                            // changes.
                            val changed = modifier2.changedInstance(details)
                            val callback = f4 as ValueCallback2
                            val changed2 = changed or modifier2.changed(callback) or modifier2.changed(viewHolder)
                            var worker = modifier2.rememberedValue()
                            if (changed2 || worker === empty) {
                                worker = SwitchAction(details, callback, viewHolder, 15)
                                modifier2.updateRememberedValue(worker)
                            }
                            val action = worker as Provider
                            modifier2.endReplaceGroup()
                            BankScreenKt.BankDetailsActions(
                                safeModifier,
                                details,
                                f3 as FormState,
                                action,
                                modifier2,
                                0
                            )
                        }
                        modifier2.endReplaceGroup()
                    }
                    modifier2.endReplaceGroup()
                    modifier2.endNode()
                }
                return unit
            }
            1 -> {
                val arg1J = arg1 as ConstraintsScope
                val modifier2 = arg2 as androidx.compose.runtime.Composer
                val changedFlags = (arg3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are clear, the caller gave no change info for the
                // scope, so it is compared here: 4 marks it changed and 2 marks it the same.
                // Example: flags 16 with an unchanged scope give dirty 18, and 18 and 19 = 18, so
                // the body may skip.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (modifier2.changed(arg1J)) 4 else 2)
                } else changedFlags
                if ((dirty and 19) == 18 && modifier2.skipping) {
                    modifier2.skipToGroupEnd()
                } else {
                    val screenDensity = modifier2.consume(androidx.compose.ui.platform.l_2.f) as PixelDensity
                    // Width and height are both turned into pixels with the density from
                    // composition locals; the height is taken from the constraints, or is infinite
                    // when they have no bounded height.
                    val widthFromDp = screenDensity.toPx(arg1J.maxWidth())
                    val constraints = arg1J.constraints
                    val fallbackHeight = if (ScreenMetrics.hasBoundedHeight(constraints)) {
                        val maxHeight = ScreenMetrics.maxHeight(constraints)
                        arg1J.density.intToDp(maxHeight)
                    } else {
                        Float.POSITIVE_INFINITY
                    }
                    val heightFromDpPixels = screenDensity.toPx(fallbackHeight)
                    // 50 is converted to pixels and negated to give a point above the top edge,
                    // used only when the height is unbounded.
                    val aboveTop = -screenDensity.toPx(50f)
                    val centerX = widthFromDp * 0.5f
                    // Both gradient points sit at the horizontal centre. With width 400 px and
                    // height 1000 px, the start is at (200, 606.0044) and the end is at (200,
                    // −112.1192), above the top.
                    val start = ComposableContent.offset(centerX, 0.6060044f * heightFromDpPixels)
                    val negativeHeight = ComposableContent.offset(centerX, heightFromDpPixels * -0.112119205f)
                    // with unbounded height the gradient ends just above the top edge
                    val pair = if (heightFromDpPixels.isInfinite()) {
                        Pair(
                            DragEvent(start),
                            DragEvent(ComposableContent.offset(centerX, aboveTop))
                        )
                    } else {
                        Pair(
                            DragEvent(start),
                            DragEvent(negativeHeight)
                        )
                    }
                    val gradientStart = pair.first.packed
                    val gradientEnd = pair.second.packed
                    val sizedL = w.d(modifier, 1f)
                    // Two colour stops, at fractions 0.64 and 1.0, in that order.
                    val outerStops = arrayOf(
                        Pair(0.64f, ColorDefaults(EffectMapper.fromRgb(15775241))),
                        Pair(1.0f, ColorDefaults(EffectMapper.fromArgb(4293965321L)))
                    )
                    // The pairs are split into parallel colour and offset lists; index i of each
                    // list describes the same stop, as GradientBrush takes them separately.
                    val innerColors = ArrayList<ColorDefaults>(2)
                    for (i in 0 until 2) {
                        innerColors.add(ColorDefaults(outerStops[i].second.value))
                    }
                    val innerOffsets = ArrayList<Float>(2)
                    for (i in 0 until 2) {
                        innerOffsets.add(outerStops[i].first)
                    }
                    val shimmerBackground = androidx.compose.foundation.c_2.c(
                        sizedL,
                        GradientBrush(innerColors, innerOffsets, gradientStart, gradientEnd),
                        f0 as CornerShape,
                        0.2f
                    )
                    val padded = androidx.compose.foundation.layout.b.p(shimmerBackground, 12f, 12f, 12f, 16f)
                    val rowMeasure =
                        ColumnMeasure.policy(
                            androidx.compose.foundation.layout.a_2.g(24f),
                            Alignments.start,
                            modifier2,
                            6
                        )
                    // Same node emission as branch 0: create or reuse, then write the policy,
                    // locals, key hash and modifier, closed by endNode() at the end of the branch.
                    val groupKey = modifier2.compoundKeyHash
                    val localMap = modifier2.currentCompositionLocalMap
                    val applyBackground = androidx.compose.ui.b.c(modifier2, padded)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    modifier2.startReusableNode()
                    if (modifier2.inserting) {
                        modifier2.createNode(nodeFactory)
                    } else {
                        modifier2.useNode()
                    }
                    androidx.compose.runtime.e_2.m(modifier2, rowMeasure, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.m(modifier2, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (modifier2.inserting || modifier2.rememberedValue() != groupKey) {
                        ComposeNodeHelper.setGroupKey(groupKey, modifier2, groupKey, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(modifier2, applyBackground, androidx.compose.ui.node.d_2.d)
                    val rating = f1 as RatingState
                    // Header, summary and input share one RatingState; the header gets the close
                    // provider from f2 and the input gets the callback from f4.
                    RatingScreenKt.RatingHeader(rating, f2 as Provider, modifier2, 0)
                    RatingScreenKt.RatingSummary(rating, modifier2, 0)
                    RatingScreenKt.RatingInput(rating, f4 as ValueCallback2, modifier2, 0)
                    // True only once the rating has a selection; it is passed as the third
                    // argument alongside the click action.
                    val hasBody = rating.selected() != null
                    val sized = w.d(modifier, 1f)
                    val size = androidx.compose.foundation.layout.b.c(0f, 8f, 1)
                    val buttonShape = (modifier2.consume(P_2.a) as RoomInitializer).shape
                    modifier2.startReplaceGroup(-145217134)
                    // The UiAction is rebuilt when the rating instance or the submit callback from
                    // f3 changes, or when the slot is still empty.
                    val ratingChanged = modifier2.changedInstance(rating)
                    val onSubmit = f3 as ValueCallback2
                    val changed = ratingChanged or modifier2.changed(onSubmit)
                    var started = modifier2.rememberedValue()
                    if (changed || started === empty) {
                        started = UiAction(7, rating, onSubmit)
                        modifier2.updateRememberedValue(started)
                    }
                    val onClick = started as Provider
                    modifier2.endReplaceGroup()
                    androidx.compose.material3.c_2.b(
                        onClick,
                        sized,
                        hasBody,
                        buttonShape,
                        null,
                        null,
                        null,
                        size,
                        ComposableLambdas.lambda(-716125924, ComposeContentLambda(3, rating), modifier2),
                        modifier2,
                        817889328,
                        368
                    )
                    modifier2.endNode()
                }
                return unit
            }
            2 -> {
                val arg1Group = arg1 as VisibleScope
                val modifier2 = arg2 as androidx.compose.runtime.Composer
                (arg3 as Number).toInt()
                modifier2.startReplaceGroup(-353890941)
                val activity = f3 as Activity
                // The ActionCallback is tied to the activity in f3 and rebuilt only when a
                // different activity instance is passed.
                val changed = modifier2.changedInstance(activity)
                var action = modifier2.rememberedValue()
                if (changed || action === empty) {
                    action = ActionCallback(activity, 27)
                    modifier2.updateRememberedValue(action)
                }
                val action2 = action as Provider
                modifier2.endReplaceGroup()
                // The colour value is read from composition locals on each pass and wrapped in a
                // ColorDefaults.
                val colorValue = (modifier2.consume(androidx.compose.material3.h_2.a) as DimensionValue).value
                val brush = ColorDefaults(colorValue)
                // The nested content gets the same activity and the navigator from f4, held under
                // a fixed key.
                val composableLambdaInstance = ComposableLambdas.lambda(
                    -1091706148,
                    RacingScreenContent(
                        4,
                        activity,
                        f4 as Navigator
                    ),
                    modifier2
                )
                // In a kind-2 instance, f0 holds the container scope and f1 the source string, as
                // set by the fallback branch that creates it.
                val viewerState = f2 as PdfViewerState
                com.acutecoder.pdfviewer.compose.ui.a_2.l(
                    f0 as PdfContainerScope,
                    f1 as String,
                    null,
                    viewerState,
                    action2,
                    brush,
                    null,
                    composableLambdaInstance,
                    modifier2,
                    8
                )
                return unit
            }
            else -> {
                val arg1C = arg1 as PdfContainerScope
                val modifier2 = arg2 as androidx.compose.runtime.Composer
                val changedFlags = (arg3 as Number).toInt()
                // Bit 8 of the flags picks changedInstance over changed for the scope; for
                // example, flags 8 use changedInstance, and its result then adds 4 or 2 as in
                // branch 1.
                val dirty = if ((changedFlags and 6) == 0) {
                    val scopeChanged =
                        if ((changedFlags and 8) == 0) modifier2.changed(arg1C) else modifier2.changedInstance(arg1C)
                    changedFlags or (if (scopeChanged) 4 else 2)
                } else changedFlags
                if ((dirty and 19) == 18 && modifier2.skipping) {
                    modifier2.skipToGroupEnd()
                } else {
                    // The holder in f1 stores a hidden flag, so true there gives false here and
                    // the content is not shown.
                    val by = !((f1 as ValueHolder).value as Boolean)
                    val transitionFactory = androidx.compose.animation.i_2.c(null, 3)
                    modifier2.startReplaceGroup(-807189761)
                    var enterCallback = modifier2.rememberedValue()
                    // The callback has no change keys, so it is created once on first composition
                    // and reused after that.
                    if (enterCallback === empty) {
                        enterCallback = ModuleDefinition2(9)
                        modifier2.updateRememberedValue(enterCallback)
                    }
                    val provider = enterCallback as ValueCallback2
                    modifier2.endReplaceGroup()
                    val thresholds = SpringThresholds.rect
                    val enterOffset = PackedInts.pack(1, 1)
                    // The enter transition combines two parts; the second uses a spring with
                    // arguments 0 and 400, an offset packed from (1, 1) and the remembered
                    // callback.
                    val transitionFactory2 = transitionFactory.combine(
                        androidx.compose.animation.i_2.j(
                            AnimationSpecs.spring(0f, 400f, PixelOffset(enterOffset), 1),
                            provider
                        )
                    )
                    val transitionFactory3 = androidx.compose.animation.i_2.d(null, 3)
                    modifier2.startReplaceGroup(-807187745)
                    // Built like the enter callback but with argument 10, and likewise created
                    // only once.
                    var exitCallback = modifier2.rememberedValue()
                    if (exitCallback === empty) {
                        exitCallback = ModuleDefinition2(10)
                        modifier2.updateRememberedValue(exitCallback)
                    }
                    val provider2 = exitCallback as ValueCallback2
                    modifier2.endReplaceGroup()
                    val exitOffset = PackedInts.pack(1, 1)
                    // The exit transition mirrors the enter one, with the same spring arguments
                    // and packed offset but the exit callback.
                    val transitionFactory4 = transitionFactory3.combine(
                        androidx.compose.animation.i_2.n(
                            AnimationSpecs.spring(0f, 400f, PixelOffset(exitOffset), 1),
                            provider2
                        )
                    )
                    val activity = f3 as Activity
                    val navigator = f4 as Navigator
                    // Builds a kind-2 instance with slots in the order that branch reads them:
                    // scope in f0, source in f1, viewer state in f2, activity in f3 and navigator
                    // in f4.
                    val composableLambdaInstance = ComposableLambdas.lambda(
                        -872371719,
                        ComposeScreenLambda(
                            arg1C,
                            f0 as String,
                            f2 as PdfViewerState,
                            activity,
                            navigator,
                            2
                        ),
                        modifier2
                    )
                    // The visibility flag, the enter and exit transitions and the kind-2 content
                    // are passed together, so the PDF content is shown or hidden through these
                    // transitions.
                    androidx.compose.animation.a_2.d(
                        by,
                        null,
                        transitionFactory2,
                        transitionFactory4,
                        null,
                        composableLambdaInstance,
                        modifier2,
                        200064,
                        18
                    )
                }
                return unit
            }
        }
    }
}
