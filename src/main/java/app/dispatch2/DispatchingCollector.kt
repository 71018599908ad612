/*
 * Routes each value from a Kotlin flow to one of many screen, ViewModel or manager handlers,
 * chosen by an integer kind fixed at construction. The collector keeps no state of its own: every
 * branch casts the stored target and the emitted value to the types that branch expects, then
 * updates fields, LiveData, flows, channels or view bindings on that target. Any kind without its
 * own branch, including the filter-count constant, falls through to the feed filter badge handler.
 */
package app.dispatch2

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.AltAttributesChanged
import app.games.session.RacingSessionState
import app.games.session.SessionEndedState
import app.games.session.SessionIdState
import app.games.session.NoSession
import app.games.session.GameSessionState as GameSessionState2
import app.locale.LocaleUpdater
import app.settings.actions.SettingsState
import app.databinding3.SettingsScreenBinding
import app.game.GameEvent
import app.seat.SeatState
import app.seat.SeatValidator
import app.battle.ui.BattlePairingViewModel
import io.garbebex.app.ui.follow.FollowersViewModel
import io.garbebex.app.ui.follow.UserModel
import io.garbebex.explore.domain.failure.EmptyDataException
import io.garbebex.games.core.racing.RacingSessionManagerImpl
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel
import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel
import io.garbebex.games.ui.racing.game.result.BrivaNoResultViewModel
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchViewModel
import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import io.garbebex.valtara.ui.live.LiveViewModel
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel
import io.garbebex.valtara.ui.view.feed.FeedFilterView
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomViewModel
import io.garbebex.settings.ui.general.SettingsActivity
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import io.valtara.domain.provider.feed.category.FeedCategorySate
import io.garbebex.app.domain.pagination.state.model.State
import io.garbebex.locale.entity.Language
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.valtara.domain.entity.room.game.GameSessionState
import kotlinx.coroutines.flow.MutableSharedFlow
import android.view.View

/**
 * A [FlowCollector] that hands every collected value to the handler on [target]
 * selected by [kind].
 *
 * @param target The owner of the collection (ViewModel / View).  The `when`
 *               branches cast it back to the concrete type they expect.
 * @param kind   One of the `KIND_*` constants below; any other value selects the
 *               feed filter count handler.
 */
class DispatchingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Runs in the collecting coroutine. A target or value of the wrong type throws
     * ClassCastException out of emit, which ends the collection that called it.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            // Unlike the racing branches, this branch hands every value to the room ViewModel
            // without a type check.
            KIND_EMCEE_SPOTLIGHT -> {
                (target as GameRoomViewModel).onGameStateChanged(value as GameSessionState)
            }
            // Only RacingSessionState values reach the ViewModel; every other session state is
            // silently dropped.
            KIND_EMCEE_RACING -> {
                val vm = target as BrivaNoInViewModel
                if (value is RacingSessionState) vm.updateState(value.session)
            }
            // The when over the session state has no else branch, so it covers each subtype it
            // lists: a new id becomes the betting limit and resets the shown bet, a running
            // session is forwarded, and an ended session clears pending bets before recalculating
            // and resetting.
            KIND_EMCEE_SPLIT_PRE -> {
                val vm = target as BrivaNoBettingViewModel
                when (val event = value as GameSessionState2) {
                    is SessionIdState -> { vm.bettingLimit = event.id; vm.emitBetState(null) }
                    is RacingSessionState -> vm.emitBetState(event.session)
                    NoSession -> Unit
                    is SessionEndedState -> { vm.pendingBets.clear(); vm.recalculateBet(false); vm.emitBetState(null) }
                }
            }
            KIND_ALWAYS_SPLIT_POST -> {
                val vm = target as BrivaNoResultViewModel
                if (value is RacingSessionState) vm.updateState(value.session)
            }

            // Replaces the room list once with the loaded feed, keeping the join settings of the
            // room already open.
            KIND_ALWAYS_LIVEVM_LOAD -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<RoomShort>
                val vm = target as LiveViewModel
                // After the first successful pass isInitialLoad is true, so later emissions return
                // here and leave the list as it is. Inactive ViewModels also skip the update.
                if (vm.isInitialLoad || !vm.isActive) return
                // Only a list of exactly one room is treated as the room already open. With two or
                // more rooms, old is null and the whole list is replaced.
                val old = if (vm.rooms.size == 1) vm.rooms.firstOrNull() else null
                val configs = data.map { room ->
                    val source = vm.rooms.firstOrNull()?.source ?: ""
                    val feedOptions = vm.rooms.firstOrNull()?.feedOptions ?: FeedOptions("", "")
                    RoomJoinConfig(
                        room = room, source = source, mediaType = room.mediaType,
                        feedOptions = feedOptions, withSandbox = false, extra = vm.resolveJoinExtra(room),
                    )
                }.toMutableList()
                // Clearing must come after the map above, because building the configs still reads
                // the first room. Example: rooms [A], data [B, C] builds B' and C' with A's
                // source, and the list ends as [A, B', C'].
                vm.rooms.clear()
                vm.rooms.addAll(configs)
                // the single room that was already open stays in front of the loaded feed
                if (old != null) vm.rooms.add(0, old)
                // The whole mutable list is posted as the event payload, not a copy.
                vm.eventFlow.postEvent(vm.rooms)
                vm.isInitialLoad = true
            }
            KIND_ALWAYS_PREVIEW_DONE -> {
                val vm = target as LiveRoomPreviewViewModel
                vm.updateRoomStatus((value as AltAttributesChanged).attributes)
            }
            // Only SUCCESS and ERROR change anything; every other pagination state is ignored.
            KIND_ALWAYS_FOLLOWERS_LOAD -> {
                val vm = target as FollowersViewModel
                @Suppress("UNCHECKED_CAST")
                val value1 = value as pagination.state.StateModel<*>
                when (value1.state) {
                    State.SUCCESS -> {
                        // A null data field posts null rather than an empty list.
                        vm.followers.postValue((value1.data as List<UserModel>?)?.toMutableList())
                        vm.setLoaded()
                    }

                    // Loading ends on both success and error. Only an
                    // EmptyDataException clears the list; other errors keep what is shown.
                    State.ERROR -> {
                        vm.setLoaded()
                        if (value1.error is EmptyDataException) {
                            vm.followers.postValue(listOf())
                        }
                    }

                    else -> {}
                }
            }

            KIND_ALWAYS_PROFILE_DONE -> {
                val vm = target as ProfileLiveRoomViewModel
                vm.updateRoomAttributes((value as AltAttributesChanged).attributes)
            }

            // tryEmit never suspends. If the shared flow cannot accept the map without suspending,
            // it returns false and that map is not delivered.
            KIND_ALWAYS_PREF_BRIDGE -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableSharedFlow<Map<String, Boolean>>).tryEmit(value as Map<String, Boolean>)
            }
            // Applies the emitted language to the updater's application through the
            // companion-level applyLanguage call.
            KIND_ALWAYS_LOCALE -> {
                LocaleUpdater.applyLanguage(
                    (target as LocaleUpdater).application,
                    value as Language,
                )
            }

            KIND_ALWAYS_RACING_SESSION -> {
                val vm = target as RacingSessionManagerImpl
                // A null bets-left value is passed straight through.
                vm.emitBetsLeft(value as Float?)
            }

            // send suspends until the channel accepts the state, so a full channel also holds back
            // the upstream flow.
            KIND_ALWAYS_SEAT_GUARD -> {
                (target as SeatValidator)
                    .channel.send(value as SeatState)
            }
            KIND_ALWAYS_AUDIO_UNSEATED -> (target as CylaRaRemoteUsersHandler)
                .muteUnseatedUsers(value as Map<String, Boolean>)

            // Copies each settings field into the bound views. The account management row shows
            // only when it is enabled and its title is non-empty; a true flag with an empty title
            // still hides it.
            KIND_ALWAYS_SETTINGS_STATE -> {
                val vm = target as SettingsActivity
                value as SettingsState
                (vm.binding as SettingsScreenBinding).titleText.text = value.accountManagementTitle
                (vm.binding as SettingsScreenBinding).settingsAccountManagementContainer.visibility = if (value.showAccountManagement && value.accountManagementTitle.isNotEmpty()) View.VISIBLE else View.GONE
                (vm.binding as SettingsScreenBinding).subtitleText.text = value.termsTitle
                (vm.binding as SettingsScreenBinding).settingsTermsContainer.visibility = if (value.termsTitle.isEmpty()) View.GONE else View.VISIBLE
                (vm.binding as SettingsScreenBinding).hintText.text = value.appVersion
                (vm.binding as SettingsScreenBinding).settingsDevContainer.visibility = if (value.showDevTools) View.VISIBLE else View.GONE
                (vm.binding as SettingsScreenBinding).settingsLogoutContainer.visibility = if (value.showLogoutButton) View.VISIBLE else View.GONE
                (vm.binding as SettingsScreenBinding).toggleTwo.isChecked = value.allowNotifications
                (vm.binding as SettingsScreenBinding).toggleOne.isChecked = value.allowMessageTones
            }

            // A rematch event is posted only when it is non-null and one of the ViewModel's
            // rematch options; anything else is dropped.
            KIND_ALWAYS_PUBLIC_CHAT -> {
                target.let {
                    val vm = target as GameResultRematchViewModel
                    val event = value as GameEvent?
                    if (vm.rematchOptions.contains(event) && event != null) {
                        vm.rematchEvent.postValue(event)
                    }
                }
            }

            // Both battle kinds hand the typed target and state to a static handler on the
            // ViewModel class instead of calling an instance method.
            KIND_BATTLE_MATCH_PAIRING -> BattleMatchViewModel.onBattleMatchStateChanged(
                target as BattleMatchViewModel,
                value as BattlePairingState
            )

            KIND_BATTLE_PAIRING_PAIRING_STATE -> BattlePairingViewModel.onBattleStateChanged(
                target as BattlePairingViewModel,
                value as BattlePairingState
            )

            // Loading and Idle ignore the tick. Content rebuilds subcategories from the cached
            // categories without a network call. Every other state reloads from the network.
            KIND_FEED_LIVE_REFRESH -> {
                target.let {
                    val vm = target as FeedLiveCategoryProviderImpl
                    when (vm.state.value) {
                        FeedCategorySate.Loading, FeedCategorySate.Idle -> Unit

                        FeedCategorySate.Content -> {
                            val preferred = vm.preferredCategories(
                                categories = vm.categoriesCache
                            )
                            vm.subcategories.value = preferred
                        }

                        else -> {
                            vm.reloadCategories(loadFromNetwork = true)
                        }
                    }
                }
            }

            else -> {
                // Any Number type is accepted. toInt truncates, so 2.7 becomes 2.
                val count = (value as Number).toInt()
                target.let { holder ->
                    holder as FeedFilterView
                    holder.binding.text.text = count.toString()
                    // A count of zero or less hides the badge with INVISIBLE, so it keeps its
                    // layout space; 0 still sets the text to "0" before hiding it.
                    holder.binding.text.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    // Kinds 3 and 17 were removed: nothing builds them, and the screens' own collectors do their work
    // (ProfileLiveRoomView.play applies the room attributes, PollWidgetView shows voteCountState).
    companion object {
        /**
         * Constant values are not in order, and some numbers are unused.
         * KIND_VIEWHOLDER_FILTER_COUNT has no branch of its own and reaches the else handler. Each
         * constant must stay unique, or the first matching branch in emit would take both kinds.
         */
        const val KIND_EMCEE_SPOTLIGHT       = 2
        const val KIND_EMCEE_RACING          = 1
        const val KIND_EMCEE_SPLIT_PRE         = 0
        const val KIND_ALWAYS_SPLIT_POST        = 6
        const val KIND_ALWAYS_LIVEVM_LOAD      = 7
        const val KIND_ALWAYS_PREVIEW_DONE      = 11
        const val KIND_ALWAYS_FOLLOWERS_LOAD    = 5
        const val KIND_ALWAYS_PROFILE_DONE       = 4
        const val KIND_ALWAYS_PREF_BRIDGE     = 8
        const val KIND_ALWAYS_LOCALE          = 12
        const val KIND_VIEWHOLDER_FILTER_COUNT  = 23
        const val KIND_ALWAYS_RACING_SESSION   = 16
        const val KIND_ALWAYS_SEAT_GUARD       = 14
        const val KIND_ALWAYS_AUDIO_UNSEATED   = 13
        const val KIND_ALWAYS_SETTINGS_STATE   = 15
        const val KIND_ALWAYS_PUBLIC_CHAT      = 19
        const val KIND_BATTLE_MATCH_PAIRING    = 20
        const val KIND_BATTLE_PAIRING_PAIRING_STATE = 21
        const val KIND_FEED_LIVE_REFRESH = 22

    }
}
