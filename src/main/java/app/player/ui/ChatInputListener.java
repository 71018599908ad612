package app.player.ui;

/**
 * Chat input callbacks: a message clicked, a message picked, the send click, and text edits.
 */
public interface ChatInputListener {

    void onMessageClick(String message);

    void onMessageSelected(String message);

    void onSendClick();

    void onTextChanged(String text);
}
