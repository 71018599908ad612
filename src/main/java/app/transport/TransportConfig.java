/*
 * Holds the settings a transport is built with and owns an executor and a scheduled executor
 * borrowed from shared pools. The constructor takes both from SharedResourceHolder using each
 * pool's resource, and close gives those same instances back. The closed flag makes close act only
 * on its first call, so each borrowed executor is released once. The other settings are stored as
 * passed and not checked, except that the tracer factory must not be null.
 */
package app.transport;

import app.billing.BillingDelegate;
import app.checks.LinkResult;
import app.connection.ConnectionSpec;
import app.ui.runtime.FlowControl;
import app.ui.runtime.SharedResource;
import app.ui.runtime.SharedResourceHolder;
import app.ui.runtime.TransportTracerFactory;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

public final class TransportConfig implements Closeable {

    public final ConnectionSpec connectionSpec;
    public final BillingDelegate executorPool;
    public final Executor executor;
    public final BillingDelegate timerPool;
    public final ScheduledExecutorService timerService;
    public final SSLSocketFactory sslSocketFactory;
    public final int maxMessageSize;
    public final boolean keepAlive;
    public final FlowControl flowControl;
    public final long keepAliveTimeNanos;
    public final int flowControlWindow;
    public final int maxHeaderListSize;
    public final TransportTracerFactory transportTracerFactory;
    /**
     * Set by the first close call; later calls return without releasing again.
     */
    public boolean closed;

    public TransportConfig(BillingDelegate executorPool,
                    BillingDelegate timerPool,
                    SSLSocketFactory sslSocketFactory,
                    ConnectionSpec connectionSpec,
                    int maxMessageSize,
                    boolean keepAlive,
                    long keepAliveTimeNanos,
                    long keepAliveTimeoutNanos,
                    int flowControlWindow,
                    int maxHeaderListSize,
                    TransportTracerFactory transportTracerFactory) {
        this.executorPool = executorPool;
        // Each get here is paired with a release in close; without that release the pool keeps the
        // executor counted as in use.
        executor = (Executor) SharedResourceHolder.get((SharedResource) executorPool.resource);
        this.timerPool = timerPool;
        timerService = (ScheduledExecutorService) SharedResourceHolder.get((SharedResource) timerPool.resource);
        this.sslSocketFactory = sslSocketFactory;
        this.connectionSpec = connectionSpec;
        this.maxMessageSize = maxMessageSize;
        this.keepAlive = keepAlive;
        this.flowControl = new FlowControl(keepAliveTimeNanos);
        this.keepAliveTimeNanos = keepAliveTimeoutNanos;
        this.flowControlWindow = flowControlWindow;
        this.maxHeaderListSize = maxHeaderListSize;
        // Throws when the factory is null; by then both executors have already been borrowed.
        LinkResult.checkNotNull(transportTracerFactory, "transportTracerFactory");
        this.transportTracerFactory = transportTracerFactory;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        // The release passes the exact instance borrowed above, which lets the holder match it to
        // its pool entry.
        SharedResourceHolder.release((SharedResource) executorPool.resource, executor);
        SharedResourceHolder.release((SharedResource) timerPool.resource, timerService);
    }
}
