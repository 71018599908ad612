/*
 * Two shared RoomsDirection instances, ON and OFF, each created once when the class loads.
 */
package app.di25;

public final class RoomsModeDirection extends RoomsDirection {
    public static final RoomsModeDirection ON;
    public static final RoomsModeDirection OFF;
    
    static {
        ON = new RoomsModeDirection();
        OFF = new RoomsModeDirection();
    }
}
