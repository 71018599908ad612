package valtara.controllers;

/**
 * Listens to a room's controller; declares no members.
 */
public interface RoomListener {
}
