/*
 * Draws one of several Compose slot contents, chosen by the integer kind, with payload and capture
 * carrying the data and owner objects each branch needs. The composition runtime calls invoke with
 * three arguments. Most branches read the second as the Composer and the third as a change mask,
 * and skip their body when the mask and composer.skipping allow it. Branches that build callbacks
 * keep them in the composer's remembered slots and rebuild them only when their inputs change, so
 * the same callback object is passed again on later recompositions. Layout branches open a node,
 * fill it and close it with endNode, and each replace group is closed inside the branch that
 * opened it, so the composer's group stack stays balanced whichever kind runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.games.racing

import app.ui.actions.UiAction
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.P_2
import androidx.compose.material3.a0_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.today.AstroDashboard as AstroHomeStats
import app.telvilio.TelviLioState
import borders.BorderModifiers
import coil3.image.ThunkInvoker as ValueCallback2
import callstate.RateItem as FilterChipItem
import lambdas.ComposableLambdas as LambdaFactory
import state.ComposerCache
import composition.ObservableState
import app.di.LambdaDispatcher as ViewModelDefinitionD
import formatting.CompactNumberFormatter as ValueFormatter
import functions.Provider as ContentFunction0
import functions.ValueCallback2 as ContentFunction1
import functions.ContentFunction3
import graphics.ColorValue
import groups.GroupHelpers
import app.ui.util.UiHelpers
import astro.home.AstroHomeAction as HomeClickAction
import image.NetworkImageKt
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.astro.ui.hub.FreeToolIntentHandler
import io.garbebex.astro.ui.quality.AstroQualityScreen
import ui.quality.state.AstroQualityState
import io.garbebex.devtools.ui.features.catalog.compose.FeatureCatalogListAction
import uilayoutfoundation.ColumnPolicies
import layout.InsetsRegistry
import rowlayout.RowPolicies
import rowlayout.RowScopeImpl
import layouts.Spacers
import material.AppColorScheme
import material.AppShapes
import material.AppTypography
import material.accent
import material.chipShape
import material.selectedText
import material.toolbarContent
import material.unselectedBorder
import material.unselectedText
import androidx.compose.material3.TabPosition as TabPlacement
import app.chat.message.ImageMessage
import app.chat.message.LinkPreviewState
import app.notifications.ComposeHelpers as NodeUpdates
import ui.quality.state.AstroQualityState as QualityScreenState
import resources.ResourceLookup
import results.NoResult
import uilayout.ContentScales as ImageScales
import app.ui.compose2.StateSetter
import textalign.TextAlignment
import apptheme.AppTheme
import tools.ToolCards
import app.factory.Alignments as AlignmentConstants
import app.factory.BaseModifier as EmptyModifier
import app.pdf.state.PdfViewerState

/**
 * Holds the branch selector and two untyped values, all fixed at construction. Nothing here checks
 * that kind, payload and capture fit together, so whoever builds an instance must pair them the
 * way invoke reads them. The properties are vals, so one instance draws the same branch with the
 * same inputs on every call.
 */
