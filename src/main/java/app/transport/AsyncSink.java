/*
 * Collects written bytes in a buffer and leaves the socket writes to FlushTask jobs on an
 * executor. The write and flush methods only append to the buffer or set a flag under the lock,
 * then schedule a task. A scheduled flag keeps at most one write task and one flush task pending,
 * and the task clears its flag once it has taken the bytes. becomeConnected must run before any
 * task does, since tasks write through socketSink.
 */
package app.transport;

import app.checks.LinkResult;
import app.io.BufferedSink;
import app.io.ByteSink;
import app.io.OutputSink;
import app.io.SinkTimeout;
import app.tracing.TraceSection;
import app.ui.runtime.IndexedRunnable;
import app.ui.runtime.TaskExecutor;

import java.io.IOException;
import java.net.Socket;

/**
 * A {@link ByteSink} that buffers written bytes and leaves writing and flushing them to the
 * connected {@link OutputSink} to an executor.
 */
public final class AsyncSink implements ByteSink {

    public final TaskExecutor executor;
    public final Object lock = new Object();
    public final BufferedSink buffer = new BufferedSink();
    public final FocusState transport;
    /**
     * Set when a write task is queued; FlushTask clears it while taking the buffer, so the next
     * write can schedule another.
     */
    public boolean writeScheduled = false;
    public boolean flushScheduled = false;
    public boolean closed = false;

    public OutputSink socketSink;
    public Socket socket;
    /**
     * Bytes counted as queued but not yet sent; FlushTask subtracts what it took once its socket
     * write returns.
     */
    public int queuedBytes;
    public final int writeBatchLimit;
    public int batchBytes;
    public boolean closeScheduled;

    public AsyncSink(TaskExecutor executor, FocusState exceptionHandler) {
        LinkResult.checkNotNull(executor, "executor");
        this.executor = executor;
        this.transport = exceptionHandler;
        writeBatchLimit = 10_000;
    }

    /** Binds the sink to the real sink. Only call this one time. */
    public void becomeConnected(OutputSink sink, Socket socket) {
        // Throws if a sink is already bound, so the sink and socket are set at most once.
        LinkResult.checkState(
                "AsyncSink's becomeConnected should only be called once.", socketSink == null);
        socketSink = sink;
        this.socket = socket;
    }

    @Override public void write(BufferedSink source, long byteCount) throws IOException {
        LinkResult.checkNotNull(source, "source");
        if (closed) {
            throw new IOException("closed");
        }
        TraceSection.start();
        boolean closeAndReportIfCauseWasNotReceived = false;
        try {
            synchronized (lock) {
                buffer.write(source, byteCount);
                queuedBytes += batchBytes;
                batchBytes = 0;
                // Too many bytes queued: close the socket instead of scheduling a write.
                if (!closeScheduled && queuedBytes > writeBatchLimit) {
                    closeScheduled = true;
                    closeAndReportIfCauseWasNotReceived = true;
                } else if (writeScheduled || flushScheduled || buffer.completeByteCount() <= 0) {
                    return;
                } else {
                    writeScheduled = true;
                }
            }
            if (closeAndReportIfCauseWasNotReceived) {
                // Closing happens outside the lock so socket I/O never blocks other writers; a
                // failure goes to the exception handler instead of the caller.
                try {
                    socket.close();
                } catch (IOException e) {
                    transport.onException(e);
                }
                return;
            }
            // Scheduled outside the lock; the task takes the lock again to copy the buffer.
            executor.execute(new FlushTask(this, 0));
        } finally {
            TraceSection.tracer.getClass();
        }
    }

    @Override public void flush() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        TraceSection.start();
        try {
            synchronized (lock) {
                // A flush already pending will write everything buffered, so a second task is not
                // needed.
                if (flushScheduled) {
                    return;
                }
                flushScheduled = true;
            }
            executor.execute(new FlushTask(this, 1));
        } finally {
            TraceSection.tracer.getClass();
        }
    }

    @Override public SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override public void close() {
        if (closed) {
            return;
        }
        // Set before the close is scheduled, so any later write or flush throws at once.
        closed = true;
        executor.execute(new IndexedRunnable(this, 1));
    }
}
