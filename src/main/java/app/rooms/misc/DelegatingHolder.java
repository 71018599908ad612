/*
 * Holds a settable Function1 callback as a BindableItem.
 */
package app.rooms.misc;

import app.delegate.BindableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingHolder implements BindableItem {

  public Function1<Object, Unit> delegate;
}
