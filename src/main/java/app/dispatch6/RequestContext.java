/*
 * Bundles an executor, a feed-categories repository, a mixing-controller wrapper, an event store
 * and a clock source into one immutable object, which RequestContextFactory builds. The fields are
 * public and final, so callers read them directly once construction is done.
 */
package app.dispatch6;

import app.transport.ReportCategoryMapper;

import app.backend.FeedCategoriesRepositoryImpl;

import app.scheduler.MixingControllerWrapper;

import app.guard.ClockSource;
import app.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class RequestContext implements RequestHandler {

    public final Executor executor;
    public final FeedCategoriesRepositoryImpl codec;
    public final MixingControllerWrapper transport;
    public final EventStore store;
    public final ClockSource clock;

    /**
     * The shared static logger takes its name from ReportCategoryMapper's class, so its records
     * appear under that name rather than this class's.
     */
    public static final Logger logger = Logger.getLogger(ReportCategoryMapper.class.getName());

    public RequestContext(
            Executor executor,
            FeedCategoriesRepositoryImpl codec,
            MixingControllerWrapper transport,
            EventStore store,
            ClockSource clock) {
        this.executor = executor;
        this.codec = codec;
        this.transport = transport;
        this.store = store;
        this.clock = clock;
    }

}
