/*
 * Calls onBottomReached when a RecyclerView with at least one item stops scrolling and cannot move
 * further in the chosen vertical direction. It skips the call when the content fits inside the
 * view on both axes.
 */
package app.sheet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class EdgeScrollListener extends RecyclerView.OnScrollListener {
    public final int direction;
    public final Function0<?> onBottomReached;

    public EdgeScrollListener(int direction, Function0<?> onBottomReached) {
        this(direction, onBottomReached, 0);
    }

    /**
     * The two-argument constructor passes mask 0, so it keeps the given direction. With bit 0 set,
     * direction becomes 1, which canScrollVertically treats as scrolling down.
     */
    public EdgeScrollListener(int direction, Function0<?> onBottomReached, int mask) {

        // bit 0 of the mask means the direction argument was left out
        if ((mask & 1) != 0)
            direction = 1;
        this.direction = direction;
        this.onBottomReached = onBottomReached;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        // 0 is the idle scroll state
        if (newState == 0) {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter == null)
                return;
            if (!recyclerView.canScrollVertically(direction) && adapter.getItemCount() > 0) {
                // Content that is no larger than the view on both axes cannot scroll at all, so
                // being unable to scroll further does not count as reaching the end.
                if (recyclerView.computeHorizontalScrollRange() <= recyclerView.getWidth() && recyclerView.computeVerticalScrollRange() <= recyclerView.getHeight())
                    return;

                this.onBottomReached.invoke();
            }
        }
    }
}
