/*
 * Builds a placeholder DeviceLocation at coordinates 0, 0 with empty strings, marked not valid,
 * and exposes the DeviceLocation serializer.
 */
package location.model;

import kotlinx.serialization.KSerializer;

public final class RoomConfigFactory {

    public static DeviceLocation createDefault() {
        DeviceLocation loc = new DeviceLocation(0f, 0f, "", "");
        loc.setValid(false);
        return loc;
    }

    public final KSerializer<DeviceLocation> serializer() {
        return DeviceLocation.Companion.serializer();
    }
}
