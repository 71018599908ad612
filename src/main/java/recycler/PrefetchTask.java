package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A prefetch task of a RecyclerView (app.dispatch4.SortComparator case 13 orders them: tasks with a view first,
 * immediate ones first, then by higher view velocity and smaller distance to the item). That cast is its only
 * use, so it holds only the members it reads.
 */
public class PrefetchTask {
    public RecyclerView view;

    public boolean immediate;

    public int viewVelocity;

    public int distanceToItem;
}
