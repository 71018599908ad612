/*
 * A single shared RoomsDirection instance with no fields, created at class load.
 */
package app.di25;

public final class RoomsNoArgsDirection extends RoomsDirection {
    public static final RoomsNoArgsDirection INSTANCE;
    
    static {
        INSTANCE = new RoomsNoArgsDirection();
    }
}
