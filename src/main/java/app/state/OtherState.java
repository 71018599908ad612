/*
 * Singleton AppCheckState for the other case, where any OtherState equals INSTANCE and both the
 * hash and the string "Other" are fixed.
 */
package app.state;

import app.status.AppCheckState;

public final class OtherState extends AppCheckState {
    public static final OtherState INSTANCE = new OtherState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof OtherState) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -2127716053;
    }

    @Override
    public final String toString() {
        return "Other";
    }
}
