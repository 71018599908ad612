/*
 * Wraps a single Type as a value object whose equality, hash and string form all come from that
 * type alone, compared by identity.
 */
package chat.message;

import app.support.utils.AppUtils;

import io.garbebex.valtara.domain.entity.dm.ChatMessages.Data.System.Type;

public final class SystemMessageData extends AppUtils {
    public final Type type;

    @Override
    public final int hashCode() {
        // Needs a non-null type, since a null one makes this call throw NullPointerException.
        return this.type.hashCode();
    }

    public SystemMessageData(final Type type) {
        this.type = type;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SystemMessageData)) return false;
        final SystemMessageData that = (SystemMessageData)obj;
        return this.type == that.type;
    }

    @Override
    public final String toString() {
        return "System(type=" + this.type + ')';
    }
}
