package app.di9

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.ViewDataBindingKtx
import androidx.navigation.NavOptions
import app.battle.invitation.InvitationAccepted
import app.battle.invitation.InvitationDeclined
import app.battle.invitation.InvitationEvent
import app.call.CallEvent
import app.chatholder.ChatPayloadBase
import app.chatholder.ChatTicketPayload
import app.chatpayload.ChatPayloadInfo
import app.common.Holder2
import app.common.LocaleHelper
import app.connection.ConnectionState2
import app.connection.EmptyUsers
import app.databinding3.FeedFragmentBinding
import app.delegate.DelegateListAdapter
import app.feature.FeatureGate
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.IdleEvent
import event.PollAttributesEvent
import app.liveroom.event.ParticipantsRefresh
import app.liveroom.event.PollEvent
import event.PollEndedEvent
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionScenarioEvent
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import app.liveroom.event.RoomAction
import app.liveroom.event.RoomEvent
import app.liveroom.event.RoomSizeUpdated
import app.liveroom.event.TopGiftersUpdated
import app.liveroom.navargs.PollCanceledDialogDirections
import app.liveroom.navargs.JalveVanDialogDirections
import app.liveroom.navargs.PollYouAreKingDialogArgs
import app.valtara.assets.AssetClickedEvent
import app.valtara.assets.AssetEvent
import app.valtara.assets.AssetRemovedEvent
import app.valtara.assets.AssetSelectedEvent
import app.valtara.assets.AssetTypeEvent
import app.valtara.assets.AssetUpdated
import app.valtara.assets.RoomSimpleEvent
import app.permission.PermissionKind
import app.poll.event.JalveVanEvent
import app.poll.event.PollBramevikEvent
import app.poll.event.PollRankEvent
import app.poll.event.PollStartedEvent
import app.poll.event.PollTickEvent
import app.poll.event.PollUpdatedEvent
import purchase.SuccessfulPurchaseDialogArgs
import app.reviewstate.ReviewUiState
import app.reviewstore.ReviewUiStore
import app.rooms.store.RoomStoreFragmentArgs
import app.textinput.InputBase
import app.textinput.SelectionHolder
import app.textinput.StylusHandwritingApi34
import io.garbebex.astro.ui.home.AstroHomeViewModel
import io.garbebex.games.core.GameConnectionController
import io.garbebex.help.domain.component.chat.ChatAudioManager
import io.garbebex.home.ui.root.HomeRootViewModel
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptViewModel
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.garbebex.valtara.ui.effects.mini.dialogs.SuccessfulPurchaseDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.RoomStyleMainViewModel
import io.garbebex.valtara.ui.game.join.pr.RoomJoinHelper
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView
import io.garbebex.valtara.ui.home.community.FeedCategoryListener
import io.garbebex.valtara.ui.home.community.HomeAudioFragment
import io.garbebex.valtara.ui.poll.PollNavManager
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel
import io.garbebex.valtara.ui.poll.status.PollStatusViewModel
import io.garbebex.valtara.ui.rating.RatingViewModel
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.manager.CallController
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.updateAndGet

