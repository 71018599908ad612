/*
 * Defines the public API of a video beauty and effects engine. Its static methods for version,
 * resource paths, auth info, advanced config, device level and instance creation each forward to
 * ZegoEffectsInternalImpl, while all instance behavior is abstract. Frames go through the YUV, RGB
 * or texture processing methods; effect state is set through name-based resource setters, typed
 * parameter setters and boolean enable switches. Those setters and switches are declared to return
 * ZegoEffects, so calls can be chained in one expression. The class declares no instance fields,
 * so all per-instance state lives in the subclass that create returns.
 */
package im.zego.effects;

import android.content.Context;

import im.zego.effects.callback.ZegoEffectsEventHandler;
import im.zego.effects.entity.ZegoEffectsAcneRemovingParam;
import im.zego.effects.entity.ZegoEffectsAdvancedConfig;
import im.zego.effects.entity.ZegoEffectsBigEyesParam;
import im.zego.effects.entity.ZegoEffectsBlurParam;
import im.zego.effects.entity.ZegoEffectsBlusherParam;
import im.zego.effects.entity.ZegoEffectsCheekboneSlimmingParam;
import im.zego.effects.entity.ZegoEffectsChromaKeyParam;
import im.zego.effects.entity.ZegoEffectsClarityParam;
import im.zego.effects.entity.ZegoEffectsColoredcontactsParam;
import im.zego.effects.entity.ZegoEffectsDarkCirclesRemovingParam;
import im.zego.effects.entity.ZegoEffectsEyelashesParam;
import im.zego.effects.entity.ZegoEffectsEyelinerParam;
import im.zego.effects.entity.ZegoEffectsEyesBrighteningParam;
import im.zego.effects.entity.ZegoEffectsEyeshadowParam;
import im.zego.effects.entity.ZegoEffectsFaceLiftingParam;
import im.zego.effects.entity.ZegoEffectsFaceShorteningParam;
import im.zego.effects.entity.ZegoEffectsFilterParam;
import im.zego.effects.entity.ZegoEffectsForeheadShorteningParam;
import im.zego.effects.entity.ZegoEffectsLipstickParam;
import im.zego.effects.entity.ZegoEffectsLongChinParam;
import im.zego.effects.entity.ZegoEffectsMakeupParam;
import im.zego.effects.entity.ZegoEffectsMandibleSlimmingParam;
import im.zego.effects.entity.ZegoEffectsMosaicParam;
import im.zego.effects.entity.ZegoEffectsNoseLengtheningParam;
import im.zego.effects.entity.ZegoEffectsNoseNarrowingParam;
import im.zego.effects.entity.ZegoEffectsRect;
import im.zego.effects.entity.ZegoEffectsRosyParam;
import im.zego.effects.entity.ZegoEffectsSharpenParam;
import im.zego.effects.entity.ZegoEffectsSkinColorParam;
import im.zego.effects.entity.ZegoEffectsSmallMouthParam;
import im.zego.effects.entity.ZegoEffectsSmoothParam;
import im.zego.effects.entity.ZegoEffectsTeethWhiteningParam;
import im.zego.effects.entity.ZegoEffectsVideoFrameParam;
import im.zego.effects.entity.ZegoEffectsWhitenParam;
import im.zego.effects.entity.ZegoEffectsWrinklesRemovingParam;
import im.zego.effects.enums.ZegoEffectsDeviceLevel;
import im.zego.effects.enums.ZegoEffectsScaleMode;
import im.zego.effects.internal.ZegoEffectsInternalImpl;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * ZEGO Effects 视频处理接口，用于提供美颜特效相关的能力封装
 */
public abstract class ZegoEffects {

    /**
     * 获取版本
     *
     * @return 版本号字符串
     */
    public static String getVersion() {
        // Nothing is cached here; each call delegates again and returns the implementation's
        // string unchanged.
        return ZegoEffectsInternalImpl.getVersion();
    }

