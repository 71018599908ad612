// A stand-in for the Zego express SDK (no registry serves it): a plain holder of a mixer output target.
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
