package recycler;

/**
 * An entry ordered by its adapter position (app.dispatch4.SortComparator case 12, ascending). That cast is its
 * only use, so it holds only the member it reads.
 */
public class PositionEntry {
    public int position;
}
