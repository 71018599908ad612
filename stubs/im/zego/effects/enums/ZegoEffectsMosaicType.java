// A stand-in for the Zego effects SDK (no registry serves it): the mosaic shapes, each with its number.
package im.zego.effects.enums;

public enum ZegoEffectsMosaicType {
    SQUARE(0),
    HEXAGON(1),
    TRIANGLE(2);

    private final int value;

    ZegoEffectsMosaicType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
