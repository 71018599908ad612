/*
 * Reports a view's content height after measuring. A GONE (8) view gives zero, a ScrollView gives
 * its first child's measured height plus its vertical padding, and any other view gives its own
 * measured height.
 */
package firebase.rollout;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public int extraHeight;
    public boolean hasPadding;
    public View view;

    public final int getContentHeight() {
        if (this.view.getVisibility() == 8) {
            return 0;
        }
        if (this.view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) this.view;
            // The ScrollView needs a child; with none, getChildAt(0) returns null and this line
            // throws.
            return scrollView.getPaddingBottom() + scrollView.getPaddingTop() + scrollView.getChildAt(0).getMeasuredHeight();
        }
        return this.view.getMeasuredHeight();
    }
}
