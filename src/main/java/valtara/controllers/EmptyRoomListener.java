/*
 * RoomListener implementation that adds no members of its own.
 */
package valtara.controllers;

public final class EmptyRoomListener implements RoomListener {
}
