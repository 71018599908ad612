/*
 * Room-dialog retry state, shared through one static instance held here.
 */
package app.valtara.createroom;

public final class RetryState extends RoomDialogState {
    public static final RetryState instance = new RetryState();
}
