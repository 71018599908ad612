/*
 * Pairs a holder with the four coordinates used for its move offsets.
 */
package app.animation2;

import recycler.RecyclerItemHolder;

public final class ChangeInfo {
    public RecyclerItemHolder holder;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
