/*
 * Stores an index and four untyped values, and when invoked as a composable body it casts those
 * values to the types one screen needs and emits that screen's UI through the Compose Composer. A
 * constructor fixes the index and the values. invoke switches on the index and runs the skip test.
 * If the group is not skipped, it opens layout nodes (startReusableNode, createNode or useNode,
 * property setters, endNode) and calls screen composables from DocumentsUi, LeaderboardViews,
 * CarViews, HelpCategoryViews and MissingOrderViews. Callbacks passed to those screens are cached
 * in the composer's remembered slots and rebuilt when their compared inputs change. Every opened
 * node must be closed by endNode in reverse order.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.Q_2
import base.FunctionMarker
import base.UnitValue
import cars.CarViews
import composition.ComposerValues
import composition.ScopeFactory
import state.ValueHolder
import documents.DocumentItem
import functions.ContentFunction3
import functions.NoArgCallback
import functions.ValueCallback2
import graphics.Palette
import graphics.Shapes
import helpactions.CategoryActions
import helpstate.HelpCategoryState
import icons.RacingIcons
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.UiState
import io.garbebex.games.ui.racing.component.CloseSheetLambda
import io.garbebex.games.ui.racing.leaderboard.HideSheetAction
import io.garbebex.games.ui.racing.leaderboard.LeaderboardViews
import io.garbebex.help.ui.category.HelpCategoryViews
import io.garbebex.profile.ui.documents.DocumentsUi
import io.history.internal.ui.order.missing.MissingOrderViews
import kotlin.coroutines.EmptyCoroutineContext
import layout.ColumnLayoutHelper
import layout.InsetsRegistry
import layout.LayoutUtils
import layout.RowLayoutHelper
import app.games.ui.RacingLeaderboardState
import modifiers.ModifierHelpers
import nodes.KeyHashUpdater
import orderactions.OrderState
import app.orderhistory.OrderList
import payloads.ChatPayload
import app.compose2.DiamondPromoLambda
import racing.CarState
import res.UiResources
import text.TextChecks
import app.factory.Alignments
import app.ui.layout2.EmptyModifier
import app.factory.ModifierSpec

/**
 * Composable lambda bodies for several screens; [index] selects which body runs.
 */
class ComposeLambda : ContentFunction3 {
    /**
     * Chooses the when branch in invoke. The values 0 to 4 each have their own branch, and any
     * other value, negative ones included, runs the else branch. Only the general constructor can
     * produce 0, 1, 3 or an else value. The other two constructors fix 2 and 4.
     */
    @JvmField
    val index: Int
    /**
     * These four untyped fields mean something different for each index. Every branch casts them
     * to its own types, so a field of the wrong type throws ClassCastException at the cast. For
     * example, content is a ModifierSpec for 0, a RacingLeaderboardState for 1, a Car for 2 and an
     * OrderList for 4.
     */
    @JvmField
    val content: Any?
    @JvmField
    val callback: Any?
    @JvmField
    val state: Any?
    @JvmField
    val extra: Any?

    constructor(
        car: Car,
        onCarChange: ValueCallback2,
        animationScope: androidx.compose.animation.SharedTransitionScope,
        carState: CarState
    ) {
        // This constructor fills the fields exactly as branch 2 reads them back: content as Car,
        // callback as ValueCallback2, state as SharedTransitionScope and extra as CarState.
        // Objects built here therefore always reach CarViews.CarItem.
        index = 2
        content = car
        callback = onCarChange
        state = animationScope
        extra = carState
    }

