// A stand-in for the Zego effects SDK's device level enum (no registry serves the SDK): the four
// performance tiers, lowest first, each with its number.
package im.zego.effects.enums;

public enum ZegoEffectsDeviceLevel {
    EXACTLY_LOW(0),
    LOW(1),
    MIDDLE(2),
    HIGH(3);

    public final int value;

    ZegoEffectsDeviceLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The tier with that number, or null. */
    public static ZegoEffectsDeviceLevel getZegoEffectsDeviceLevel(int value) {
        for (ZegoEffectsDeviceLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return null;
    }
}
