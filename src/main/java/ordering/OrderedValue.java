package ordering;

/**
 * A value ordered by itself (app.dispatch4.SortComparator case 11, ascending). That cast is its only use, so it
 * holds only the member it reads.
 */
public class OrderedValue {
    public Comparable value;
}
