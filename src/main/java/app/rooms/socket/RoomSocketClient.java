/*
 * Specialises AckDispatcher for the rooms socket by supplying its hooks: the acks used on a
 * connection error and on a timeout, the table of event names, and the channel name. The
 * constructor passes every dependency straight to the superclass.
 */
package app.rooms.socket;

import app.connection.AckDispatcher;
import app.connection.AckProcessor;
import app.connection.GsonHolder;
import app.connection.ItemsProvider;
import app.connection.Resolver;
import app.connection.Response2;

import app.logging.Logger2;

import io.garbebex.network.entity.rooms.socket.RRoomErrorType;
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck;

public final class RoomSocketClient extends AckDispatcher {
    public RoomSocketClient(GsonHolder gsonHolder, Logger2 logger, Resolver resolver, AckProcessor ackProcessor, int i) {
        super(gsonHolder, logger, resolver, ackProcessor, i);
    }

    @Override
    public final Response2 errorAck() {
        // Builds a fresh Error on each call, holding an empty Throwable and tagged as a socket
        // connection error.
        return new RoomSocketMessageAck.Error(new Throwable(), RRoomErrorType.SOCKET_CONNECTION_ERROR);
    }

    @Override
    public final Response2 timeoutAck() {
        return RoomSocketMessageAck.Timeout.INSTANCE;
    }

    @Override
    public final ItemsProvider createEventNames() {
        return new RoomSocketEventNames();
    }

    @Override
    public final String getChannelName() {
        return "garbebex-rooms";
    }
}
