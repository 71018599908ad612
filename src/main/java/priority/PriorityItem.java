package priority;

/**
 * An item ordered by its priority (app.dispatch4.SortComparator case 9, higher first). That cast is its only use,
 * so it holds only the member it reads.
 */
public class PriorityItem {
    private int priority;

    public int getPriority() {
        return priority;
    }
}
