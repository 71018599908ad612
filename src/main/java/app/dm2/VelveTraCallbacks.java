package app.dm2;

import app.delegate.BindableItem;

import functions.ValueCallback2;

/**
 * Both callbacks are mutable and may stay null, so VelveTraClickListener checks each one before
 * invoking it.
 */
public final class VelveTraCallbacks implements BindableItem {
    public ValueCallback2 onSessionClick;
    public ValueCallback2 onThreadClick;
}
