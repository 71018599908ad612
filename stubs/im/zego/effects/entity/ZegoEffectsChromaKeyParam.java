// A stand-in for the Zego effects SDK (no registry serves it): a plain holder of the chroma key settings.
package im.zego.effects.entity;

public class ZegoEffectsChromaKeyParam {
    public float similarity;
    public float smoothness;
    public int opacity;
    public int keyColor;
    public int borderSize;
}
