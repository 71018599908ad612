package app.sheet;

import androidx.recyclerview.widget.RecyclerView;

import c4.O_2;
import c4.b0;

import kB.a_2;

/**
 * Calls onBottomReached once scrolling settles at the end of the list in direction. direction
 * follows canScrollVertically: positive checks the bottom end.
 */
public final class EdgeScrollListener extends b0 {
    public final int direction;
    public final a_2 onBottomReached;

    public EdgeScrollListener(int direction, a_2 onBottomReached, int mask) {

        // bit 0 of the mask means the direction argument was left out
        if ((mask & 1) != 0)
            direction = 1;
        this.direction = direction;
        this.onBottomReached = onBottomReached;
    }

    @Override
    public final void a(RecyclerView recyclerView, int newState) {

        // 0 is the idle scroll state
        if (newState == 0) {
            O_2 adapter = recyclerView.getAdapter();
            if (adapter == null)
                return;
            if (!recyclerView.canScrollVertically(direction) && adapter.c() > 0) {
                // Content that fits within the view on both axes never triggers the callback.
                if (recyclerView.computeHorizontalScrollRange() <= recyclerView.getWidth() && recyclerView.computeVerticalScrollRange() <= recyclerView.getHeight())
                    return;

                this.onBottomReached.invoke();
            }
        }
    }
}
