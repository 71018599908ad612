package app.di25;

import androidx.lifecycle.G_2;

import battleevent.BattleAttributesEvent;
import battleevent.BattleEvent;
import battleevent.BattleMemberEvent;
import battleevent.BattleMemberScoreEvent;
import battleevent.BattleUpdateEvent;
import battleevent.MessageEvent;
import battleevent.PendingUsersEvent;
import battleevent.RoomAttributesEvent;
import battleevent.SelectedUsersEvent;
import battleevent.SelectionClearedEvent;
import battleevent.UserSelectedEvent;

import common.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.ui.focus.FocusState;
import focus.Focused;

import io.garbebex.valtara.component.live.battle.BattleManager;
import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.domain.entity.RoomLivePageMode;
import io.garbebex.valtara.domain.entity.battle.Battle;
import io.garbebex.valtara.domain.entity.battle.BattleAttributes;
import io.garbebex.valtara.domain.entity.battle.BattleConfiguration;
import io.garbebex.valtara.domain.entity.battle.BattlePairingState;
import io.garbebex.valtara.domain.entity.battle.BattleState;
import io.garbebex.valtara.domain.entity.battle.BattleTimeState;
import io.garbebex.valtara.ui.video.VideoRoomViewModel;
import io.valtara.domain.entity.ConnectionState;
import io.valtara.domain.entity.RoomConnectionState;
import io.profile.domain.entity.profile.CallInformation;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.time.DurationUnit;

import app.liveroom.event.RoomAction;

import time.DurationUtils;

import app.time.format.DurationFormatter;

import timer.model.Tick;
import timer.model.TimerEvent;
import timer.TimerReset;

import wallet.Balance;
import wallet.BalanceChange;

/**
 * One collector shared by several view-model flows. The mode picks the handler, and any mode
 * outside 0 to 7 is handled as a timer stream. Each branch casts obj to the type its own flow
 * emits, so a mismatched mode throws ClassCastException.
 */
public final class BattleStateCollector implements FlowCollector {
    public final int mode;
    public final VideoRoomViewModel viewModel;

