package compose.textinput;

import android.view.KeyEvent;
import android.view.View;

/**
 * Sends key events through the input method manager.
 */
public class InputMethodKeyEventView extends ViewInputBase {
    /**
     * Key events reach the view through the input method manager rather than being dispatched on
     * the view directly.
     */
    @Override public void sendKeyEvent(KeyEvent event) {
        inputMethodManager().dispatchKeyEventFromInputMethod(view, event);
    }

    public InputMethodKeyEventView(View view) {
        super(view);
    }
}
