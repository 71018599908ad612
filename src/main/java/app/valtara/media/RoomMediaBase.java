/*
 * Subclass of LinkResult that declares no fields, constructors or methods of its own.
 */
package app.valtara.media;

import result.LinkResult;

public final class RoomMediaBase extends LinkResult {
}
