/*
 * Receives a chat view's dismiss event and each message to send.
 */
package app.player.ui;

public interface ChatEventListener {

    void onDismiss();

    void sendMessage(String message);
}
