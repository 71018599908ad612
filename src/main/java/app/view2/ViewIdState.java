/*
 * Loading the class takes one id from View.generateViewId and discards it; isReady stays false.
 */
package app.view2;

import android.view.View;

public abstract class ViewIdState {
    public static boolean isReady = false;
    static {
        View.generateViewId();
        isReady = false;
    }
}
