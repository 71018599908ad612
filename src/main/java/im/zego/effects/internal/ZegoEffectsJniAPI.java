/*
 * Declares the Java side of a native image-effects library. Every member is a static native
 * method, so this class keeps no state of its own and all settings live behind the native calls.
 * create turns a path into a long. Most methods then take such a long as their last argument,
 * which is the only link between calls on the Java side. Frames enter through the processImage
 * variants. Feature setters take an int level or a String choice, and most are paired with a
 * boolean enable method of the same feature name.
 */
package im.zego.effects.internal;

import im.zego.effects.entity.ZegoEffectsAdvancedConfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Holds only static native methods, so an instance serves no purpose. Any call made before the
 * native library is loaded throws UnsatisfiedLinkError.
 */
public final class ZegoEffectsJniAPI {

    // Server
    /**
     * 设置资源路径（压缩包目录）
     * @param list 模块路径列表
     */
    public static native void setResources(ArrayList<String> list, int mode);
    /**
     * Has the same list-and-mode shape as setResources. Neither takes a handle, so their effect is
     * not tied to one instance.
     */
    public static native void setModels(ArrayList<String> list, int mode);
    public static native String getVersionJni();
    public static native String getAuthInfoJni(String appSign);

    // Common
    public static native void setAdvancedConfig(ZegoEffectsAdvancedConfig config, String path);
    /**
     * Returns the long that the per-instance methods below expect as handle. Nothing on the Java
     * side tracks this value, so a lost handle can no longer be passed to destroy.
     */
    public static native long create(String path);
    /**
     * After destroy, the same long must not be passed to any other method here, because the Java
     * side cannot tell a released value from a live one.
     */
    public static native void destroy(long handle);
    /**
     * Takes width and height along with the handle, while uninitEnv takes the handle alone.
     */
    public static native void initEnv(int width, int height, long handle);
    public static native void uninitEnv(long handle);
    /**
     * Returns void, so any result can only come back through data itself or through native state.
     */
    public static native void processImage(byte[] data, int format, int width, int height, int rotation, long handle);
    /**
     * Unlike processImage, this takes an int src and a float[] matrix and returns an int, so its
     * result comes back as a value rather than through an array.
     */
    public static native int processImage2(int src, int format, int width, int height, int rotation, float[] matrix, long handle);
    /**
     * Takes an array of ByteBuffers with an int array of strides next to it. Unlike the other two
     * variants, it has no rotation argument.
     */
    public static native void processImageYUV(ByteBuffer[] data, int[] strides, int format, int width, int height, long handle);
    /**
     * Both register calls take only the handle and no listener object, so where results are
     * delivered is decided on the native side.
     */
    public static native void registerOnFaceDetectionResultCallback(long handle);
    public static native void registerOnErrorCallback(long handle);

    // Beauty
    public static native void setBigEyesParam(int level, long handle);
    public static native void setCanthusParam(int level, long handle);
    public static native void setCheekboneSlimmingParam(int level, long handle);
    public static native void setClarityParam(int level, long handle);
    public static native void setEyeSpaceParam(int level, long handle);
    public static native void setEyesBrighteningParam(int level, long handle);
    public static native void setFaceLiftingParam(int level, long handle);
    public static native void setFaceShorteningParam(int level, long handle);
    public static native void setFacialFeaturesParam(int level, long handle);
    public static native void setForeheadShorteningParam(int level, long handle);
    public static native void setLongChinParam(int level, long handle);
    public static native void setMandibleSlimmingParam(int level, long handle);
    public static native void setNarrowFaceParam(int level, long handle);
    public static native void setNoseLengtheningParam(int level, long handle);
    public static native void setNoseNarrowingParam(int level, long handle);
    public static native void setRosyParam(int level, long handle);
    public static native void setSmallMouthParam(int level, long handle);
    public static native void setSmoothParam(int level, long handle);
    public static native void setSmallFaceParam(int level, long handle);
    public static native void setAcneRemovingParam(int level, long handle);
    public static native void setWrinklesRemovingParam(int level, long handle);
    public static native void setDarkCirclesRemovingParam(int level, long handle);
    public static native void setTeethWhiteningParam(int level, long handle);
    public static native void setVCheekParam(int level, long handle);
    public static native void setWhitenParam(int level, long handle);
    public static native void setEyeRotateParam(int level, long handle);
    public static native void setSharpenParam(int level, long handle);
    /**
     * String-valued setters start here. Filter, makeup and each cosmetic item are paired with an
     * int setter that has Param in its name, such as setBlusher with setBlusherParam.
     */
    public static native void setPendant(String pendant, long handle);
    public static native void setFilter(String filter, long handle);
    public static native void setFilterParam(int level, long handle);
    public static native void setMakeup(String makeup, long handle);
    public static native void setMakeupParam(int level, long handle);
    public static native void setBlusher(String blusher, long handle);
    public static native void setBlusherParam(int value, long handle);
    public static native void setEyeshadow(String eyeshadow, long handle);
    public static native void setEyeshadowParam(int value, long handle);
    public static native void setEyelashes(String eyelashes, long handle);
    public static native void setEyelashesParam(int value, long handle);
    public static native void setEyeliner(String eyeliner, long handle);
    public static native void setEyelinerParam(int value, long handle);
    public static native void setLipstick(String lipstickPath, long handle);
    public static native void setLipstickParam(int level, long handle);
    public static native void setColoredcontacts(String coloredContacts, long handle);
    public static native void setColoredcontactsParam(int value, long handle);
    public static native void setSkinChange(String skinChange, long handle);
    public static native void setSkinChangeParam(int level, long handle);
    /**
     * One boolean switch per feature. The names line up with the Param setters above, so a feature
     * is found by swapping set…Param for enable….
     */
    public static native void enableSkinChange(boolean enable, long handle);
    public static native void enableFacialFeatures(boolean enable, long handle);
    public static native void enableFaceLifting(boolean enable, long handle);
    public static native void enableFaceShortening(boolean enable, long handle);
    public static native void enableSmallFace(boolean enable, long handle);
    public static native void enableCanthus(boolean enable, long handle);
    public static native void enableEyeSpace(boolean enable, long handle);
    public static native void enableEyeRotate(boolean enable, long handle);
    public static native void enableLongChin(boolean enable, long handle);
    public static native void enableForeheadShortening(boolean enable, long handle);
    public static native void enableMandibleSlimming(boolean enable, long handle);
    public static native void enableCheekboneSlimming(boolean enable, long handle);
    public static native void enableNarrowFace(boolean enable, long handle);
    public static native void enableNoseLengthening(boolean enable, long handle);
    public static native void enableNoseNarrowing(boolean enable, long handle);
    public static native void enableBigEyes(boolean enable, long handle);
    public static native void enableSmallMouth(boolean enable, long handle);
    public static native void enableTeethWhitening(boolean enable, long handle);
    public static native void enableAcneRemoving(boolean enable, long handle);
    public static native void enableDarkCirclesRemoving(boolean enable, long handle);
    public static native void enableWrinklesRemoving(boolean enable, long handle);
    public static native void enableSmooth(boolean enable, long handle);
    public static native void enableClarity(boolean enable, long handle);
    public static native void enableSharpen(boolean enable, long handle);
    public static native void enableRosy(boolean enable, long handle);
    public static native void enableVCheek(boolean enable, long handle);
    public static native void enableEyesBrightening(boolean enable, long handle);
    public static native void enableWhiten(boolean enable, long handle);

