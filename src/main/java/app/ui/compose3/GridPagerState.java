package app.ui.compose3;

public final class GridPagerState extends androidx.compose.foundation.pager.e_2 {
    public GridPagerState(int page, float offset) {
        super(page, offset);
    }

    @Override
    public final int l() {
        return 2;
    }
}
