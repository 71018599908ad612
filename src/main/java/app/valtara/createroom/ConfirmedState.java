/*
 * Marks the room dialog as confirmed, through either of two distinct shared instances.
 */
package app.valtara.createroom;

public final class ConfirmedState extends RoomDialogState {
    public static final ConfirmedState instance = new ConfirmedState();
    public static final ConfirmedState secondaryInstance = new ConfirmedState();
}
