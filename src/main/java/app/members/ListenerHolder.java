/*
 * Bindable item that pairs a ContactActions item with a publicly assignable click handler.
 */
package app.members;

import app.contacts.ContactActions;
import app.delegate.BindableItem;

import kB.k_2;

public final class ListenerHolder implements BindableItem {
    public k_2 clickHandler;
    public ContactActions item;
}
