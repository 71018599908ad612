/*
 * Runs small UI actions through one callable class: each UiAction stores an integer kind plus a
 * target and an argument, and invoke() casts both to the types that kind expects before running
 * the matching step. Most kinds forward the argument to a target callback or push a list into an
 * adapter. Others drive login, call start, document picking, game and room launch, closing of
 * overlays and screens, and a PDF viewer. Every branch returns Unit except kind 1, which returns a
 * Boolean. A target or argument of the wrong type fails with a ClassCastException at the cast, so
 * each construction must pair its values with the right kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.actions

import app.delegate.DelegateListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.fragment.app.Fragment
import databinding.AstroLoginBinding
import app.call.SelveRenToggleHandler
import app.chat.message.ImageMessage
import app.chat.message.OthersMessage
import app.chat.message.PdfMessage
import app.shared.CommonUtils
import app.deeplink.ComposeLambdaWrapper
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.help.ui.CategoryActivity as HelpCategory
import state.ValueHolder
import state.dataOrNull
import io.profile.domain.entity.profile.CallInformation
import io.garbebex.auth.presentation.ui.astro.login.AstroLoginFragment
import io.garbebex.devtools.domain.entity.RemoteFeature
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.help.ui.category.CategoryViewModel
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.game.StartGameActivity
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.rating.RatingViewModel
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.FeedScope
import io.profile.domain.entity.profile.UserProfileV2
import launcher.LauncherProvider
import app.databinding3.AbstractListRefreshBinding as ListRefreshBinding
import app.databinding3.SearchResultsBinding as RupeeStoreBinding
import app.login.LoginFlow
import app.ui.recycler.MemberListAdapter
import callstate.RateItem
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import app.review2.Review
import liveroom.game.GameShortcut
import app.functions.StringUtils
import androidx.compose.foundation.text.input.TextFieldState as FocusState
import androidx.compose.foundation.text.input.clearText
import app.support.utils.AppUtils
import app.pdf.state.PdfViewerState
import viewerstate.ViewerScreenState
import viewerstate.ViewerUiState
import viewerui.ViewerUi
import app.notify.NotificationHelper
import webview.DefaultScrollSpeed
import webview.LimitedScrollSpeed

/**
 * The kind and the two untyped slots only have meaning together, as each branch of invoke() reads
 * them.
 */
