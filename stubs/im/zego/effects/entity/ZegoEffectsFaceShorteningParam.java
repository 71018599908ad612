// A stand-in for the Zego effects SDK (no registry serves it): a plain holder of the effect's strength.
package im.zego.effects.entity;

public class ZegoEffectsFaceShorteningParam {
    public int intensity;
}
