/*
 * Immutable value made of a label, a long start and end, and an enabled flag. The constructor
 * takes enabled first, unlike the field order.
 */
package model;

public final class Range {

    public final String label;
    public final long start;
    public final long end;

    public final boolean enabled;

    public Range(
            boolean enabled,
            String label,
            long start,
            long end

    ) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }


}
