/*
 * Dismissed room-dialog state, shared through one static instance.
 */
package app.valtara.createroom;

public final class DismissedState extends RoomDialogState {
    public static final DismissedState instance = new DismissedState();
}
