/*
 * Timer task for a connection attempt that takes too long. It reports the timeout through
 * c_2.s.fine with the elapsed limit and removes the attempt's registered listener. It then queues
 * an a_2 task built from the socket on the event loop and emits "error" on the socket with a
 * SocketIOException whose message is timeout.
 */
package net.valroza;

import io.socket.client.SocketIOException;

import net.emitter.EntryPointStore;
import net.eventloop.EventLoop;

public final class ConnectTimeoutTask implements Runnable {
    public final long timeoutMillis;
    public final DisposableListener connection;
    public final SocketTransport listener;

    public ConnectTimeoutTask(long timeout, DisposableListener disposableListener, SocketTransport listener) {
        this.timeoutMillis = timeout;
        this.connection = disposableListener;
        this.listener = listener;
    }

    @Override
    public final void run() {
        io.socket.client.c_2.s.fine(String.format("connect attempt timed out after %d", Long.valueOf(this.timeoutMillis)));
        // Removing the listener first keeps the attempt's handler from firing after the timeout
        // has been reported.
        this.connection.destroy();
        EntryPointStore transport = this.listener;
        transport.getClass();
        EventLoop.exec(new io.socket.engineio.client.a_2(transport,1));
        transport.emit("error",new SocketIOException("timeout"));
    }
}
