/*
 * Extends InputMethodKeyEventView so that startHandwriting asks the input method manager to begin
 * stylus handwriting on the wrapped view.
 */
package compose.textinput;

import android.view.View;

/**
 * Starts stylus handwriting on the view.
 */
public final class StylusHandwritingView extends InputMethodKeyEventView {
    @Override public void startHandwriting() {
        inputMethodManager().startStylusHandwriting(view);
    }

    public StylusHandwritingView(View view) {
        super(view);
    }
}