    /**
     * 设置资源路径
     *
     * @param modelArray 资源路径列表
     */
    @Deprecated
    public static void setModels(final ArrayList<String> modelArray) {
        // The size is read here, so a null list throws NullPointerException before the
        // implementation is reached; the call shape is the same as setResources, which is the
        // non-deprecated path.
        ZegoEffectsInternalImpl.setModels(modelArray, modelArray.size());
    }

    /**
     * 设置资源路径
     *
     * @param modelArray 资源路径列表
     */
    public static void setResources(final ArrayList<String> modelArray) {
        // Static, so the paths are not tied to any instance from create; the count passed down is
        // the list size at the moment of the call.
        ZegoEffectsInternalImpl.setResources(modelArray, modelArray.size());
    }

    /**
     * 获取鉴权信息
     *
     * @param appId   开发者身份标识
     * @param context 上下文
     * @return 鉴权字符串
     */
    public static String getAuthInfo(String appId, Context context) {
        // Both arguments are handed through unchanged, with no null check at this layer.
        return ZegoEffectsInternalImpl.getAuthInfo(appId, context);
    }

    /**
     * 设置高级配置
     *
     * @param advancedConfig 高级配置
     */
    public static void setAdvancedConfig(ZegoEffectsAdvancedConfig advancedConfig) {
        // Static like setResources, so the config is applied without an instance.
        ZegoEffectsInternalImpl.setAdvancedConfig(advancedConfig);
    }

    /**
     * 创建
     *
     * @param appId   开发者身份标识
     * @param context 上下文
     * @return  ZegoEffects 实例
     */
    public static ZegoEffects create(String appId, Context context) {
        // ZegoEffects is abstract and cannot be constructed directly, so this factory is how
        // callers in this API obtain an instance.
        return ZegoEffectsInternalImpl.create(appId, context);
    }

    /**
     * 获取推荐的设备等级
     *
     * @return 设备等级
     */
    public static ZegoEffectsDeviceLevel getDeviceLevel() {
        // Needs no instance and no appId, unlike create.
        return ZegoEffectsInternalImpl.getDeviceLevel();
    }

    /**
     * Public, static and not final, so every caller shares this one string and any code can
     * reassign it at run time.
     */
    public static String ZEGO_EFFECTS_DEVICE_LEVEL = "device_level";

    /**
     * 销毁
     */
    public abstract void destroy();

    /**
     * 初始化环境
     *
     * @param width  输入图像宽度
     * @param height 输入图像高度
     */
    public abstract void initEnv(int width, int height);

    /**
     * Takes no arguments, unlike initEnv, which receives the input width and height.
     */
    public abstract void uninitEnv();

    /**
     * 设置回调接口
     *
     * @param eventHandler 美颜特效SDK的回调事件
     */
    public abstract void setEventHandler(ZegoEffectsEventHandler eventHandler);

    /**
     * 处理YUV数据
     *
     * @param imageData  图像数据
     * @param strideArray 一行的字节数
     * @param params     视频帧参数
     */
    public abstract void processImageBufferYUV(ByteBuffer[] imageData, int[] strideArray, ZegoEffectsVideoFrameParam params);

    /**
     * 处理RGB数据
     *
     * @param imageData  图像数据
     * @param stride     一行的字节数
     * @param params     视频帧参数
     */
    public abstract void processImageBufferRGB(byte[] imageData, int stride, ZegoEffectsVideoFrameParam params);

    /**
     * 处理纹理数据
     *
     * @param texId  纹理ID
     * @param params 纹理参数
     * @return 返回纹理ID
     */
    public abstract int processTexture(int texId, ZegoEffectsVideoFrameParam params);

    /**
     * 设置背景图片
     *
     * @param data       图像数据
     * @param dataLength 数据长度
     * @param param      图像参数
     * @param mode       缩放模式
     */
    public abstract ZegoEffects setChromaKeyBackgroundBuffer(byte[] data, int dataLength, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);

    /**
     * 设置背景图片
     *
     * @param textureId  图像Texture: 2D
     * @param param      纹理参数
     * @param mode       缩放模式
     */
    public abstract ZegoEffects setChromaKeyBackgroundTexture(int textureId, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);

