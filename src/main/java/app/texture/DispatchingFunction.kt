/*
 * Adapts many unrelated two-argument call sites to one Function2 class: the integer kind picks a
 * branch in invoke, and that branch casts the captured values and the two call arguments to the
 * types it needs. Most branches act as a Compose content lambda, taking a Composer and an int and
 * rendering one composable with the captures as its parameters. The other five branches cover a
 * player-view size update that arms the texture holder for its next frame, a copy into an array
 * slot, a touch handler, and two game-joining callbacks that send effects to the games feed view
 * model. No state is kept besides the three constructor values.
 */
package app.texture

import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composer
import astro.home.CallEvent
import astro.home.PromoState
import app.login.LoginFlow
import banner.BannerModel
import bannerui.BannerItem
import chat.ChatPayload
import com.skydoves.balloon.Balloon
import feed.FeedConfig
import gamesfeed.GamesFeedState
import helpitem.CategoryItem
import helpmodel.HelpCategory
import app.ui.actions.CategoryState
import app.ui.compose3.RacingHistoryViewModel
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.CallInfoDialog
import io.garbebex.astro.ui.home.ErrorDialog
import io.garbebex.astro.ui.quality.AstroQualityCard
import ui.quality.state.AstroQualityState
import io.garbebex.astro.ui.quality.QualityStats
import io.garbebex.astro.ui.quality.TypeTabs
import io.garbebex.games.ui.racing.history.RacingHistoryScreen
import io.garbebex.games.ui.racing.leaderboard.LeaderboardScreen
import io.garbebex.games.ui.racing.rank.win.RacingWinRankContent
import io.garbebex.games.ui.racing.rank.win.RacingWinRankScreen
import io.garbebex.games.ui.racing.rank.win.RacingWinRankViewModel
import io.garbebex.help.ui.category.CategoryList
import io.garbebex.help.ui.category.CategoryRow
import io.garbebex.help.ui.chat.ChatStatusContent
import io.garbebex.help.ui.chat.component.ReplyPreview
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.overlay.astro.BufferOverlay
import io.garbebex.valtara.ui.rating.OfferGrid
import io.garbebex.valtara.ui.rating.OptionList
import io.garbebex.valtara.ui.rating.ProfileHeader
import io.garbebex.valtara.ui.rating.ReviewSection
import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView
import io.garbebex.valtara.ui.view.preview.AudioChatView
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel
import io.common.ui.auth.AuthenticationMethod
import io.diamonds.domain.entity.DiamondsOfferPrice
import app.ui.layout2.EmptyModifier
import app.ui.layout2.Modifier2
import leaderboard.LeaderboardViewModel
import app.games.lobby.BalanceStatus
import app.games.lobby.ConsumeJoinGameEffect
import app.games.lobby.JoinGameEffect
import login.LoginFlowContent
import app.chat.message.LinkPreviewState
import offer.RegularPrice
import profile2.ToggleCounts
import app.review2.Review
import routing.Route
import liveroom.game.GameShortcut
import shortcutui.GameShortcutItem
import state.ComposeUtils
import winrank.RacingWinRankData
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// Two-argument callback whose body is picked by kind; the two captured values feed that body.
class DispatchingFunction(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The captures sit on either side of the kind, and the second argument is dropped, so
     * DispatchingFunction(a, 0, 5, b) builds kind 5 with firstCapture a and secondCapture b; the
     * dropped int has no effect on dispatch.
     */
    constructor(firstCapture: Any?, ignored: Int, kind: Int, secondCapture: Any?) : this(kind, firstCapture, secondCapture)

    /**
     * The casts to lambda and generic collection types can't check their type arguments at
     * runtime, so a captured lambda with other parameter types fails only when it is called, while
     * a capture of the wrong class fails at once with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 only casts both ints, so non-Int arguments throw, and their values are never
            // used; the size comes from the captured player view instead, e.g. a view measured at
            // 1080 by 608 stores Size(1080, 608).
            p1 as Int
            p2 as Int
            val view = secondCapture as TRTCExoPlayerView
            (firstCapture as EglTextureHolder).setPreviewSize(Size(view.width, view.height))
            Unit
        }
        1 -> {
            // The Compose branches share one shape: p1 is the Composer to emit into, p2 is only
            // type-checked, and the flags passed to the composable come from
            // ComposeUtils.changedFlags rather than from p2.
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            AudioChatView(firstCapture as AudioChatViewModel, secondCapture as EmptyModifier, composer, changed)
            Unit
        }
        2 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            // Kinds 2, 4 and 6 share a pattern, with a no-argument callback first and the screen's
            // view model second.
            RacingHistoryScreen(firstCapture as () -> Unit, secondCapture as RacingHistoryViewModel, composer, changed)
            Unit
        }
        3 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            RegularPrice(firstCapture as Modifier2, secondCapture as DiamondsOfferPrice.Regular, composer, changed)
            Unit
        }
        4 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            LeaderboardScreen(firstCapture as () -> Unit, secondCapture as LeaderboardViewModel, composer, changed)
            Unit
        }
        5 -> {
            val composer = p1 as Composer
            p2 as Int
            // The argument to changedFlags is fixed per branch; kinds 5 and 12 pass other values
            // than the 1 used elsewhere, so keep each branch's own value when editing it.
            val changed = ComposeUtils.changedFlags(7)
            android.support.v4.media.session.b.j(firstCapture as GamesFeedState, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        6 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            RacingWinRankScreen(firstCapture as () -> Unit, secondCapture as RacingWinRankViewModel, composer, changed)
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            RacingWinRankContent(firstCapture as RacingWinRankData, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        8 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            BufferOverlay(firstCapture as FeedConfig, secondCapture as () -> Unit, composer, changed)
            Unit
        }
        9 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            // In kinds 9 and 10 the captured fragment goes second, after the captured event or
            // state.
            val fragment = secondCapture as AstroHomeFragment
            CallInfoDialog(firstCapture as CallEvent, fragment, composer, changed)
            Unit
        }
        10 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            val fragment = secondCapture as AstroHomeFragment
            ErrorDialog(firstCapture as PromoState, fragment, composer, changed)
            Unit
        }
        11 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            AstroQualityCard(firstCapture as AstroQualityState, secondCapture as AstroQualityState.Type, composer, changed)
            Unit
        }
        12 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(49)
            TypeTabs(firstCapture as AstroQualityState.Type, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        13 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            val toggleCounts = secondCapture as ToggleCounts
            QualityStats(firstCapture as Modifier2, toggleCounts, composer, changed)
            Unit
        }
        14 -> {
            // Copies each context element into the next free slot of the captured array
            p1 as Unit
            // Each call writes one element and advances the shared counter; with the IntRef at 0
            // the first element lands in slot 0 and the counter becomes 1. p1 must be Unit, and
            // the array needs at least as many slots as calls, or the write throws
            // ArrayIndexOutOfBoundsException.
            val element = p2 as CoroutineContext.Element
            val index = (secondCapture as Ref.IntRef).element++
            (firstCapture as Array<CoroutineContext?>)[index] = element
            Unit
        }
        15 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            BannerItem(firstCapture as BannerModel, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        16 -> {
            // Kind 16 takes the touch-listener argument shape (View, MotionEvent) and passes the
            // captured view, the balloon and both arguments on unchanged.
            val view = p1 as View
            val event = p2 as MotionEvent
            val balloon = secondCapture as Balloon
            Balloon.a(firstCapture as View, balloon, view, event)
        }
        17 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            LoginFlowContent(firstCapture as LoginFlow, secondCapture as () -> Unit, composer, changed)
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            val category = secondCapture as HelpCategory
            CategoryList(firstCapture as CategoryState, category, composer, changed)
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            CategoryRow(firstCapture as CategoryItem, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        20 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            ChatStatusContent(firstCapture as ChatPayload, secondCapture as EmptyModifier, composer, changed)
            Unit
        }
        21 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            ReplyPreview(firstCapture as LinkPreviewState, secondCapture as EmptyModifier, composer, changed)
            Unit
        }
        22 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            // OptionList needs an ArrayList, so a capture of another List class throws here, while
            // kind 25 accepts any List.
            OptionList(firstCapture as ArrayList<*>, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        23 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            ReviewSection(firstCapture as Review, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        24 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            ProfileHeader(firstCapture as Review, secondCapture as () -> Unit, composer, changed)
            Unit
        }
        25 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            OfferGrid(firstCapture as List<*>, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
        26 -> {
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            Route(firstCapture as String, secondCapture as () -> Unit, composer, changed)
            Unit
        }
        27 -> {
            val effect = p1 as BalanceStatus
            val game = p2 as LobbyGame
            // The balance status is wrapped into a consume effect and handed to the view model
            // first; the captured callback receives the game only after handleEffect returns.
            val consumed = ConsumeJoinGameEffect(effect)
            (firstCapture as GamesFeedViewModel).handleEffect(consumed)
            (secondCapture as (LobbyGame) -> Unit).invoke(game)
            Unit
        }
        28 -> {
            val authenticated = p1 as Boolean
            // The authentication method may be null and is never read; only the boolean decides
            // what happens.
            p2 as AuthenticationMethod?
            if (authenticated) {
                val join = JoinGameEffect(secondCapture as LobbyGame)
                (firstCapture as GamesFeedViewModel).handleEffect(join)
            }
            Unit
        }
        else -> {
            // Kind 29 and every other unmatched value render a game shortcut item, so a new kind
            // needs its own branch above this one or it lands here.
            val composer = p1 as Composer
            p2 as Int
            val changed = ComposeUtils.changedFlags(1)
            GameShortcutItem(firstCapture as GameShortcut, secondCapture as (Any?) -> Unit, composer, changed)
            Unit
        }
    }
}
