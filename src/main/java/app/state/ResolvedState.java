/*
 * Singleton AppCheckState for the resolved case, where any ResolvedState counts as equal and both
 * its hash and the string "Resolved" never change.
 */
package app.state;

import app.status.AppCheckState;

public final class ResolvedState extends AppCheckState {
    public static final ResolvedState INSTANCE = new ResolvedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ResolvedState) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -831676419;
    }

    @Override
    public final String toString() {
        return "Resolved";
    }
}
