/*
 * Implements a single Function2 whose invoke picks one of eleven bodies by variant: 0 through 9,
 * plus a fallback for any other value. Each body reads its inputs from the first and second
 * constructor values. Every body except variant 5 treats p1 as a Jetpack Compose Composer and p2
 * as a Number of change flags. It skips when the low two bits equal 2 and the composer is
 * skipping; otherwise it emits UI and returns Unit. Variant 5 is an equality test that returns a
 * Boolean instead. Bodies that emit layout nodes follow one Composer sequence: startReusableNode,
 * then createNode or useNode, then the measure policy, locals, key hash and modifier via e_2.m,
 * then the children, then endNode. Values kept across recompositions sit in remembered slots
 * inside replace groups with constant keys.
 */
package app.ui.components

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.w
import androidx.compose.material3.I_2
import androidx.compose.material3.N_2
import androidx.compose.material3.P_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimationComposition
import apptheme.ThemeExtensions
import avatar.AvatarViews
import clicks.ClickLambda
import app.dispatch.ComposeNodeHelper
import debug.DebugSettings
import dialogs.DialogActions
import display.TextSource
import graphics.ColorDefaults
import graphics.ColorFactory
import interaction.InteractionSource
import ui.quality.state.AstroQualityState
import io.garbebex.valtara.ui.rating.RatingViews
import io.common.resources.TextResolver
import hostcard.HostCardState
import labels.LabelLambda
import lambdas.ComposableLambdas
import layout.ColumnMeasure
import layout.PaddingSpec
import layout.RowMeasure
import layout.RowScopeImpl
import layout.Spacers
import app.profile.mapper3.ProfileMappers
import menu.GridMenuItem
import menu.ListMenuItem
import painter.PainterResources
import playback.UnlimitedScrollSpeed
import progress.ProgressLambda
import io.profile.domain.entity.profile.UserProfileV2
import stringres.StringResources
import results.ResourceResults
import routes.Route
import routes.RouteSpec
import runtimeext.ComposerConstants
import search.SearchContentLambda
import searchfield.SearchFieldSingletons
import shapes.RoundedShapes
import styledtext.StyledTexts
import textalign.TextAlignment
import textinput.InputLimits
import textstyle.AppTextStyle
import textunit.FontSizes
import theme.FieldColors
import theme.ThemeColors
import theme.ThemeShapes
import theme.ThemeTypography
import typography.TextStyleExt
import uicore.Alignments
import app.ui.layout2.EmptyModifier
import uicore.UiModifier

/**
 * Composable content lambdas; [variant] selects the body, [first] and [second] are its captured values.
 */
