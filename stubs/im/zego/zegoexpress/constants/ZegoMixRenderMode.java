// A stand-in for the Zego express SDK (no registry serves it): how a mixer input fills its area, each with its number.
package im.zego.zegoexpress.constants;

public enum ZegoMixRenderMode {
    FILL(0),
    FIT(1);

    private final int value;

    ZegoMixRenderMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
