/*
 * During class initialization, builds wrappers around the EMPTY and GRID history contents; only
 * the EMPTY wrapper is kept, in historyComposable.
 */
package app.ui.compose3;

public abstract class HistoryComposables {
    public static final androidx.compose.runtime.internal.a_2 historyComposable;

    static {
        HistoryContent emptyContent = HistoryContent.EMPTY;
        historyComposable = new androidx.compose.runtime.internal.a_2(emptyContent, false, 701365229);
        HistoryContent gridContent = HistoryContent.GRID;
        new androidx.compose.runtime.internal.a_2(gridContent, false, -1394820138);
    }
}
