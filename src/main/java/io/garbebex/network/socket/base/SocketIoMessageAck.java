/*
 * Socket acknowledgement handler that starts a timeout coroutine as soon as it is built and holds
 * the callback to run when the acknowledgement comes. When the acknowledgement arrives, call
 * cancels that timeout job if one is present, then passes the received arguments on to the
 * callback.
 */
package io.garbebex.network.socket.base;

import app.connection.AckCallback;

import handlers.AckHandler;

import DC.A_2;
import DC.I_2;
import DC.p0_2;

import WA.l_2;

import kotlinx.coroutines.d_2;

public final class SocketIoMessageAck implements IA.a_2 {

    public final AckCallback callback;
    public final AckHandler handler;
    public final p0_2 timeoutJob;

    public SocketIoMessageAck(AckCallback callback, AckHandler handler) {
        this.callback = callback;
        this.handler = handler;
        // Timeout runs until the ack arrives and cancels it
        this.timeoutJob = A_2.p(A_2.b(I_2.a), null, null, new SocketIoMessageAck$startTimeout$1(this, null), 3);
    }

    @Override
    public final void call(Object... args) {
        d_2 job = this.timeoutJob;
        if (job != null) {
            job.cancel(null);
        }

        callback.invoke(l_2.u0(args));
    }
}
