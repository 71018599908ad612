/*
 * Runs on AsyncSink's executor and moves buffered bytes to the connected socket sink. It copies
 * bytes out of the shared buffer into a private one while holding the sink's lock, updates the
 * sink's flags, then writes outside the lock so callers of write do not wait on socket I/O. Type 0
 * takes only the complete bytes and adjusts queuedBytes; other types take the whole buffer, write
 * it and flush the socket sink.
 */
package app.transport;

import app.io.BufferedSink;
import app.tracing.TraceSection;
import app.tracing.Tracer;
import app.ui.runtime.ViewModelDefinitionE;

public final class FlushTask extends ViewModelDefinitionE {

    // 0 writes the buffered bytes; any other value writes them and flushes.
    public final int type;
    public final AsyncSink sink;

    public FlushTask(AsyncSink sink, int type) {
        super(sink, 1);
        this.type = type;
        this.sink = sink;
        TraceSection.link();
    }

    private final void drainBuffer() {
        BufferedSink buffer = new BufferedSink();
        TraceSection.start();
        Tracer tracer = TraceSection.tracer;
        try {
            tracer.getClass();
            AsyncSink asyncSink;
            int toAck;
            synchronized (this.sink.lock) {
                asyncSink = this.sink;
                BufferedSink buf = asyncSink.buffer;
                // Only the complete bytes are taken here; any remaining bytes stay in the shared
                // buffer for a later task.
                long writeLength = buf.completeByteCount();
                buffer.write(buf, writeLength);
                asyncSink.writeScheduled = false;
                // The count is read under the same lock as the copy, so bytes queued after this
                // point are not subtracted below.
                toAck = asyncSink.queuedBytes;
            }
            asyncSink.socketSink.write(buffer, buffer.size);
            synchronized (this.sink.lock) {
                // Subtracted only after the socket write returns; if the write throws, the bytes
                // stay counted as queued.
                this.sink.queuedBytes -= toAck;
            }
            tracer.getClass();
        } catch (Throwable th) {
            try {
                tracer.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            // The failure is rethrown to the executor after the tracer step, with any second
            // failure attached as suppressed.
            throw th;
        }
    }

    @Override
    public final void runTask() {
        switch (this.type) {
            case 0:
                drainBuffer();
                return;
            default:
                BufferedSink outBuffer2 = new BufferedSink();
                TraceSection.start();
                Tracer trace = TraceSection.tracer;
                try {
                    trace.getClass();
                    synchronized (this.sink.lock) {
                        // Unlike drainBuffer, this takes the whole buffer, so incomplete bytes are
                        // sent too before the flush.
                        outBuffer2.write(this.sink.buffer, this.sink.buffer.size);
                        // Clearing the flag inside the lock lets the next flush call schedule a
                        // new task for bytes written after this copy.
                        this.sink.flushScheduled = false;
                    }
                    this.sink.socketSink.write(outBuffer2, outBuffer2.size);
                    this.sink.socketSink.flush();
                    trace.getClass();
                    return;
                } catch (Throwable th) {
                    try {
                        trace.getClass();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
        }
    }
}
