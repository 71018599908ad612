/*
 * LinkResult carrying a label, a room media type and an enabled flag, all final and set once in
 * the constructor.
 */
package app.valtara.media;

import io.valtara.domain.entity.room.RoomMediaType;

import result.LinkResult;

public final class RoomMediaItem extends LinkResult {
    public final String label;
    public final RoomMediaType mediaType;
    public final boolean enabled;
    public RoomMediaItem(String label, RoomMediaType mediaType, boolean enabled) {
        this.label = label;
        this.mediaType = mediaType;
        this.enabled = enabled;
    }
}
