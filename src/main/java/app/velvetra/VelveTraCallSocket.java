/*
 * An AckDispatcher for the direct-message call channel. It forwards all five constructor arguments
 * unchanged to the superclass. It supplies the ack returned on a connection error, the ack
 * returned on a timeout, the event-name map and the channel name.
 */
package app.velvetra;

import app.connection.AckDispatcher;
import app.connection.AckProcessor;
import app.connection.GsonHolder;
import app.connection.ItemsProvider;
import app.connection.Resolver;
import app.connection.Response2;
import app.logging.Logger2;

import io.garbebex.network.entity.paid.dm.socket.RVelveTraErrorType;
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck;

public final class VelveTraCallSocket extends AckDispatcher implements CallSocketSpec {
    public VelveTraCallSocket(GsonHolder gson, Logger2 logger, Resolver chanPreferences, AckProcessor ackProcessor, int ackTimeout) {
        super(gson, logger, chanPreferences, ackProcessor, ackTimeout);
    }

    @Override
    public final Response2 errorAck() {
        // A fresh Error is built on each call. It carries a Throwable with no message and the
        // SOCKET_CONNECTION_ERROR type.
        return new VelveTraMessageAck.Error(new Throwable(), RVelveTraErrorType.SOCKET_CONNECTION_ERROR);
    }

    @Override
    public final Response2 timeoutAck() {
        // Unlike errorAck, this returns one shared Timeout instance.
        return VelveTraMessageAck.Timeout.INSTANCE;
    }

    @Override
    public final ItemsProvider createEventNames() {
        // Each call creates a new VelveTraCallEventMap, and that map builds a new list each time
        // its items are read.
        return new VelveTraCallEventMap();
    }

    @Override
    public final String getChannelName() {
        return "garbebex-dm-call";
    }
}
