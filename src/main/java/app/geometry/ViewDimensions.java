/*
 * Immutable value holding four int edges, left, top, right and bottom, with equality over all four
 * fields and a hash built from them in the same order.
 */
package app.geometry;

public final class ViewDimensions {

    /**
     * Shared all-zero instance.
     */
    public static final ViewDimensions ZERO = new ViewDimensions(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof ViewDimensions))
            return false;

        final ViewDimensions other = (ViewDimensions) object;
        if (this.left != other.left)
            return false;

        if (this.top != other.top)
            return false;

        if (this.right != other.right)
            return false;

        return this.bottom == other.bottom;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 =
        // 31810; large values wrap in int arithmetic.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    public final String toString() {
        return "ViewDimensions(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public ViewDimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
