// A stand-in for the Zego express SDK (no registry serves it): the voice changer presets, each with its number.
package im.zego.zegoexpress.constants;

public enum ZegoVoiceChangerPreset {
    NONE(0),
    MEN_TO_CHILD(1),
    MEN_TO_WOMEN(2),
    WOMEN_TO_CHILD(3),
    WOMEN_TO_MEN(4);

    private final int value;

    ZegoVoiceChangerPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The preset with this number, or NONE when no preset has it. */
    public static ZegoVoiceChangerPreset getZegoVoiceChangerPreset(int value) {
        for (ZegoVoiceChangerPreset preset : values()) {
            if (preset.value == value) {
                return preset;
            }
        }
        return NONE;
    }
}
