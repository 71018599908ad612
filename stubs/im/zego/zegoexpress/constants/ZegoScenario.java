// A stand-in for the Zego express SDK (no registry serves it): the engine's usage scenarios, each with its number.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT(0);

    private final int value;

    ZegoScenario(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
