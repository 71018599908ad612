/*
 * Draws the racing history screen's content in one invoke, whose branch is chosen by mode. Mode 0
 * is fed by HistoryTransitionLambda with an animated scope and a RacingHistoryPage. It wraps
 * either RacingHistoryDetails or, when a session and car are set, HistoryDetails inside layout
 * nodes built directly against the Composer. Mode 1 takes a HistoryListState and picks loading,
 * error, empty or list content, in that priority. Mode 2 draws one pager page: it checks the
 * index, computes the page's offset, gives the selected car's image a shared element modifier and
 * renders the image with a remembered layer keyed on that offset.
 */
package app.ui.compose3

import L.U_2

import W0.E_2

import android.content.Context

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.notifications.applyScale

import carpager.PageOffsetLayer
import historyempty.EmptyHistoryContent
import historylist.HistoryListState
import historystatus.ErrorContent
import historystatus.LoadingContent
import sharedelement.SharedElementScope

import io.garbebex.games.domain.entity.Car
import io.garbebex.games.ui.racing.history.details.RacingHistoryDetails
import io.garbebex.games.ui.racing.history.RacingHistoryPage
import io.garbebex.games.ui.racing.history.details.HistoryDetails
import io.history.internal.ui.order.component.HistoryType

/**
 * Composable content used by three call sites; [mode] selects the one that runs and the
 * other fields hold the values captured by that call site.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class HistoryContentLambda : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Selects the invoke branch: 0 and 1 come from the general constructor and 2 from the pager
     * one, and any value other than 0 or 1 falls into the pager branch.
     */
    @JvmField
    val mode: Int

    /**
     * These untyped fields carry different things per mode. In mode 0, state is a
     * RacingHistoryState and the others are the shared scope, two LazyListStates, the pager state
     * and a two-argument callback. In mode 1 they hold callbacks, a HistoryType and a composable
     * lambda. In mode 2 they hold what the pager constructor stores.
     */
    @JvmField
    val state: Any?

    @JvmField
    val transitionScope: Any?

    @JvmField
    val gridState: Any?

    @JvmField
    val listState: Any?

    @JvmField
    val pagerState: Any?

    @JvmField
    val onItemClick: Any?

    // Pager page with a car image: the fields hold the pager state, the shared transition scope,
    // the selected car, all cars, the car shown and the animated visibility scope.
    constructor(
        pagerState: androidx.compose.foundation.pager.a_2,
        sharedScope: androidx.compose.animation.SharedTransitionScope,
        selectedCar: Car,
        cars: List<*>,
        car: Car,
        animatedScope: androidx.compose.animation.AnimatedVisibilityScope,
    ) {
        // Mode 2 routes invoke to its last branch, which casts state to the pager, pagerState to
        // the car whose id forms the shared element key and onItemClick to the animated scope.
        mode = 2
        this.state = pagerState
        this.transitionScope = sharedScope
        this.gridState = selectedCar
        this.listState = cars
        this.pagerState = car
        this.onItemClick = animatedScope
    }

    /**
     * Serves modes 0 and 1; onItemClick is cast to a two-argument callback in mode 0 and to a
     * composable lambda in mode 1, and mode is stored as given with no range check.
     */
    constructor(
        transitionScope: Any?,
        state: Any?,
        gridState: Any?,
        listState: Any?,
        pagerState: Any?,
        onItemClick: Function2<*, *, *>,
        mode: Int,
    ) {
        this.mode = mode
        this.transitionScope = transitionScope
        this.state = state
        this.gridState = gridState
        this.listState = listState
        this.pagerState = pagerState
        this.onItemClick = onItemClick
    }

    /**
     * Arguments differ per mode. Mode 0 gets an animated scope, a RacingHistoryPage and the
     * Composer. Mode 1 gets a HistoryListState second, the Composer third and change flags fourth.
     * Mode 2 gets a page index and the Composer. The result is Unit unless a branch throws.
     */
    override fun invoke(transition: Any?, page: Any?, p2: Any?, p3: Any?): Any? {
        // Starting modifier; both detail branches pad it, and the pager branch may replace it with
        // a shared element modifier before sizing the image.
        var modifier: w0.n = w0.k_2.a
        when (mode) {
            0 -> {
                val animatedScope = transition as androidx.compose.animation.AnimatedVisibilityScope
                val currentPage = page as RacingHistoryPage
                val composer = p2 as androidx.compose.runtime.Composer
                // Pairs the shared transition scope held in transitionScope with this call's
                // animated scope, so both detail screens receive the same pair.
                val scopes = SharedElementScope(transitionScope as androidx.compose.animation.SharedTransitionScope, animatedScope)
                val topStart = w0.b.a
                when (currentPage.ordinal) {
                    0 -> {
                        // Each page has its own replace group key, so switching pages replaces the
                        // slots rather than reusing the other page's.
                        composer.startReplaceGroup(643203921)
                        // Column node
                        val columnPolicy = L.l_2.a(androidx.compose.foundation.layout.a_2.c, w0.b.m, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = androidx.compose.ui.b.c(composer, modifier)
                        val factory = androidx.compose.ui.node.d_2.b
                        // Pattern used for every node here: start a reusable node, create it on
                        // first composition or reuse the existing one, then set measure policy,
                        // composition locals, key hash and modifier before children and endNode.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                        androidx.compose.runtime.e_2.m(composer, columnPolicy, setMeasurePolicy)
                        val setLocals = androidx.compose.ui.node.d_2.e
                        androidx.compose.runtime.e_2.m(composer, columnLocals, setLocals)
                        val setKeyHash = androidx.compose.ui.node.d_2.g
                        // The key hash setter runs only on insertion or when the remembered hash
                        // differs, so an unchanged hash is not written again.
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            A3.i_2.L(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        val setModifier = androidx.compose.ui.node.d_2.d
                        androidx.compose.runtime.e_2.m(composer, columnModifier, setModifier)
                        // Box node
                        val boxModifier = androidx.compose.foundation.layout.b.q(
                            modifier.applyScale(1.0f), 0.0f,
                            wd.f_2.G(2131165195, composer), 0.0f, 0.0f, 13
                        )
                        // The box's modifier above scales by 1.0f and passes mask 13 (binary
                        // 1101), which leaves only the second float, the dimension resolved
                        // through wd.f_2.G, as given.
                        val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val materializedBox = androidx.compose.ui.b.c(composer, boxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.m(composer, boxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.e_2.m(composer, boxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            A3.i_2.L(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.e_2.m(composer, materializedBox, setModifier)
                        // Receives the two LazyListStates from gridState and listState, the
                        // scopes, the pager state and the click callback; the box closes at the
                        // next endNode.
                        RacingHistoryDetails(
                            gridState as androidx.compose.foundation.lazy.LazyListState,
                            listState as androidx.compose.foundation.lazy.LazyListState,
                            scopes,
                            pagerState as androidx.compose.foundation.pager.e_2,
                            onItemClick as (Any?, Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.endNode()
                        U_2.u
                        // Still inside the column, after the box has closed: emits one more
                        // element through L.c_2.a, whose modifier is built from the g value of
                        // z_2.c(composer). The column closes on the following endNode.
                        L.c_2.a(composer, androidx.compose.foundation.layout.b.s(z_2.c(composer).g))
                        composer.endNode()
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(644230362)
                        // Details need both sessionId and car; if either is null, the group is
                        // closed empty, so start and end calls stay balanced.
                        val historyState = state as RacingHistoryState
                        val sessionId = historyState.sessionId
                        if (sessionId == null) {
                            composer.endReplaceGroup()
                        } else {
                            val car = historyState.car
                            if (car == null) {
                                composer.endReplaceGroup()
                            } else {
                                // Box node
                                val boxModifier = androidx.compose.foundation.layout.b.q(
                                    modifier.applyScale(1.0f), 0.0f,
                                    wd.f_2.G(2131165195, composer), 0.0f, 0.0f, 13
                                )
                                val boxPolicy = androidx.compose.foundation.layout.e_2.e(topStart, false)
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
                                androidx.compose.runtime.e_2.m(composer, boxPolicy, androidx.compose.ui.node.d_2.f)
                                androidx.compose.runtime.e_2.m(composer, locals, androidx.compose.ui.node.d_2.e)
                                val setKeyHash = androidx.compose.ui.node.d_2.g
                                if (composer.inserting || composer.rememberedValue() != keyHash) {
                                    A3.i_2.L(keyHash, composer, keyHash, setKeyHash)
                                }
                                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                                // Uses the same top padding as the first page's box and passes
                                // null as the fourth argument.
                                HistoryDetails(sessionId, car, scopes, null, composer, 0)
                                composer.endNode()
                                composer.endReplaceGroup()
                            }
                        }
                    }

                    else -> throw E_2.q(-533442154, composer, false)
                }
            }

            1 -> {
                // The first argument is not read in this branch.
                val historyState = page as HistoryListState
                val composer = p2 as androidx.compose.runtime.Composer
                // Change flags from the caller; only the bits for the second argument are
                // forwarded below.
                val changed = (p3 as Number).toInt()
                // Order sets priority: loading beats an error, an error beats an empty list, and
                // the list shows only when none of these hold.
                if (historyState.isLoading) {
                    composer.startReplaceGroup(-855472798)
                    LoadingContent(0, composer)
                    composer.endReplaceGroup()
                } else {
                    val error = historyState.error
                    // An empty string means no error, so only a non-empty message leads to
                    // ErrorContent, which receives the callback stored in transitionScope.
                    if (error.length > 0) {
                        composer.startReplaceGroup(-855470873)
                        ErrorContent(error, transitionScope as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else if (historyState.items.isEmpty()) {
                        // Shifting changed right by 3 and masking with 0xe moves the change bits
                        // of this lambda's second argument (bits 4 to 6) into bits 1 to 3, the
                        // slot of EmptyHistoryContent's first parameter; for example, 0x30 becomes
                        // 0x6.
                        composer.startReplaceGroup(-855465771)
                        // In this mode pagerState holds the HistoryType, and state, gridState and
                        // listState hold the three callbacks given to EmptyHistoryContent.
                        val type = pagerState as HistoryType
                        EmptyHistoryContent(
                            historyState,
                            state as () -> Unit,
                            gridState as () -> Unit,
                            listState as () -> Unit,
                            type,
                            composer,
                            changed shr 3 and 0xe
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Non-empty list: the content comes from onItemClick, called as a
                        // composable lambda with the composer and no change flags.
                        composer.startReplaceGroup(-855457277)
                        (onItemClick as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                        composer.endReplaceGroup()
                    }
                }
            }

            else -> {
                // Index of the page to draw; the fourth argument is not read in this branch.
                val pageIndex = (page as Number).toInt()
                val composer = p2 as androidx.compose.runtime.Composer
                // Column node
                val columnModifier = w.d(w.e(modifier, wd.f_2.G(2131165233, composer)), 1.0f)
                // The column's modifier applies the dimension from wd.f_2.G through w.e, then 1.0f
                // through w.d, to the starting modifier.
                val columnPolicy = L.l_2.a(androidx.compose.foundation.layout.a_2.c, w0.b.m, composer, 0)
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
                val setKeyHash = androidx.compose.ui.node.d_2.g
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A3.i_2.L(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                val pager = state as androidx.compose.foundation.pager.a_2
                // The upper bound is inclusive: with l() returning 4, indexes 0 to 4 pass, while
                // -1 or 5 throw an IllegalArgumentException.
                if (pageIndex < 0 || pageIndex > pager.l()) {
                    // For pageIndex 5 and l() returning 4, the text reads: page 5 is not within
                    // the range 0 to 4.
                    val message = pC.a_2.s(pageIndex, "page ", " is not within the range 0 to ").append(pager.l())
                        .toString()
                    throw IllegalArgumentException(message.toString())
                }
                // Distance of this page from the pager's current scroll position, in pages
                val pageOffset = pageIndex - pager.j() - (pager.c.e as ParcelableSnapshotMutableFloatState).i()
                // The outer group spans the shared element step and the image; the inner group
                // wraps only the optional shared element step, so the slot layout is the same
                // whether or not that step runs.
                composer.startReplaceGroup(1012237196)
                composer.startReplaceGroup(1012238477)
                val selectedCar = gridState as Car
                val cars = listState as List<*>
                // Ids are compared rather than Car objects, so a match holds across different
                // instances with the same id.
                if (selectedCar.id == (cars[pageIndex] as Car).id) {
                    // Only the selected car's image takes part in the shared element transition
                    val key = "carImage-" + (pagerState as Car).id
                    // The key is built from the car held in pagerState, not from cars[pageIndex];
                    // sharedScope.c turns it into the shared content state, and c_2.a joins it
                    // with the animated scope from onItemClick.
                    val sharedScope = transitionScope as androidx.compose.animation.SharedTransitionScope
                    modifier = androidx.compose.animation.c_2.a(
                        sharedScope, modifier, sharedScope.c(key, composer), onItemClick as androidx.compose.animation.AnimatedVisibilityScope
                    )
                }
                composer.endReplaceGroup()
                // The request builder is made from the Context read through the composition local
                // b_2; its data is set to this page's iconFront, not the selected car's.
                val requestBuilder = e5.d_2(composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context)
                requestBuilder.c = (cars[pageIndex] as Car).iconFront
                e5.i_2.a(requestBuilder, true)
                val imageRequest = requestBuilder.a()
                val contentScale = T0.h_2.b
                // The 1.4f sizing and horizontal centring are chained after any shared element
                // modifier set above.
                val sized = androidx.compose.foundation.layout.b.f(modifier, 1.4f)
                val centerHorizontally = w0.b.n
                val centered = sized.b0(HorizontalAlignElement(centerHorizontally))
                composer.startReplaceGroup(-960367725)
                // The layer block is remembered and rebuilt only when pageOffset changes or the
                // slot still holds k0.e_2.a, so an unchanged offset keeps the same PageOffsetLayer
                // instance.
                val offsetChanged = composer.changed(pageOffset)
                var layerBlock = composer.rememberedValue()
                if (offsetChanged || layerBlock === k0.e_2.a) {
                    layerBlock = PageOffsetLayer(pageOffset)
                    composer.updateRememberedValue(layerBlock)
                }
                val scaleAnimation = layerBlock as (Any?) -> Unit
                composer.endReplaceGroup()
                // Draws the image request with an empty description, content scale T0.h_2.b and a
                // graphics layer modifier driven by the PageOffsetLayer.
                P4.j_2.a(
                    imageRequest,
                    "",
                    androidx.compose.ui.graphics.b.a(centered, scaleAnimation),
                    contentScale,
                    composer,
                    1572912,
                    0,
                    1976
                )
                // Closes the outer group opened before the shared element check; endNode then
                // closes the column.
                composer.endReplaceGroup()
                composer.endNode()
            }
        }
        return Unit
    }
}
