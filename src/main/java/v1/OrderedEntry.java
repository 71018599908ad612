package v1;

/**
 * An entry ordered by its order number (app.dispatch4.SortComparator case 19, ascending). That cast is its only
 * use, so it holds only the member it reads.
 */
public class OrderedEntry {
    public int order;
}
