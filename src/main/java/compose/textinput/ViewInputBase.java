package compose.textinput;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Input method calls for one view; subclasses change how key events and stylus handwriting reach it.
 */
public class ViewInputBase {
    public final View view;

    public ViewInputBase(View view) {
        this.view = view;
    }

    public final InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Sends the key event to the view as an input connection would.
     */
    public void sendKeyEvent(KeyEvent event) {
        new BaseInputConnection(view, false).sendKeyEvent(event);
    }

    /**
     * Stylus handwriting is not started on this base.
     */
    public void startHandwriting() {
    }
}
