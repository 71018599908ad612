// A stand-in for the Zego effects SDK (no registry serves it): the texture kinds, each with its number.
package im.zego.effects.enums;

public enum ZegoEffectsTextureFormat {
    TEXTURE_2D(0),
    TEXTURE_OES(1);

    private final int value;

    ZegoEffectsTextureFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
