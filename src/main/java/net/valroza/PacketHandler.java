/*
 * Listener whose action depends on the type fixed at construction. Type 0 passes its arguments to
 * client.R0 under "transport". Type 1 takes args[0] and hands a String to client.q.e or a byte[]
 * to client.q.h, ignoring any other value. Every other type passes the Exception in args[0] to
 * c_2.s.log at Level.FINE, then to client.R0 under "error".
 */
package net.valroza;

import io.socket.parser.DecodingException;

import net.listener.Listener;

import java.util.logging.Level;

public final class PacketHandler implements Listener {
    public final int type;
    public final io.socket.client.c_2 socket;

    public PacketHandler(io.socket.client.c_2 socket,int type) {
        this.type = type;
        this.socket = socket;
    }

    @Override
    public final void call(Object... args) {
        io.socket.client.c_2 client = this.socket;
        switch (this.type) {
            case 0:
                client.R0("transport",args);
                return;
            case 1:
                // args must hold at least one element here, or indexing throws.
                Object e = args[0];
                try {
                    if (e instanceof String) {
                        client.q.e((String) e);
                        return;
                    } else if (e instanceof byte[]) {
                        client.q.h((byte[]) e);
                        return;
                    } else {
                        return;
                    }
                } catch (DecodingException e2) {
                    io.socket.client.c_2.s.fine("error while decoding the packet: " + e2.getMessage());
                    return;
                }

            default:
                // args[0] must be an Exception; anything else fails this cast.
                Exception exc = (Exception) args[0];
                client.getClass();
                Level level = Level.FINE;
                io.socket.client.c_2.s.log(level, "error", exc);
                client.R0("error", exc);
                return;
        }
    }
}
