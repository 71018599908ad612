/*
 * Holds the room's extra-actions state: the constructor creates three event holders, then hands
 * A_2.p a block that runs MoreActionsViewModelStartKt.startRoomState for this view model.
 * updateManageRoomState works out from the local participant's role whether the user may manage
 * the room and posts the answer to canManageRoom. The room service comes from roomComponent, which
 * onCleared unbinds.
 */
package io.garbebex.valtara.ui.audio.options.more;

import app.live.room.RoomEngine;

import DC.A_2;

import app.common.viewmodel.EventLiveData;

import app.valtara.events.NoOpRoomSession;

import app.featureconfig.RemoteFeatureConfig;

import app.sheet.ApplicationViewModel;

import android.app.Application;

import androidx.lifecycle.k_2;

import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.domain.entity.RoomMemberRole;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MoreActionsViewModel extends ApplicationViewModel {
    public final RoomServiceBinder roomComponent;
    public final RemoteFeatureConfig featureConfig;
    public final EventLiveData roomEvents;
    public final EventLiveData canManageRoom;
    public final EventLiveData moreEvents;

    public MoreActionsViewModel(RoomServiceBinder roomComponent, RemoteFeatureConfig featureConfig, Application application) {
        super(application);
        this.roomComponent = roomComponent;
        this.featureConfig = featureConfig;
        roomEvents = new EventLiveData();
        canManageRoom = new EventLiveData();
        moreEvents = new EventLiveData();
        // Placed last so the block, which receives this, finds all three event holders already
        // assigned rather than null.
        A_2.p(k_2.m(this), null, null, (Function2<Object, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> MoreActionsViewModelStartKt.startRoomState(this, continuation), 3);
    }

    /**
     * Static, so the view model is passed in explicitly; the room engine is looked up fresh on
     * each call, so the result follows the service as it binds and unbinds.
     */
    public static final void updateManageRoomState(MoreActionsViewModel viewModel) {
        RoomService service = viewModel.roomComponent.getService();
        RoomEngine roomEngine;
        // Fall back to a no-op session while no room service is bound
        if (service == null || (roomEngine = service.getRoomViewModel()) == null) {
            roomEngine = new NoOpRoomSession();
        }
        RoomMemberRole role = roomEngine.localParticipant().getRole();
        // Only Admin and Owner give true: an Owner posts true to canManageRoom, and any other role
        // posts false.
        Boolean canManage = role == RoomMemberRole.Admin || role == RoomMemberRole.Owner;
        viewModel.canManageRoom.k(canManage);
    }

    @Override
    public final void onCleared() {
        roomComponent.unbind();
    }
}
