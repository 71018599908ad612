/*
 * Turns an RtcFilter, a name plus an intensity, into calls on a caller-supplied ZegoEffects
 * instance, keeping no state of its own. The three public methods all route to one private
 * dispatcher with two flags. applyFilter enables the effect and sets its intensity. removeFilter
 * only switches it off. updateFilter only sends a new intensity and leaves the on/off switch
 * alone. reset switches off every effect the dispatcher can reach, plus chroma key and skin color,
 * which no filter name here maps to.
 */
package io.garbebex.valtara.component.live.engine.zego

import app.valtara.filter.RtcFilter
import im.zego.effects.ZegoEffects
import im.zego.effects.entity.ZegoEffectsAcneRemovingParam
import im.zego.effects.entity.ZegoEffectsBigEyesParam
import im.zego.effects.entity.ZegoEffectsCheekboneSlimmingParam
import im.zego.effects.entity.ZegoEffectsClarityParam
import im.zego.effects.entity.ZegoEffectsDarkCirclesRemovingParam
import im.zego.effects.entity.ZegoEffectsEyesBrighteningParam
import im.zego.effects.entity.ZegoEffectsFaceLiftingParam
import im.zego.effects.entity.ZegoEffectsFaceShorteningParam
import im.zego.effects.entity.ZegoEffectsForeheadShorteningParam
import im.zego.effects.entity.ZegoEffectsLongChinParam
import im.zego.effects.entity.ZegoEffectsMandibleSlimmingParam
import im.zego.effects.entity.ZegoEffectsNoseLengtheningParam
import im.zego.effects.entity.ZegoEffectsNoseNarrowingParam
import im.zego.effects.entity.ZegoEffectsRosyParam
import im.zego.effects.entity.ZegoEffectsSharpenParam
import im.zego.effects.entity.ZegoEffectsSmallMouthParam
import im.zego.effects.entity.ZegoEffectsSmoothParam
import im.zego.effects.entity.ZegoEffectsTeethWhiteningParam
import im.zego.effects.entity.ZegoEffectsWhitenParam
import im.zego.effects.entity.ZegoEffectsWrinklesRemovingParam
import io.garbebex.valtara.domain.entity.filter.RtcFilterName

internal class ZegoRtcBeautyHelper {

