/*
 * Packs many small deferred actions into one callable type: each instance holds a kind code, a
 * receiver and an argument, and invoke() picks a branch by kind, casts both values to the types
 * that branch expects and runs it. Some branches return a value (a regex match, a boolean, a list,
 * a paging source); the rest run side effects and yield Unit. Nothing is shared between instances,
 * so the kind, receiver and argument must match from construction onward. A wrong pairing fails
 * only when invoke() runs, with a ClassCastException from the first cast.
 */
package app.functions

import app.delegate.DelegateListAdapter
import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import app.preferences.CallbackRunnable
import app.shared.CommonUtils
import androidx.core.content.ContextCompat
import app.databinding3.SwipeRefreshListBinding
import app.deeplink.DeeplinkNavigator
import app.holders.DialogDismissListener
import app.audio2.CylaRaActions
import app.chat.room.RoomInvite
import io.garbebex.app.R
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.app.ui.profile.base.ProfileActionInvoker
import io.garbebex.diamonds.ui.promo.PromoActivity
import io.garbebex.games.domain.entity.Car
import io.garbebex.games.domain.entity.CarBet
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.CylaRaViewModel
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlayPopup
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.oto.SelveRenViewModel
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog
import io.garbebex.profile.domain.paging.ReviewPagingSource
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.garbebex.profile.ui.review.ReviewViewModel
import io.diamonds.api.navigation.DiamondsDiscoverPage
import io.menu.api.deeplink.ProductCenterDeeplinkPage
import io.profile.domain.entity.ProfileDocuments
import io.profile.domain.entity.profile.UserProfile
import io.search.internal.ui.root.SearchViewModel
import kotlin.text.Regex
import app.valtara.media.RoomMediaItem as RoomDeeplink
import app.valtara.media.RoomUrlResolver
import app.adapter3.DispatchingClickListener
import app.valtara.media.RoomMediaBase
import androidx.core.app.ActivityOptionsCompat
import app.permission.PermissionKind
import app.binding.ProfileEditBinding
import app.rooms.adapter.RoomListAdapter
import app.game.room.LeaveRoomAction
import app.ui3.SdkHelper
import androidx.compose.runtime.MutableState
import app.common.viewmodel.BaseViewModel

