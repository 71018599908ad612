// A stand-in for the Zego express SDK (no registry serves it): the stream events, each with its number.
package im.zego.zegoexpress.constants;

public enum ZegoStreamEvent {
    PUBLISH_START(0),
    PUBLISH_SUCCESS(1),
    PUBLISH_FAIL(2),
    PLAY_START(3),
    PLAY_SUCCESS(4),
    PLAY_FAIL(5);

    private final int value;

    ZegoStreamEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
