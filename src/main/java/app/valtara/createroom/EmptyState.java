/*
 * Room-dialog state with no fields and no shared instance.
 */
package app.valtara.createroom;

public final class EmptyState extends RoomDialogState {
}
