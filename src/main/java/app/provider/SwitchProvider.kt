/*
 * Packs many small factories into one function object. Each invoke switches on op and does one of
 * several things: returns receiver cast to a screen type, builds a view model from an activity's
 * store and creation extras, resolves an instance through Koin from a view, or derives a value
 * from receiver, such as annotations, a wrapper object, a list or a map hash. Receiver and op are
 * fixed at construction, so they must match, or the cast in that branch throws ClassCastException.
 * The suppression lets the file call internal declarations such as computeAnnotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.provider

import app.common.viewmodel.AppViewModelFactory
import app.battle.ui.BattlePairingViewModel
import app.beautification.FilterScreenFragment
import app.bridge2.RoomShareDialog
import app.time.format.DurationFormatter
import app.time.format.TimeUnitMarker
import app.web.WebPageFragment
import imagepicker.ImagePickerSheet
import tB.D_2
import tB.G_2
import tB.H_2
import tB.I_2
import tB.J_2
import tB.K_2
import tB.L_2
import tB.m0_2
import tB.n0_2
import kotlin.reflect.jvm.internal.computeAnnotations
import io.profile.domain.provider.UserStatsProvider as HomeToolbarViewModel
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.devtools.ui.root.DeveloperToolsActivity
import io.garbebex.devtools.ui.root.DeveloperToolsViewModel
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicFragment
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistFragment
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerFragment
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.battle.result.BattleResultDialog
import io.garbebex.valtara.ui.battle.widget.BattlePairingView
import io.garbebex.valtara.ui.battle.widget.BattleProgressView
import io.garbebex.valtara.ui.beautification.RoomBeautificationFragment
import io.garbebex.valtara.ui.confirmation.CloseConfirmationDialog
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.home.live.HomeLiveActivity
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreDialog
import io.garbebex.valtara.ui.view.effects.impl.StaticView
import io.home.widgets.toolbar.HomeToolbarView

/**
 * Any op without its own branch, including 1 and every value above 28, falls through to the cast
 * to GameInfoContentFragment.
 */
class SwitchProvider(
    val receiver: Any,
    val op: Int
) : () -> Any? {

    /** Op 28: the close-confirmation dialog itself. */
    constructor(dialog: CloseConfirmationDialog) : this(dialog, 28)

    /**
     * Needed for op 22: type erasure means the Map<String, Any> cast is checked at runtime only as
     * a Map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (op) {
            // The cast-only branches return receiver itself, and the cast serves as the type
            // check.
            0 -> (receiver as RoomRatingSuccessFragment)
            // Op 1 (a library holder's optional provider, pC.j_2.b) was removed: nothing constructs it.
            2 -> (receiver as AstroLoginFragment)
            3 -> (receiver as BattleMatchDialog)
            4 -> (receiver as RoomShareDialog)
            5 -> (receiver as AstroOTPFragment)
            6 -> (receiver as ImagePickerSheet)
            7 -> (receiver as EditMusicFragment)
            8 -> (receiver as BattleResultDialog)
            9 -> (receiver as DiamondStoreDialog)
            // Reads the activity's viewModelStore and defaultViewModelCreationExtras and passes
            // them to u1.a_2.E, together with the view model class and N0.c_2.P(receiver); that
            // call's result is returned.
            10 -> {
                val store = (receiver as DeveloperToolsActivity).viewModelStore
                val creationExtras = (receiver as DeveloperToolsActivity).defaultViewModelCreationExtras
                u1.a_2.E(
                    DeveloperToolsViewModel::class,
                    store,
                    creationExtras,
                    null,
                    N0.c_2.P(receiver),
                    null,
                )
            }
            // Koin get with no qualifier and no parameters resolves the registered instance of the
            // given class from the view's Koin container.
            11 -> (receiver as BattlePairingView).getKoin().get<Any?>(BattlePairingViewModel::class, null, null)
            12 -> (receiver as BattleProgressView).getKoin().get<Any?>(DurationFormatter::class, null, null)
            13 -> (receiver as HomeFeedFilterDialog)
            14 -> (receiver as WebPageFragment)
            15 -> (receiver as PlaylistFragment)
            16 -> (receiver as RoomBeautificationFragment)
            17 -> (receiver as D_2).descriptor.computeAnnotations()
            18 -> G_2(receiver as H_2)
            19 -> I_2(receiver as J_2)
            20 -> K_2(receiver as L_2)
            // Builds one m0_2 per upper bound of the descriptor, keeping the descriptor's order; a
            // descriptor with no bounds gives an empty list.
            21 -> {
                val bounds = (receiver as n0_2).descriptor.upperBounds
                bounds.map { m0_2(it, null) }
            }
            // Adds up per-entry hashes, so the result does not depend on iteration order, and Int
            // overflow wraps. Array values hash by content, so two maps holding equal arrays give
            // the same result. An empty map gives 0.
            22 -> {
                val map = receiver as Map<String, Any>
                var acc = 0
                for ((k, v) in map) {
                    val arrayHash = when (v) {
                        is BooleanArray -> v.contentHashCode()
                        is CharArray -> v.contentHashCode()
                        is ByteArray -> v.contentHashCode()
                        is ShortArray -> v.contentHashCode()
                        is IntArray -> v.contentHashCode()
                        is FloatArray -> v.contentHashCode()
                        is LongArray -> v.contentHashCode()
                        is DoubleArray -> v.contentHashCode()
                        is Array<*> -> v.contentHashCode()
                        else -> v.hashCode()
                    }
                    // Example: key "a" (hash 97) with value 1 gives (97 * 127) xor 1 = 12319 xor 1
                    // = 12318.
                    acc += (k.hashCode() * 127) xor arrayHash
                }
                acc
            }
            23 -> (receiver as MusicPlayerFragment)
            24 -> (receiver as FilterScreenFragment)
            25 -> {
                val store = (receiver as HomeLiveActivity).viewModelStore
                val creationExtras = (receiver as HomeLiveActivity).defaultViewModelCreationExtras
                u1.a_2.E(
                    AppViewModelFactory::class,
                    store,
                    creationExtras,
                    null,
                    N0.c_2.P(receiver),
                    null,
                )
            }
            26 -> (receiver as StaticView).getKoin().get<Any?>(TimeUnitMarker::class, null, null)
            // HomeToolbarViewModel is an import alias for UserStatsProvider, so this branch
            // resolves a UserStatsProvider.
            27 -> (receiver as HomeToolbarView).getKoin().get<Any?>(HomeToolbarViewModel::class, null, null)
            28 -> (receiver as CloseConfirmationDialog)
            else -> (receiver as GameInfoContentFragment)
        }
}