/**
 * Flow collector that routes every emitted value to the handler selected by [caseIndex],
 * acting on [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchCollector(
    val target: Any,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Runs exactly one branch per emission, picked by caseIndex, which is fixed for the life of
     * the collector. Both target and value are cast to the types that branch expects, so a wrong
     * type throws ClassCastException out of emit and into the collecting coroutine. Branches that
     * test types with `is` instead drop values they do not match.
     */
    override suspend fun emit(value: Any?) {
        // Indexes 0 to 28 have their own branches. Any other index, negative ones included, falls
        // to the final else, which treats the value as a ChatPayloadBase.
        when (caseIndex) {
            0 -> {
                // Case 0 reloads speakers with a null argument on every ChatEnabledChanged and
                // ignores all other values.
                if (value is ChatEnabledChanged) {
                    (target as RoomGiftsViewModel).loadRoomSpeakers(null)
                }
            }
            // Case 1 overwrites the store's state with each emission, so the store always holds
            // the latest ReviewUiState that was collected.
            1 -> {
                (target as ReviewUiStore).state.value = value as ReviewUiState
            }
            // Case 2 turns asset events into navigation and dialogs on the RoomStoreDialog. A
            // value that matches no branch does nothing.
            2 -> {
                when (value) {
                    is AssetUpdated -> {
                        val nav = (target as RoomStoreDialog).navController
                        val current = nav.currentDestination
                        // The pop happens only when a current destination exists and its id equals
                        // this fixed id. Otherwise AssetUpdated has no effect.
                        if (current != null && current.id == 2131364581) {
                            val navC = (target as RoomStoreDialog).navController
                            navC.popBackStack()
                        }
                    }

                    is AssetSelectedEvent -> {
                        val ev = value as AssetSelectedEvent
                        // Selection and removal share updateAssetSelection and differ only in the
                        // flag: true when selecting, false when removing.
                        RoomStoreDialog.updateAssetSelection(target as RoomStoreDialog, ev.asset, true)
                    }

                    is AssetRemovedEvent -> {
                        val ev = value as AssetRemovedEvent
                        RoomStoreDialog.updateAssetSelection(target as RoomStoreDialog, ev.asset, false)
                    }

                    is AssetClickedEvent -> {
                        val ev = value as AssetClickedEvent
                        // The dialog's arguments are built by hand. The asset goes into a map, the
                        // map is wrapped in SuccessfulPurchaseDialogArgs, and the entry is then
                        // copied into a Bundle.
                        val dlg = SuccessfulPurchaseDialog()
                        val map = HashMap<String, Any?>()
                        // A null asset throws here before any dialog is created. The exception
                        // leaves emit and reaches the collector's coroutine.
                        if (ev.asset == null) {
                            throw IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.")
                        }
                        map["asset"] = ev.asset
                        val ag = SuccessfulPurchaseDialogArgs(map)
                        val bun = Bundle()
                        // The key was put into the map just above, so this check always passes
                        // here.
                        if (ag.arguments.containsKey("asset")) {
                            // The Parcelable path is taken when RoomAsset implements Parcelable,
                            // or when the value is null, because putParcelable accepts null.
                            val assetObj: RoomAsset? = ag.arguments["asset"] as RoomAsset?
                            if (Parcelable::class.java.isAssignableFrom(RoomAsset::class.java) || assetObj == null) {
                                bun.putParcelable("asset", assetObj as Parcelable?)
                            } else {
                                // A non-null asset that is neither Parcelable nor Serializable
                                // makes the whole event fail with UnsupportedOperationException.
                                if (!Serializable::class.java.isAssignableFrom(RoomAsset::class.java)) {
                                    throw UnsupportedOperationException("${RoomAsset::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                                }
                                bun.putSerializable("asset", assetObj as Serializable)
                            }
                        }
                        // Arguments are attached before show so the dialog finds them when it is
                        // created. It is shown in the store dialog's child fragment manager,
                        // tagged with its simple class name.
                        dlg.arguments = bun
                        dlg.show(
                            (target as RoomStoreDialog).childFragmentManager,
                            SuccessfulPurchaseDialog::class.simpleName
                        )
                    }

                    is AssetTypeEvent -> {
                        val ev = value as AssetTypeEvent
                        val nav = (target as RoomStoreDialog).navController
                        // The event's asset type becomes the store fragment's argument. The four
                        // animation ids cover enter, exit, pop-enter and pop-exit in that order.
                        val args = RoomStoreFragmentArgs(ev.assetType)
                        val options = NavOptions.Builder()
                            .setEnterAnim(2130772082)
                            .setExitAnim(2130772084)
                            .setPopEnterAnim(2130772081)
                            .setPopExitAnim(2130772085)
                            .build()
                        // Navigates to a fixed destination with the bundle produced by
                        // RoomStoreFragmentArgs.toBundle and the options built above.
                        nav.navigate(2131361930, args.toBundle(), options)
                    }

                    // RESET is matched by equality, not by type, and pops exactly one destination.
                    RoomSimpleEvent.RESET -> {
                        val nav2 = (target as RoomStoreDialog).navController
                        nav2.popBackStack()
                    }
                }
            }
            3 -> {
                // Case 3 requires a List. The list is submitted only when the view's adapter is a
                // DelegateListAdapter, so a null or different adapter silently drops it.
                val list = value as List<*>
                val r = (target as QuickGiftView).adapter
                if (r is DelegateListAdapter) {
                    r.submitList(list)
                }
            }
            4 -> {
                val t = target as InputMethodManagerImpl
                // Case 4 ignores the value. Handwriting starts only on API level 34 or higher, and
                // older devices do nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    StylusHandwritingApi34.startStylusHandwriting(t.imm, t.view)
                }
            }
            // Case 5 ignores the value and calls onDetach on every emission.
            5 -> {
                (target as InputBase).onDetach()
            }
            6 -> {
                // Case 6 forwards each CursorAnchorInfo to the input method manager together with
                // the holder's view.
                val cai = value as CursorAnchorInfo
                val fh = (target as SelectionHolder).input
                fh.inputMethodManager().updateCursorAnchorInfo(fh.view, cai)
            }
            7 -> {
                val holder = target as Holder2
                // Any Number is accepted and narrowed to Float, so an Int 42 arrives as 42.0f. A
                // non-number throws.
                holder.seekTo.onProgress((value as Number).toFloat())
            }
            8 -> {
                val h = target as AstroHomeViewModel
                // Case 8: true turns the flag off. False first checks the camera permission.
                if ((value as Boolean)) {
                    h.appSettings.setFlag(false)
                } else {
                    if (!h.permissionResultCaller.isGranted(PermissionKind.CAMERA)) {
                        // Without camera permission, a fixed id is posted to uiEvents and the flag
                        // is left unchanged.
                        h.uiEvents.setValue(2132017301)
                    } else {
                        val sp3 = h.appSettings
                        // With permission granted, the flag is set to true only when the stored
                        // preference is false or missing. A missing key reads as false.
                        if (!sp3.prefs.getBoolean("KEY_RECEIVE_PRIVATE_CALL_BACKGROUND", false)) {
                            sp3.setFlag(true)
                        }
                    }
                }
            }
            9 -> {
                // Case 9 turns poll outcome events into dialogs. Other values are ignored.
                when (value) {
                    is JalveVanEvent -> {
                        val ev: JalveVanEvent = value

                        val managed = target as PollNavManager
                        // Pops back to a fixed destination and keeps it, since inclusive is false.
                        // A null navController skips the pop, but the navigate calls below still
                        // run.
                        managed.navController?.popBackStack(2131365336, false)
                        // A null poll in the result means the poll was canceled, so the canceled
                        // dialog is shown instead of the result dialog.
                        if (ev.data.poll == null) {
                            val ownerId =
                                (target as PollNavManager).liveRoomManager().getRoom()?.owner?.userId
                            // mine is true when the room owner's id equals the participant's id.
                            // If the room or owner is null, ownerId is null, and mine is true only
                            // when the participant id is also null.
                            val mine =
                                ownerId == (target as PollNavManager).liveRoomManager().getParticipant().getUserId()
                            (target as PollNavManager).navigate(
                                PollCanceledDialogDirections(mine),
                            )
                        } else {
                            // The result dialog receives the participant, the session member and
                            // the whole event data.
                            val participant = (target as PollNavManager).liveRoomManager().getParticipant()
                            val member = (target as PollNavManager).roomComponent.session.member

                            (target as PollNavManager).navigate(
                                JalveVanDialogDirections(participant, member, ev.data)
                            )
                        }
                    }

                    is PollBramevikEvent -> {
                        val ev: PollBramevikEvent = value

                        // Only the participant whose user id matches the bramevik sees the dialog.
                        // Everyone else ignores the event.
                        if ((target as PollNavManager).liveRoomManager().getParticipant().getUserId() == ev.bramevik?.userId) {
                            (target as PollNavManager).navController?.popBackStack(2131365336, false)
                            val managed = target as PollNavManager
                            managed.navigate(
                                PollYouAreKingDialogArgs(
                                    managed.liveRoomManager().getParticipant()
                                )
                            )
                        }
                    }
                }
            }
            10 -> {
                // Case 10 reacts only to RoomSizeUpdated. postValue can be called from any thread,
                // and LiveData delivers only the latest value when several arrive before the main
                // thread runs.
                val event = value as RoomAction
                if (event is RoomSizeUpdated) {
                    val lv = (target as WaitListAcceptViewModel).acceptResult
                    lv.postValue(event.size)
                }
            }
            11 -> {
                val vm = target as HomeRootViewModel
                // Case 11 reloads the home use case on every emission, before the session check.
                vm.homeUseCase.load()
                val hn = vm.valtaRaRepository
                val store = hn.sessionStore
                // The session change is detected by reference identity, so a new but equal session
                // object still counts as a change.
                if (store.currentSession() !== hn.lastSession) {
                    val session = store.currentSession()
                    // lastSession is recorded before the login check, so a logged-out session is
                    // remembered too. loggedIn is only ever set to true here, never reset.
                    hn.lastSession = session
                    if (session.isLoggedIn()) {
                        hn.loggedIn.setValue(true)
                    }
                }
            }
            12 -> {
                // Case 12 applies room events to the poll session and re-emits derived events on
                // eventFlow. tryEmit does not suspend, and its result is not checked.
                val event = value as RoomEvent
                val sess = target as PollSession
                when (event) {
                    is PollEvent -> {
                        // The previous job is canceled before the poll is replaced. The start
                        // event is emitted before the timers are rescheduled from the new poll.
                        sess.job?.cancel(null)
                        sess.poll = event.poll
                        sess.eventFlow.tryEmit(PollStartedEvent())
                        sess.rescheduleTimers()
                    }
                    is PollEndedEvent -> {
                        // State is set to Ended before JalveVanEvent is emitted, so collectors
                        // that read the attributes already see Ended.
                        sess.poll.attributes.state = PollState.Ended
                        sess.eventFlow.tryEmit(JalveVanEvent(event.result))
                        // The job is canceled only after JalveVanEvent has been emitted.
                        sess.job?.cancel(null)
                    }
                    is PollAttributesEvent -> {
                        // The old state is read before the attributes are overwritten below.
                        // PollBramevikEvent fires only on an Active to Answering change and uses the
                        // top bramevik list from before this update.
                        val oldAttrs = sess.poll.attributes
                        if (oldAttrs.state == PollState.Active) {
                            val newState = event.attributesDiff.state
                            if (newState == PollState.Answering) {
                                // Example: the old state is Active and the diff says Answering.
                                // The event carries the first top gifter from before the update,
                                // or null when that list was empty.
                                sess.eventFlow.tryEmit(PollBramevikEvent(oldAttrs.topGifters.firstOrNull()))
                            }
                        }
                        val ev2 = event
                        val attrs = sess.poll.attributes
                        // currentTime is always overwritten. State and topGifters change only when
                        // the diff carries a non-null value, so the diff acts as a partial update.
                        attrs.currentTime = ev2.attributesDiff.currentTime
                        if (ev2.attributesDiff.state != null) {
                            attrs.state = ev2.attributesDiff.state!!
                        }
                        if (ev2.attributesDiff.topGifters != null) {
                            attrs.topGifters = ev2.attributesDiff.topGifters!!
                        }
                        // PollUpdatedEvent carries the same attributes object after the merge, so
                        // the rank written below is visible through it as well.
                        sess.eventFlow.tryEmit(PollUpdatedEvent(attrs))
                        // When the participant appears in the diff's top list, rank and diamonds
                        // are copied, and PollRankEvent follows PollUpdatedEvent.
                        ev2.attributesDiff.topGifters?.find { tg -> tg.userId == sess.participant?.getUserId() }
                            ?.let { tgg ->
                                val a2 = sess.poll.attributes
                                a2.rank = tgg.rank
                                a2.diamonds = tgg.diamonds
                                sess.eventFlow.tryEmit(PollRankEvent(tgg.rank, tgg.diamonds))
                            }
                    }
                    is TopGiftersUpdated -> {
                        // TopGiftersUpdated updates only the participant's own rank and diamonds.
                        // It does not replace the stored topGifters list.
                        val tgList = event.items.find { tg -> tg.userId == sess.participant?.getUserId() }
                        tgList?.let { tgg ->
                            val a2 = sess.poll.attributes
                            a2.rank = tgg.rank
                            a2.diamonds = tgg.diamonds
                            sess.eventFlow.tryEmit(PollRankEvent(tgg.rank, tgg.diamonds))
                        }
                    }
                }
            }
            13 -> {
                val payload = value as ChatPayloadInfo
                val targetMsgId = payload.getId()
                val holder = target as ChatAudioManager
                // Case 13: a blank payload id applies the payload to every playlist entry, and a
                // non-blank id applies it to the matching entry only.
                if (!targetMsgId.isBlank()) {
                    // When no entry matches, return ends this emission without any change. copy
                    // keeps the other state fields.
                    val entry = holder.playlist.find { it.id == targetMsgId } ?: return
                    entry.state.value = entry.currentState().copy(playback1 = payload)
                } else {
                    holder.playlist.forEach { msg ->
                        msg.state.value = msg.currentState().copy(playback1 = payload)
                    }
                }
            }
            14 -> {
                val stateFlowListener = target as ViewDataBindingKtx.StateFlowListener
                val weakListener = stateFlowListener.listener
                // Case 14 ignores the value. The binding is held weakly, and once it has been
                // collected the listener unregisters itself.
                val binding = weakListener.get()
                if (binding == null) {
                    weakListener.unregister()
                }
                if (binding != null) {
                    val weakListener2 = stateFlowListener.listener
                    // A live binding gets a field change for the listener's local field id and
                    // target, with 0 as the third argument.
                    binding.handleFieldChange(weakListener2.localFieldId, weakListener2.target, 0)
                }
            }
            15 -> {
                val event = value as RoomEvent
                val quizManager = target as QuizManagerImpl
                // Case 15 dispatches quiz events to the manager. IdleEvent and unknown events are
                // ignored, and QuizDetailsState triggers loadQuiz without using the event's data.
                when (event) {
                    is QuizStarted -> quizManager.joinScenario(event)
                    is QuestionScenarioEvent -> quizManager.questionScenario(event)
                    is QuestionEntityState -> quizManager.onNextQuestionReceived(event)
                    is QuestionStarted -> quizManager.onStartQuestionReceived(event)
                    is QuestionEnded -> quizManager.onEndQuestionReceived(event)
                    is IdleEvent -> {}
                    is QuizCompletedEvent -> quizManager.onQuizCompleted(event)
                    is QuizDetailsState -> quizManager.loadQuiz()
                    else -> {}
                }
            }
            // Case 16 passes each AssetEvent to the style items. A value of another type throws on
            // the cast.
            16 -> {
                (target as RoomStyleMainViewModel).styleItems.submit(value as AssetEvent)
            }
            17 -> {
                val ev3 = value as RoomAction
                // Case 17 posts the room size to members, following the same pattern as cases 10
                // and 25.
                if (ev3 is RoomSizeUpdated) {
                    val lv = (target as MembersAdminViewModel).members
                    lv.postValue(ev3.size)
                }
            }
            18 -> {
                val categories = value as List<FeedCategory>
                val fragment = target as HomeAudioFragment
                val currentCategory = fragment.getViewModel().currentCategory()
                val entryOptions =
                    fragment.arguments?.getParcelable<FeedOptions>("feed_audio_entry_options")
                // The Ref holds the entry category and is shared with FeedCategoryListener, so the
                // listener sees the same element.
                val ref = Ref.ObjectRef<String?>()
                ref.element = entryOptions?.category
                // The name is matched case-insensitively. Example: an entry category "Music"
                // selects a list item named "music". With no match, or no entry options, the
                // current category is used instead.
                var selected = categories.find { it.name.lowercase() == ref.element?.lowercase() }
                if (selected == null) selected = currentCategory
                // Nothing is shown while the current category is empty, and the entry options are
                // kept for a later emission. Otherwise they are removed so later emissions do not
                // reapply them.
                if (!currentCategory.isEmpty()) {
                    fragment.arguments?.remove("feed_audio_entry_options")
                    val binding = fragment.binding!! as FeedFragmentBinding
                    // The category strip is hidden when there are zero or one categories. A null
                    // binding makes the `!!` throw.
                    binding.categories.visibility = if (categories.size <= 1) View.GONE else View.VISIBLE
                    val binding2 = fragment.binding!! as FeedFragmentBinding
                    binding2.categories.submitList(
                        categories,
                        selected,
                        FeedCategoryListener(fragment, ref)
                    )
                }
            }
            19 -> {
                val payload = value as ChatPayloadInfo
                val pendingPath = target as ChatInputViewModel
                val pendingId = pendingPath.pendingFilePath
                // Case 19 updates the UI state's path only when the payload id equals the pending
                // file path. updateAndGet retries until its compare-and-set succeeds, and the
                // returned value is unused.
                if (payload.getId() == pendingId) {
                    pendingPath.uiState.updateAndGet {
                        it.copy(path = payload)
                    }
                }
            }
            20 -> {
                val viewModel = target as PollLeaderboardViewModel
                // Case 20: PollRankEvent resubmits the session's current attributes. Case 12
                // writes rank and diamonds there before it emits the rank event.
                when (value) {
                    is PollUpdatedEvent -> {
                        viewModel.submit(value.attributes)
                    }
                    is PollRankEvent -> {
                        viewModel.submit(viewModel.session.poll.attributes)
                    }
                }
            }

            21 -> {
                // Case 21 keeps the set of active interactions. Start events are added, and end
                // events remove their matching start object by equality. Removing a start that was
                // never added changes nothing, and other interaction types are ignored.
                val state = target as SnapshotStateList<Interaction>
                when (value) {
                    is HoverInteraction.Enter -> {
                        state.add(value)
                    }
                    is HoverInteraction.Exit -> {
                        state.remove(value.enter)
                    }
                    is FocusInteraction.Focus -> {
                        state.add(value)
                    }
                    is FocusInteraction.Unfocus -> {
                        state.remove(value.focus)
                    }
                    is PressInteraction.Press -> {
                        state.add(value)
                    }
                    is PressInteraction.Release -> {
                        state.remove(value.press)
                    }
                    is PressInteraction.Cancel -> {
                        state.remove(value.press)
                    }
                }
            }
            22 -> {
                // Case 22 invokes the gate with each emitted string key.
                val key = value as String
                (target as FeatureGate).invoke(key)
            }
            23 -> {
                val connState = value as ConnectionState2
                val src = target as GameConnectionController
                // Reconnecting and Connected are replaced by Idle when the current state is
                // EmptyUsers or Idle. Example: the state is Idle and Connected arrives, so it
                // stays Idle. Every other state is stored as it arrives.
                val newState = when {
                    connState is ConnectionState2.Reconnecting || connState is ConnectionState2.Connected -> {
                        val current = src.giftInboxState
                        when (current) {
                            is EmptyUsers, is ConnectionState2.Idle -> ConnectionState2.Idle
                            else -> connState
                        }
                    }

                    else -> connState
                }
                src.giftInboxState = newState
                // syncState runs after every assignment, including when the state did not change.
                GameConnectionController.syncState(src)
            }
            24 -> {
                val poll = target as PollStatusViewModel
                if (value is PollUpdatedEvent) {
                    val ev2 = value
                    poll.setPoll(ev2.attributes)
                    // PollUpdatedEvent replaces the shown poll and passes the attributes' diamonds
                    // to setTime. PollRankEvent passes only its diamonds.
                    poll.setTime(ev2.attributes.diamonds)
                } else if (value is PollRankEvent) {
                    poll.setTime(value.diamonds)
                } else if (value is PollTickEvent) {
                    val ev4: PollTickEvent = value
                    val secondsLeft: Long = ev4.seconds
                    val secField = poll.secondsLive
                    val minField = poll.minutesLive
                    val countdownField = poll.countdownLive
                    val counterField = poll.counterLive
                    // A tick of zero or fewer seconds clears all four fields.
                    if (secondsLeft > 0L) {
                        // In counting mode the fields change only when a top bramevik exists.
                        // Otherwise they keep their previous text.
                        if (ev4.isCounting) {
                            val topBramevik = poll.session.poll.attributes.topGifters.firstOrNull()
                            if (topBramevik != null) {
                                // Only an explicit false shows the bramevik text. A null isPremium
                                // clears the text, the same as true.
                                if (poll.isPremium.value == false) {
                                    val fmt = poll.format
                                    val text = fmt.format(topBramevik.name, secondsLeft)
                                    counterField.value = text
                                } else {
                                    counterField.value = ""
                                }
                                // In counting mode the countdown shows the raw seconds. Example: 7
                                // gives "7".
                                countdownField.value = secondsLeft.toString()
                            }
                        } else {
                            val timeTotal: Long = secondsLeft
                            // Example: 125 seconds gives mins 2 and secs 5, both padded through
                            // LocaleHelper.pad with "0". 600 seconds gives "10" minutes unpadded.
                            // The counter and countdown fields are left untouched in this mode.
                            val mins = timeTotal / 60
                            val secs = timeTotal % 60
                            minField.value = if (mins <= 9L) {
                                LocaleHelper.pad(mins, "0")
                            } else {
                                mins.toString()
                            }
                            secField.value = if (secs <= 9L) {
                                LocaleHelper.pad(secs, "0")
                            } else {
                                secs.toString()
                            }
                        }
                    } else {
                        counterField.value = ""
                        countdownField.value = ""
                        minField.value = ""
                        secField.value = ""
                    }
                }
            }
            25 -> {
                val em = value as RoomAction
                // Case 25 posts the room size to totalMembers and ignores other actions.
                if (em is RoomSizeUpdated) {
                    val lv = (target as MembersAudienceViewModel).totalMembers
                    lv.postValue(em.size)
                }
            }
            26 -> {
                (target as CallController).eventChannel.post(value as CallEvent)
            }
            27 -> {
                val event = value as InvitationEvent
                val viewModelInv = target as PrinoTroReceivedViewModel
                // Accepted and declined both emit Unit, so observers of acceptEvents cannot tell
                // them apart. Other invitation events are ignored.
                when (event) {
                    is InvitationAccepted, is InvitationDeclined -> viewModelInv.acceptEvents.setValue(
                        Unit
                    )

                    else -> {}
                }
            }
            28 -> {
                val action = value as RoomAction
                // Case 28 refreshes the join helper only on ParticipantsRefresh.
                if (action is ParticipantsRefresh) {
                    val rj = target as RoomJoinHelper
                    rj.refresh()
                }
            }
            else -> {
                val payload = value as ChatPayloadBase
                // The rating level is reset to 0 only for a ticket payload whose amount is zero or
                // negative, such as 0 or -3. Other payloads have no effect.
                if (payload is ChatTicketPayload<*> && (payload.amount as Number).toLong() <= 0L) {
                    (target as RatingViewModel).ratingState.updateAndGet {
                        it.copy(level = 0)
                    }
                }
            }
        }
    }
}
