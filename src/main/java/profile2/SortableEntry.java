package profile2;

/**
 * An entry ordered by its sort key (app.dispatch4.SortComparator cases 15 and 16, descending). That cast is its
 * only use, so it holds only the member it reads.
 */
public class SortableEntry {
    public Comparable sortKey;
}
