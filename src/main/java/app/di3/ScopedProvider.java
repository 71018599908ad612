/*
 * Marker interface: a Provider that DoubleCheck.scopedOf can wrap for caching.
 */
package app.di3;

import app.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
