// A stand-in for the Zego effects SDK (no registry serves it): a plain holder of the mosaic's strength and type.
package im.zego.effects.entity;

import im.zego.effects.enums.ZegoEffectsMosaicType;

public class ZegoEffectsMosaicParam {
    public int intensity;
    public ZegoEffectsMosaicType type = ZegoEffectsMosaicType.SQUARE;
}
