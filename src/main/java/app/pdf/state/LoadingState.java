/*
 * Stateless load state for a load in progress, shared through the static instance; it reports
 * itself as initialized.
 */
package app.pdf.state;

import common.LinkResult;

public final class LoadingState implements LoadState {
    public static final LoadingState instance = new LoadingState();

    public final boolean equals(Object obj) {
        // Equality goes by type, so every LoadingState is equal, which matches the fixed hashCode.
        return this == obj || (obj instanceof LoadingState);
    }

    public final int hashCode() {
        return -2017688305;
    }

    public final boolean isInitialized() {
        return true;
    }

    public final boolean isLoading() {
        return LinkResult.isLoadingState(this);
    }

    public final String toString() {
        return "Loading";
    }
}
