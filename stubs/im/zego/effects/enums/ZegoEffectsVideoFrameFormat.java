// A stand-in for the Zego effects SDK (no registry serves it): the video frame pixel formats, each with its number.
package im.zego.effects.enums;

public enum ZegoEffectsVideoFrameFormat {
    UNKNOWN(0),
    I420(1),
    NV12(2),
    NV21(3),
    BGRA32(4),
    RGBA32(5),
    ARGB32(6),
    ABGR32(7);

    private final int value;

    ZegoEffectsVideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
