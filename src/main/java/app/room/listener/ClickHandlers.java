/*
 * Bindable item holding the item-click and media-click callbacks that the room click listeners
 * read.
 */
package app.room.listener;

import app.delegate.BindableItem;

import kB.k_2;
import kB.n;

public final class ClickHandlers implements BindableItem {
    public k_2 itemClickHandler;
    public n mediaClickHandler;
}
