/*
 * Configures the "garbebex-games" socket for the shared ack machinery in AckDispatcher. It
 * supplies the channel name, the event-name registry, and the replies used when a request fails or
 * times out. The constructor passes all its dependencies straight to the superclass.
 */
package games;

import app.connection.AckDispatcher;
import app.connection.AckProcessor;
import app.connection.GsonHolder;
import app.connection.ItemsProvider;
import app.connection.Resolver;
import app.connection.Response2;

import app.logging.Logger2;

import io.garbebex.network.entity.rooms.socket.RRoomErrorType;
import io.garbebex.network.socket.games.signals.GameMessageAck;

/**
 * Socket setup for the "garbebex-games" namespace. Error acks are built fresh on each call, while
 * timeout acks reuse one shared instance.
 */
public final class GamesSocketConfig extends AckDispatcher implements GameTransport {
    @Override // app.connection.AckDispatcher
    public final Response2 errorAck() {
        // Every error ack carries SOCKET_CONNECTION_ERROR and a new Throwable, so its stack trace
        // is captured here and not where the failure happened.
        return new GameMessageAck.Error(new Throwable(), RRoomErrorType.SOCKET_CONNECTION_ERROR);
    }

    @Override // app.connection.AckDispatcher
    public final Response2 timeoutAck() {
        return GameMessageAck.Timeout.INSTANCE;
    }

    @Override // app.connection.AckDispatcher
    public final ItemsProvider createEventNames() {
        // Each call builds a new registry instance.
        return new RacingSessionEventRegistry();
    }

    @Override // app.connection.AckDispatcher
    public final String getChannelName() {
        return "garbebex-games";
    }

    public GamesSocketConfig(GsonHolder gsonHolder, Logger2 logger, Resolver resolver, AckProcessor ackProcessor, int i) {
        super(gsonHolder, logger, resolver, ackProcessor, i);
    }
}
