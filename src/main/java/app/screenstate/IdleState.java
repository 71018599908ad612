/*
 * Singleton NotificationHelper subtype whose equals accepts any IdleState instance. Its hashCode
 * is a constant and its toString is Idle.
 */
package app.screenstate;

import app.notify.NotificationHelper;

public final class IdleState extends NotificationHelper {
    public static final IdleState INSTANCE = new IdleState();

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof IdleState;
    }

    public int hashCode() {
        return 479211431;
    }

    @Override 
    public String toString() {
        return "Idle";
    }
}