    /**
     * composerArg must be a Composer and flagsArg a Number, because every branch casts both before
     * doing anything else. The flags feed only the skip test. Nested screen calls receive their
     * own fixed flag values, not this one.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        // These four values are read once, before the branch is chosen, and several branches share
        // them. rectangleShape is used by branches 1 and else. emptyMarker is the value that
        // rememberedValue returns for a slot that has never been written, and every remember check
        // below compares against it.
        val rectangleShape = Shapes.rectangle
        val modifier = EmptyModifier.instance
        val emptyMarker = ComposerValues.empty
        val unit = UnitValue.instance
        when (index) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                // 0x11 is 17. flags 16 or 18 give 16 and take the composer.skipToGroupEnd() path; flags 17
                // gives 17 and flags 0 gives 0, so both draw the body. The same test opens every
                // branch.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The column's measure policy is computed before the node is opened. The
                    // setter calls after createNode or useNode apply it to the node that is
                    // current at that moment.
                    val columnPolicy = ColumnLayoutHelper.measurePolicy(
                        androidx.compose.foundation.layout.a_2.c,
                        Alignments.columnAlignment,
                        composer,
                        0
                    )
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The node's modifier comes from content, cast to ModifierSpec, not from
                    // EmptyModifier. Whoever builds an index-0 object decides how this outer
                    // column is sized.
                    val columnModifier = androidx.compose.ui.b.c(composer, content as ModifierSpec)
                    // This d_2.b value is the factory passed to composer.createNode. It is used
                    // only on the inserting path, for the node opened here.
                    val createNode = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    // Either composer.createNode(createNode) or composer.useNode() runs, depending on
                    // composer.inserting. The policy, locals and modifier setters below run in both cases.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order: d_2.f with the policy, d_2.e with the
                    // locals, the key-hash check with d_2.g, and then d_2.d with the modifier.
                    // Branches 1, 3 and else repeat this order for each of their nodes.
                    androidx.compose.runtime.e_2.m(composer, columnPolicy, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    // KeyHashUpdater.update runs when composer.inserting is set or composer.rememberedValue() differs
                    // from keyHash. The same test precedes each node's modifier setter throughout
                    // this file.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, columnModifier, androidx.compose.ui.node.d_2.d)
                    // state must be a ValueHolder. Its value is read on each pass and cast to a
                    // nullable DocumentItem, and null is allowed.
                    val documentState = state as ValueHolder
                    val document = documentState.value as DocumentItem?
                    composer.startReplaceGroup(-1652810070)
                    if (document != null) {
                        // The same 16f goes in the second and fourth arguments of b.p. The call
                        // therefore receives 16, 20, 16, 6, and ModifierHelpers.fillFraction then
                        // applies fraction 1.0f to the result.
                        val horizontalPadding = 16f
                        val headerModifier = ModifierHelpers.fillFraction(
                            androidx.compose.foundation.layout.b.p(modifier, horizontalPadding, 20f, horizontalPadding, 6f),
                            1.0f
                        )
                        composer.startReplaceGroup(-1931212580)
                        var remembered = composer.rememberedValue()
                        // The lambda is built only when composer.rememberedValue() returns the empty marker.
                        // Unlike the callbacks in branches 1 and else, no argument is compared, so
                        // documentState is never checked here.
                        if (remembered === emptyMarker) {
                            remembered = StateUpdateLambda(documentState, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        val onDocumentChange = remembered as ValueCallback2
                        composer.endReplaceGroup()
                        // The header gets the remembered StateUpdateLambda, which wraps
                        // documentState. The body below gets the outer callback, so the two
                        // composables report through different callbacks.
                        DocumentsUi.DocumentHeader(document, headerModifier, onDocumentChange, composer, 384)
                        // extra must be a ChatPayload and callback a ValueCallback2 here. Both
                        // casts run only when document is non-null, so an index-0 object with a
                        // null document never checks them.
                        DocumentsUi.DocumentBody(
                            LayoutUtils.withInsets(LayoutUtils.fillMax(modifier)),
                            document,
                            extra as ChatPayload,
                            callback as ValueCallback2,
                            composer,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened by startReusableNode in this branch. It runs
                    // after endReplaceGroup so that the group is nested inside the node.
                    composer.endNode()
                }
            }
            // Opens four nested nodes: the outer box, a sized column, a content box and, when
            // source is non-empty, an inner column. They are closed innermost first. Fields here:
            // content is RacingLeaderboardState, state is the Q_2 sheet state, extra is the
            // dismiss callback and callback is passed on unchanged.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scopeHolder = composer.rememberedValue()
                    // When composer.rememberedValue() holds the empty marker, a scope is made from
                    // ScopeFactory.compositionScope with EmptyCoroutineContext and passed through
                    // a_2.m. Either way the result must be an f_2, whose field a becomes
                    // coroutineScope.
                    val coroutineScope = ((if (scopeHolder === emptyMarker)
                        com.google.android.recaptcha.internal.a_2.m(
                            ScopeFactory.compositionScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    else scopeHolder) as androidx.compose.runtime.f_2).a
                    // The outer box gets fraction 1.0f from w.d, then Palette.background and the
                    // rectangle shape through c_2.e. These same steps appear again in the else
                    // branch.
                    val sheetModifier = androidx.compose.foundation.c_2.e(
                        w.d(modifier, 1.0f),
                        Palette.background,
                        rectangleShape
                    )
                    // boxAlignment is read once and used for both this outer box policy and the
                    // content box policy created further down.
                    val boxAlignment = Alignments.boxAlignment
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(boxAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = androidx.compose.ui.b.c(composer, sheetModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.m(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.m(composer, boxModifier, setModifier)
                    // The column takes fraction 1.0f and then a size read from a dimension
                    // resource through UiResources.dimension. Only the value returned at runtime
                    // matters.
                    val columnSizeModifier = w.e(w.d(modifier, 1.0f), UiResources.dimension(2131165575, composer))
                    val verticalArrangement = androidx.compose.foundation.layout.a_2.c
                    val columnAlignment = Alignments.columnAlignment
                    val columnPolicy = ColumnLayoutHelper.measurePolicy(verticalArrangement, columnAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.b.c(composer, columnSizeModifier)
                    // This second node reuses createNode, setPolicy, setLocals, setKeyHash and
                    // setModifier from the outer box. Only the policy, locals, key hash and
                    // modifier values are new.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.m(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.e_2.m(composer, columnLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)
                    val contentSizeModifier = ModifierHelpers.fillFraction(modifier, 1.0f)
                    val contentBoxPolicy = androidx.compose.foundation.layout.e_2.e(boxAlignment, false)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentModifier = androidx.compose.ui.b.c(composer, contentSizeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.m(composer, contentBoxPolicy, setPolicy)
                    androidx.compose.runtime.e_2.m(composer, contentLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        KeyHashUpdater.update(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, contentModifier, setModifier)
                    // content is cast before the source check. A wrong type therefore fails here
                    // even when source turns out to be empty.
                    val leaderboardState = content as RacingLeaderboardState
                    // An empty source (length 0) shows only LeaderboardViews.LoadingState, and the
                    // leaderboard content and inner column are not created. Non-empty source shows
                    // the content, and it also shows LoadingState when uiState equals
                    // UiState.Loading.
                    if (leaderboardState.source.length > 0) {
                        // The two paths use different replace-group keys, 1575783956 and
                        // 1576443202. When source switches between empty and non-empty, the
                        // composer replaces the group's contents instead of trying to match old
                        // slots.
                        composer.startReplaceGroup(1575783956)
                        val innerColumnPolicy = ColumnLayoutHelper.measurePolicy(
                            verticalArrangement,
                            columnAlignment,
                            composer,
                            0
                        )
                        val innerKeyHash = composer.compoundKeyHash
                        val innerLocalMap = composer.currentCompositionLocalMap
                        val innerModifier = androidx.compose.ui.b.c(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.m(composer, innerColumnPolicy, setPolicy)
                        androidx.compose.runtime.e_2.m(composer, innerLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                            KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.m(composer, innerModifier, setModifier)
                        composer.startReplaceGroup(-102837961)
                        // These calls are combined with `or`, not `||`. Each composer.changed or
                        // changedInstance call therefore runs on every pass and updates its own
                        // slot, even after an earlier one has reported a change. The call order
                        // must stay the same across passes, because slots are matched by position.
                        val scopeChanged = composer.changedInstance(coroutineScope)
                        val sheetState = state as Q_2
                        val sheetChanged = scopeChanged or composer.changed(sheetState)
                        val onDismiss = extra as NoArgCallback
                        val anyChanged = sheetChanged or composer.changed(onDismiss)
                        var remembered = composer.rememberedValue()
                        // HideSheetAction is rebuilt when the scope, the sheet state or the
                        // dismiss callback changed, or when the slot is still empty. Otherwise the
                        // instance stored on an earlier pass is reused, so LeaderboardContent sees
                        // a stable onClose.
                        if (anyChanged || remembered === emptyMarker) {
                            remembered = HideSheetAction(coroutineScope, sheetState, onDismiss)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClose = remembered as NoArgCallback
                        composer.endReplaceGroup()
                        // LeaderboardContent receives the remembered onClose and the outer
                        // callback cast to NoArgCallback. The cast fails if callback is not a
                        // NoArgCallback.
                        LeaderboardViews.LeaderboardContent(
                            leaderboardState.source,
                            onClose,
                            callback as NoArgCallback,
                            composer,
                            0
                        )
                        // Closes the inner column. LoadingState below therefore becomes a sibling
                        // of that column inside the content box, not a child of it.
                        composer.endNode()
                        val loading = UiState.Loading
                        // Loading is compared with ==, which calls equals on uiState. Any other
                        // UiState leaves only the leaderboard content in the box.
                        if (leaderboardState.uiState == loading) {
                            LeaderboardViews.LoadingState(0, composer)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1576443202)
                        LeaderboardViews.LoadingState(0, composer)
                        composer.endReplaceGroup()
                    }
                    // Closes the content box. The spacer then sits in the sized column, below the
                    // content box.
                    composer.endNode()
                    val insetsViews = InsetsRegistry.views
                    // The spacer's modifier comes from field g of z_2.c(composer), passed through
                    // b.s.
                    LayoutUtils.spacer(composer, androidx.compose.foundation.layout.b.s(z_2.c(composer).g))
                    composer.endNode()
                    // Closes the outer box. Four nodes were opened when source is non-empty, but
                    // the inner one was already closed inside the replace group.
                    composer.endNode()
                }
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch opens no node of its own. It only casts the four fields and
                    // hands them to CarViews.CarItem with flags 0.
                    val carState = extra as CarState
                    CarViews.CarItem(
                        content as Car,
                        callback as ValueCallback2,
                        state as androidx.compose.animation.SharedTransitionScope,
                        carState,
                        composer,
                        0
                    )
                }
            }
            // Fields here: content is a t_2 used for the scroll modifier, state is
            // HelpCategoryState, extra is CategoryActions, and callback is the bottom-bar
            // callback.
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scroll modifier comes from Glide's d_2.h applied to the empty modifier,
                    // with 0L and flag 1, and then c_2.n with content cast to t_2.
                    val scrollModifier = androidx.compose.foundation.c_2.n(
                        com.bumptech.glide.d_2.h(modifier, 0L, composer, 1),
                        content as androidx.compose.foundation.t_2
                    )
                    // The same 8f is used as the padding passed to b.m, the spacing passed to
                    // a_2.g for both columns, the first value of the results padding, and the
                    // value passed to b.o for the bottom bar.
                    val spacing = 8f
                    val paddedModifier = LayoutUtils.fillMax(androidx.compose.foundation.layout.b.m(scrollModifier, spacing))
                    val arrangement = androidx.compose.foundation.layout.a_2.g(spacing)
                    val columnAlignment = Alignments.columnAlignment
                    val columnPolicy = ColumnLayoutHelper.measurePolicy(arrangement, columnAlignment, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = androidx.compose.ui.b.c(composer, paddedModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.m(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.m(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)
                    // This replace group surrounds only the optional results area. Its key
                    // 1057150972 stays the same whether or not the area is drawn.
                    composer.startReplaceGroup(1057150972)
                    val categoryState = state as HelpCategoryState
                    // hasQuery is computed once, before the branch test. The inner else-if calls
                    // TextChecks.hasText again on the same query.
                    val hasQuery = TextChecks.hasText(categoryState.query)
                    val actions = extra as CategoryActions
                    val results = categoryState.results
                    // The area is drawn when the query has text or results is non-empty. For
                    // example, blank query with no results gives no area, only the bottom bar;
                    // query "abc" with no results gives EmptyResults; and any non-empty results
                    // give the list, whatever the query.
                    if (hasQuery || !results.isEmpty()) {
                        // The results box starts from fraction 1.0f via w.d, goes through f_2.a,
                        // and is then padded by b.n with 8f and 16f.
                        val resultsSizeModifier = androidx.compose.foundation.layout.b.n(
                            androidx.compose.animation.f_2.a(w.d(modifier, 1.0f)),
                            spacing,
                            16f
                        )
                        val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.boxAlignment, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocalMap = composer.currentCompositionLocalMap
                        val boxModifier = androidx.compose.ui.b.c(composer, resultsSizeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                        androidx.compose.runtime.e_2.m(composer, boxLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.m(composer, boxModifier, setModifier)
                        val resultsPolicy = ColumnLayoutHelper.measurePolicy(
                            androidx.compose.foundation.layout.a_2.g(spacing),
                            columnAlignment,
                            composer,
                            6
                        )
                        val resultsKeyHash = composer.compoundKeyHash
                        val resultsLocalMap = composer.currentCompositionLocalMap
                        val resultsModifier = androidx.compose.ui.b.c(composer, modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(createNode)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.m(composer, resultsPolicy, setPolicy)
                        androidx.compose.runtime.e_2.m(composer, resultsLocalMap, setLocals)
                        if (composer.inserting || composer.rememberedValue() != resultsKeyHash) {
                            KeyHashUpdater.update(resultsKeyHash, composer, resultsKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.m(composer, resultsModifier, setModifier)
                        // Each outcome gets its own replace-group key (-850809864, -850676440,
                        // -850593794). The empty third group keeps the group structure in place
                        // even when nothing is drawn.
                        if (!results.isEmpty()) {
                            composer.startReplaceGroup(-850809864)
                            HelpCategoryViews.SearchCategoryList(categoryState, actions, composer, 0)
                            composer.endReplaceGroup()
                        } else if (TextChecks.hasText(categoryState.query)) {
                            composer.startReplaceGroup(-850676440)
                            UiResources.EmptyResults(0, composer)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-850593794)
                            composer.endReplaceGroup()
                        }
                        composer.endNode()
                        // These two calls close the results column and then the results box, both
                        // inside the replace group that ends next.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    // The bottom bar lies outside the replace group, so it is emitted in the outer
                    // column on every pass through this branch, whether or not results are drawn.
                    val bottomBarModifier = androidx.compose.foundation.layout.b.o(modifier, spacing, 0.0f, 2)
                    HelpCategoryViews.CategoryBottomBar(48, composer, actions, callback as NoArgCallback, bottomBarModifier)
                    // Closes the outer scrolling column opened near the start of this branch.
                    composer.endNode()
                }
            }
            // Used by the constructor that fixes index 4. content is OrderList, extra is
            // LazyListState, callback is OrderState and state is the refreshing ValueHolder.
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1973614702)
                    var remembered = composer.rememberedValue()
                    // As in branch 0, the callback is built only when the slot holds the empty
                    // marker, and the ValueHolder in state is not compared. The DiamondPromoLambda
                    // made on the first pass stays remembered for this group.
                    if (remembered === emptyMarker) {
                        remembered = DiamondPromoLambda(state as ValueHolder, 22)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRefresh = remembered as NoArgCallback
                    composer.endReplaceGroup()
                    // MissingOrderContent gets the remembered onRefresh and flags 3072, and
                    // callback is passed on as an OrderState rather than as a function.
                    MissingOrderViews.MissingOrderContent(
                        content as OrderList,
                        extra as androidx.compose.foundation.lazy.LazyListState,
                        callback as OrderState,
                        onRefresh,
                        composer,
                        3072
                    )
                }
            }
            else -> {
                // Reached for any index other than 0 to 4. Fields here: content is the dismiss
                // callback, state is the Q_2 sheet state, extra is the hidden callback and
                // callback is the box content lambda.
                val composer = composerArg as androidx.compose.runtime.Composer
                val flags = (flagsArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope lookup matches branch 1 and runs before startReplaceGroup, so its
                    // slot comes ahead of the group at key 1006778333.
                    val scopeHolder = composer.rememberedValue()
                    val coroutineScope = ((if (scopeHolder === emptyMarker)
                        com.google.android.recaptcha.internal.a_2.m(
                            ScopeFactory.compositionScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    else scopeHolder) as androidx.compose.runtime.f_2).a
                    composer.startReplaceGroup(1006778333)
                    val onDismiss = content as NoArgCallback
                    // These four comparisons run in a fixed order and use `or`, so every slot is
                    // read on each pass. A change to any one input rebuilds CloseSheetLambda with
                    // variant 0.
                    val dismissChanged = composer.changed(onDismiss) or composer.changedInstance(coroutineScope)
                    val sheetState = state as Q_2
                    val sheetChanged = dismissChanged or composer.changed(sheetState)
                    val onHidden = extra as NoArgCallback
                    val anyChanged = sheetChanged or composer.changed(onHidden)
                    var rememberedBack = composer.rememberedValue()
                    if (anyChanged || rememberedBack === emptyMarker) {
                        rememberedBack = CloseSheetLambda(onDismiss, coroutineScope, sheetState, onHidden, 0)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as NoArgCallback
                    composer.endReplaceGroup()
                    // The remembered onBack goes to a_2.a together with 0, 1 and false. It is the
                    // only place that receives variant 0.
                    androidx.activity.compose.a_2.a(0, 1, composer, onBack, false)
                    // baseModifier is the same EmptyModifier.instance as modifier above. It starts
                    // the box, header padding and button modifiers in this branch.
                    val baseModifier = EmptyModifier.instance
                    val sheetModifier = androidx.compose.foundation.c_2.e(
                        w.d(baseModifier, 1.0f),
                        Palette.background,
                        rectangleShape
                    )
                    val boxPolicy = androidx.compose.foundation.layout.e_2.e(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = androidx.compose.ui.b.c(composer, sheetModifier)
                    val createNode = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = androidx.compose.ui.node.d_2.f
                    androidx.compose.runtime.e_2.m(composer, boxPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    androidx.compose.runtime.e_2.m(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.d_2.d
                    androidx.compose.runtime.e_2.m(composer, boxModifier, setModifier)
                    // boxScope is read before the row is opened. It is passed to the content
                    // lambda only after the row has been closed, so that the content lands in the
                    // box beside the row.
                    val boxScope = androidx.compose.foundation.layout.g_2.a
                    // Padding comes from two dimension resources in the second and third
                    // arguments, with 0.0f for the fourth and fifth and 12 as the last argument to
                    // b.q.
                    val headerPaddingModifier = androidx.compose.foundation.layout.b.q(
                        baseModifier,
                        UiResources.dimension(2131165860, composer),
                        UiResources.dimension(2131165816, composer),
                        0.0f,
                        0.0f,
                        12
                    )
                    val rowPolicy = RowLayoutHelper.measurePolicy(
                        androidx.compose.foundation.layout.a_2.a,
                        Alignments.rowAlignment,
                        composer,
                        0
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = androidx.compose.ui.b.c(composer, headerPaddingModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.m(composer, rowPolicy, setPolicy)
                    androidx.compose.runtime.e_2.m(composer, rowLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, rowModifier, setModifier)
                    // The button modifier is built from baseModifier and a dimension resource
                    // through w.l. It does not inherit the row's padding modifier.
                    val buttonModifier = w.l(baseModifier, UiResources.dimension(2131165439, composer))
                    composer.startReplaceGroup(-958467949)
                    // This check repeats the same four inputs, in a different order and in its own
                    // replace group with its own slots. On a pass where onDismiss changes, both
                    // remembered callbacks are rebuilt.
                    val buttonChanged = composer.changed(onDismiss) or composer.changedInstance(coroutineScope) or
                        composer.changed(sheetState) or composer.changed(onHidden)
                    var rememberedClose = composer.rememberedValue()
                    // Variant 1 of CloseSheetLambda is the one given to the button. Variant 0 went
                    // to a_2.a above, so the two callers hold separate instances.
                    if (buttonChanged || rememberedClose === emptyMarker) {
                        rememberedClose = CloseSheetLambda(onDismiss, coroutineScope, sheetState, onHidden, 1)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    val onClose = rememberedClose as NoArgCallback
                    composer.endReplaceGroup()
                    // c_2.f gets onClose, the button modifier, false, two nulls,
                    // RacingIcons.buttonIcon and the fixed values 1572864 and 60.
                    androidx.compose.material3.c_2.f(
                        onClose,
                        buttonModifier,
                        false,
                        null,
                        null,
                        RacingIcons.buttonIcon,
                        composer,
                        1572864,
                        60
                    )
                    // Closes the header row. Anything emitted after this goes into the outer box.
                    composer.endNode()
                    // contentFlags is passed unchanged as the third argument of the content
                    // lambda. callback must be a runtime.internal.a_2, or the cast on the next
                    // line throws.
                    val contentFlags = 6
                    (callback as androidx.compose.runtime.internal.a_2).e(boxScope, composer, contentFlags)
                    // Closes the outer box that holds the header row and the caller's content.
                    composer.endNode()
                }
            }
        }
        // Every branch returns UnitValue.instance, including the composer.skipToGroupEnd() path.
        return unit
    }

    /**
     * The parameters come in the order content, state, extra, callback, index, which is not the
     * order the fields are declared in. callback is typed FunctionMarker, but the chosen branch
     * casts it again, so the object must also be a ValueCallback2, NoArgCallback or a_2 as that
     * branch expects.
     */
    constructor(content: Any?, state: Any?, extra: Any?, callback: FunctionMarker, index: Int) {
        this.index = index
        this.content = content
        this.state = state
        this.extra = extra
        this.callback = callback
    }

    /**
     * Sets index 4 and places each argument in the field that branch 4 casts it from. refreshing
     * ends up in state, which only the remembered DiamondPromoLambda uses.
     */
    constructor(
        orders: OrderList,
        listState: androidx.compose.foundation.lazy.LazyListState,
        orderState: OrderState,
        refreshing: ValueHolder
    ) {
        index = 4
        content = orders
        extra = listState
        callback = orderState
        state = refreshing
    }
}
