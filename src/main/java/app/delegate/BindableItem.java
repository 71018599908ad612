package app.delegate;

/**
 * What a list adapter keeps by view type beside its items (callbacks, listeners, shared state)
 * and hands to the holders it binds.
 */
public interface BindableItem {
}
