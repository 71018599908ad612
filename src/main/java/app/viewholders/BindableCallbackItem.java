/*
 * Bindable item carrying one mutable callback field, which stays null until assigned.
 */
package app.viewholders;

import app.delegate.BindableItem;

import functions.ValueCallback2;

public final class BindableCallbackItem implements BindableItem {
    public ValueCallback2 callback;
}
