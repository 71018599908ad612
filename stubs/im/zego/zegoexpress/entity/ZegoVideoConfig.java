// A stand-in for the Zego express SDK (no registry serves it): a plain holder of the capture and encode settings.
package im.zego.zegoexpress.entity;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    public int bitrate;
}
