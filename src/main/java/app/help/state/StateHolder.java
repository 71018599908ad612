/*
 * Holds a single ThumbnailStorage reference in a public final field that is set once by the
 * constructor.
 */
package app.help.state;

import app.storage2.ThumbnailStorage;

public final class StateHolder {
    public final ThumbnailStorage source;

    public StateHolder(ThumbnailStorage thumbnailStorage) {
        this.source = thumbnailStorage;
    }
}
