// A stand-in for the Zego express SDK (no registry serves it): the low-light enhancement modes, each with its number.
package im.zego.zegoexpress.constants;

public enum ZegoLowlightEnhancementMode {
    OFF(0),
    ON(1),
    AUTO(2);

    private final int value;

    ZegoLowlightEnhancementMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
