/*
 * Immutable snapshot of a scroll position: the current and total offsets plus whether scrolling is
 * horizontal, compared and hashed field by field.
 */
package app.pdf.state;

import com.google.android.recaptcha.internal.a_2;

public final class ScrollState {
    public final int currentOffset;
    public final int totalOffset;
    public final boolean isHorizontalScroll;

    public ScrollState(int currentOffset, int totalOffset, boolean isHorizontalScroll) {
        this.currentOffset = currentOffset;
        this.totalOffset = totalOffset;
        this.isHorizontalScroll = isHorizontalScroll;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollState)) {
            return false;
        }
        ScrollState scrollState = (ScrollState) obj;
        // All three fields must match; the offsets are ints, so no rounding is involved.
        if (this.currentOffset != scrollState.currentOffset || this.totalOffset != scrollState.totalOffset || this.isHorizontalScroll != scrollState.isHorizontalScroll) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier scheme. For example, with current 2 and total 5,
        // (2*31+5)*31 gives 2077.
        int hash = ((this.currentOffset * 31) + this.totalOffset) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the example
        // above with horizontal true ends at 3308.
        return hash + (this.isHorizontalScroll ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScrollState(currentOffset=");
        sb.append(this.currentOffset);
        sb.append(", totalOffset=");
        sb.append(this.totalOffset);
        sb.append(", isHorizontalScroll=");
        return a_2.s(sb, ")", this.isHorizontalScroll);
    }
}
