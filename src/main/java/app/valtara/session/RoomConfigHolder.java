/*
 * Bindable item exposing one public, mutable ValueCallback2 field, initially null.
 */
package app.valtara.session;

import app.delegate.BindableItem;

import callbacks.ValueCallback2;

public final class RoomConfigHolder implements BindableItem {

    public ValueCallback2 config;
}
