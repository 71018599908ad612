/*
 * Serves as a four-argument composable callback whose behaviour is picked by kind: kind 0 renders
 * one page of a racing-history pager, kinds 1 and 2 render one Car row of a lazy list, and every
 * other kind renders one RtcFilter option button. The five fields carry whatever each branch needs
 * and are cast inside invoke, so their names fit only some kinds. In the list branches p2 is the
 * item index, p3 the Composer and p4 the change flags; in the pager branch p2 is the page index.
 * Click handlers are kept in composer slots and rebuilt only when their inputs change.
 */
package app.ui.compose3

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.call.CallDenialState
import car.CarState
import app.ui.compose2.ComposeLambda
import composable.ComposableContent
import cursor.CursorUtil
import filter.RtcFilter
import graphics.ColorDefaults
import helpers.HashCombiner
import history.RacingHistoryState
import icons.IconPainter
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.ui.racing.history.all.RacingAllHistoryScreen
import io.garbebex.games.ui.racing.history.my.RacingMyHistory
import io.garbebex.valtara.ui.beautification.pager.content.FilterOptionButton
import lambdas.ComposableLambdas
import app.ui.layout2.EmptyModifier
import app.messaging.MessagingUtils
import app.racing.ui.RacingSpeedRankItem
import app.racing.ui.RacingSpeedRankState
import spacing.SpacingUtil
import state.ComposerCache
import app.functions.StringUtils2
import app.ui.util.UiHelpers

/**
 * Implements a plain function type with four nullable arguments, so an instance can be handed
 * wherever a lambda taking a page or index, a composer and flags is expected; invoke returns Unit
 * from every branch.
 */
