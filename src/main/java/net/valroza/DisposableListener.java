package net.valroza;

import net.emitter.EntryPointStore;
import net.listener.Listener;

/**
 * Handle whose destroy unregisters listener from event on emitter, ending that one subscription.
 */
public final class DisposableListener implements Destroyable {
    public final Listener listener;
    public final EntryPointStore emitter;
    public final String event;

    public DisposableListener(EntryPointStore store,String s,Listener listener) {
        this.emitter=store;
        this.event=s;
        this.listener = listener;
    }

    @Override
    public void destroy() {
        emitter.unregister(this.event,this.listener);
    }
}
