/*
 * Room join options with a single flag for forcing the camera off. Equality, hash and text form
 * all come from that flag alone.
 */
package app.rooms.join;

public final class RoomJoinExtraOptions {
    public final boolean forceTurnOffCamera;

    public RoomJoinExtraOptions(boolean z) {
        this.forceTurnOffCamera = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomJoinExtraOptions)) {
            return false;
        }
        if (this.forceTurnOffCamera == ((RoomJoinExtraOptions) obj).forceTurnOffCamera) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Only the flag feeds the hash, so equal options always hash alike.
        return Boolean.hashCode(this.forceTurnOffCamera);
    }

    public final String toString() {
        return "RoomJoinExtraOptions(forceTurnOffCamera=" + this.forceTurnOffCamera + ")";
    }
}
