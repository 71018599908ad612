/*
 * Routes values from several view-model flows into the view model's observable holders, with the
 * branch fixed by the mode given at construction. Most branches pass the value straight through.
 * The pairing branch derives three flags from one state plus the owner-joined value. The timer
 * branch combines the emitted seconds with the current battle's state and configuration. No branch
 * suspends, and each returns Unit.INSTANCE directly.
 */
package app.di25;

import androidx.lifecycle.G_2;

import battleevent.BattleEvent;
import battleevent.BattleUpdateEvent;
import battleevent.RoomAttributesEvent;
import battleevent.UserSelectedEvent;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.ui.focus.FocusState;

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


/**
 * One collector shared by several view-model flows. The mode picks the handler (1 battle events, 2
 * pairing state, 3 timer seconds, 6 room connection, 7 connection); any other mode does nothing. Each
 * branch casts obj to the type its own flow emits, so a mismatched mode throws ClassCastException.
 */
public final class BattleStateCollector implements FlowCollector {
    /**
     * Final and set once, so one instance serves a single flow for its whole life; another flow
     * needs its own collector and mode.
     */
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
            case 1:
                // Event types not listed below are ignored (the battle's end is read before, by subscribeForBattleEvents).
                BattleEvent battleEvent = obj instanceof BattleEvent ? (BattleEvent) obj : null;
                if (battleEvent instanceof BattleUpdateEvent) {
                    // Loading is raised here; nothing in this collector resets it.
                    videoRoomViewModel.loadingLiveData.k(true);
                    videoRoomViewModel.battleEvent.i(((BattleUpdateEvent) battleEvent).battle);
                } else if (battleEvent instanceof RoomAttributesEvent) {
                    videoRoomViewModel.roomAttributesEvent.i(((RoomAttributesEvent) battleEvent).attributes);
                } else if (battleEvent instanceof UserSelectedEvent) {
                    // The Boolean in the pair is TRUE on every path, so this branch never reports
                    // a deselection.
                    videoRoomViewModel.userSelectionLiveData.k(new Pair(((UserSelectedEvent) battleEvent).userId, Boolean.TRUE));
                }
                return result;
            case 2:
                BattlePairingState battlePairingState = (BattlePairingState) obj;
                G_2 battlePairingEnabled = videoRoomViewModel.pairingActive;
                // Any state other than Idle counts as pairing: Pending gives pairing true and
                // pending true, while another non-Idle state gives pairing true and pending false.
                boolean idle = battlePairingState instanceof BattlePairingState.Idle;
                boolean pairing = !idle;
                battlePairingEnabled.i(pairing);
                videoRoomViewModel.pendingLiveData.i(battlePairingState instanceof BattlePairingState.Pending);
                // Boolean.TRUE.equals turns a null value into false, so an unknown owner state
                // keeps enabledLiveData false below.
                boolean ownerJoined = Boolean.TRUE.equals(videoRoomViewModel.isOwnerJoined().getValue());
                RoomLiveState addToSeatViewModel3 = videoRoomViewModel.getRoomLiveState();
                addToSeatViewModel3.active = pairing;
                // True only when the owner has joined and the state is Idle; owner joined with
                // Pending gives false, and Idle with owner not joined gives false.
                addToSeatViewModel3.enabledLiveData.k(ownerJoined && idle);
                return result;
            case 3:
                // Accepts any Number; intValue drops a fraction and narrows values beyond int
                // range.
                int seconds = ((Number) obj).intValue();
                Battle battle = ((BattleManager) videoRoomViewModel.getBattleManager()).getBattle();
                // With no current battle, or below with no battle state, timeStateLiveData is left
                // untouched.
                if (battle != null) {
                    BattleAttributes battleAttributes = battle.getAttributes();
                    BattleState battleState = battleAttributes.getState();
                    if (battleState != null) {
                        BattleConfiguration configuration = battle.getConfiguration();
                        // Configuration times go from milliseconds to seconds by dividing by 1000,
                        // e.g. 300000 ms becomes 300, while seconds is used as emitted.
                        BattleTimeState it2 = new BattleTimeState(seconds, battleState, configuration.getDurationMillis() / 1000, configuration.getExtensionMillis() / 1000);
                        videoRoomViewModel.timeStateLiveData.k(it2);
                    }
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
                // Modes 4 and 5, and any value outside the handled set, leave the view model
                // untouched.
                return result;
        }
    }
}
