/*
 * Singleton AppCheckState for the in-progress case. equals accepts any InProgressState, and
 * hashCode and toString return constants, so any other instance behaves exactly like INSTANCE.
 */
package app.state;

import app.status.AppCheckState;

public final class InProgressState extends AppCheckState {
    public static final InProgressState INSTANCE = new InProgressState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof InProgressState) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -124570313;
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
