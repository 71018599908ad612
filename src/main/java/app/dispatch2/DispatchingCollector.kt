package app.dispatch2

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.AltAttributesChanged
import app.liveroom.event.RoomAttributes as AltRoomAttributes
import app.games.session.RacingSessionState
import app.games.session.SessionEndedState
import app.games.session.SessionIdState
import app.games.session.NoSession
import app.games.session.GameSessionState as GameSessionState2
import app.locale.LocaleUpdater
import app.settings.actions.SettingsState
import app.databinding3.SettingsScreenBinding
import app.game.GameEvent
import app.compare.KindComparator
import app.seat.SeatState
import app.seat.SeatValidator
import app.poll.PollWidgetPresenter
import app.poll.event.PollCreated
import app.poll.event.PollEvent
import app.poll.event.PollRefreshed
import app.poll.event.PollStatusChanged
import app.poll.event.PollTimerStarted
import app.poll.event.PollTimerTick
import app.poll.event.PollVoteCast
import app.battle.ui.BattlePairingViewModel
import io.garbebex.app.ui.follow.FollowersViewModel
import io.garbebex.app.ui.follow.UserModel
import io.garbebex.explore.domain.failure.EmptyDataException
import io.garbebex.games.core.racing.RacingSessionManagerImpl
import io.garbebex.games.ui.racing.game.betting.BrivaNoBettingViewModel
import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel
import io.garbebex.games.ui.racing.game.result.BrivaNoResultViewModel
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.core.util.CylaRaRemoteUsersHandler
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchViewModel
import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import io.garbebex.valtara.ui.live.LiveViewModel
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariView
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView
import io.garbebex.valtara.ui.poll.widget.PollWidgetView
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel
import io.garbebex.valtara.ui.view.feed.FeedFilterView
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomView
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomViewModel
import io.garbebex.settings.ui.general.SettingsActivity
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import io.valtara.domain.provider.feed.category.FeedCategorySate
import io.garbebex.app.domain.pagination.state.model.State
import io.garbebex.locale.entity.Language
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.valtara.domain.entity.room.game.GameSessionState
import kotlinx.coroutines.flow.MutableSharedFlow
import coil3.load
import android.graphics.Color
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
     * Dispatches on kind alone. A target or value of the wrong type for the chosen kind throws
     * ClassCastException from the casts.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            KIND_EMCEE_SPOTLIGHT -> {
                (target as GameRoomViewModel).onGameStateChanged(value as GameSessionState)
            }
            KIND_EMCEE_RACING -> {
                val vm = target as BrivaNoInViewModel
                // Values other than RacingSessionState are ignored.
                if (value is RacingSessionState) vm.updateState(value.session)
            }
            KIND_EMCEE_SPLIT_PRE -> {
                val vm = target as BrivaNoBettingViewModel
                // SessionIdState stores its id as bettingLimit and clears the shown bet. Waiting
                // states change nothing.
                when (val event = value as GameSessionState2) {
                    is SessionIdState -> { vm.bettingLimit = event.id; vm.emitBetState(null) }
                    is RacingSessionState -> vm.emitBetState(event.session)
                    NoSession -> Unit
                    // Pending bets are cleared before recalculating, so the recalculation and the
                    // cleared bet state both reflect an empty slate.
                    is SessionEndedState -> { vm.pendingBets.clear(); vm.recalculateBet(false); vm.emitBetState(null) }
                }
            }
            KIND_ALWAYS_SPLIT_POST -> {
                val vm = target as BrivaNoResultViewModel
                if (value is RacingSessionState) vm.updateState(value.session)
            }

            KIND_ALWAYS_LIVEVM_LOAD -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<RoomShort>
                val vm = target as LiveViewModel
                // Only the first list delivered to an active model is applied. Once isInitialLoad
                // is set below, every later emission returns here, as it does while the model is
                // inactive.
                if (vm.isInitialLoad || !vm.isActive) return
                // A room is carried over only when exactly one was open. With zero or several open
                // rooms, the loaded list replaces them all.
                val old = if (vm.rooms.size == 1) vm.rooms.firstOrNull() else null
                val configs = data.map { room ->
                    val source = vm.rooms.firstOrNull()?.source ?: ""
                    val feedOptions = vm.rooms.firstOrNull()?.feedOptions ?: FeedOptions("", "")
                    RoomJoinConfig(
                        room = room, source = source, mediaType = room.mediaType,
                        feedOptions = feedOptions, withSandbox = false, extra = vm.resolveJoinExtra(room),
                    )
                }.toMutableList()
                // The sort runs before the kept room is reinserted, so that room ends up at index
                // 0 whatever the comparator decides.
                configs.sortWith(KindComparator(vm, 15))
                vm.rooms = configs
                // the single room that was already open stays in front of the loaded feed
                if (old != null) vm.rooms.add(0, old)
                vm.feedRooms.postValue(vm.rooms)
                // Set after posting, so the guard above rejects every later load.
                vm.isInitialLoad = true
            }
            KIND_ALWAYS_PREVIEW_DONE -> {
                val vm = target as LiveRoomPreviewViewModel
                vm.updateRoomStatus((value as AltAttributesChanged).attributes)
            }
            KIND_ALWAYS_FOLLOWERS_LOAD -> {
                val vm = target as FollowersViewModel
                @Suppress("UNCHECKED_CAST")
                val value1 = value as pagination.state.StateModel<*>
                when (value1.state) {
                    State.SUCCESS -> {
                        // Null data posts null, not an empty list.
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

            KIND_PROFILE_ATTRIBUTES -> ProfileLiveRoomView.onAttributesChanged(
                target as ProfileLiveRoomView,
                value as AltRoomAttributes,
            )

            KIND_ALWAYS_PROFILE_DONE -> {
                val vm = target as ProfileLiveRoomViewModel
                vm.updateRoomAttributes((value as AltAttributesChanged).attributes)
            }

            KIND_ALWAYS_PREF_BRIDGE -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableSharedFlow<Map<String, Boolean>>).tryEmit(value as Map<String, Boolean>)
            }
            KIND_ALWAYS_LOCALE -> {
                LocaleUpdater.applyLanguage(
                    (target as LocaleUpdater).application,
                    value as Language,
                )
            }

            KIND_ALWAYS_RACING_SESSION -> {
                val vm = target as RacingSessionManagerImpl
                // A null balance is passed through unchanged.
                vm.emitBetsLeft(value as Float?)
            }

            KIND_ALWAYS_SEAT_GUARD -> {
                (target as SeatValidator)
                    .channel.send(value as SeatState)
            }
            KIND_ALWAYS_AUDIO_UNSEATED -> (target as CylaRaRemoteUsersHandler)
                .muteUnseatedUsers(value as Map<String, Boolean>)
            KIND_ALWAYS_POLL_PREF -> PollWidgetView.updateScore(target as PollWidgetView, value as String)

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

            KIND_BINDING_NUDGE_STATE -> {
                val vm = target as NudgeDiamondsOfferView
                // Visibility is refreshed on every emission, including null. A null value leaves
                // the previous content bound.
                vm.updateVisibility(vm.wantsVisible)
                if (value != null) {
                    val value1 = value as RoomDiamondsNudge
                    vm.binding.nudge = value1
                    // An empty title keeps the subtitle from the previous nudge rather than
                    // blanking it.
                    if (value1.title.isNotEmpty()) {
                        vm.binding.subtitleText.text = value1.title
                    }
                    vm.binding.titleText.text =
                        vm.context.getString(R.string.nudge_diamond_text, value1.bonusDiamonds.toString())
                    vm.binding.iconView.setImageResource(R.drawable.ic_gift)
                    // INVISIBLE keeps the cost views' space in the layout, so the rest of the
                    // layout does not shift.
                    vm.binding.txtSaleCost.visibility = View.INVISIBLE
                    vm.binding.txtCost.visibility = View.INVISIBLE
                    // Listeners are reassigned on every non-null value, so clicks always report
                    // the latest nudge.
                    vm.binding.closeButton.setOnClickListener { vm.onCloseClicked() }
                    vm.binding.root.setOnClickListener { vm.onNudgeClicked?.invoke(value1) }
                    vm.binding.actionButton.setOnClickListener { vm.onNudgeClicked?.invoke(value1) }
                }
            }
            KIND_ALWAYS_GARI -> {
                val vm = target as NudgeRewardGariView
                val value1 = value as RoomReward?

                vm.dispatchReward(vm.viewModel)

                if (value1 != null) {
                    with(vm.binding) {
                        // toInt truncates toward zero, so an amount of 12.9 shows "12".
                        amountText.text = value1.amount.toInt().toString()
                        with(value1) {
                            // Once at least one ad is watched, the action button and progress text
                            // replace the plain icon and image.
                            if (adsWatched > 0) {
                                with(actionButton) {
                                    visibility = View.VISIBLE
                                }
                                with(imageView) {
                                    visibility = View.GONE
                                }
                                with(iconView) {
                                    visibility = View.GONE
                                }
                                with(imgWatchedAdsGift) {
                                    load(asset.effect.thumb) {
                                    }
                                }
                                with(countText) {
                                    this.text = vm.context.getString(R.string.nudge_text)
                                }
                                with(subtitleText) {
                                    this.text = vm.context.getString(R.string.subtitle_fallback, adsWatched, adsRequired)
                                }
                            } else {
                                with(actionButton) {
                                    visibility = View.GONE
                                }
                                with(iconView) {
                                    visibility = View.VISIBLE
                                }
                                with(imageView) {
                                    visibility = View.VISIBLE
                                }
                                with(imageView) {
                                    load(asset.effect.thumb) {
                                    }
                                }
                                with(countText) {
                                    this.text = vm.context.getString(R.string.username_fallback, adsRequired)
                                }
                            }
                        }
                    }
                }
            }
            KIND_POLL_EVENT -> {
                val event = value as PollEvent
                val presenter = target as PollWidgetPresenter
                val session = presenter.pollSession
                val status = presenter.pollStatus
                // Created and refreshed polls take the full rebuild path in the else branch. Every
                // other event updates only the part it concerns.
                if (event !is PollCreated && event !is PollRefreshed) {
                    when (event) {
                        is PollVoteCast -> {
                            status.value = session.poll.details.status
                            val room = presenter.liveRoom().currentRoom()
                            if (room != null) {
                                presenter.showResults(room, session.poll, presenter.liveRoom().currentParticipant())
                            }
                        }
                        is PollTimerTick -> {
                            // For example, 125 seconds gives 2 and 5, shown as "02 : 05". Minutes
                            // of 10 or more are not padded, so 600 seconds shows "10 : 00".
                            val seconds = event.remainingSeconds
                            val minutes = seconds / 60
                            val rest = seconds % 60
                            // shown as "mm : ss"
                            presenter.timerText.value =
                                (if (minutes <= 9L) "0$minutes" else minutes.toString()) + " : " +
                                    (if (rest <= 9L) "0$rest" else rest.toString())
                            // Red marks the final stretch. Any other tick resets the color to
                            // white, so the color follows each event.
                            presenter.timerColor.value = if (event.isEnding) Color.RED else Color.WHITE
                        }
                        is PollStatusChanged -> status.value = event.details.status
                        is PollTimerStarted -> presenter.startCountdown(event.duration)
                        else -> Unit
                    }
                } else {
                    val poll = session.poll
                    val participant = presenter.liveRoom().currentParticipant()
                    val room = presenter.liveRoom().currentRoom()
                    // Without a current room nothing is rebuilt, not even the status. A vote, by
                    // contrast, updates the status before checking the room.
                    if (room != null) {
                        status.value = poll.details.status
                        presenter.showResults(room, poll, participant)
                        presenter.showOptions(room, poll, participant)
                        presenter.startCountdown(poll.details.duration)
                    }
                }
            }
            KIND_ALWAYS_PUBLIC_CHAT -> {
                target.let {
                    val vm = target as GameResultRematchViewModel
                    val event = value as GameEvent?
                    if (vm.rematchOptions.contains(event) && event != null) {
                        vm.rematchEvent.postValue(event)
                    }
                }
            }

            KIND_BATTLE_MATCH_PAIRING -> BattleMatchViewModel.onBattleMatchStateChanged(
                target as BattleMatchViewModel,
                value as BattlePairingState
            )

            KIND_BATTLE_PAIRING_PAIRING_STATE -> BattlePairingViewModel.onBattleStateChanged(
                target as BattlePairingViewModel,
                value as BattlePairingState
            )

            KIND_FEED_LIVE_REFRESH -> {
                target.let {
                    val vm = target as FeedLiveCategoryProviderImpl
                    // Loading and idle states ignore the refresh. Content recomputes the default
                    // from the cached categories without a reload. Every other state forces a
                    // reload.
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
                // Any kind without its own branch lands here, including
                // KIND_VIEWHOLDER_FILTER_COUNT, and the value must be a Number. A count of zero or
                // less hides the text but keeps its space.
                val count = (value as Number).toInt()
                target.let { holder ->
                    holder as FeedFilterView
                    holder.binding.text.text = count.toString()
                    holder.binding.text.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }

    /**
     * Each kind value must stay unique. The when above takes the first matching branch, so a
     * duplicate value would make the later branch unreachable.
     */
    companion object {
        const val KIND_EMCEE_SPOTLIGHT       = 2
        const val KIND_EMCEE_RACING          = 1
        const val KIND_EMCEE_SPLIT_PRE         = 0
        const val KIND_ALWAYS_SPLIT_POST        = 6
        const val KIND_ALWAYS_LIVEVM_LOAD      = 7
        const val KIND_ALWAYS_PREVIEW_DONE      = 11
        const val KIND_ALWAYS_FOLLOWERS_LOAD    = 5
        const val KIND_PROFILE_ATTRIBUTES       = 3
        const val KIND_ALWAYS_PROFILE_DONE       = 4
        const val KIND_ALWAYS_PREF_BRIDGE     = 8
        const val KIND_ALWAYS_LOCALE          = 12
        const val KIND_VIEWHOLDER_FILTER_COUNT  = 23
        const val KIND_ALWAYS_RACING_SESSION   = 16
        const val KIND_ALWAYS_SEAT_GUARD       = 14
        const val KIND_ALWAYS_AUDIO_UNSEATED   = 13
        const val KIND_ALWAYS_POLL_PREF        = 17
        const val KIND_ALWAYS_SETTINGS_STATE   = 15
        const val KIND_BINDING_NUDGE_STATE     = 10
        const val KIND_ALWAYS_GARI             = 9
        const val KIND_POLL_EVENT              = 18
        const val KIND_ALWAYS_PUBLIC_CHAT      = 19
        const val KIND_BATTLE_MATCH_PAIRING    = 20
        const val KIND_BATTLE_PAIRING_PAIRING_STATE = 21
        const val KIND_FEED_LIVE_REFRESH = 22

    }
}
