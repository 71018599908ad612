/*
 * Pager state with a fixed count of two pages; the initial page and offset go straight to
 * PagerState.
 */
package app.ui.compose3;

public final class GridPagerState extends androidx.compose.foundation.pager.PagerState {
    public GridPagerState(int page, float offset) {
        super(page, offset);
    }

    @Override
    public final int getPageCount() {
        return 2;
    }
}
