/*
 * Plugs the private-call channel's own pieces into AckDispatcher: the channel name, the event
 * table from SelveRenEventMap, and the acknowledgements to use when a send errors or times out.
 */
package app.selveren.socket;

import app.connection.AckDispatcher;
import app.connection.AckProcessor;
import app.connection.GsonHolder;
import app.connection.ItemsProvider;
import app.connection.Resolver;
import app.connection.Response2;

import app.logging.Logger2;

import io.garbebex.network.entity.paid.video.socket.RSelveRenErrorType;
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck;

/**
 * Socket client for the garbebex-private-call namespace. It supplies the error, timeout and
 * event-map hooks to the base dispatcher.
 */
public final class SelveRenSocketClient extends AckDispatcher implements SocketClient {

    @Override
    public final Response2 errorAck() {
        // A fresh Throwable with no message is made on each call, so the error's detail is only
        // the SOCKET_CONNECTION_ERROR type.
        return new SelveRenMessageAck.Error(new Throwable(),
                RSelveRenErrorType.SOCKET_CONNECTION_ERROR);
    }

    @Override
    public final Response2 timeoutAck() {
        // Every timeout returns the same shared instance.
        return SelveRenMessageAck.Timeout.INSTANCE;
    }

    @Override
    public final String getChannelName() {
        return "garbebex-private-call";
    }

    @Override
    public final ItemsProvider createEventNames() {
        return new SelveRenEventMap();
    }

    /**
     * All constructor arguments go unchanged to AckDispatcher.
     */
    public SelveRenSocketClient(GsonHolder gsonHolder, Logger2 logger, Resolver resolver, AckProcessor ackProcessor, int flags) {
        super(gsonHolder, logger, resolver, ackProcessor, flags);
    }
}
