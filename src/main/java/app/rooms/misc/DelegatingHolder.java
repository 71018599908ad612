package app.rooms.misc;

import app.compose2.CallbackAdapter;

import app.delegate.BindableItem;

public final class DelegatingHolder implements BindableItem {

  /**
   * Public and mutable, and null until a caller assigns it.
   */
  public CallbackAdapter delegate;
}
