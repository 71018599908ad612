/*
 * Routes values from screen-level flows to the object that consumes them, with one collector class
 * serving many screens. The kind number chosen at construction selects a branch, and that branch
 * casts the host and the value to the types it expects. Most branches push the value into
 * view-model state or into a fragment's views, while kinds 11 and 13 just hand the value to a
 * block. Kind 7, kind 10 and the fallback share one routine for feed category bars and differ only
 * in fragment type, view and arguments key. A host or value of the wrong type for its kind fails
 * with ClassCastException at the first emission.
 */
package ui.flow.collectors

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketEvent
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel
import io.garbebex.valtara.ui.video.LifecycleEventPipHelper as FlowCollectionObserver
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogActivity
import io.garbebex.valtara.ui.rating.entity.OfferCountdownTimer
import io.garbebex.valtara.ui.audio.options.more.MoreActionsViewModel
import io.history.internal.ui.order.history.OrderHistoryViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersViewModel
import io.garbebex.valtara.ui.game.matching.GameMatchingViewModel
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl as LiveGameManagerImpl
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel
import io.garbebex.valtara.ui.home.dm.CategorySelectionListener
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.CategorySelectListener
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.oto.FeedCategorySelectedHandler
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.game.GameMember
import app.game.GameRoomStarted
import app.game.GameStartFailed
import app.game.MatchFailed
import app.game.MatchFound
import app.game.GameEvent
import app.game.GameReady
import io.garbebex.valtara.ui.game.leaderboard.StartGameState
import app.game.PlayersUpdated
import app.game.matching.GameSessionMessage
import app.game.matching.GameSessionCompleted
import app.game.matching.GameSessionList
import app.game.matching.GameStarted
import app.liveroom.event.RoleChangedNotice
import app.battle.event.BattleEvent
import app.battle.event.BattleCancelled
import app.battle.event.BattleExpired
import app.battle.event.BattleMemberLeft
import app.battle.event.BattleMemberJoined
import app.battle.model.BattleMemberStub
import app.battle.model.BattleMemberHolder
import app.battle.model.PrinoTro
import feature.gate.FeatureGate
import feature.gate.FeatureResult as FeatureEnabled
import feature.gate.FeatureEmpty as FeatureDisabled
import state.ChatTicketPayload
import android.view.View
import java.util.ArrayList
import java.util.Locale

