/*
 * Single shared idle app-check state, reached through INSTANCE.
 */
package state2;

import appcheck.AppCheckState;

public final class IdleState extends AppCheckState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle";
    }
}