    /**
     * 设置背景图片
     *
     * @param path 路径
     * @param mode 缩放模式
     */
    public abstract ZegoEffects setChromaKeyBackgroundPath(String path, ZegoEffectsScaleMode mode);

    /**
     * 设置素材
     *
     * @param name 素材路径
     */
    public abstract ZegoEffects setMakeup(String name);

    /**
     * Takes a resource name like setMakeup; filter strength goes separately through
     * setFilterParam.
     */
    public abstract ZegoEffects setFilter(String name);

    /**
     * Same single-name form as setMakeup and setFilter.
     */
    public abstract ZegoEffects setPendant(String name);

    /*
     * 设置调色时的资源路径
     *
     * @param name 资源路径
     */
    public abstract ZegoEffects setSkinColorResPath(String name);

    /**
     * 设置绿幕前景位置
     *
     * @param frame 前景Rect
     */
    public abstract ZegoEffects setChromaKeyForegroundPosition(ZegoEffectsRect frame);

    /**
     * The byte count is passed apart from the array, so len need not equal data.length; final on a
     * parameter of an abstract method does not bind implementations, as it is not part of the
     * override signature.
     */
    public abstract ZegoEffects setPortraitSegmentationBackgroundBuffer(final byte[] data, int len,
                                                                        ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);

    /**
     * 设置背景图片
     *
     * @param textureId 图像Texture: 2D
     * @param param     纹理参数
     * @param mode      缩放模式
     */
    public abstract ZegoEffects setPortraitSegmentationBackgroundTexture(int textureId,
                                                                         ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode mode);

    /**
     * 设置背景图片
     *
     * @param path 路径
     * @param mode 缩放模式
     */
    public abstract ZegoEffects setPortraitSegmentationBackgroundPath(String path, ZegoEffectsScaleMode mode);

    /**
     * 设置前景位置
     *
     * @param frame 前景Rect
     */
    public abstract ZegoEffects setPortraitSegmentationForegroundPosition(ZegoEffectsRect frame);

    /**
     * This and the five declarations below each take one name string, like setMakeup, and each has
     * a typed counterpart further down, such as setEyelashesParam.
     */
    public abstract ZegoEffects setEyelashes(String name);

    /**
     * Typed counterpart: setLipstickParam.
     */
    public abstract ZegoEffects setLipstick(String name);

    /**
     * Typed counterpart: setColoredcontactsParam.
     */
    public abstract ZegoEffects setColoredcontacts(String name);

    /**
     * Typed counterpart: setEyeshadowParam.
     */
    public abstract ZegoEffects setEyeshadow(String name);

    /**
     * Typed counterpart: setEyelinerParam.
     */
    public abstract ZegoEffects setEyeliner(String name);

    /**
     * Typed counterpart: setBlusherParam.
     */
    public abstract ZegoEffects setBlusher(String name);

    /********************* 美颜参数 ***********************/
    public abstract ZegoEffects setWhitenParam(ZegoEffectsWhitenParam param);

    /**
     * Each parameter setter takes its own entity class, so the compiler rejects, for example,
     * passing a ZegoEffectsSmoothParam to setSharpenParam.
     */
    public abstract ZegoEffects setSharpenParam(ZegoEffectsSharpenParam param);

    public abstract ZegoEffects setSmoothParam(ZegoEffectsSmoothParam param);

    /**
     * Declared beside enableClarity, the boolean switch of the same name.
     */
    public abstract ZegoEffects setClarityParam(ZegoEffectsClarityParam param);

    /**
     * The face-shape setters from here to setTeethWhiteningParam each have a boolean switch of the
     * same name in the shaping section below.
     */
    public abstract ZegoEffects setFaceShorteningParam(ZegoEffectsFaceShorteningParam param);

    public abstract ZegoEffects setMandibleSlimmingParam(ZegoEffectsMandibleSlimmingParam param);

    public abstract ZegoEffects setCheekboneSlimmingParam(ZegoEffectsCheekboneSlimmingParam param);

    public abstract ZegoEffects setForeheadShorteningParam(ZegoEffectsForeheadShorteningParam param);

