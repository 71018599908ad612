// A stand-in for the Zego effects SDK (no registry serves it): a plain rectangle holder.
package im.zego.effects.entity;

public class ZegoEffectsRect {
    public int x;
    public int y;
    public int width;
    public int height;
}
