/*
 * Serializable room event with no fields, exposing its serializer through Companion.
 */
package app.liveroom.event;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyAlert extends RoomEvent2 {
    public static final EmptyAlertCompanion Companion = new EmptyAlertCompanion();
}
