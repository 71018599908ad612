/*
 * Pairs an emitter, an event name and a listener so that destroy() removes exactly that listener
 * through emitter.off. ConnectTimeoutTask uses it to unhook an attempt's listener on timeout.
 */
package net.valroza;

import io.socket.emitter.Emitter;

public final class DisposableListener implements Destroyable {
    public final Emitter.Listener listener;
    public final Emitter emitter;
    public final String event;

    public DisposableListener(Emitter store,String s,Emitter.Listener listener) {
        this.emitter=store;
        this.event=s;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        emitter.off(this.event,this.listener);
    }
}
