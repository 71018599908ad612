// A stand-in for the Zego effects SDK (no registry serves it): how a background is fitted, each with its number.
package im.zego.effects.enums;

public enum ZegoEffectsScaleMode {
    ASPECT_FILL(0),
    ASPECT_FIT(1),
    FILL(2);

    private final int value;

    ZegoEffectsScaleMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
