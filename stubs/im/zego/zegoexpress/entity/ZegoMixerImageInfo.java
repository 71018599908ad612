// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a mixer input's placeholder image.
package im.zego.zegoexpress.entity;

public class ZegoMixerImageInfo {
    public String url;
    public int displayMode;

    public ZegoMixerImageInfo(String url, int displayMode) {
        this.url = url;
        this.displayMode = displayMode;
    }
}