    // Segment
    public static native void setChromaKeyBackgroundPath(int type, String path, long handle);
    /**
     * The portrait texture setter takes one more int, textureType, than this one. Because every
     * argument is an int, a wrong order still compiles.
     */
    public static native void setChromaKeyBackgroundTexture(int texture, int width, int height, int rotation, int flipMode, long handle);
    /**
     * frameFormat is an int code, as format is in processImage.
     */
    public static native void setChromaKeyBackgroundBuffer(byte[] data,int frameFormat,int width, int height, int rotation, int flipMode, long handle);
    public static native void setChromaKeyBackgroundMosaicParam(int size, int mode, long handle);
    public static native void setChromaKeyBackgroundBlurParam(int value, long handle);
    /**
     * intensity and softness are floats, while similarity, maskType and keyColor are ints. A swap
     * among those three ints still compiles, so keep the order.
     */
    public static native void setChromaKeyParam(float intensity, float softness, int similarity, int maskType, int keyColor, long handle);
    /**
     * The edges go top, bottom, left, right, not the left, top, right, bottom order of
     * android.graphics.Rect. The same holds for the portrait position setter.
     */
    public static native void setChromaKeyForegroundPosition(int top, int bottom, int left, int right, long handle);
    public static native void enableChromaKeyBackgroundMosaic(boolean enable, long handle);
    public static native void enableChromaKeyBackgroundBlur(boolean enable, long handle);
    public static native void enableChromaKey(boolean enable, long handle);
    public static native void enableChromaKeyBackground(boolean enable, long handle);
    /**
     * enableFaceDetection sits with the segment calls, though its name ties it to neither chroma
     * key nor portrait segmentation.
     */
    public static native void enableFaceDetection(boolean enable, long handle);
    public static native void enablePortraitSegmentationBackgroundBlur(boolean enable, long handle);
    public static native void enablePortraitSegmentationBackgroundMosaic(boolean enable, long handle);
    public static native void setPortraitSegmentationBackgroundPath(int type, String path, long handle);
    public static native void setPortraitSegmentationBackgroundTexture(int texture, int width, int height, int rotation, int flipMode, int textureType, long handle);
    public static native void setPortraitSegmentationBackgroundBuffer(byte[] data,int frameFormat,int width, int height, int rotation, int flipMode, long handle);
    public static native void setPortraitSegmentationBackgroundMosaicParam(int size, int mode, long handle);
    public static native void setPortraitSegmentationBackgroundBlurParam(int value, long handle);
    public static native void setPortraitSegmentationForegroundPosition(int top, int bottom, int left, int right, long handle);
    /**
     * enablePortraitSegmentation and enablePortraitSegmentationBackground are separate switches,
     * as enableChromaKey and enableChromaKeyBackground are.
     */
    public static native void enablePortraitSegmentation(boolean enable, long handle);
    public static native void enablePortraitSegmentationBackground(boolean enable, long handle);
}
