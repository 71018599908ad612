/*
 * A BindableItem that holds one mutable k_2 state, null until assigned.
 */
package app.valtara.feed;

import kB.k_2;

import app.delegate.BindableItem;

public final class ViewStateHolder implements BindableItem {

    public k_2 state;
}