class UiAction(val kind: Int, val target: Any?, val arg: Any?) : () -> Any {
    /**
     * Builds kind 9, with the RatingViewModel as target and the callback as arg.
     */
    constructor(callback: () -> Any?, viewModel: RatingViewModel) : this(9, viewModel, callback)

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // The callback is wrapped in ComposeLambdaWrapper(5), and the HELP login flow
                // invokes the wrapper with the authorized flag and method it reports.
                val callback = this.arg as () -> Any?
                val wrapper = ComposeLambdaWrapper(5, object : functions.Provider { override fun invoke() = callback() })
                (this.target as HelpCategory).getLoginFlow().login("HELP") { authorized, method -> wrapper.invoke(authorized, method) }
                return Unit
            }
            1 -> {
                val feature = GarbebexFeature.HOME_SEARCH
                // Returns false when HOME_SEARCH is disabled or the profile type state is active.
                // It returns true only when the feature is on and that state is inactive.
                return if (!(this.target as RemoteFeatureConfig).isEnabled(feature) || (this.arg as CategoryViewModel).profileRepository.getProfileTypeState().isActive()) false else true
            }
            2 -> {
                val state = this.target as FocusState
                // Blank input is ignored. Otherwise the text is read as a String and passed with
                // an empty second argument, and it is cleared only afterwards, so the callback
                // still receives the typed value.
                if (!StringUtils.isBlank(state.text)) {
                    val s = state.text.toString()
                    (this.arg as (String, String) -> Any?).invoke(s, "")
                    state.clearText()
                }
                return Unit
            }
            3 -> {
                (this.target as MemberListAdapter).submitList(this.arg as List<Any>)
                return Unit
            }
            4 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as PdfMessage)
                return Unit
            }
            5 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as OthersMessage)
                return Unit
            }
            6 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as ImageMessage)
                return Unit
            }
            7 -> {
                val offer = (this.target as Review).findSelectedOffer()
                // When no offer is selected, the callback is not called.
                offer?.let { (this.arg as (Any?) -> Any?).invoke(it) }
                return Unit
            }
            8 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as RateItem)
                return Unit
            }
            9 -> {
                (this.arg as () -> Any?).invoke()
                val viewModel = this.target as RatingViewModel
                val ratingState = viewModel.ratingState
                // If the opponent profile holds no data, no call is placed.
                val profile = (ratingState.value as Review).opponentUser.dataOrNull()
                profile?.let {
                    val feature = CallFeatureFactory.fromUserProfile(it, CallFeature.Source.BUFFER_POPUP)
                    val isAudio = (ratingState.value as Review).session.type == CallInformation.Type.Audio
                    val controller = viewModel.roomManager
                    // An audio session starts a plain call. Any other session type uses the
                    // filtered call with CallOrAudio. Both are tagged BUFFER_POPUP.
                    if (isAudio) {
                        controller.startCall(feature, source = "BUFFER_POPUP")
                    } else {
                        controller.startFilteredCall(feature, CallController.FilterType.CallOrAudio, "BUFFER_POPUP")
                    }
                }
                return Unit
            }
            10 -> {
                val intent = Intent("android.intent.action.OPEN_DOCUMENT")
                intent.addCategory("android.intent.category.OPENABLE")
                // The wildcard type is needed for EXTRA_MIME_TYPES to take effect, and the array
                // in arg then limits the picker to those types.
                intent.setType("*/*")
                intent.putExtra("android.intent.extra.MIME_TYPES", this.arg as Array<String>)
                (this.target as ResultLauncher<Intent>).launch(intent, null)
                return Unit
            }
            11 -> {
                val fragment = this.target as GamesFeedFragment
                (fragment.viewModel.roomRepository as GameSessionManagerImpl).disconnect()
                val activity = fragment.activity
                val intent = Intent(activity, StartGameActivity::class.java)
                val game = this.arg as LobbyGame
                intent.putExtra("EXTRA_GAME_INIT_ARG", GameInitializationArg.Join(game))
                fragment.startActivity(intent)
                return Unit
            }
            12 -> {
                val fragment = this.target as GamesFeedFragment
                (fragment.viewModel.roomRepository as GameSessionManagerImpl).disconnect()
                val activity = fragment.activity
                val intent = Intent(activity, StartGameActivity::class.java)
                val game = this.arg as Game
                intent.putExtra("EXTRA_GAME_INIT_ARG", GameInitializationArg.Create(game))
                fragment.startActivity(intent)
                return Unit
            }
            13 -> {
                val rs = this.target as RoomShort
                // A room with no category name is joined under GAME_ZONE_TAB.
                val w = rs.categoryName ?: "GAME_ZONE_TAB"
                val g = this.arg as GamesFeedFragment
                val parentFragment = g.getParentFragment()
                val list = ArrayList<LauncherProvider>()
                // From the fragments collected around the feed fragment and its parent, only those
                // that are resumed and implement LauncherProvider are kept.
                for (g1 in AppUtils.collectFragments(g, parentFragment, null, 6) as List<Fragment>) {
                    val launcher = g1 as? LauncherProvider
                    if (launcher != null && g1.isResumed) {
                        list.add(launcher)
                    }
                }
                // The launcher that r0 returns from that list joins the room. If it returns null,
                // nothing happens.
                val launcher = kotlin.collections.a_2.r0(list) as LauncherProvider?
                launcher?.let {
                    val type = RoomMediaType.Audio
                    val options = FeedOptions("", "")
                    val scope = FeedScope.Feed
                    // The room is joined as audio, with empty feed options, the Feed scope and no
                    // extra.
                    it.joinRoom(rs, w, RoomProviderConfig(type, options, scope), JoinRoomExtra.Nothing)
                }
                return Unit
            }
            14 -> {
                (this.target as ((Any?) -> Any?)?)?.invoke(this.arg as RemoteFeature)
                return Unit
            }
            15 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as LobbyGame)
                return Unit
            }
            16 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as GameShortcut)
                return Unit
            }
            17 -> {
                val b2 = (this.target as AstroLoginFragment).viewModel
                val q1 = b2.source
                // The attempt is logged with the Phone method and the view model's source before
                // the account check runs.
                b2.analytics.logLoginAttempted("Phone", q1)
                b2.checkForAccount()
                val z1 = (this.arg as AstroLoginBinding).bodyNumber
                // The keyboard is hidden from the number field after the account check has been
                // started.
                with(CommonUtils) { z1.hideKeyboard() }
                return Unit
            }
            18 -> {
                val state = this.arg as ParcelableSnapshotMutableFloatState
                // Only a value above 200 finishes, and only when the context is an Activity. For
                // example, 250 finishes and 150 does not. The state is reset to 0 in both cases.
                if (state.floatValue > 200.0f) {
                    val context = this.target as Context
                    (if (context is Activity) context else null)?.finish()
                }
                state.floatValue = 0.0f
                return Unit
            }
            19 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as Uri)
                return Unit
            }
            // Kind 20 (the paid-chat category list's refresh stop, list submit and idle reload) was removed: nothing
            // constructs it, and PaidChatCategoryFragment.observeViewModel with PaidChatCategoryCallback 1 and 2 does that work.
            21 -> {
                (this.target as DelegateListAdapter?)?.submitList(this.arg as List<Any>)
                return Unit
            }
            22 -> {
                val state = this.target as ViewerUiState
                // An open menu is closed first. The activity in arg is finished only when the menu
                // is already closed.
                if (state.menuOpen.value as Boolean) {
                    state.menuOpen.value = false
                } else {
                    (this.arg as Activity).finish()
                }
                return Unit
            }
            23 -> {
                val player = (this.target as PdfViewerState).currentViewer()
                // If there is no viewer or no current source, nothing is launched.
                if (player != null) {
                    val currentSource = player.currentSource
                    if (currentSource != null) {
                        val uri = Uri.parse(currentSource)
                        val intent = Intent("android.intent.action.VIEW", uri)
                        intent.putExtra("android.intent.extra.STREAM", uri)
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the URI.
                        intent.addFlags(1)
                        (this.arg as Activity).startActivity(intent)
                        return Unit
                    }
                }
                return Unit
            }
            24 -> {
                // Toggles between the default scroll speed and a capped one.
                val state = this.target as PdfViewerState
                val player = state.currentViewer()
                val speed = player?.scrollSpeedLimit
                // A null viewer makes speed null, so it takes the else branch, where the safe call
                // then does nothing.
                if (speed == DefaultScrollSpeed) {
                    state.currentViewer()?.scrollSpeedLimit = LimitedScrollSpeed(100.0f, 0.5f)
                } else {
                    state.currentViewer()?.scrollSpeedLimit = DefaultScrollSpeed
                }
                (this.arg as () -> Any?).invoke()
                return Unit
            }
            25 -> {
                // Closes the topmost open overlay, otherwise runs the back callback.
                val e = this.target as ViewerScreenState
                val booleanValue = e.uiState.dialogOpen.value as Boolean
                val b2 = e.uiState
                // Overlays are checked in the order dialog, popup, panel, sheet, menu, and each
                // call closes only the first open one. The callback runs only when none is open
                // and it is non-null.
                if (booleanValue) {
                    b2.dialogOpen.value = false
                } else if (b2.popupOpen.value as Boolean) {
                    b2.popupOpen.value = false
                } else if ((b2.panelOpen.value as Boolean)) {
                    b2.panelOpen.value = false
                } else if ((b2.sheetOpen.value as Boolean)) {
                    b2.sheetOpen.value = false
                } else if ((b2.menuOpen.value as Boolean)) {
                    b2.menuOpen.value = false
                } else {
                    val callback = this.arg as (() -> Any?)?
                    if (callback != null) {
                        callback.invoke()
                    }
                }
                return Unit
            }
            26 -> {
                val holder = this.arg as ValueHolder<String>
                // An empty value stays empty. A non-empty one is sent to the viewer's web view as
                // a submitPassword call with the quoted value, and this is skipped when there is
                // no viewer or no UI.
                if (holder.value.length == 0) {
                    holder.value = ""
                } else {
                    val player = (this.target as PdfViewerState).currentViewer()
                    if (player != null) {
                        val ui = player.ui
                        if (ui != null) {
                            val b = ui.controller
                            val value = holder.value
                            NotificationHelper.evaluate((b.owner as ViewerUi).webView, NotificationHelper.buildCall("submitPassword", arrayOf<Any?>(NotificationHelper.quote(value)), null))
                        }
                    }
                }
                return Unit
            }
            27 -> {
                (this.target as (Any?) -> Any?).invoke(this.arg as UserProfileV2)
                return Unit
            }
            28 -> {
                val dialog = this.target as RupeeStoreDialog
                // Nothing happens once the binding is gone. Otherwise the results list is shown (0
                // is View.VISIBLE), and the list is submitted only if its adapter is a
                // DelegateListAdapter.
                if (dialog.bindingOrNull != null) {
                    val rvPlans = (dialog.requireBinding() as RupeeStoreBinding).resultsList
                    rvPlans.setVisibility(0)
                    val adapter = (dialog.requireBinding() as RupeeStoreBinding).resultsList.getAdapter()
                    val listAdapter = (adapter as? DelegateListAdapter)
                    if (listAdapter != null) {
                        listAdapter.submitList(this.arg as List<Any>)
                    }
                }
                return Unit
            }
            else -> {
                (target as SelveRenToggleHandler).invoke(false)
                (arg as CallUIController).BaseMediaCaller()
                return Unit
            }
        }
    }
}
