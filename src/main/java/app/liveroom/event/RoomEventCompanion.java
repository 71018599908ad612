package app.liveroom.event;

/**
 * The companion object of RoomEvent2 (RoomEvent2.Companion). Nothing calls a member on it; the
 * hierarchy's serializer is the lazy RoomEvent2.cachedSerializer.
 */
public final class RoomEventCompanion {
}
