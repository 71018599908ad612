/*
 * RoomAction subclass that declares no fields, constructors or methods of its own.
 */
package app.liveroom.event;

public final class EmptyBattleEvent extends RoomAction {
}
