/*
 * Backs one waitlist tab. The constructor passes WaitlistTabsViewModel$1 to A_2.p with the view
 * model scope. For each new user list, onWaitlistChanged sets the empty-list message, keeps only
 * approved users when filterApproved is set, and moves the view to CONTENT. currentEngine gives
 * callers a room engine even when no service is bound, and e unbinds the room service.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin.tabs;

import app.live.room.RoomEngine;

import DC.A_2;

import app.common.viewmodel.EventLiveData;

import android.app.Application;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.valtara.events.NoOpRoomSession;
import app.valtara.waitlist.WaitListModel;
import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.core.ViewState;
import io.garbebex.valtara.domain.entity.WaitlistUser;

import java.util.ArrayList;
import java.util.List;

public final class WaitlistTabsViewModel extends ApplicationViewModel {

    /**
     * When true, the tab lists only users whose approved flag is set.
     */
    public final boolean filterApproved;
    public final RoomServiceBinder liveRoom;
    public final K_2 waitlist;
    public final EventLiveData stateHolder;
    public final K_2 viewState;
    public final WaitListModel messageState;


    public WaitlistTabsViewModel(Application application,
                                 RoomServiceBinder liveRoom,
                                 boolean filterApproved) {
        super(application);
        this.liveRoom = liveRoom;
        this.filterApproved = filterApproved;
        waitlist = new K_2();
        stateHolder = new EventLiveData();
        viewState = new K_2();
        messageState = new WaitListModel(false, 63);
        A_2.p(ViewModelKt.getViewModelScope(this), null, null,
                new WaitlistTabsViewModel$1(this, null), 3);

    }

    /**
     * Static, so the view model is passed in explicitly. Example: for three users, one of them
     * approved, the message is empty. The tab then gets a one-user list when filterApproved is
     * true and all three users otherwise.
     */
    public static final void onWaitlistChanged(WaitlistTabsViewModel viewModel, List list) {
        // An empty waitlist shows a placeholder message.
        String message = list.isEmpty() ? viewModel.getString(2132017470) : "";
        WaitListModel messageState = viewModel.messageState;
        messageState.setMessage(message);
        G_2 waitlist = viewModel.waitlist;
        if (viewModel.filterApproved) {
            ArrayList approvedUsers = new ArrayList<>();
            for (Object user : list) {
                if (((WaitlistUser) user).approved) {
                    approvedUsers.add(user);
                }
            }
            // The filtered users go into a new ArrayList, so the incoming list is left as it was.
            waitlist.i(approvedUsers);
        } else {
            waitlist.i(list);
        }
        list.size();
        // Listeners are told of the change only after both the message and the list have been set.
        messageState.notifyPropertyChanged(101);
        // CONTENT is set on every call, including for an empty list, where the placeholder message
        // is what shows.
        viewModel.viewState.i(ViewState.CONTENT);
    }

    @Override
    public final void e() {
        liveRoom.unbind();
    }

    // Falls back to a no-op engine when no room service is bound.
    public final RoomEngine currentEngine() {
        // A new NoOpRoomSession is made on each fallback call, which also covers a bound service
        // that has no engine. Callers never get null.
        RoomService service = liveRoom.getService();
        RoomEngine engine;
        if (service != null) {
            engine = service.getEngine();
            if (engine != null) {
                return engine;
            }
        }
        engine = new NoOpRoomSession();
        return engine;
    }


}
