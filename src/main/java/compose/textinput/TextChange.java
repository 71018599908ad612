/*
 * Mutable value holding two ranges, preStart to preEnd and originalStart to originalEnd. Equality,
 * hashing and toString are all built from those four ints, and toString prints the name Change
 * rather than TextChange.
 */
package compose.textinput;

public final class TextChange {

    /**
     * The fields are public and mutable, so an instance stored as a hash key must not be changed
     * while stored, or lookups will miss it.
     */
    public int preStart;
    public int preEnd;
    public int originalStart;
    public int originalEnd;

    public TextChange(int preStart, int preEnd, int originalStart, int originalEnd) {
        this.preStart = preStart;
        this.preEnd = preEnd;
        this.originalStart = originalStart;
        this.originalEnd = originalEnd;
    }

    @Override
    public String toString() {
        return "Change(preStart=" + preStart + ", preEnd=" + preEnd + ", originalStart=" + originalStart + ", originalEnd=" + originalEnd + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TextChange)) return false;

        final TextChange change = (TextChange) o;

        if (preStart != change.preStart) return false;
        if (preEnd != change.preEnd) return false;
        if (originalStart != change.originalStart) return false;
        return originalEnd == change.originalEnd;
    }

    @Override
    public int hashCode() {
        // The fields are folded in with multiplier 31. For example, (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = preStart;
        result = 31 * result + preEnd;
        result = 31 * result + originalStart;
        result = 31 * result + originalEnd;
        return result;
    }
}