class HistoryPagerContent : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 for pager pages, 1 and 2 for Car rows, and any other value
     * for RtcFilter rows; the first constructor sets it to 0.
     */
    @JvmField val kind: Int
    /**
     * Holds the LazyListState of the all-history page for kind 0, and the backing list indexed by
     * p2 for every other kind.
     */
    @JvmField val items: Any?
    @JvmField val selectedFilters: Any?
    @JvmField val onFilterSelect: Any?
    @JvmField val state: Any?

    constructor(
        allListState: LazyListState,
        historyState: RacingHistoryState,
        onSelect: (String, Car) -> Unit,
        myListState: LazyListState
    ) {
        // Maps the arguments onto the generic fields: allListState goes to items, historyState to
        // selectedFilters, onSelect to onFilterSelect and myListState to state, and the kind 0
        // branch of invoke reads them back from these same fields.
        kind = 0
        items = allListState
        selectedFilters = historyState
        onFilterSelect = onSelect
        state = myListState
    }

    /**
     * Takes kind from the caller, who must supply values whose types match the casts in that
     * kind's branch of invoke; a mismatch throws ClassCastException when the branch runs.
     */
    constructor(
        items: List<*>,
        state: Any?,
        selectedFilters: Any?,
        onFilterSelect: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.items = items
        this.state = state
        this.selectedFilters = selectedFilters
        this.onFilterSelect = onFilterSelect
    }

    /**
     * p1 is not read by any branch, and p4 is read only by the list branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Here p2 is the pager's page index; only pages 0 and 1 produce content.
                val page = p2 as Int
                val composer = p3 as Composer
                // Compared with rememberedValue below; a match means the slot holds no handler
                // yet, so a new one is created and stored.
                val empty = ComposerCache.EMPTY
                val historyState = this.selectedFilters as RacingHistoryState
                @Suppress("UNCHECKED_CAST")
                val onSelect = this.onFilterSelect as (String, Car) -> Unit
                if (page != 0) {
                    if (page != 1) {
                        // Any page other than 0 or 1 opens and closes an empty group, so that page
                        // shows nothing while the group structure stays balanced.
                        composer.startReplaceGroup(-181524456)
                        composer.endReplaceGroup()
                    } else {
                        // Page 1 renders RacingMyHistory, scrolled by the LazyListState held in
                        // state.
                        composer.startReplaceGroup(-181849708)
                        // Inner group around the remembered handler; changed is called before
                        // rememberedValue so the composer sees its slot reads in the same order on
                        // every pass.
                        composer.startReplaceGroup(1795255048)
                        val changed = composer.changed(onSelect)
                        var onSelected = composer.rememberedValue()
                        // The handler is rebuilt only when onSelect differs from the value
                        // recorded on the last pass or nothing is stored yet; otherwise the stored
                        // object is reused, so RacingMyHistory receives the same callback across
                        // recompositions.
                        if (changed || onSelected == empty) {
                            // Kind 1 makes the handler read each clicked row as
                            // GameRacingMyHistory before passing its sessionId and result to
                            // onSelect.
                            onSelected = HistoryRowClickHandler(1, onSelect)
                            composer.updateRememberedValue(onSelected)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val racingMyHistory = onSelected as (Any?) -> Any?
                        composer.endReplaceGroup()
                        RacingMyHistory(this.state as LazyListState, historyState, racingMyHistory, null, composer, 0)
                        // Closes the page-1 group opened before the inner handler group; each
                        // start in this branch is matched by one end.
                        composer.endReplaceGroup()
                    }
                } else {
                    // Page 0 renders RacingAllHistoryScreen with the LazyListState stored in
                    // items; its handler block mirrors page 1 under its own group keys.
                    composer.startReplaceGroup(-182195854)
                    composer.startReplaceGroup(1795243944)
                    val changed = composer.changed(onSelect)
                    var onSelected = composer.rememberedValue()
                    if (changed || onSelected == empty) {
                        // Kind 0 makes the handler cast each clicked row to GameRacingHistory.
                        onSelected = HistoryRowClickHandler(0, onSelect)
                        composer.updateRememberedValue(onSelected)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val historyScreen = onSelected as (Any?) -> Any?
                    composer.endReplaceGroup()
                    RacingAllHistoryScreen(this.items as LazyListState, historyState, historyScreen, null, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            1 -> {
                // p2 is the position in the Car list held by items; an index outside that list
                // makes get throw.
                val index = p2 as Int
                val composer = p3 as Composer
                // Bits 0x30 of p4 describe the index. When both bits are clear, they are filled
                // from composer.changed(index): 32 if it returns true, else 16.
                val changedFlags = p4 as Int
                // Skip the item when nothing changed and the composer allows skipping
                val dirty = if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags
                // Worked example: with changedFlags 128 and the same index as last time, dirty is
                // 128 or 16 = 144, which matches, so the item is skipped if composer.skipping is
                // set. With changedFlags 0, dirty is 16 or 32 and bit 0x80 stays clear, so the
                // item is rendered every time.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For kind 1, items is a List of Car, state a RacingSpeedRankState,
                    // selectedFilters a List and onFilterSelect a one-argument callback. All of
                    // them go with the index into a RacingSpeedRankItem, which is wrapped under a
                    // fixed key and rendered with flag 48.
                    @Suppress("UNCHECKED_CAST")
                    val car = (this.items as List<Car>)[index]
                    val state = this.state as RacingSpeedRankState
                    @Suppress("UNCHECKED_CAST")
                    val onAction = this.onFilterSelect as (Any?) -> Any?
                    ComposableContent.render(
                        null, ComposableLambdas.remember(358589592, RacingSpeedRankItem(car, index, state, this.selectedFilters as List<*>, onAction), composer), composer, 48
                    )
                }
            }
            2 -> {
                val index = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // Skip the item when nothing changed and the composer allows skipping
                val dirty = if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags
                // This is the same test as in kind 1: skipping needs bit 0x80 from the caller, bit
                // 0 clear and bit 16 set for an unchanged index.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items is a List of Car here too; the row is built from the car plus the
                    // three other fields, each cast to the type that only kind 2 uses.
                    @Suppress("UNCHECKED_CAST")
                    val car = (this.items as List<Car>)[index]
                    @Suppress("UNCHECKED_CAST")
                    val onDialogClicked = this.state as (Any?) -> Any?
                    val onCheckedChange = this.selectedFilters as SharedTransitionScope
                    // For kind 2, the fields are reused under other meanings: state holds the
                    // dialog-click callback, selectedFilters holds a SharedTransitionScope and onFilterSelect holds
                    // a CarState.
                    val repliesState = this.onFilterSelect as CarState
                    // Wraps a ComposeLambda of the car and the three field values under a fixed
                    // key and renders it through CursorUtil with flag 6. The ComposeLambda object
                    // is constructed again on every pass that is not skipped.
                    CursorUtil.render(
                        ComposableLambdas.remember(1893523561, ComposeLambda(
                            car, onDialogClicked, onCheckedChange, repliesState
                        ), composer), composer, 6
                    )
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and reads items as a List of RtcFilter.
                val index = p2 as Int
                val composer = p3 as Composer
                val changedFlags = p4 as Int
                // Skip the item when nothing changed and the composer allows skipping
                val dirty = if ((changedFlags and 0x30) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags
                // This is the same skip test as in the other list kinds.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val rtcFilter = (this.items as List<RtcFilter>)[index]
                    composer.startReplaceGroup(1746158180)
                    // name is an enum value. Because its ordinal picks the label and icon,
                    // reordering or renaming the enum constants changes what a filter shows.
                    val name = rtcFilter.name
                    // The enum name's prefix tells the filter category; each category maps ordinals to label and icon
                    val triple = if (StringUtils2.startsWith(
                            name.name, "Filter", false
                        )
                    ) {
                        // Names with the Filter prefix use ordinals 20 through 29, each with its
                        // own string and icon resource, and take the TINT colour.
                        composer.startReplaceGroup(826322255)
                        composer.startReplaceGroup(2026306367)
                        // An ordinal outside 20 to 29 falls to else and gets an empty label with
                        // the fallback icon resource that every category's default case shares.
                        val pair = when (name.ordinal) {
                            20 -> {
                                composer.startReplaceGroup(515508746)
                                // Example: a Filter constant with ordinal 20 yields the pair of
                                // stringResource 2132019304 and painterResource 2131755041.
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019304, composer), MessagingUtils.painterResource(2131755041, 0, composer), composer, false
                                )
                            }
                            21 -> {
                                composer.startReplaceGroup(515016776)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019301, composer), MessagingUtils.painterResource(2131755043, 0, composer), composer, false
                                )
                            }
                            22 -> {
                                composer.startReplaceGroup(514530603)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019306, composer), MessagingUtils.painterResource(2131755042, 0, composer), composer, false
                                )
                            }
                            23 -> {
                                composer.startReplaceGroup(515182378)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019300, composer), MessagingUtils.painterResource(2131755040, 0, composer), composer, false
                                )
                            }
                            24 -> {
                                composer.startReplaceGroup(514215054)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019302, composer), MessagingUtils.painterResource(2131755038, 0, composer), composer, false
                                )
                            }
                            25 -> {
                                composer.startReplaceGroup(514692237)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019307, composer), MessagingUtils.painterResource(2131755039, 0, composer), composer, false
                                )
                            }
                            26 -> {
                                composer.startReplaceGroup(514372751)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019305, composer), MessagingUtils.painterResource(2131755037, 0, composer), composer, false
                                )
                            }
                            27 -> {
                                composer.startReplaceGroup(515672426)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019310, composer), MessagingUtils.painterResource(2131755036, 0, composer), composer, false
                                )
                            }
                            28 -> {
                                composer.startReplaceGroup(515346027)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019303, composer), MessagingUtils.painterResource(2131755034, 0, composer), composer, false
                                )
                            }
                            29 -> {
                                composer.startReplaceGroup(514852011)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019311, composer), MessagingUtils.painterResource(2131755035, 0, composer), composer, false
                                )
                            }
                            else -> {
                                composer.startReplaceGroup(515812949)
                                HashCombiner.rememberPair(
                                    "", MessagingUtils.painterResource(2131755044, 0, composer), composer, false
                                )
                            }
                        }
                        composer.endReplaceGroup()
                        // The third element adds the colour, TINT for this category.
                        val fil: Triple<String, IconPainter, ColorDefaults> = Triple(
                            pair.first, pair.second, ColorDefaults(ColorDefaults.TINT)
                        )
                        composer.endReplaceGroup()
                        fil
                    } else if (StringUtils2.startsWith(
                            name.name, "Beauty", false
                        )
                    ) {
                        // Names with the Beauty prefix use ordinals 0 through 19, and this is the
                        // only category whose triple carries ACCENT.
                        composer.startReplaceGroup(826325704)
                        composer.startReplaceGroup(-387491141)
                        val pair = when (name.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(-1517837462)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019296, composer), MessagingUtils.painterResource(2131755019, 0, composer), composer, false
                                )
                            }
                            1 -> {
                                composer.startReplaceGroup(-1517522998)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019298, composer), MessagingUtils.painterResource(2131755025, 0, composer), composer, false
                                )
                            }
                            2 -> {
                                composer.startReplaceGroup(-1517679827)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019293, composer), MessagingUtils.painterResource(2131755018, 0, composer), composer, false
                                )
                            }
                            // Example: a Beauty constant with ordinal 3 gives stringResource
                            // 2132019294 with painterResource 2131755008, then ACCENT in the
                            // triple.
                            3 -> {
                                composer.startReplaceGroup(-1517362139)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019294, composer), MessagingUtils.painterResource(2131755008, 0, composer), composer, false
                                )
                            }
                            4 -> {
                                composer.startReplaceGroup(-1517187113)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019299, composer), MessagingUtils.painterResource(2131755026, 0, composer), composer, false
                                )
                            }
                            5 -> {
                                composer.startReplaceGroup(-1516995502)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019285, composer), MessagingUtils.painterResource(2131755016, 0, composer), composer, false
                                )
                            }
                            6 -> {
                                composer.startReplaceGroup(-1516806340)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019280, composer), MessagingUtils.painterResource(2131755017, 0, composer), composer, false
                                )
                            }
                            7 -> {
                                composer.startReplaceGroup(-1516632027)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019284, composer), MessagingUtils.painterResource(2131755022, 0, composer), composer, false
                                )
                            }
                            8 -> {
                                composer.startReplaceGroup(-1516462271)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019286, composer), MessagingUtils.painterResource(2131755020, 0, composer), composer, false
                                )
                            }
                            9 -> {
                                composer.startReplaceGroup(-1516293724)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019281, composer), MessagingUtils.painterResource(2131755010, 0, composer), composer, false
                                )
                            }
                            10 -> {
                                composer.startReplaceGroup(-1516124991)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019282, composer), MessagingUtils.painterResource(2131755011, 0, composer), composer, false
                                )
                            }
                            11 -> {
                                composer.startReplaceGroup(-1515954615)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019289, composer), MessagingUtils.painterResource(2131755009, 0, composer), composer, false
                                )
                            }
                            12 -> {
                                composer.startReplaceGroup(-1515789695)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019295, composer), MessagingUtils.painterResource(2131755013, 0, composer), composer, false
                                )
                            }
                            13 -> {
                                composer.startReplaceGroup(-1515617025)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019297, composer), MessagingUtils.painterResource(2131755024, 0, composer), composer, false
                                )
                            }
                            14 -> {
                                composer.startReplaceGroup(-1515439457)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019292, composer), MessagingUtils.painterResource(2131755015, 0, composer), composer, false
                                )
                            }
                            15 -> {
                                composer.startReplaceGroup(-1515259719)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019291, composer), MessagingUtils.painterResource(2131755014, 0, composer), composer, false
                                )
                            }
                            16 -> {
                                composer.startReplaceGroup(-1515075145)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019287, composer), MessagingUtils.painterResource(2131755027, 0, composer), composer, false
                                )
                            }
                            17 -> {
                                composer.startReplaceGroup(-1514886789)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019290, composer), MessagingUtils.painterResource(2131755023, 0, composer), composer, false
                                )
                            }
                            18 -> {
                                composer.startReplaceGroup(-1514701254)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019283, composer), MessagingUtils.painterResource(2131755021, 0, composer), composer, false
                                )
                            }
                            19 -> {
                                composer.startReplaceGroup(-1514513797)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019288, composer), MessagingUtils.painterResource(2131755012, 0, composer), composer, false
                                )
                            }
                            else -> {
                                composer.startReplaceGroup(-1295776431)
                                HashCombiner.rememberPair(
                                    "", MessagingUtils.painterResource(2131755044, 0, composer), composer, false
                                )
                            }
                        }
                        composer.endReplaceGroup()
                        val fil: Triple<String, IconPainter, ColorDefaults> = Triple(
                            pair.first, pair.second, ColorDefaults(ColorDefaults.ACCENT)
                        )
                        composer.endReplaceGroup()
                        fil
                    } else if (StringUtils2.startsWith(
                            name.name, "MakeUp", false
                        )
                    ) {
                        // Names with the MakeUp prefix use ordinals 30 through 34 and take TINT,
                        // like the Filter category; other ordinals get the fallback.
                        composer.startReplaceGroup(826328943)
                        composer.startReplaceGroup(1938350254)
                        val pair = when (name.ordinal) {
                            30 -> {
                                composer.startReplaceGroup(-286853487)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019312, composer), MessagingUtils.painterResource(2131755029, 0, composer), composer, false
                                )
                            }
                            31 -> {
                                composer.startReplaceGroup(-286494197)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019313, composer), MessagingUtils.painterResource(2131755030, 0, composer), composer, false
                                )
                            }
                            32 -> {
                                composer.startReplaceGroup(-286313529)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019314, composer), MessagingUtils.painterResource(2131755031, 0, composer), composer, false
                                )
                            }
                            33 -> {
                                composer.startReplaceGroup(-287022189)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019315, composer), MessagingUtils.painterResource(2131755032, 0, composer), composer, false
                                )
                            }
                            34 -> {
                                composer.startReplaceGroup(-286677593)
                                HashCombiner.rememberPair(
                                    UiHelpers.stringResource(2132019316, composer), MessagingUtils.painterResource(2131755033, 0, composer), composer, false
                                )
                            }
                            else -> {
                                composer.startReplaceGroup(-701967522)
                                HashCombiner.rememberPair(
                                    "", MessagingUtils.painterResource(2131755044, 0, composer), composer, false
                                )
                            }
                        }
                        composer.endReplaceGroup()
                        val fil: Triple<String, IconPainter, ColorDefaults> = Triple(
                            pair.first, pair.second, ColorDefaults(ColorDefaults.TINT)
                        )
                        composer.endReplaceGroup()
                        fil
                    } else {
                        // A name with none of the three prefixes gets an empty label, the fallback
                        // icon and TINT, with no ordinal lookup.
                        composer.startReplaceGroup(826332303)
                        val fil: Triple<String, IconPainter, ColorDefaults> = Triple(
                            "", MessagingUtils.painterResource(2131755044, 0, composer), ColorDefaults(ColorDefaults.TINT)
                        )
                        composer.endReplaceGroup()
                        fil
                    }
                    composer.endReplaceGroup()
                    val component1 = triple.first as String
                    val component2 = triple.second as IconPainter
                    // True when this row's enum value equals the one in the RtcFilter held in
                    // state; a null state makes the comparison against null, so a non-null name
                    // gives false.
                    val equals = name == (this.state as RtcFilter?)?.name
                    @Suppress("UNCHECKED_CAST")
                    val list = this.selectedFilters as List<RtcFilter>
                    // exists becomes true when any RtcFilter in selectedFilters has the same enum
                    // value as this row. The scan stops at the first match, and an empty list
                    // leaves it false.
                    var exists = false
                    for (element in list) {
                        if (element.name == name) {
                            exists = true
                            break
                        }
                    }
                    // The colour argument passed to the button is ACCENT for every row.
                    val color = ColorDefaults.ACCENT
                    // Group around the remembered click handler. The two changed checks below are
                    // joined with or, not ||, so both run on every pass and the composer sees the
                    // same sequence of reads whether or not onSelect changed.
                    composer.startReplaceGroup(656411477)
                    @Suppress("UNCHECKED_CAST")
                    val onSelect = this.onFilterSelect as (Any?) -> Any?
                    val changed = composer.changed(onSelect) or composer.changed(rtcFilter)
                    var clickHandler = composer.rememberedValue()
                    // A new handler is stored when onSelect or this rtcFilter changed, or when the
                    // slot is still empty; otherwise the stored one is reused, so the button
                    // receives the same callback object across recompositions.
                    if (changed || clickHandler == ComposerCache.EMPTY) {
                        // CallDenialState is built from 3, onSelect and this rtcFilter, and the
                        // remembered object is then cast to a no-argument function for the button.
                        clickHandler = CallDenialState(3, onSelect, rtcFilter)
                        composer.updateRememberedValue(clickHandler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val callback = clickHandler as () -> Unit
                    composer.endReplaceGroup()
                    // Arguments in order: label, icon, whether this row matches state, whether it
                    // is in selectedFilters, ACCENT, the remembered handler, composer and the
                    // flags 24576 and 0.
                    FilterOptionButton(
                        component1, component2, equals, exists, color, callback, composer, 24576, 0
                    )
                    // Adds a spacer after each button, built from EmptyModifier.instance and 14
                    // through the layout helper w.p.
                    SpacingUtil.spacer(composer, androidx.compose.foundation.layout.w.p(EmptyModifier.instance, 14))
                }
            }
        }
        // Every branch, a skipped item included, ends here and returns Unit.
        return Unit
    }
}
