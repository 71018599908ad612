// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a mixed stream's audio settings.
package im.zego.zegoexpress.entity;

public class ZegoMixerAudioConfig {
    public int bitrate;
    public int channel = 1;
}
