/*
 * Singleton AppCheckState for the open case, where every OpenState equals every other and the hash
 * and the string "Open" are constant.
 */
package app.state;

import app.status.AppCheckState;

public final class OpenState extends AppCheckState {
    public static final OpenState INSTANCE = new OpenState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof OpenState) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 347002063;
    }

    @Override
    public final String toString() {
        return "Open";
    }
}
