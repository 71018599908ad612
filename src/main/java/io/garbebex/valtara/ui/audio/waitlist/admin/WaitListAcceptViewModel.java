/*
 * Backs the waitlist accept screen. The constructor passes WaitListAcceptViewModel$1 to A_2.p with
 * the view model scope, next to an acceptResult holder, and e releases the room service binding.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin;

import DC.A_2;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomServiceBinder;

public final class WaitListAcceptViewModel extends ApplicationViewModel {
    public final RoomServiceBinder liveRoom;

    public final K_2 acceptResult;


    public WaitListAcceptViewModel(Application application,
                                   RoomServiceBinder liveRoom) {
        super(application);
        this.liveRoom = liveRoom;
        acceptResult = new K_2();
        // Runs after liveRoom and acceptResult are assigned, since the lambda is built with this
        // view model.
        A_2.p(ViewModelKt.getViewModelScope(this), null, null,
                new WaitListAcceptViewModel$1(this, null), 3);
    }

    @Override
    public final void e() {
        // Unbinds the room service connection this view model was given.
        liveRoom.unbind();
    }
}
