// A stand-in for the Zego express SDK (no registry serves it): a plain holder of the audio encode settings.
package im.zego.zegoexpress.entity;

public class ZegoAudioConfig {
    public int bitrate;
    public int channel = 1;
}
