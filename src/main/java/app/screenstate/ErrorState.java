/*
 * Singleton NotificationHelper subtype whose equals accepts any ErrorState instance. Its hashCode
 * is a constant and its toString is Error.
 */
package app.screenstate;

import app.notify.NotificationHelper;

public final class ErrorState extends NotificationHelper {
    public static final ErrorState INSTANCE = new ErrorState();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ErrorState;
    }

    public int hashCode() {
        return 1967381653;
    }

    @Override 
    public String toString() {
        return "Error";
    }
}