/**
 * The fields are public and fixed; one instance can be invoked repeatedly, and each call repeats
 * the branch's work.
 */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : () -> Any? {
    /**
     * Kinds not matched here, such as 1, 3 or 5, fall to the last branch, which needs the receiver
     * to be a one-argument function.
     */
    override fun invoke(): Any? = when (kind) {
        // Yields the first match of the regex in the text, or null when nothing matches.
        0 -> (receiver as Regex).find(argument as CharSequence)
        2 -> {
            // The callback runs only when there is no status yet or the status is Rejected; any
            // other status skips it.
            val status1 = receiver as ProfileDocuments.Status?
            if (status1 == null || status1 == ProfileDocuments.Status.Rejected) {
                (argument as (() -> Unit)).invoke()
            }
            Unit
        }
        4 -> (receiver as (CarBet) -> Unit).invoke(argument as CarBet)
        8 -> {
            (receiver as BaseViewModel).runWhenConnected(argument as () -> Unit)
            Unit
        }
        9 -> (receiver as (String) -> Unit).invoke(argument as String)
        11 -> {
            // Yields true when more items should be loaded. With 20 items and the last visible
            // index at 18, 18 >= 20 - 2 holds; at index 17 it does not. An empty list has no last
            // item, so it yields false, as does a search that cannot submit.
            val state = (receiver as LazyListState).layoutInfo
            val items = state.visibleItemsInfo
            val last = (items.lastOrNull()?.index)
            val search = argument as SearchViewModel
            (
                search.canSubmit &&
                    (last != null) &&
                    last >= (state.totalItemsCount - 2)
                )
        }
        13 -> {
            val f = receiver as LiveHostFragment
            f.showRoomFragment(f.navArgs.config, argument as Bundle)
            Unit
        }
        15 -> {
            val invite = receiver as RoomInvite
            invite.accept.invoke()
            (argument as QuizOverlayPopup).hide()
            Unit
        }
        16 -> (receiver as (GameRacingHistory) -> Unit).invoke(argument as GameRacingHistory)
        17 -> {
            val f = receiver as MoreRoomsDialog
            // The refresh spinner stops even when the adapter is not a RoomListAdapter; in that
            // case the list is dropped.
            f.binding.swipeRefresh.isRefreshing = false
            (f.binding.recyclerView.adapter as? RoomListAdapter)?.submitList(argument as List<Any>)
            Unit
        }
        // Yields a two-element list holding the string and then the car.
        18 -> listOf(receiver as String, argument as Car)
        19 -> {
            val vm = receiver as SelveRenViewModel
            // The request is stored before the event is posted, so code handling the event reads
            // the new request.
            vm.currentRequest = (argument as RoomGiftRequest)
            vm.uiEvents.post(CallUIEvent.RoomEventNone)
            Unit
        }
        20 -> {
            val f = receiver as AbstractProfileFragment
            f.shareLauncher.value
            val ctx = f.requireActivity()
            argument as UserProfile
            // Own-profile status picks which title and description strings the dialog shows.
            val isme = (f.createComponent() as AbstractProfileViewModel).isOwnProfile()
            val cb = ProfileActionInvoker(f, 0)
            val v = ctx.layoutInflater.inflate(R.layout.app_profile_share_alert, null)
            val b = Dialog(ctx, R.style.ProfileAlertDialogTheme)
            b.setContentView(v)
            b.setCancelable(true)
            val win = b.window
            if (win != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 17 is
                // CENTER, so the dialog spans the screen width and sits centred.
                win.setLayout(-1, -2)
                win.setGravity(17)
            }
            val title = v.findViewById<TextView>(R.id.tv_title)
            val desc = v.findViewById<TextView>(R.id.tv_description)
            if (isme) {
                title.text = ctx.getString(io.garbebex.profile.R.string.profile_share_your_profile_txt)
                desc.text = ctx.getString(io.garbebex.profile.R.string.profile_share_prof_with_any_platform_txt)
            } else {
                title.text = ctx.getString(io.garbebex.profile.R.string.profile_share_this_profile_txt)
                desc.text = ctx.getString(io.garbebex.profile.R.string.profile_share_prof_w_any_platform_txt)
            }
            v.findViewById<TextView>(R.id.tv_sharelink_title).setOnClickListener(DialogDismissListener(b, 0))
            val btn = v.findViewById<TextView>(R.id.tv_posterType)
            // The poster button passes both the dialog and the profile action invoker to a
            // dispatching listener of kind 14.
            btn.setOnClickListener(DispatchingClickListener(14, b, cb))
            b.show()
        }
        22 -> {
            val vm = receiver as ReviewViewModel
            // Each call builds a new paging source for the given string, sharing the view model's
            // analytics tracker.
            ReviewPagingSource(vm.analyticsTracker, argument as String)
        }
        24 -> {
            val nav = receiver as DeeplinkNavigator
            val ctx = nav.context
            nav.productNavigator
            val promoId = argument as String
            val intent = Intent(ctx, PromoActivity::class.java)
            // The promo screen reads the id from this extra key, so the key string must match on
            // both sides.
            intent.putExtra("KEY_PROMO_ID", promoId)
            ctx.startActivity(intent)
        }
        25 -> {
            val nav = receiver as DeeplinkNavigator
            val ctx = nav.context
            // The discover page is passed into the product navigator's intent under the "DEEPLINK"
            // label.
            ctx.startActivity(nav.productNavigator.createIntent(ctx, "DEEPLINK", (argument as DiamondsDiscoverPage)))
        }
        26 -> {
            val f = receiver as CylaRaFragment
            val ctx1 = f.context
            // Without an attached context the whole branch does nothing.
            if (ctx1 != null) {
                val url = Uri.parse(argument as String)
                f.callbacks.onSystemInsetsChanged(false, f.getVisibleBounds())
                val media = RoomUrlResolver.parseRoomUri(url)
                // The audio room is minimized only when the link does not resolve to a room item.
                if (media !is RoomDeeplink) {
                    f.audioViewModel.minimizeEvent.call()
                }
                // OR-ing with 0xFF shl 24 forces full alpha, so 0x00336699 becomes 0xFF336699 and
                // both tab colours are opaque.
                val params = SdkHelper(
                    ContextCompat.getColor(ctx1, R.color.colorPrimary) or (0xFF shl 24),
                    (0xFF shl 24) or ContextCompat.getColor(ctx1, R.color.white),
                )
                var failed = false
                // Any Throwable from opening the custom tab is caught, so the user sees an alert
                // instead of a crash.
                try {
                    CommonUtils.openCustomTab(ctx1, url, params, CylaRaActions(f, 24))
                } catch (_: Throwable) {
                    failed = true
                }
                if (failed) {
                    f.showAlert(f.getString(R.string.rooms_failed_present_link_error_msg))
                }
            }
            Unit
        }
        27 -> {
            argument as LeaveRoomAction
            // The leave action itself waits out a joining room (it asks to confirm instead).
            argument.invoke()
            Unit
        }
        28 -> {
            val vm = receiver as CylaRaViewModel
            // The leave goes on whatever the user answers.
            vm.resourceProvider.requestPermissions(arrayOf(PermissionKind.NOTIFICATIONS)) { (argument as ActionLambda).invoke() }
            Unit
        }
        else -> (receiver as (Any?) -> Unit).invoke(argument)
    }
}
