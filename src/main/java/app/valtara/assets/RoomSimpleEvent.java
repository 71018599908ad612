/*
 * Two asset event singletons, DISMISS and RESET, told apart only by identity because no equals is
 * defined.
 */
package app.valtara.assets;

public final class RoomSimpleEvent extends AssetEvent {
    public static final RoomSimpleEvent DISMISS = new RoomSimpleEvent();
    public static final RoomSimpleEvent RESET = new RoomSimpleEvent();
}
