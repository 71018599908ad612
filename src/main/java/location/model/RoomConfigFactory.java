package location.model;

public final class RoomConfigFactory {

    public static DeviceLocation createDefault() {
        DeviceLocation loc = new DeviceLocation(0f, 0f, "", "");
        // valid = false tells callers the zero coordinates are not a real location.
        loc.valid = false;
        return loc;
    }

    public final PC.a_2 serializer() {
        return DeviceLocationSerializer.INSTANCE;
    }
}
