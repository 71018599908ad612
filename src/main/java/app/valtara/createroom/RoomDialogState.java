package app.valtara.createroom;

/**
 * Base of the states of the dialog that creates a room.
 */
public abstract class RoomDialogState {
}
