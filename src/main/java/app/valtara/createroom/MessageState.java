/*
 * Room-dialog state carrying one message string, fixed at construction.
 */
package app.valtara.createroom;

public final class MessageState extends RoomDialogState {
    public final String message;

    public MessageState(String message) {
        this.message = message;
    }
}
