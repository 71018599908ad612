/*
 * Builds a new RequestContext on every get() call by pulling one object from each of five
 * providers and casting it to the type RequestContext's constructor expects. The providers are
 * fixed at construction and the factory caches nothing itself. Whether the parts are shared
 * between contexts or created fresh therefore depends on each provider.
 */
package app.dispatch6;

import app.transport.ViewModelDefinitionE;

import app.backend.FeedCategoriesRepositoryImpl;

import app.scheduler.MixingControllerWrapper;

import app.di3.ScopedProvider;
import app.guard.ClockSource;
import app.inject.Provider;
import app.persistence.EventStore;

import java.util.concurrent.Executor;

public final class RequestContextFactory implements ScopedProvider {

    public final Provider executorProvider;
    public final Provider codecProvider;
    /**
     * Unlike the other four, this provider is typed ViewModelDefinitionE, but it is used the same
     * way, through get().
     */
    public final ViewModelDefinitionE transportProvider;
    public final Provider storeProvider;
    public final Provider clockProvider;

    public RequestContextFactory(
            Provider executorProvider,
            Provider codecProvider,
            ViewModelDefinitionE transportProvider,
            Provider storeProvider,
            Provider clockProvider) {
        this.executorProvider = executorProvider;
        this.codecProvider = codecProvider;
        this.transportProvider = transportProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Providers are queried in constructor-parameter order. A provider that returns an object
        // of the wrong type fails here with ClassCastException, and a null result passes through
        // the cast as null.
        return new RequestContext(
                (Executor) executorProvider.get(),
                (FeedCategoriesRepositoryImpl) codecProvider.get(),
                (MixingControllerWrapper) transportProvider.get(),
                (EventStore) storeProvider.get(),
                (ClockSource) clockProvider.get());
    }
}
