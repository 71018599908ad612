package app.inject;

/**
 * Gives an instance of T each time get is called; scoped providers give the same one.
 */
public interface Provider<T> {
    T get();
}
