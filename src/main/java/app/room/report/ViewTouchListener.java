/*
 * Handles touches in one of three ways chosen by type, always returning false so the view still
 * gets the event. Type 0 and any value but 1 or 2 block parent interception until the finger
 * lifts; type 2 focuses the view if unfocused.
 */
package app.room.report;

import android.view.MotionEvent;
import android.view.View;

import io.garbebex.valtara.ui.view.astro.AstroProfileView;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int type;

    public ViewTouchListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 keeps the action code without the pointer index; 1 is
                // ACTION_UP, which hands interception back to the parent.
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case 1:
                int style = AstroProfileView.defaultStyle;
                break;
            case 2:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
            default:
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((motionEvent.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return false;
    }
}