class ComposableSlotLambda(
    val kind: Int,
    val payload: Any?,
    val capture: Any?
) : ContentFunction3 {

    /**
     * Each kind reads p1, p2, p3, payload and capture as its own types, so a kind built with the
     * wrong payload or capture fails with a ClassCastException when invoked. Any other kind (1 or
     * above 11) falls through to the label row, which needs both payload and capture to be Strings. Every
     * branch returns result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These four lookups are made once per call and shared by all branches. emptyValue is the
        // marker that an unfilled remembered slot holds, and the branches compare it by identity
        // (===), not by equality.
        val rowScope = RowScopeImpl.instance
        val modifier = EmptyModifier.instance
        val emptyValue = ComposerCache.instance
        // Each branch returns this same object, so callers get no data back from invoke, only the
        // side effects on the composer.
        val result = NoResult.instance
        return when (kind) {
            0 -> { // converts the measured size to dp and hands it to the wrapped content
                // Only kind 0 and kind 6 read p1. Here it must be a Size, and its packed Long is
                // the value the change check hands to composer.changed.
                val sizeValue = p1 as androidx.compose.ui.geometry.Size
                val size = sizeValue.packedValue
                val composer = p2 as androidx.compose.runtime.Composer
                val mask = (p3 as Number).toInt()
                // The size bits under 6 are filled only when the caller left them unset: 4 when
                // composer.changed(size) reports a change, 2 when not. The content is skipped only when
                // the low bits come to 18 and composer.skipping is true. For example, mask 16 with a
                // change gives 20, and 20 and 19 is 16, so it redraws.
                val actualMask =
                    if ((mask and 6) == 0) mask or (if (composer.changed(size)) 4 else 2) else mask
                if ((actualMask and 19) != 18 || !composer.skipping) {
                    // capture must be a Density. It turns the size into a DpSize before payload
                    // receives it, and the 48 passed with it is handed on unchanged.
                    val dpSize = with(capture as androidx.compose.ui.unit.Density) { sizeValue.toDpSize() }
                    (payload as androidx.compose.runtime.internal.a_2).e(dpSize, composer, 48)
                } else {
                    // When skipped, the composer keeps what the previous composition emitted for
                    // this group, and payload is not called.
                    composer.skipToGroupEnd()
                }
                result
            }

            2 -> { // row of two stat cards on the home screen
                val composer = p2 as androidx.compose.runtime.Composer
                // Most kinds share this skip test. A mask of 16 gives 16 & 17 = 16, so the body is
                // skipped when the composer is skipping. A mask of 17 gives 17, and the body runs
                // no matter what composer.skipping says.
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier =
                        androidx.compose.foundation.layout.b.o(w.d(modifier, 1.0f), 16f, 0.0f, 2)
                    // The row children are aligned to the top, with the spacing value built from
                    // 8f placed between them.
                    val measurePolicy = RowPolicies.measurePolicy(
                        androidx.compose.foundation.layout.a_2.g(8f),
                        AlignmentConstants.top,
                        composer,
                        6
                    )
                    // The key hash and local map are read before the node is opened so they can be
                    // written into it. The node is created only while the composer is inserting
                    // new content. On recomposition the existing node is reused through useNode.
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
                    // The key hash is written on first insertion, or when the slot's stored value
                    // differs from the current hash. An unchanged hash on recomposition costs no
                    // write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // Both cards get weight 1.0f, so they share the width left after spacing
                    // equally. For example, 312 units of free width gives each card 156.
                    val firstModifier = rowScope.weight(modifier, 1.0f)
                    val stats = payload as AstroHomeStats
                    // The first card shows todayEarning and the second totalEarning. Each is
                    // converted to Float and passed through ValueFormatter before display.
                    val title = ValueFormatter.format(stats.todayEarning.toFloat())
                    composer.startReplaceGroup(-89194742)
                    val fragment = capture as AstroHomeFragment
                    // The first click callback is built from both the fragment and the stats. A
                    // new one is made when either instance changes, or when the slot still holds
                    // emptyValue.
                    val changed = composer.changedInstance(fragment) or composer.changedInstance(stats)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === emptyValue) {
                        rememberedValue = ValueCallback2(15, fragment, stats)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onFirstClick = rememberedValue as ContentFunction0
                    composer.endReplaceGroup()
                    // Each card call receives its own weighted modifier, two integer constants,
                    // the formatted value and its remembered click callback. The second card's
                    // constants follow the first card's by one.
                    android.support.v4.media.session.b.c(
                        firstModifier, 2132017290, 2131231524, title, onFirstClick, composer, 0
                    )
                    val secondModifier = rowScope.weight(modifier, 1.0f)
                    val subtitle = ValueFormatter.format(stats.totalEarning.toFloat())
                    composer.startReplaceGroup(-89182579)
                    // The second callback is checked against the fragment only, because
                    // HomeClickAction is built from the fragment and fixed arguments and never
                    // reads stats.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedValue2 = composer.rememberedValue()
                    if (fragmentChanged || rememberedValue2 === emptyValue) {
                        rememberedValue2 = HomeClickAction(fragment, 5, false)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onSecondClick = rememberedValue2 as () -> Any?
                    composer.endReplaceGroup()
                    android.support.v4.media.session.b.c(
                        secondModifier, 2132017291, 2131231525, subtitle, onSecondClick, composer, 0
                    )
                    // Closes the node opened by startReusableNode. It has to come after both card
                    // calls, so that the cards are emitted inside this row node.
                    composer.endNode()
                }
                result
            }

            3 -> { // hub list inside the pull-to-refresh box
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = androidx.compose.foundation.layout.a_2.g(14f)
                    val contentPadding =
                        androidx.compose.foundation.layout.b.e(0.0f, 20f, 0.0f, 8f, 5)
                    composer.startReplaceGroup(-674754894)
                    val hubState = payload as TelviLioState
                    // The list content lambda holds both the hub state and the fragment, so it is
                    // rebuilt when either instance changes. Otherwise the same lambda object is
                    // passed to the list again.
                    val stateChanged = composer.changedInstance(hubState)
                    val fragment = capture as TelviLioFragment
                    val changed = stateChanged or composer.changedInstance(fragment)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === emptyValue) {
                        rememberedValue = ViewModelDefinitionD(29, hubState, fragment)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val listContent = rememberedValue as (Any?) -> Any?
                    composer.endReplaceGroup()
                    // Only the padding, the spacing and the remembered content are taken from this
                    // branch. The other positions receive null or false, together with the two
                    // integer constants.
                    androidx.compose.foundation.lazy.a_2.a(
                        null, null, contentPadding, false, spacing, null, null, false,
                        listContent, composer, 24576, 235
                    )
                }
                result
            }

            4 -> { // list of hub tools
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(847555779)
                    val fragment = capture as TelviLioFragment
                    // FreeToolIntentHandler is built from the fragment alone, so it is rebuilt
                    // only when the fragment instance changes.
                    val changed = composer.changedInstance(fragment)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === emptyValue) {
                        rememberedValue = FreeToolIntentHandler(fragment)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onToolClick = rememberedValue as (app.today.AstroTool) -> Unit
                    composer.endReplaceGroup()
                    // payload must be a List. Its elements are not checked here and are handed to
                    // ToolCards.toolRow as they are.
                    ToolCards.toolRow(payload as List<*>, onToolClick, 0, 0.0f, 0.0f, composer, 0)
                }
                result
            }

            5 -> { // quality screen content for the currently selected type
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The selected type is read from capture's value each time the body runs and
                    // is not remembered. A new selection therefore reaches PullRefreshContent on
                    // the next invocation. The value must be an AstroQualityState.Type, and
                    // payload must be the screen state.
                    val state = (capture as ObservableState).value as AstroQualityState.Type
                    AstroQualityScreen.PullRefreshContent(
                        payload as QualityScreenState,
                        state,
                        composer,
                        0
                    )
                }
                result
            }

            6 -> { // indicator under the selected quality tab
                // Here p1 must be the list of tab positions, and p3 is never read. This branch has
                // no skip check, so its body runs on every invocation.
                val tabPositions = p1 as List<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val tabDefaults = a0_2.a
                // The tab index is found by identity. payload is a list of Pairs whose second
                // element is a type, and the first Pair holding the very same object as capture
                // wins. With payload [("A", t1), ("B", t2)] and capture t2, index is 1 and
                // tabPositions[1] is used.
                val index = (payload as List<*>).indexOfFirst {
                    (it as Pair<*, *>).second === capture as AstroQualityState.Type
                }
                // The selected position is passed on with a width of 2f and the accent color of
                // the current AppColorScheme.
                tabDefaults.a(
                    a0_2.b(tabPositions[index] as TabPlacement),
                    2f,
                    (composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme).accent,
                    composer,
                    48,
                    0
                )
                result
            }

            7 -> { // image of a chat message while the shimmer is shown
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // payload must be an ImageMessage, and its path is the URL given to
                    // networkImage with a crop content scale.
                    val url = (payload as ImageMessage).path
                    val contentScale = ImageScales.crop
                    val fillModifier = w.c
                    composer.startReplaceGroup(897753792)
                    // Neither setter has a change check. Each is built once, when its slot holds
                    // emptyValue, and is reused after that. Both are bound to capture: 5 is used
                    // for onLoading and 6 for onResult.
                    var rememberedValue = composer.rememberedValue()
                    val state = capture as ObservableState
                    if (rememberedValue === emptyValue) {
                        rememberedValue = StateSetter(state, 5)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onLoading = rememberedValue as ContentFunction1
                    // The second remembered lookup goes through GroupHelpers.switchGroup with its
                    // own key. Its result is tested against emptyValue in the same way as a plain
                    // rememberedValue.
                    var rememberedValue2 = GroupHelpers.switchGroup(897755360, composer, false)
                    if (rememberedValue2 === emptyValue) {
                        rememberedValue2 = StateSetter(state, 6)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onResult = rememberedValue2 as ContentFunction1
                    composer.endReplaceGroup()
                    // The trailing integers are the same as in kind 8, which calls networkImage in
                    // the same shape with a different URL source.
                    NetworkImageKt.networkImage(
                        url, null, fillModifier, null, onLoading, onResult, contentScale,
                        composer, 113246640, 31352
                    )
                }
                result
            }

            8 -> { // image of a link preview while the shimmer is shown
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This kind follows the same flow as kind 7. The URL comes from the preview's
                    // image instead, and the setters are bound to capture with 7 for onLoading and
                    // 8 for onResult.
                    val preview = payload as LinkPreviewState
                    val contentScale = ImageScales.crop
                    val fillModifier = w.c
                    composer.startReplaceGroup(351648659)
                    var rememberedValue = composer.rememberedValue()
                    val state = capture as ObservableState
                    if (rememberedValue === emptyValue) {
                        rememberedValue = StateSetter(state, 7)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onLoading = rememberedValue as ContentFunction1
                    var rememberedValue2 = GroupHelpers.switchGroup(351650227, composer, false)
                    if (rememberedValue2 === emptyValue) {
                        rememberedValue2 = StateSetter(state, 8)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onResult = rememberedValue2 as ContentFunction1
                    composer.endReplaceGroup()
                    NetworkImageKt.networkImage(
                        preview.image, null, fillModifier, null, onLoading, onResult, contentScale,
                        composer, 113246640, 31352
                    )
                }
                result
            }

            9 -> { // selectable chips laid out in a flow row
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // payload must be an ArrayList whose items are FilterChipItem. The chips are
                    // emitted in list order, and an empty list emits no chip at all.
                    for (chip in payload as ArrayList<*>) {
                        chip as FilterChipItem
                        composer.startReplaceGroup(2000523844)
                        // Only a selected chip reads the theme's chip colors for its background.
                        // An unselected chip stays transparent, so only its border and text set it
                        // apart.
                        val background = if (chip.isSelected) {
                            AppTheme.colors(
                                composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme,
                                composer
                            ).chipColors.selectedBackground
                        } else {
                            ColorValue.transparent
                        }
                        composer.endReplaceGroup()
                        // Every composer.Q in this loop is matched by one composer.endReplaceGroup(). For
                        // text color, a single close after the if covers both branches. Moving a
                        // close inside one branch would leave the groups unbalanced.
                        val borderColor: Long
                        if (chip.isSelected) {
                            // Each branch opens a group with its own key. When a chip switches
                            // between selected and unselected, that group's content is replaced
                            // and not reused.
                            composer.startReplaceGroup(1971336193)
                            val chipColors = AppTheme.colors(
                                composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme,
                                composer
                            ).chipColors
                            composer.endReplaceGroup()
                            borderColor = chipColors.selectedBorder
                        } else {
                            composer.startReplaceGroup(1971337510)
                            borderColor =
                                (composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme).unselectedBorder
                            composer.endReplaceGroup()
                        }
                        val textColor: Long
                        if (chip.isSelected) {
                            composer.startReplaceGroup(1971341228)
                            textColor =
                                (composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme).selectedText
                        } else {
                            composer.startReplaceGroup(1971342881)
                            textColor =
                                (composer.consume(androidx.compose.material3.h_2.a) as AppColorScheme).unselectedText
                        }
                        composer.endReplaceGroup()
                        // A selected chip gets a border twice as wide: 2f when selected, 1f
                        // otherwise.
                        val borderWidth = if (chip.isSelected) 2f else 1f
                        val labelStyle =
                            AppTheme.typography(composer.consume(k0_2.a) as AppTypography, composer).chipLabel
                        val shapesLocal = P_2.a
                        // The border is applied to the base modifier first. Then c_2.e receives
                        // the background color and the same chip shape from the shapes local, so
                        // the border and the fill use one shape.
                        val chipModifier = androidx.compose.foundation.c_2.e(
                            BorderModifiers.border(
                                modifier,
                                borderWidth,
                                borderColor,
                                (composer.consume(shapesLocal) as AppShapes).chipShape
                            ),
                            background,
                            (composer.consume(shapesLocal) as AppShapes).chipShape
                        )
                        composer.startReplaceGroup(1971363604)
                        val onSelect = capture as ContentFunction1
                        // onSelect is compared by equality and the chip by instance. A change to
                        // either builds a new UiAction, which is built from both of them.
                        val changed = composer.changed(onSelect) or composer.changedInstance(chip)
                        var rememberedValue = composer.rememberedValue()
                        if (changed || rememberedValue === emptyValue) {
                            rememberedValue = UiAction(8, onSelect, chip)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onClick = rememberedValue as ContentFunction0
                        composer.endReplaceGroup()
                        val clickableModifier = androidx.compose.foundation.layout.b.n(
                            androidx.compose.foundation.c_2.g(chipModifier, false, null, onClick, 7),
                            16f,
                            8f
                        )
                        val alignment = TextAlignment(5)
                        f0_2.b(
                            chip.title, clickableModifier, textColor, 0L, null, 0L, null, alignment,
                            0L, 2, false, 1, 0, labelStyle, composer, 0, 3120, 54776
                        )
                    }
                }
                result
            }

            10 -> { // feature catalog action shown while the list is scrolled
                val composer = p2 as androidx.compose.runtime.Composer
                // This kind has no skip check, so the group and the remembered lookup run on every
                // invocation, and p3 is never read.
                composer.startReplaceGroup(1609013746)
                // payload must be a CoroutineScope and capture a LazyListState. Both go into the
                // FeatureCatalogListAction that the click runs.
                val catalogState = payload as kotlinx.coroutines.CoroutineScope
                val stateChanged = composer.changedInstance(catalogState)
                val listState = capture as androidx.compose.foundation.lazy.LazyListState
                // The scope is compared by instance and the list state by equality. A change to
                // either one builds a new action.
                val changed = stateChanged or composer.changed(listState)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === emptyValue) {
                    rememberedValue = FeatureCatalogListAction(catalogState, listState)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as ContentFunction0
                composer.endReplaceGroup()
                UiHelpers.showFeatureList(null, onClick, composer, 0)
                result
            }

            11 -> { // toolbar title with an "n of total" counter when there are several pages
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same node sequence as kind 2 follows, here with a measure policy built
                    // from center alignment around a modifier given 1.0f.
                    val boxModifier = w.d(modifier, 1.0f)
                    val measurePolicy =
                        androidx.compose.foundation.layout.e_2.e(AlignmentConstants.center, false)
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
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    val boxScope = androidx.compose.foundation.layout.g_2.a
                    // The title comes from a string resource read through UiHelpers. It is placed
                    // at centerStart in the toolbar content color, and the counter below goes to
                    // centerEnd of the same box.
                    val title = UiHelpers.stringResource(2132018140, composer)
                    val colorSchemeLocal = androidx.compose.material3.h_2.a
                    val titleColor = (composer.consume(colorSchemeLocal) as AppColorScheme).toolbarContent
                    f0_2.b(
                        title, boxScope.a(modifier, AlignmentConstants.centerStart), titleColor, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064
                    )
                    // This group is opened even when no counter is drawn, and composer.endReplaceGroup()
                    // closes it in both cases. The node close follows it.
                    composer.startReplaceGroup(-15033982)
                    val pages = payload as List<*>
                    // With one page or none, only the title is shown. Otherwise the counter is
                    // 1-based: intValue 0 with 3 pages reads "1 of 3".
                    if (pages.size > 1) {
                        // capture must be a ParcelableSnapshotMutableIntState holding the
                        // zero-based page. It is read only when there are at least two pages.
                        val counter = ((capture as ParcelableSnapshotMutableIntState).intValue + 1).toString() +
                                " of " + pages.size
                        val counterColor = (composer.consume(colorSchemeLocal) as AppColorScheme).toolbarContent
                        f0_2.b(
                            counter, boxScope.a(modifier, AlignmentConstants.centerEnd), counterColor, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                result
            }

            else -> { // "label: value" row
                val composer = p2 as androidx.compose.runtime.Composer
                if ((p3 as Number).toInt() and 17 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same node sequence as kind 2 follows, with a measure policy built from
                    // a_2.a and top alignment.
                    val rowModifier = w.d(modifier, 1.0f)
                    val measurePolicy = RowPolicies.measurePolicy(
                        androidx.compose.foundation.layout.a_2.a,
                        AlignmentConstants.top,
                        composer,
                        0
                    )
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
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // The label gets weight 2.0f and the value weight 3.0f, so together they split
                    // the row 2 to 3. In a 500-wide row the label gets 200 and the value 300.
                    val labelModifier = rowScope.weight(modifier, 2.0f)
                    f0_2.b(
                        payload as String, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131068
                    )
                    // capture is shown after a ": " prefix. With payload "Speed" and capture
                    // "120", the two cells read "Speed" and ": 120".
                    f0_2.b(
                        ": " + (capture as String), rowScope.weight(modifier, 3.0f), 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068
                    )
                    // Closes the row node after both texts, so the two texts are emitted inside
                    // it.
                    composer.endNode()
                }
                result
            }
        }
    }

}