    /**
     * The flags combine as follows: (true, false) switches the effect on, then sets the intensity;
     * (false, false) switches it off and sends no param; (true, true) sends the param without
     * touching the switch. For example, removeFilter on ROSY runs enableRosy(false), then skips
     * the param block because enable || justUpdate is false. The public methods never pass (false,
     * true), which would also set the param only.
     */
    private fun applyFilter(effects: ZegoEffects, rtcFilter: RtcFilter, enable: Boolean, justUpdate: Boolean) {
        // The intensity goes to the SDK unchanged, with no clamping or scaling here, so any range
        // check is left to the caller or the SDK.
        val value = rtcFilter.intensity
        // Every branch below repeats one pattern, an optional enable call followed by a fresh
        // param object. Adding a filter name means adding a branch here and a matching disable
        // line in reset.
        when (rtcFilter.name) {
            RtcFilterName.SMOOTH -> {
                // On apply, the switch is turned on before the intensity is sent. On update, this
                // call is skipped so a filter's on/off state is not changed by an intensity tweak.
                if (!justUpdate) effects.enableSmooth(enable)
                if (enable || justUpdate) {
                    // A new param object is built on every call, so no param instance is shared
                    // between calls or effects.
                    val param = ZegoEffectsSmoothParam()
                    param.intensity = value
                    effects.setSmoothParam(param)
                }
            }
            RtcFilterName.WHITEN -> {
                if (!justUpdate) effects.enableWhiten(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsWhitenParam()
                    param.intensity = value
                    effects.setWhitenParam(param)
                }
            }
            RtcFilterName.ROSY -> {
                if (!justUpdate) effects.enableRosy(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsRosyParam()
                    param.intensity = value
                    effects.setRosyParam(param)
                }
            }
            RtcFilterName.SHARPEN -> {
                if (!justUpdate) effects.enableSharpen(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsSharpenParam()
                    param.intensity = value
                    effects.setSharpenParam(param)
                }
            }
            RtcFilterName.WRINKLES_REMOVING -> {
                if (!justUpdate) effects.enableWrinklesRemoving(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsWrinklesRemovingParam()
                    param.intensity = value
                    effects.setWrinklesRemovingParam(param)
                }
            }
            RtcFilterName.DARK_CIRCLES_REMOVING -> {
                if (!justUpdate) effects.enableDarkCirclesRemoving(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsDarkCirclesRemovingParam()
                    param.intensity = value
                    effects.setDarkCirclesRemovingParam(param)
                }
            }
            RtcFilterName.ACNE_REMOVING -> {
                if (!justUpdate) effects.enableAcneRemoving(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsAcneRemovingParam()
                    param.intensity = value
                    effects.setAcneRemovingParam(param)
                }
            }
            RtcFilterName.CLARITY -> {
                if (!justUpdate) effects.enableClarity(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsClarityParam()
                    param.intensity = value
                    effects.setClarityParam(param)
                }
            }
            RtcFilterName.FACE_LIFTING -> {
                if (!justUpdate) effects.enableFaceLifting(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsFaceLiftingParam()
                    param.intensity = value
                    effects.setFaceLiftingParam(param)
                }
            }
            // The shape-changing effects such as BIG_EYES follow exactly the same
            // enable-then-param flow as the skin effects above. Each simply uses its own
            // enable/set pair.
            RtcFilterName.BIG_EYES -> {
                if (!justUpdate) effects.enableBigEyes(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsBigEyesParam()
                    param.intensity = value
                    effects.setBigEyesParam(param)
                }
            }
            RtcFilterName.EYES_BRIGHTENING -> {
                if (!justUpdate) effects.enableEyesBrightening(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsEyesBrighteningParam()
                    param.intensity = value
                    effects.setEyesBrighteningParam(param)
                }
            }
            RtcFilterName.LONG_CHIN -> {
                if (!justUpdate) effects.enableLongChin(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsLongChinParam()
                    param.intensity = value
                    effects.setLongChinParam(param)
                }
            }
            RtcFilterName.SMALL_MOUTH -> {
                if (!justUpdate) effects.enableSmallMouth(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsSmallMouthParam()
                    param.intensity = value
                    effects.setSmallMouthParam(param)
                }
            }
            RtcFilterName.TEETH_WHITENING -> {
                if (!justUpdate) effects.enableTeethWhitening(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsTeethWhiteningParam()
                    param.intensity = value
                    effects.setTeethWhiteningParam(param)
                }
            }
            RtcFilterName.NOSE_NARROWING -> {
                if (!justUpdate) effects.enableNoseNarrowing(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsNoseNarrowingParam()
                    param.intensity = value
                    effects.setNoseNarrowingParam(param)
                }
            }
            RtcFilterName.NOSE_LENGTHENING -> {
                if (!justUpdate) effects.enableNoseLengthening(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsNoseLengtheningParam()
                    param.intensity = value
                    effects.setNoseLengtheningParam(param)
                }
            }
            RtcFilterName.FACE_SHORTENING -> {
                if (!justUpdate) effects.enableFaceShortening(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsFaceShorteningParam()
                    param.intensity = value
                    effects.setFaceShorteningParam(param)
                }
            }
            RtcFilterName.MANDIBLE_SLIMMING -> {
                if (!justUpdate) effects.enableMandibleSlimming(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsMandibleSlimmingParam()
                    param.intensity = value
                    effects.setMandibleSlimmingParam(param)
                }
            }
            RtcFilterName.CHEEKBONE_SLIMMING -> {
                if (!justUpdate) effects.enableCheekboneSlimming(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsCheekboneSlimmingParam()
                    param.intensity = value
                    effects.setCheekboneSlimmingParam(param)
                }
            }
            RtcFilterName.FOREHEAD_SHORTENING -> {
                if (!justUpdate) effects.enableForeheadShortening(enable)
                if (enable || justUpdate) {
                    val param = ZegoEffectsForeheadShorteningParam()
                    param.intensity = value
                    effects.setForeheadShorteningParam(param)
                } }
            else -> {}
        }
    }

    /**
     * Switches the named effect on and sets its intensity in one call, the usual entry point when
     * a user first picks a filter.
     */
    fun applyFilter(effects: ZegoEffects, rtcFilter: RtcFilter) {
        applyFilter(effects, rtcFilter, true, false)
    }

    /**
     * Only switches the effect off. The intensity field of rtcFilter is read but never sent on
     * this path.
     */
    fun removeFilter(effects: ZegoEffects, rtcFilter: RtcFilter) {
        applyFilter(effects, rtcFilter, false, false)
    }

    /**
     * Changes intensity for an effect assumed to be on already. If it was off, this sends the
     * param but does not switch the effect on.
     */
    fun updateFilter(effects: ZegoEffects, rtcFilter: RtcFilter) {
        applyFilter(effects, rtcFilter, true, true)
    }

    /**
     * Only flips switches off and calls no set*Param method. A later applyFilter sends the
     * intensity again in any case, because its param block always runs when enable is true.
     */
    fun reset(effects: ZegoEffects) {
        effects.enableSmooth(false)
        effects.enableWhiten(false)
        effects.enableRosy(false)
        effects.enableSharpen(false)
        effects.enableWrinklesRemoving(false)
        effects.enableDarkCirclesRemoving(false)
        effects.enableAcneRemoving(false)
        effects.enableClarity(false)
        effects.enableFaceLifting(false)
        effects.enableBigEyes(false)
        effects.enableEyesBrightening(false)
        effects.enableLongChin(false)
        effects.enableSmallMouth(false)
        effects.enableTeethWhitening(false)
        effects.enableNoseNarrowing(false)
        effects.enableNoseLengthening(false)
        effects.enableFaceShortening(false)
        effects.enableMandibleSlimming(false)
        effects.enableCheekboneSlimming(false)
        effects.enableForeheadShortening(false)
        // These last two effects have no RtcFilterName branch, so reset is the only place in this
        // helper that touches them.
        effects.enableChromaKey(false)
        effects.enableSkinColor(false)
    }
}
