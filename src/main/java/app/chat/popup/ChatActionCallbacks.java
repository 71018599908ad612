/*
 * Callbacks for the three message actions a popup menu can trigger.
 */
package app.chat.popup;

public interface ChatActionCallbacks {
    void onPin();

    void onRemove();

    void onReport();
}
