// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a mixed stream's video settings.
package im.zego.zegoexpress.entity;

public class ZegoMixerVideoConfig {
    public int width;
    public int height;
    public int fps;
    public int bitrate;

    public ZegoMixerVideoConfig(int width, int height, int fps, int bitrate) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
    }
}
