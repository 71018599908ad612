package common;

import app.pdf.state.LoadState;
import app.pdf.state.LoadingState;

/**
 * The loading answer that the PDF viewer's load states share.
 */
public final class LinkResult {
    private LinkResult() {
    }

    /** True only while the document is being loaded (LoadingState). */
    public static boolean isLoadingState(LoadState state) {
        return state instanceof LoadingState;
    }
}