public class UiContentLambda(
    @JvmField
    public val variant: Int,
    @JvmField
    public val first: Any?,
    @JvmField
    public val second: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1, p2, first and second are cast to the types the chosen variant expects. A wrong type
     * throws ClassCastException at the cast instead of being ignored. The else branch makes the
     * when total, so any variant outside 0..9, including negatives, renders the DialogActions
     * column.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rowScope, empty and base are read for every variant, even variant 5, which uses none of
        // them. empty is the marker that rememberedValue is compared against by identity to tell
        // that a slot has not been written yet.
        val rowScope = RowScopeImpl
        val empty = ComposerConstants.empty
        val base = EmptyModifier

        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two bits of p2 equal 2 and composer.skipping is
                // true; then only K() runs and nothing is emitted. For example, p2 = 6 gives 6 and
                // 3 = 2, so it can skip; p2 = 7 gives 3, so the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val indication = N_2.a(0.0f, 3, ColorDefaults.unspecified, false)
                    // The interaction source is created only while its slot still holds empty, so
                    // one instance is kept across recompositions. Its own replace group keeps that
                    // slot apart from the click cache that follows.
                    composer.startReplaceGroup(-560245749)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === empty) ComposeNodeHelper.createInteractionSource(composer) else remembered) as InteractionSource
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-560243486)
                    val onClick = first as Function1<*, *>
                    // changed compares onClick with the value stored last time, and
                    // changedInstance compares item by identity. Joining them with or rather than
                    // || makes both calls run every time, so each records its current value in the
                    // slot table.
                    val changed = composer.changed(onClick)
                    val item = second as GridMenuItem
                    val invalid = changed or composer.changedInstance(item)
                    var clickAction = composer.rememberedValue()
                    // ClickLambda(6, onClick, item) is rebuilt only on first composition or when
                    // onClick or item differs from the previous pass. It is then stored, so later
                    // recompositions hand the same Function0 to the click modifier.
                    if (invalid || clickAction === empty) {
                        clickAction = ClickLambda(6, onClick, item)
                        composer.updateRememberedValue(clickAction)
                    }
                    val click = clickAction as Function0<*>
                    composer.endReplaceGroup()
                    val columnModifier = b.n(c_2.f(base, interactionSource, indication, false, null, click, 28), 14f, 24f)
                    val centerHorizontally = Alignments.centerHorizontally
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, centerHorizontally, composer, 48)
                    // The key hash and the local map are captured before the node group opens and
                    // handed to the node through e_2.m once it exists.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    // Each startReusableNode in this class is paired with one endNode after its
                    // children. A missing or extra endNode leaves the composer's group stack
                    // unbalanced.
                    composer.startReusableNode()
                    // inserting is true the first time this position is composed, so a node is
                    // built from constructor. On later passes useNode attaches to the node already
                    // in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                    e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setHash = androidx.compose.ui.node.d_2.g
                    // The key-hash setter runs only on insertion or when the hash stored in the
                    // slot differs from keyHash. An unchanged hash is therefore not pushed again
                    // on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    val iconModifier = w.l(base, 28f)
                    // The icon painter is loaded from item.iconRes on each composition and is
                    // given a null content description.
                    c_2.b(PainterResources.painterResource(item.iconRes, 0, composer), null, iconModifier, null, null, 0.0f, composer, 432, 120)
                    Spacers.spacer(composer, w.e(base, 10f))
                    // The Context comes from the composition local so that TextResolver can
                    // resolve item.title. toString turns the result into the String passed to
                    // f0_2.b.
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
                    val title = TextResolver.resolve(item.title, context).toString()
                    val style = TextStyleExt.bold((composer.consume(k0_2.a) as ThemeTypography).bodyMedium)
                    f0_2.b(title, null, 0L, 0L, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 0, 3120,
                        54782)
                    // Closes the column node. Its children, in emission order, are the icon, the
                    // spacer and the title.
                    composer.endNode()
                }
                return Unit
            }

            // Follows the same steps as variant 0, but for a ListMenuItem in a row node.
            // Differences: vertical centering, ClickLambda tag 7, a fixed-color circle behind the
            // icon, and a trailing fixed drawable after a weighted spacer.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val indication = N_2.a(0.0f, 3, ColorDefaults.unspecified, false)
                    composer.startReplaceGroup(1763909786)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered === empty) ComposeNodeHelper.createInteractionSource(composer) else remembered) as InteractionSource
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1763912049)
                    val onClick = first as Function1<*, *>
                    val changed = composer.changed(onClick)
                    val item = second as ListMenuItem
                    val invalid = changed or composer.changedInstance(item)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === empty) {
                        clickAction = ClickLambda(7, onClick, item)
                        composer.updateRememberedValue(clickAction)
                    }
                    val click = clickAction as Function0<*>
                    composer.endReplaceGroup()
                    val rowModifier = b.n(c_2.f(base, interactionSource, indication, false, null, click, 28), 14f, 16f)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, rowPolicy, androidx.compose.ui.node.d_2.f)
                    e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // gap is used both on the icon's modifier and for the spacer after it, so
                    // changing gap moves both together.
                    val iconBackground = w.l(c_2.e(base, ColorFactory.fromArgb(4294746897L), RoundedShapes.circle), 36f)
                    val gap = 10f
                    val paddedIcon = b.m(iconBackground, gap)
                    c_2.b(PainterResources.painterResource(item.iconRes, 0, composer), null, paddedIcon, null, null, 0.0f, composer, 48, 120)
                    Spacers.spacer(composer, w.p(base, gap))
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
                    val title = TextResolver.resolve(item.title, context).toString()
                    val style = TextStyleExt.bold((composer.consume(k0_2.a) as ThemeTypography).titleSmall)
                    f0_2.b(title, null, 0L, 0L, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0, style, composer, 0, 3120,
                        54782)
                    // The spacer gets weight 1.0 through rowScope and sits between the title and
                    // the trailing drawable. That drawable is the same fixed resource for every
                    // item.
                    Spacers.spacer(composer, rowScope.weight(base, 1.0f))
                    c_2.b(PainterResources.painterResource(2131232605, 0, composer), null, base, null, null, 0.0f, composer, 432, 120)
                    composer.endNode()
                }
                return Unit
            }

            // The text renderer depends on whether the style's font size is unspecified. Each
            // branch has its own replace group with a distinct key, so switching branches replaces
            // the old branch's slots instead of reusing them. source.value() is read on either
            // path.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textStyle = first as AppTextStyle
                    val sizeUnspecified = FontSizes.isUnspecified(textStyle.spanStyle.fontSize)
                    val source = second as TextSource
                    if (sizeUnspecified) {
                        composer.startReplaceGroup(-1807242673)
                        StyledTexts.plainText(source.value(), textStyle, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1807161422)
                        StyledTexts.sizedText(source.value(), textStyle, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a Pair: its first is the String label, and its second is
                    // compared by identity with the AstroQualityState.Type held in second. A match
                    // marks this label as the selected one.
                    val pair = first as Pair<*, *>
                    val label = pair.first as String
                    val pairType = pair.second
                    val type = second as AstroQualityState.Type
                    val style: AppTextStyle
                    // Example: for the pair (label, A), second A gives semiBold titleMedium;
                    // second B gives bold titleSmall. Each style lookup sits in its own replace
                    // group.
                    if (type === pairType) {
                        composer.startReplaceGroup(954101102)
                        style = TextStyleExt.semiBold((composer.consume(k0_2.a) as ThemeTypography).titleMedium)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(954205231)
                        style = TextStyleExt.bold((composer.consume(k0_2.a) as ThemeTypography).titleSmall)
                        composer.endReplaceGroup()
                    }
                    composer.startReplaceGroup(1277711128)
                    // The same identity test picks the color, so style and color always agree on
                    // selected or not. Selected uses the theme primary color; otherwise a fixed
                    // ARGB value is used.
                    val color = if (type === pairType) (composer.consume(androidx.compose.material3.h_2.a) as ThemeColors).primary
                        else ColorFactory.fromArgb(4279370017L)
                    composer.endReplaceGroup()
                    f0_2.b(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                }
                return Unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // padding feeds both buttonModifier and all four sides of contentPadding, so
                    // one edit changes both.
                    val padding = 16f
                    val buttonModifier = w.d(b.m(base, padding), 1.0f)
                    val contentPadding = PaddingSpec(padding, padding, padding, padding)
                    // The content is a remembered composable lambda under a constant key, built
                    // from second cast to String. first is the Function0 passed as the first
                    // argument of material3 c_2.b.
                    val content = ComposableLambdas.remember(-1707636134, LabelLambda(second as String, 1), composer)
                    androidx.compose.material3.c_2.b(first as Function0<*>, buttonModifier, true, null, null, null, null, contentPadding, content, composer,
                        817889328, 376)
                }
                return Unit
            }

            5 -> {
                // This is not a composable body: p1 and p2 are Routes. == uses their equals
                // against first and second, and the result is true only when both sides match.
                // This is the only variant that returns a Boolean rather than Unit.
                val left = p1 as Route
                val right = p2 as Route
                return left == (first as RouteSpec) && right == (second as RouteSpec)
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a row holding a text input and a clickable icon. gap goes to a_2.g for
                    // the row policy and is also the second and fourth value of the input's
                    // contentPadding.
                    val rowModifier = b.m(base, 16f)
                    val gap = 10f
                    val rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.g(gap), Alignments.centerVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, rowPolicy, androidx.compose.ui.node.d_2.f)
                    e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // fieldState comes from a_2.b(composer). The same instance is given to the
                    // input and to ActionLambda below, so both work on one state.
                    val fieldState = androidx.compose.foundation.text.input.a_2.b(composer)
                    val shape = (composer.consume(P_2.a) as ThemeShapes).large
                    val inputStyle = ThemeExtensions.extendedTypography(composer.consume(k0_2.a) as ThemeTypography, composer).input
                    // The input gets weight 1.0 within the row; the icon after it has a fixed 42f
                    // size.
                    val fieldModifier = rowScope.weight(w.e(base, 46f), 1.0f)
                    val defaultColors = I_2.c(6, composer)
                    val colorsKey = androidx.compose.material3.h_2.a
                    // Of the copied default colors, only one argument is set: the focused outline
                    // color from the extended theme colors. Every other value is 0L or null, with
                    // -4097 as the last argument.
                    val fieldColors = FieldColors.copy(defaultColors, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L,
                        ThemeExtensions.extendedColors(composer.consume(colorsKey) as ThemeColors, composer).outline.focused, 0L, 0L,
                        0L, 0L, -4097)
                    val horizontal = 12f
                    // With horizontal 12f and gap 10f this yields PaddingSpec(12f, 10f, 12f, 10f).
                    val contentPadding = PaddingSpec(horizontal, gap, horizontal, gap)
                    val lineLimits = InputLimits.singleLine
                    // second, a Function0, is wrapped in SearchContentLambda(3, …) and remembered
                    // under a constant key as one of the input's composable slots.
                    androidx.compose.material3.J_2.a(fieldState, fieldModifier, false, inputStyle, null, SearchFieldSingletons.placeholder, null,
                        ComposableLambdas.remember(-1414619566, SearchContentLambda(3, second as Function0<*>), composer), null, lineLimits, null, shape, fieldColors, contentPadding, composer,
                        817889280, 100663296, 18611564)
                    val searchIcon = PainterResources.painterResource(2131232010, 0, composer)
                    val tint = (composer.consume(colorsKey) as ThemeColors).onPrimary
                    val iconModifier = c_2.e(w.l(base, 42f), (composer.consume(colorsKey) as ThemeColors).primary, RoundedShapes.circle)
                    composer.startReplaceGroup(-1425202992)
                    // ActionLambda(2, fieldState, onSearch) is rebuilt when either the field state
                    // or onSearch changes. Both changed calls run on every pass because or does
                    // not short-circuit.
                    val stateChanged = composer.changed(fieldState)
                    val onSearch = first as Function2<*, *, *>
                    val invalid = stateChanged or composer.changed(onSearch)
                    var searchAction = composer.rememberedValue()
                    if (invalid || searchAction === empty) {
                        searchAction = ActionLambda(2, fieldState, onSearch)
                        composer.updateRememberedValue(searchAction)
                    }
                    val click = searchAction as Function0<*>
                    composer.endReplaceGroup()
                    // horizontal is applied here too, so the icon's spacing and the input's side
                    // padding change together.
                    y_2.a(searchIcon, null, b.m(c_2.g(iconModifier, false, null, click, 7), horizontal), tint, composer, 48, 0)
                    composer.endNode()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds four nested nodes. The outer column holds the row and then the
                    // optional rate button. The row holds the weighted info column and the avatar.
                    // The info column holds the bio text and the details column, which holds the
                    // timer and the rating bar. The endNode calls at the end close them innermost
                    // first.
                    val state = first as HostCardState
                    val host = state.host
                    val outerModifier = b.m(base, 12f)
                    val spacing = androidx.compose.foundation.layout.a_2.g(8f)
                    val start = Alignments.start
                    val outerPolicy = ColumnMeasure.columnMeasurePolicy(spacing, start, composer, 6)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = androidx.compose.ui.b.c(composer, outerModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The d_2 setters and constructor are read once and reused for all four nodes,
                    // so each node goes through the same setup.
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    e_2.m(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    e_2.m(composer, outerLocals, setLocals)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeNodeHelper.setCompositeKeyHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    e_2.m(composer, outerMaterialized, setModifier)
                    val centerVertically = Alignments.centerVertically
                    val rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a_2.a, centerVertically, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.b.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, rowPolicy, setMeasurePolicy)
                    e_2.m(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeNodeHelper.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    e_2.m(composer, rowMaterialized, setModifier)
                    val infoModifier = rowScope.weight(base, 1.0f)
                    val infoPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, start, composer, 0)
                    val infoHash = composer.compoundKeyHash
                    val infoLocals = composer.currentCompositionLocalMap
                    val infoMaterialized = androidx.compose.ui.b.c(composer, infoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, infoPolicy, setMeasurePolicy)
                    e_2.m(composer, infoLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != infoHash) {
                        ComposeNodeHelper.setCompositeKeyHash(infoHash, composer, infoHash, setHash)
                    }
                    e_2.m(composer, infoMaterialized, setModifier)
                    val profile = state.profile
                    // If dataOrNull returns null, or the bio or its text is null, description
                    // becomes the empty string. The bio text node is therefore emitted in every
                    // case.
                    val userProfile = ResourceResults.dataOrNull(profile) as UserProfileV2?
                    val bioText = userProfile?.bio?.text
                    val description = bioText ?: ""
                    val typographyKey = k0_2.a
                    val bioStyle = (composer.consume(typographyKey) as ThemeTypography).titleMedium
                    val colorsKey = androidx.compose.material3.h_2.a
                    f0_2.b(description, null, (composer.consume(colorsKey) as ThemeColors).onSurface, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, bioStyle, composer, 0,
                        3120, 55290)
                    val detailsPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.g(2f), start, composer, 6)
                    val detailsHash = composer.compoundKeyHash
                    val detailsLocals = composer.currentCompositionLocalMap
                    val detailsMaterialized = androidx.compose.ui.b.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, detailsPolicy, setMeasurePolicy)
                    e_2.m(composer, detailsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != detailsHash) {
                        ComposeNodeHelper.setCompositeKeyHash(detailsHash, composer, detailsHash, setHash)
                    }
                    e_2.m(composer, detailsMaterialized, setModifier)
                    // This group opens and closes whether or not the timer is drawn, so the slot
                    // table keeps the same shape either way.
                    composer.startReplaceGroup(1283353714)
                    val remainingSeconds = host.remainingSeconds
                    // The timer shows only for a positive remainingSeconds, and host.isLive()
                    // picks the template. Example: 3725 gives hours 1, minutes 125 / 60 = 2 and
                    // seconds 5, which formats as "01 : 02 : 05". Hours are not capped, so 90000
                    // gives "25 : 00 : 00".
                    if (remainingSeconds > 0) {
                        val templateRes = if (host.isLive()) 2132019085 else 2132019084
                        val hours = remainingSeconds / 3600
                        val minutes = remainingSeconds % 3600 / 60
                        val seconds = remainingSeconds % 60
                        val timerText = StringResources.format(templateRes,
                            arrayOf<Any>(String.format("%02d : %02d : %02d", hours, minutes, seconds)), composer)
                        val timerStyle = (composer.consume(typographyKey) as ThemeTypography).bodySmall
                        f0_2.b(timerText, null, (composer.consume(colorsKey) as ThemeColors).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timerStyle, composer,
                            0, 0, 65530)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1283370634)
                    val rating = host.rating
                    // A rating of zero or more shows the rating bar in the details column. A
                    // negative rating, or NaN (because NaN >= 0 is false), instead shows the rate
                    // button after the row. The later test is the exact negation, so 4.0 gives
                    // only the bar and -1 gives only the button.
                    val hasRating = rating.value.toFloat() >= 0.0f
                    val rated = host.isRated
                    if (hasRating) {
                        RatingViews.ratingBar(host.isLive(), rated, rating, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // These two calls close the details column and then the info column. The
                    // avatar that follows is a child of the row.
                    composer.endNode()
                    composer.endNode()
                    // The profile is unwrapped a second time for the avatar. When it is null, no
                    // avatar node is emitted, but the replace group still opens and closes.
                    val avatarProfile = ResourceResults.dataOrNull(profile) as UserProfileV2?
                    val avatar = if (avatarProfile != null) {
                        ProfileMappers.toAvatarSource(avatarProfile)
                    } else {
                        null
                    }
                    composer.startReplaceGroup(1949446489)
                    if (avatar != null) {
                        AvatarViews.avatar(w.l(base, 48f), avatar, null, null, null, null, composer, 6, 252)
                    }
                    composer.endReplaceGroup()
                    // Closes the row, so the rate button below becomes a child of the outer
                    // column.
                    composer.endNode()
                    composer.startReplaceGroup(-1823831361)
                    if (!(rating.value.toFloat() >= 0.0f)) {
                        // rateButton receives second as its Function0 and the rated flag read from
                        // host earlier.
                        RatingViews.rateButton(0, composer, second as Function0<*>, rated)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer column, the first node opened in this branch.
                    composer.endNode()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // config() may return null, so the limit is read with a safe call. The label
                    // is "Enable scroll speed limit" when the limit equals UnlimitedScrollSpeed,
                    // and "Disable scroll speed limit" otherwise. second is passed as the
                    // UiModifier argument.
                    val config = (first as DebugSettings).config()
                    f0_2.b((if (config?.scrollSpeedLimit == UnlimitedScrollSpeed) "Enable" else "Disable") + " scroll speed limit",
                        second as UiModifier, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068)
                }
                return Unit
            }

            9 -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // second is cast to com.airbnb.lottie.compose.d_2 and its value is read on
                    // each composition. A null AnimationComposition is passed on unchanged.
                    val composition = (second as com.airbnb.lottie.compose.d_2).value as AnimationComposition?
                    composer.startReplaceGroup(-1893798478)
                    val animatable = first as com.airbnb.lottie.compose.b
                    // ProgressLambda(animatable, 5) is rebuilt only on first composition or when
                    // first differs from the last pass. Otherwise the stored Function0 is handed
                    // on again.
                    val changed = composer.changed(animatable)
                    var progress = composer.rememberedValue()
                    if (changed || progress === empty) {
                        progress = ProgressLambda(animatable, 5)
                        composer.updateRememberedValue(progress)
                    }
                    val progressProvider = progress as Function0<*>
                    composer.endReplaceGroup()
                    com.airbnb.lottie.compose.a_2.a(composition, progressProvider, null, null, composer, 0, 0, 131068)
                }
                return Unit
            }

            else -> {
                // This is the fallback for every variant not matched above. It emits a
                // start-aligned column whose children are the confirm action bound to first and
                // the cancel action bound to second.
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, base)
                    val constructor = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                    e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // Call order sets child order in the column, so confirmButton comes before
                    // cancelButton.
                    DialogActions.confirmButton(first as Function0<*>, composer, 0)
                    DialogActions.cancelButton(second as Function0<*>, composer, 0)
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
