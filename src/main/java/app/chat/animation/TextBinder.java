/*
 * Binds a data object into a TextView, optionally with a given colour, and can be reset.
 */
package app.chat.animation;

import android.widget.TextView;

public interface TextBinder {
    void bindText(Object data, TextView view);
    void bindTextWithColor(Object data, TextView view, int color);
    void reset();
}