class ScreenEventCollector(val host: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 (a SelveRen socket-event mapper whose host type stands nowhere in the project) was removed: nothing
            // constructs it.
            1 -> {
                // Battle events become payloads on _battleMemberEventLiveData. Cancel and expiry
                // both post a fresh PrinoTro, a departure posts an empty BattleMemberStub, and
                // only a join carries the member across. Event subtypes not listed post nothing.
                val vm = host as PrinoTroSentViewModel
                when (val event = value as BattleEvent) {
                    is BattleCancelled, is BattleExpired -> vm._battleMemberEventLiveData.setValue(PrinoTro())
                    is BattleMemberLeft -> {
                        vm._battleMemberEventLiveData.setValue(BattleMemberStub())
                    }
                    is BattleMemberJoined -> {
                        val payload = BattleMemberHolder()
                        payload.member = event.member
                        vm._battleMemberEventLiveData.setValue(payload)
                    }
                }
            }
            2 -> {
                // A disabled gate clears the adapter with an empty list instead of leaving the
                // previous items on screen.
                val result = value as FeatureGate
                val activity = host as FeatureCatalogActivity
                when (result) {
                    is FeatureEnabled -> activity.adapter.value.setItems(result.list)
                    is FeatureDisabled ->
                        activity.adapter.value.setItems(emptyList())
                }
            }
            3 -> {
                // Any numeric value is accepted and truncated to Long. Negative values are
                // dropped, so -1 leaves the countdown state untouched while 0 is still published.
                val remaining = (value as Number).toLong()
                if (remaining < 0) {
                    return
                }
                val payload = ChatTicketPayload(remaining)
                (host as OfferCountdownTimer)
                    .countdownState
                    .value = payload
            }
            4 -> {
                // Values other than RoleChangedNotice are ignored.
                if (value is RoleChangedNotice) {
                    MoreActionsViewModel.updateManageRoomState(host as MoreActionsViewModel)
                }
            }
            5 -> {
                if (value as Boolean) {
                    // Only true reloads the order history, and a false emission does nothing.
                    OrderHistoryViewModel.loadInitial(host as OrderHistoryViewModel, 7)
                }
            }
            6 -> {
                // Only GameReady moves the result screen to StartGameState, and other game events
                // are ignored.
                if (value is GameReady) {
                    (host as GameResult2PlayersViewModel).viewEvents.setValue(StartGameState)
                }
            }
            7 -> {
                val categories = value as List<FeedCategory>
                val fragment = host as HomePaidChatFragment
                val currentCategory = fragment.chatViewModel.currentCategory()
                val entryOptions = fragment.arguments?.getParcelable<FeedOptions>("feed_chat_entry_options")
                // Matches case-insensitively under Locale.ROOT. With no entry options the right
                // side is null, so no name matches and preselected stays null. Example: for
                // categories All and Games with entry subCategory "games", the target is Games
                // even when the current category is All.
                val preselected = categories.find { it.name.lowercase(Locale.ROOT) == entryOptions?.subCategory?.lowercase(Locale.ROOT) }
                val entrySelection = entryOptions?.subCategory
                val target = preselected ?: currentCategory
                // Returns before the arguments are touched, so while the current category is still
                // empty the entry options survive for a later emission.
                if (currentCategory.isEmpty()) {
                    return
                }
                // Removing the key means the entry preselection applies only to the first list
                // that gets past the empty check.
                fragment.arguments?.remove("feed_chat_entry_options")
                (fragment.binding!!).feedCategories.visibility = if (categories.size > 1) View.VISIBLE else View.GONE
                val binding = fragment.binding!!
                // The listener receives the entry subCategory, which may be null, wrapped in a
                // mutable Ref.ObjectRef.
                binding.feedCategories.setCategories(categories, target, CategorySelectionListener(fragment, Ref.ObjectRef<String?>().also { it.element = entrySelection }))
            }
            // Kind 8 (the game-matching events) was removed: nothing constructs it, and GameMatchingViewModel collects its
            // session's events itself (onSessionEvent).
            9 -> {
                (host as RoomBeautificationFilterViewModel).updateFilterList()
            }
            10 -> {
                val categories = value as List<FeedCategory>
                // Follows the same steps as kind 7, for the live feed, with its own arguments key
                // and CategorySelectListener.
                val fragment = host as HomeLiveFragment
                val currentCategory = fragment.viewModel.currentCategory()
                val entryOptions = fragment.arguments?.getParcelable<FeedOptions>("feed_live_entry_options")
                val preselected = categories.find { it.name.lowercase(Locale.ROOT) == entryOptions?.subCategory?.lowercase(Locale.ROOT) }
                val entrySelection = entryOptions?.subCategory
                val target = preselected ?: currentCategory
                if (currentCategory.isEmpty()) {
                    return
                }
                fragment.arguments?.remove("feed_live_entry_options")
                (fragment.binding!!).categoriesView.visibility = if (categories.size > 1) View.VISIBLE else View.GONE
                val binding = fragment.binding!!
                binding.categoriesView.setCategories(categories, target, CategorySelectListener(fragment, Ref.ObjectRef<String?>().also { it.element = entrySelection }))
            }
            // Passes every value unchanged to the block the observer holds.
            11 -> {
                (host as FlowCollectionObserver).collectBlock.invoke(value)
            }
            12 -> {
                val isAvailable = value as Boolean
                val fragment = host as VideoRoomFragment
                // The host and viewer paths differ. pendingShow always records the latest
                // availability, but the host sees the anchor view only when no scheduled job is
                // active, the poll is available, the intro has not been accepted and display is
                // not suppressed.
                if (fragment.roomViewModel().roomServiceOrDefault().isHost()) {
                    val controller = fragment.pollIntroController()
                    controller.pendingShow = isAvailable
                    val job = controller.scheduledJob
                    val isInactive = job == null || !job.isActive
                    if (isInactive && isAvailable && !controller.pollIntroPreferences.isIntroAccepted(true) && !controller.suppressed) {
                        val view = controller.anchorView
                        if (view != null) {
                            view.visibility = View.VISIBLE
                        }
                        // introDismissed is set whenever those conditions hold, even if anchorView
                        // is null.
                        controller.introDismissed = true
                    }
                } else {
                    val controller = fragment.pollIntroController()
                    val view = controller.introView
                    if (view != null) {
                        // For viewers the intro view follows availability both ways, and it also
                        // hides once the intro has been accepted.
                        view.visibility = if (isAvailable && !controller.pollIntroPreferences.isIntroAccepted(false)) View.VISIBLE else View.GONE
                    }
                    if (isAvailable) {
                        // introShown is only ever set to true here and is never cleared by a false
                        // emission.
                        controller.introShown = true
                    }
                }
            }
            // The host is itself the suspending block, so emit suspends until that block returns.
            13 -> {
                (host as suspend (Any?) -> Unit).invoke(value)
            }
            else -> {
                // Any kind not matched above, including the removed 0 and 8, lands in this branch,
                // which needs a HomeSelveRenFragment host and uses the feed_calls_entry_options
                // key.
                val categories = value as List<FeedCategory>
                val fragment = host as HomeSelveRenFragment
                val currentCategory = fragment.viewModel.currentCategory()
                val entryOptions = fragment.arguments?.getParcelable<FeedOptions>("feed_calls_entry_options")
                val preselected = categories.find { it.name.lowercase(Locale.ROOT) == entryOptions?.subCategory?.lowercase(Locale.ROOT) }
                val entrySelection = entryOptions?.subCategory
                val target = preselected ?: currentCategory
                if (currentCategory.isEmpty()) {
                    return
                }
                fragment.arguments?.remove("feed_calls_entry_options")
                (fragment.binding!!).categoriesView.visibility = if (categories.size > 1) View.VISIBLE else View.GONE
                val binding = fragment.binding!!
                binding.categoriesView.setCategories(categories, target, FeedCategorySelectedHandler(fragment, Ref.ObjectRef<String?>().also { it.element = entrySelection }))
            }
        }
    }
}
