/*
 * Forwards a click on a thread session item to one of the callbacks held in VelveTraCallbacks.
 * Type 0 passes the session's room id to onSessionClick, and any other type passes the whole
 * session to onThreadClick. Nothing happens when the holder or the chosen callback is null.
 */
package app.dm2;

import android.view.View;

import io.valtara.domain.entity.dm.VelveTraThreadSession;

import functions.ValueCallback2;

public final class VelveTraClickListener implements View.OnClickListener {
    public final int type;
    public final VelveTraCallbacks callbacks;
    public final VelveTraThreadSession session;

    public VelveTraClickListener(VelveTraCallbacks velveTraCallbacks, VelveTraThreadSession velveTraThreadSession, int i) {
        this.type = i;
        this.callbacks = velveTraCallbacks;
        this.session = velveTraThreadSession;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VelveTraCallbacks velveTraCallbacks = this.callbacks;
                if (velveTraCallbacks != null) {
                    ValueCallback2 value = velveTraCallbacks.onSessionClick;
                    if (value != null) {
                        value.invoke(this.session.getRoomId());
                    }
                }
                break;
            // Any type other than 0 ends up here, so every unexpected value behaves like a thread
            // click.
            default:
                VelveTraCallbacks velveTraCallbacks2 = this.callbacks;
                if (velveTraCallbacks2 != null) {
                    ValueCallback2 value2 = velveTraCallbacks2.onThreadClick;
                    if (value2 != null) {
                        value2.invoke(this.session);
                    }
                }
                break;
        }
    }
}
