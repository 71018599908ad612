// A stand-in for the Zego effects SDK (no registry serves it): the SDK's base between the public
// ZegoEffects API and its native implementation, declaring the face-shape calls that ZegoEffects
// itself does not.
package im.zego.effects.internal;

import im.zego.effects.ZegoEffects;
import im.zego.effects.entity.ZegoEffectsCanthusParam;
import im.zego.effects.entity.ZegoEffectsEyeRotateParam;
import im.zego.effects.entity.ZegoEffectsEyeSpaceParam;
import im.zego.effects.entity.ZegoEffectsFacialFeaturesParam;
import im.zego.effects.entity.ZegoEffectsNarrowFaceParam;
import im.zego.effects.entity.ZegoEffectsSmallFaceParam;
import im.zego.effects.entity.ZegoEffectsVCheekParam;

public abstract class NagtiveZegoEffectsAPI extends ZegoEffects {
    public abstract ZegoEffects enableSmallFace(boolean enable);

    public abstract ZegoEffects setSmallFaceParam(ZegoEffectsSmallFaceParam param);

    public abstract ZegoEffects enableEyeSpace(boolean enable);

    public abstract ZegoEffects setEyeSpaceParam(ZegoEffectsEyeSpaceParam param);

    public abstract ZegoEffects enableEyeRotate(boolean enable);

    public abstract ZegoEffects setEyeRotateParam(ZegoEffectsEyeRotateParam param);

    public abstract ZegoEffects enableFacialFeatures(boolean enable);

    public abstract ZegoEffects setFacialFeaturesParam(ZegoEffectsFacialFeaturesParam param);

    public abstract ZegoEffects enableNarrowFace(boolean enable);

    public abstract ZegoEffects setNarrowFaceParam(ZegoEffectsNarrowFaceParam param);

    public abstract ZegoEffects enableCanthus(boolean enable);

    public abstract ZegoEffects setCanthusParam(ZegoEffectsCanthusParam param);

    public abstract ZegoEffects enableVCheek(boolean enable);

    public abstract ZegoEffects setVCheekParam(ZegoEffectsVCheekParam param);
}
