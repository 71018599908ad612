package result;

/**
 * What parsing a room link gives (RoomUrlResolver.parseRoomUri): a RoomMediaItem for a room of a
 * media type, or RoomMediaBase when the link names no room.
 */
public abstract class LinkResult {
}