    public abstract ZegoEffects setFaceLiftingParam(ZegoEffectsFaceLiftingParam param);

    public abstract ZegoEffects setSmallMouthParam(ZegoEffectsSmallMouthParam param);

    public abstract ZegoEffects setLongChinParam(ZegoEffectsLongChinParam param);

    public abstract ZegoEffects setNoseLengtheningParam(ZegoEffectsNoseLengtheningParam param);

    public abstract ZegoEffects setNoseNarrowingParam(ZegoEffectsNoseNarrowingParam param);

    /**
     * Counterpart switch: enableBigEyes.
     */
    public abstract ZegoEffects setBigEyesParam(ZegoEffectsBigEyesParam param);

    public abstract ZegoEffects setEyesBrighteningParam(ZegoEffectsEyesBrighteningParam param);

    public abstract ZegoEffects setDarkCirclesRemovingParam(ZegoEffectsDarkCirclesRemovingParam param);

    public abstract ZegoEffects setAcneRemovingParam(ZegoEffectsAcneRemovingParam param);

    public abstract ZegoEffects setWrinklesRemovingParam(ZegoEffectsWrinklesRemovingParam param);

    public abstract ZegoEffects setTeethWhiteningParam(ZegoEffectsTeethWhiteningParam param);

    /**
     * Typed counterpart of the name-based setMakeup.
     */
    public abstract ZegoEffects setMakeupParam(ZegoEffectsMakeupParam param);

    /**
     * Typed counterpart of the name-based setFilter.
     */
    public abstract ZegoEffects setFilterParam(ZegoEffectsFilterParam param);

    /**
     * Counterpart switch: enableRosy.
     */
    public abstract ZegoEffects setRosyParam(ZegoEffectsRosyParam param);

    /**
     * From here to setEyelashesParam, each setter matches one of the single-name makeup setters
     * above.
     */
    public abstract ZegoEffects setLipstickParam(ZegoEffectsLipstickParam param);

    public abstract ZegoEffects setColoredcontactsParam(ZegoEffectsColoredcontactsParam param);

    public abstract ZegoEffects setEyeshadowParam(ZegoEffectsEyeshadowParam param);

    public abstract ZegoEffects setEyelinerParam(ZegoEffectsEyelinerParam param);

    public abstract ZegoEffects setBlusherParam(ZegoEffectsBlusherParam param);

    public abstract ZegoEffects setEyelashesParam(ZegoEffectsEyelashesParam param);

    /**
     * 设置绿幕参数
     *
     * @param param 绿幕参数
     */
    public abstract ZegoEffects setChromaKeyParam(ZegoEffectsChromaKeyParam param);

    /**
     * Belongs with setSkinColorResPath for resources and enableSkinColor for switching.
     */
    public abstract ZegoEffects setSkinColorParam(ZegoEffectsSkinColorParam param);

    /**
     * Blur and mosaic reuse ZegoEffectsBlurParam and ZegoEffectsMosaicParam, the same types the
     * portrait segmentation background setters take, so one object type configures both.
     */
    public abstract ZegoEffects setChromaKeyBackgroundBlurParam(ZegoEffectsBlurParam param);

    /**
     * Mosaic counterpart of the chroma key blur setter above, driven by
     * enableChromaKeyBackgroundMosaic.
     */
    public abstract ZegoEffects setChromaKeyBackgroundMosaicParam(ZegoEffectsMosaicParam param);

    /*************************** 虚化 **************************/
    public abstract ZegoEffects setPortraitSegmentationBackgroundBlurParam(ZegoEffectsBlurParam param);

    /**
     * Mosaic counterpart of setPortraitSegmentationBackgroundBlurParam.
     */
    public abstract ZegoEffects setPortraitSegmentationBackgroundMosaicParam(ZegoEffectsMosaicParam param);

    /*************************** 开关 **************************/
    public abstract ZegoEffects enableFaceDetection(boolean enable);

    /*************************** 绿幕开关 **************************/
    public abstract ZegoEffects enableChromaKey(boolean enable);

