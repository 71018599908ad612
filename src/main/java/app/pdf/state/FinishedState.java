/*
 * Load state for a completed load that remembers how many pages resulted; equality and hash depend
 * only on that count.
 */
package app.pdf.state;

import com.google.android.recaptcha.internal.a_2;

import common.LinkResult;

public final class FinishedState implements LoadState {
    public final int pagesCount;

    public FinishedState(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedState) || this.pagesCount != ((FinishedState) obj).pagesCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The count itself serves as the hash, which stays consistent with equals comparing only
        // pagesCount.
        return this.pagesCount;
    }

    /**
     * Always true, so a finished state counts as initialized, as LoadingState does.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final boolean isLoading() {
        return LinkResult.isLoadingState(this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Finished(pagesCount=");
        return a_2.q(sb, this.pagesCount, ")");
    }
}
