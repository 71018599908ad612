/*
 * Stateless load state for the time before loading, shared through the static instance.
 */
package app.pdf.state;

import common.LinkResult;

public final class InitializingState implements LoadState {
    public static final InitializingState instance = new InitializingState();

    public final boolean equals(Object obj) {
        // Equality goes by type, so any other InitializingState also equals the shared instance,
        // matching the fixed hashCode.
        return this == obj || (obj instanceof InitializingState);
    }

    public final int hashCode() {
        return -1789391782;
    }

    public final boolean isInitialized() {
        return false;
    }

    public final boolean isLoading() {
        return LinkResult.isLoadingState(this);
    }

    public final String toString() {
        return "Initializing";
    }
}
