/*
 * Stateless FocusState subtype exposed as a shared object through the static instance field.
 */
package app.room.state2;

public final class RoomStateDefault extends FocusState {

    public final static RoomStateDefault instance = new RoomStateDefault();
}
