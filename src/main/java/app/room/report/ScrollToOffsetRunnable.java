/*
 * Smoothly scrolls a NestedScrollView so it ends at x 0 and y offsetY, computing the deltas from
 * the position at the moment it runs, not at construction. All four type branches run the same
 * code, so type does not affect the result.
 */
package app.room.report;

import androidx.core.widget.NestedScrollView;

public final class ScrollToOffsetRunnable implements Runnable {
    public final int type;
    public final int offsetY;
    public final NestedScrollView scrollView;

    /**
     * Parameter order differs from field order: the second argument is the offset and the third is
     * the type.
     */
    public ScrollToOffsetRunnable(NestedScrollView nestedScrollView, int i, int i2) {
        this.type = i2;
        this.scrollView = nestedScrollView;
        this.offsetY = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The deltas passed to smoothScrollBy are minus scrollX and offsetY minus scrollY. For example,
                // scrollY 300 with offsetY 120 gives -180.
                int scrollX = 0 - this.scrollView.getScrollX();
                int scrollY = this.scrollView.getScrollY();
                this.scrollView.smoothScrollBy(scrollX, this.offsetY - scrollY);
                break;
            case 1:
                int scrollX2 = 0 - this.scrollView.getScrollX();
                int scrollY2 = this.scrollView.getScrollY();
                this.scrollView.smoothScrollBy(scrollX2, this.offsetY - scrollY2);
                break;
            case 2:
                int scrollX3 = 0 - this.scrollView.getScrollX();
                int scrollY3 = this.scrollView.getScrollY();
                this.scrollView.smoothScrollBy(scrollX3, this.offsetY - scrollY3);
                break;
            default:
                int scrollX4 = 0 - this.scrollView.getScrollX();
                int scrollY4 = this.scrollView.getScrollY();
                this.scrollView.smoothScrollBy(scrollX4, this.offsetY - scrollY4);
                break;
        }
    }
}
