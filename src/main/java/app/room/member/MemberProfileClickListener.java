/*
 * Passes the RoomMemberProfile captured at construction to the callback when a view is clicked,
 * and does nothing if the callback is null. Every type value, 0, 1 or any other, takes the same
 * path, so type does not change the outcome.
 */
package app.room.member;

import android.view.View;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;

import functions.ValueCallback2;

public final class MemberProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ValueCallback2 callback;
    public final RoomMemberProfile profile;

    public MemberProfileClickListener(ValueCallback2 function, RoomMemberProfile roomMemberProfile, int i) {
        this.type = i;
        this.callback = function;
        this.profile = roomMemberProfile;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ValueCallback2 function = this.callback;
                // The break inside the null check and the one after it end the same case, so the
                // check only decides whether invoke runs.
                if (function != null) {
                    function.invoke(this.profile);
                    break;
                }
                break;
            case 1:
                ValueCallback2 function2 = this.callback;
                if (function2 != null) {
                    function2.invoke(this.profile);
                    break;
                }
                break;
            default:
                ValueCallback2 function3 = this.callback;
                if (function3 != null) {
                    function3.invoke(this.profile);
                    break;
                }
                break;
        }
    }
}
