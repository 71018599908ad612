/*
 * Holds three lazily built services for one Context; each Lazy runs its DependencyFactory,
 * constructed with a distinct selector, on first getValue and then returns the cached result.
 */
package app.di6;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import setup.DependencyFactory;

public final class ServiceRegistry {
    public final Lazy storage;
    public final Lazy network;
    public final Lazy analytics;

    public ServiceRegistry(Context context) {
        this.storage = LazyKt.lazy(new DependencyFactory(context, 1));
        this.network = LazyKt.lazy(new DependencyFactory(context, 2));
        this.analytics = LazyKt.lazy(new DependencyFactory(context, 3));
    }
}
