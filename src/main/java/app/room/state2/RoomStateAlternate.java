/*
 * Stateless FocusState subtype exposed as a shared object through the static instance field.
 */
package app.room.state2;

public final class RoomStateAlternate extends FocusState {

    public final static RoomStateAlternate instance = new RoomStateAlternate();
}
