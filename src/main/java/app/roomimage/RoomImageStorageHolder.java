/*
 * Holds one RoomImageStorage passed in at construction, with no other state.
 */
package app.roomimage;

public final class RoomImageStorageHolder {
    public final RoomImageStorage storage;

    public RoomImageStorageHolder(RoomImageStorage storage) {
        this.storage = storage;
    }
}
