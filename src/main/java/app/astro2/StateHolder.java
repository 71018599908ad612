/*
 * Bindable item that carries one mutable callback in state, which callers set and read directly.
 */
package app.astro2;

import app.delegate.BindableItem;

import callbacks.ValueCallback2;

public final class StateHolder implements BindableItem {
   public ValueCallback2 state;
}