    /**
     * Each chroma key switch is its own method taking one boolean, and each returns ZegoEffects so
     * switches can be chained with the matching setters.
     */
    public abstract ZegoEffects enableChromaKeyBackground(boolean enable);

    /**
     * Switch paired with setChromaKeyBackgroundBlurParam.
     */
    public abstract ZegoEffects enableChromaKeyBackgroundBlur(boolean enable);

    /**
     * Switch paired with setChromaKeyBackgroundMosaicParam.
     */
    public abstract ZegoEffects enableChromaKeyBackgroundMosaic(boolean enable);

    /*************************** 人像分割开关 **************************/
    public abstract ZegoEffects enablePortraitSegmentation(boolean enable);

    /**
     * Switch paired with the three setPortraitSegmentationBackground setters for buffer, texture
     * and path.
     */
    public abstract ZegoEffects enablePortraitSegmentationBackground(boolean enable);

    /**
     * Switch paired with setPortraitSegmentationBackgroundBlurParam.
     */
    public abstract ZegoEffects enablePortraitSegmentationBackgroundBlur(boolean enable);

    /**
     * Switch paired with setPortraitSegmentationBackgroundMosaicParam.
     */
    public abstract ZegoEffects enablePortraitSegmentationBackgroundMosaic(boolean enable);

    /*************************** 美形 **************************/
    public abstract ZegoEffects enableFaceShortening(boolean enable);

    /**
     * Like every shaping switch, this takes only a boolean; strength is set through the matching
     * parameter setter, here setMandibleSlimmingParam.
     */
    public abstract ZegoEffects enableMandibleSlimming(boolean enable);

    /**
     * Strength via setCheekboneSlimmingParam.
     */
    public abstract ZegoEffects enableCheekboneSlimming(boolean enable);

    /**
     * Strength via setForeheadShorteningParam.
     */
    public abstract ZegoEffects enableForeheadShortening(boolean enable);

    /**
     * Strength via setFaceLiftingParam.
     */
    public abstract ZegoEffects enableFaceLifting(boolean enable);

    /**
     * Strength via setSmallMouthParam.
     */
    public abstract ZegoEffects enableSmallMouth(boolean enable);

    /**
     * Strength via setLongChinParam.
     */
    public abstract ZegoEffects enableLongChin(boolean enable);

    /**
     * Strength via setNoseLengtheningParam.
     */
    public abstract ZegoEffects enableNoseLengthening(boolean enable);

    /**
     * Strength via setNoseNarrowingParam.
     */
    public abstract ZegoEffects enableNoseNarrowing(boolean enable);

    /**
     * Strength via setBigEyesParam.
     */
    public abstract ZegoEffects enableBigEyes(boolean enable);

    /**
     * Strength via setEyesBrighteningParam.
     */
    public abstract ZegoEffects enableEyesBrightening(boolean enable);

    /**
     * Strength via setDarkCirclesRemovingParam.
     */
    public abstract ZegoEffects enableDarkCirclesRemoving(boolean enable);

    /**
     * Strength via setAcneRemovingParam.
     */
    public abstract ZegoEffects enableAcneRemoving(boolean enable);

    /**
     * Strength via setWrinklesRemovingParam.
     */
    public abstract ZegoEffects enableWrinklesRemoving(boolean enable);

    /**
     * Strength via setTeethWhiteningParam.
     */
    public abstract ZegoEffects enableTeethWhitening(boolean enable);

    /**
     * From here on, the skin-related switches pair with setSmoothParam, setClarityParam,
     * setWhitenParam, setSharpenParam and setRosyParam.
     */
    public abstract ZegoEffects enableSmooth(boolean enable);

    public abstract ZegoEffects enableClarity(boolean enable);

    public abstract ZegoEffects enableWhiten(boolean enable);

    public abstract ZegoEffects enableSharpen(boolean enable);

    public abstract ZegoEffects enableRosy(boolean enable);

    /**
     * The last switch; it pairs with setSkinColorParam and setSkinColorResPath.
     */
    public abstract ZegoEffects enableSkinColor(boolean enable);

}
