package offsets;

/**
 * An entry ordered by its offset (app.dispatch4.SortComparator case 18, ascending). That cast is its only use, so
 * it holds only the member it reads.
 */
public class OffsetEntry {
    public int offset;
}
