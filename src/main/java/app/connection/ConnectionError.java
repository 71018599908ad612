/*
 * Stateless ConstraintState2 singleton. Its equals accepts any ConnectionError, and its hashCode
 * is a fixed constant consistent with that equality.
 */
package app.connection;

public final class ConnectionError extends ConnectionState2 {
    public static final ConnectionError INSTANCE = new ConnectionError();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ConnectionError;
    }

    public int hashCode() {
        return -1907529235;
    }

    @Override 
    public String toString() {
        return "ConnectionError";
    }
}
