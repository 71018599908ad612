/*
 * Provider bound to a LiveRoomActivity, where id picks the action on invoke: id 0 returns
 * AppUiUtils.varargsToList applied to the activity, and every other id finishes the activity and
 * returns q_2.a.
 */
package app.dispatch3;

import VA.q_2;

import app.ui.support2.AppUiUtils;

import callbacks.Provider;

import io.garbebex.valtara.ui.LiveRoomActivity;

public final class LiveRoomActionRunner
implements Provider {
    public final int id;
    public final LiveRoomActivity activity;

    public LiveRoomActionRunner(LiveRoomActivity liveRoomActivity, int id) {
        this.id = id;
        this.activity = liveRoomActivity;
    }

    @Override
    public final Object invoke() {
        int n = this.id;
        LiveRoomActivity liveRoomActivity = this.activity;
        switch (n) {
            default: {
                int initFlag = LiveRoomActivity.initFlag;
                liveRoomActivity.finish();
                return q_2.a;
            }
            // Case 0 has no body, so control leaves the switch and runs the list-returning code
            // below.
            case 0: 
        }
        int initFlag = LiveRoomActivity.initFlag;
        return AppUiUtils.varargsToList(liveRoomActivity);
    }
}