    public BattleStateCollector(VideoRoomViewModel videoRoomViewModel, int i) {
        this.mode = i;
        this.viewModel = videoRoomViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        Object result = Unit.INSTANCE;
        VideoRoomViewModel videoRoomViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                BalanceChange it = (BalanceChange) obj;
                // A null change posts nothing, so the seat state stays as it was.
                if (it != null) {
                    Balance balance = it.balance;
                    // A missing balance counts as insufficient funds.
                    boolean sufficient = balance != null && balance.hasFunds();
                    // Blocks only when that is active and funds are short. While it is inactive,
                    // the balance does not matter.
                    boolean allowed = !(videoRoomViewModel.getGiftLiveData.isActive() && !sufficient);
                    AddToSeatViewModel addToSeatViewModel = videoRoomViewModel.addToSeat;
                    G_2 seatLiveData = addToSeatViewModel.seatLiveData;
                    Room room = addToSeatViewModel.room;
                    // Stays false unless there is a room, its private-call details exist and are
                    // enabled, and the gift check allows it.
                    boolean enabled = false;
                    if (room != null) {
                        CallInformation selveRenDetails = room.selveRenDetails;
                        if (selveRenDetails != null && selveRenDetails.enabled && allowed) {
                            enabled = true;
                        }
                    }
                    seatLiveData.k(enabled);
                }
                return result;
            case 1:
                BattleEvent battleEvent = (BattleEvent) obj;
                // Event types not listed below are ignored.
                if (battleEvent instanceof BattleAttributesEvent) {
                    videoRoomViewModel.battleAttributesEvent.i(((BattleAttributesEvent) battleEvent).attributes);
                } else if (battleEvent instanceof BattleMemberEvent) {
                    videoRoomViewModel.memberSelectedEvent.i(new Pair(((BattleMemberEvent) battleEvent).member, ((BattleMemberEvent) battleEvent).extra));
                } else if (battleEvent instanceof BattleMemberScoreEvent) {
                    videoRoomViewModel.memberScoreEvent.i(new Pair(((BattleMemberScoreEvent) battleEvent).member, new Integer(((BattleMemberScoreEvent) battleEvent).score)));
                } else if (battleEvent instanceof BattleUpdateEvent) {
                    // Loading is raised here and cleared only by SelectedUsersEvent or
                    // SelectionClearedEvent. Nothing else in this collector resets it.
                    videoRoomViewModel.loadingLiveData.k(true);
                    videoRoomViewModel.battleEvent.i(((BattleUpdateEvent) battleEvent).battle);
                } else if (battleEvent instanceof SelectedUsersEvent) {
                    videoRoomViewModel.loadingLiveData.k(false);
                    videoRoomViewModel.selectedUsersEvent.i(new Pair(((SelectedUsersEvent) battleEvent).userIds, ((SelectedUsersEvent) battleEvent).selected));
                } else if (battleEvent instanceof RoomAttributesEvent) {
                    videoRoomViewModel.roomAttributesEvent.i(((RoomAttributesEvent) battleEvent).attributes);
                } else if (battleEvent instanceof UserSelectedEvent) {
                    videoRoomViewModel.userSelectionLiveData.k(new Pair(((UserSelectedEvent) battleEvent).userId, Boolean.TRUE));
                } else if (battleEvent instanceof SelectionClearedEvent) {
                    videoRoomViewModel.loadingLiveData.k(false);
                    // Observers receive an empty list paired with null, so the second value must
                    // be treated as nullable.
                    videoRoomViewModel.selectedUsersEvent.i(new Pair(EmptyList.INSTANCE, null));
                } else if (battleEvent instanceof PendingUsersEvent) {
                    videoRoomViewModel.pendingUsersEvent.i(new Pair(((PendingUsersEvent) battleEvent).userIds, ((PendingUsersEvent) battleEvent).flag));
                } else if (battleEvent instanceof MessageEvent) {
                    videoRoomViewModel.messageEvent.i(((MessageEvent) battleEvent).message);
                }
                return result;
            case 2:
                BattlePairingState battlePairingState = (BattlePairingState) obj;
                G_2 battlePairingEnabled = videoRoomViewModel.pairingActive;
                // Every state other than Idle counts as pairing, Pending included.
                boolean idle = battlePairingState instanceof BattlePairingState.Idle;
                boolean pairing = !idle;
                battlePairingEnabled.i(pairing);
                videoRoomViewModel.pendingLiveData.i(battlePairingState instanceof BattlePairingState.Pending);
                boolean ownerJoined = videoRoomViewModel.isOwnerJoined();
                AddToSeatViewModel addToSeatViewModel3 = videoRoomViewModel.addToSeat;
                addToSeatViewModel3.active = pairing;
                // Seats are enabled only while the owner has joined and no pairing is under way.
                addToSeatViewModel3.enabledLiveData.k(ownerJoined && idle);
                return result;
            case 3:
                // The emitted number is a count of seconds, and intValue drops any fraction.
                int seconds = ((Number) obj).intValue();
                Battle battle = ((BattleManager) videoRoomViewModel.battleComponent).getBattle();
                // If there is no battle, or the battle has no state yet, the last time state is
                // left in place.
                if (battle != null) {
                    BattleAttributes battleAttributes = battle.attributes;
                    BattleState battleState = battleAttributes.state;
                    if (battleState != null) {
                        BattleConfiguration configuration = battle.configuration;
                        // Integer division truncates, so a duration of 90500 ms becomes 90.
                        // battle.attributes and battle.configuration must be non-null to reach
                        // this point.
                        BattleTimeState it2 = new BattleTimeState(seconds, battleState, configuration.durationMillis / 1000, configuration.extensionMillis / 1000);
                        videoRoomViewModel.timeStateLiveData.k(it2);
                    }
                }
                return result;
            case 4:
                if (((FocusState) obj) instanceof Focused) {
                    // Nothing in this collector clears the flag, so one focus in either mode
                    // leaves it set.
                    if (videoRoomViewModel.pageModeLiveData.d() == RoomLivePageMode.Sandbox || videoRoomViewModel.pageModeLiveData.d() == RoomLivePageMode.Preparing) {
                        videoRoomViewModel.skipNextJoin = true;
                    }
                }
                return result;
            case 5:
                Object onRoomEvent = VideoRoomViewModel.onRoomEvent(videoRoomViewModel, (RoomAction) obj, $completion);
                // This follows the Kotlin suspend convention. The suspended marker must go back to
                // the caller so the result arrives through $completion. Any other result is
                // replaced by Unit.
                if (onRoomEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return onRoomEvent;
                }
                return result;
            case 6:
                RoomConnectionState it3 = (RoomConnectionState) obj;
                videoRoomViewModel.roomConnectionLiveData.i(it3);
                return result;
            case 7:
                ConnectionState it4 = (ConnectionState) obj;
                videoRoomViewModel.connectionLiveData.i(it4);
                return result;
            default:
                // Reached for every mode not matched above.
                TimerEvent timerEvent = (TimerEvent) obj;
                G_2 timerText = videoRoomViewModel.timerText;
                if (timerEvent instanceof Tick) {
                    long currentTick = ((Tick) timerEvent).currentTick;
                    int unit = DurationUtils.DEFAULT_UNIT;
                    // currentTick is converted as a SECONDS amount. joinStartTime is overwritten
                    // on each tick with the same value that gets formatted.
                    long elapsed = videoRoomViewModel.joinStartTime = DurationUtils.toMillis(currentTick, DurationUnit.SECONDS);
                    timerText.k(DurationFormatter.format(videoRoomViewModel.analytics, elapsed, 30));
                } else if (timerEvent instanceof TimerReset) {
                    timerText.k("");
                }
                return result;
        }
    }
}
