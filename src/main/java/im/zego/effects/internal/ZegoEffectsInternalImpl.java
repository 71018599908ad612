/*
 * Wraps one native effects engine instance per object. create obtains a long handle from
 * ZegoEffectsJniAPI, and every instance method passes its arguments, plus that handle, to the JNI
 * function of matching name. The setters return this so calls can be chained. Static fields hold
 * the state that all instances share: the handle-to-object map, the main-looper Handler, the
 * single event handler and the last advanced config. create installs a default device-level config
 * only when setAdvancedConfig has not stored one yet, so a caller's own config must be set before
 * the first create to take the place of that default.
 */
package im.zego.effects.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import im.zego.effects.ZegoEffects;
import im.zego.effects.callback.ZegoEffectsEventHandler;
import im.zego.effects.device.ZegoEffectsDeviceUtils;
import im.zego.effects.entity.ZegoEffectsAcneRemovingParam;
import im.zego.effects.entity.ZegoEffectsAdvancedConfig;
import im.zego.effects.entity.ZegoEffectsBigEyesParam;
import im.zego.effects.entity.ZegoEffectsBlurParam;
import im.zego.effects.entity.ZegoEffectsBlusherParam;
import im.zego.effects.entity.ZegoEffectsCanthusParam;
import im.zego.effects.entity.ZegoEffectsCheekboneSlimmingParam;
import im.zego.effects.entity.ZegoEffectsChromaKeyParam;
import im.zego.effects.entity.ZegoEffectsClarityParam;
import im.zego.effects.entity.ZegoEffectsColoredcontactsParam;
import im.zego.effects.entity.ZegoEffectsDarkCirclesRemovingParam;
import im.zego.effects.entity.ZegoEffectsEyeRotateParam;
import im.zego.effects.entity.ZegoEffectsEyeSpaceParam;
import im.zego.effects.entity.ZegoEffectsEyelashesParam;
import im.zego.effects.entity.ZegoEffectsEyelinerParam;
import im.zego.effects.entity.ZegoEffectsEyesBrighteningParam;
import im.zego.effects.entity.ZegoEffectsEyeshadowParam;
import im.zego.effects.entity.ZegoEffectsFaceLiftingParam;
import im.zego.effects.entity.ZegoEffectsFaceShorteningParam;
import im.zego.effects.entity.ZegoEffectsFacialFeaturesParam;
import im.zego.effects.entity.ZegoEffectsFilterParam;
import im.zego.effects.entity.ZegoEffectsForeheadShorteningParam;
import im.zego.effects.entity.ZegoEffectsLipstickParam;
import im.zego.effects.entity.ZegoEffectsLongChinParam;
import im.zego.effects.entity.ZegoEffectsMakeupParam;
import im.zego.effects.entity.ZegoEffectsMandibleSlimmingParam;
import im.zego.effects.entity.ZegoEffectsMosaicParam;
import im.zego.effects.entity.ZegoEffectsNarrowFaceParam;
import im.zego.effects.entity.ZegoEffectsNoseLengtheningParam;
import im.zego.effects.entity.ZegoEffectsNoseNarrowingParam;
import im.zego.effects.entity.ZegoEffectsRect;
import im.zego.effects.entity.ZegoEffectsRosyParam;
import im.zego.effects.entity.ZegoEffectsSharpenParam;
import im.zego.effects.entity.ZegoEffectsSkinColorParam;
import im.zego.effects.entity.ZegoEffectsSmallFaceParam;
import im.zego.effects.entity.ZegoEffectsSmallMouthParam;
import im.zego.effects.entity.ZegoEffectsSmoothParam;
import im.zego.effects.entity.ZegoEffectsTeethWhiteningParam;
import im.zego.effects.entity.ZegoEffectsVCheekParam;
import im.zego.effects.entity.ZegoEffectsVideoFrameParam;
import im.zego.effects.entity.ZegoEffectsWhitenParam;
import im.zego.effects.entity.ZegoEffectsWrinklesRemovingParam;
import im.zego.effects.enums.ZegoEffectsDeviceLevel;
import im.zego.effects.enums.ZegoEffectsScaleMode;
import im.zego.effects.internal.util.ZegoEffectsLogUtil;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Instances come only from create, because the constructor is private. Each one owns the handle in
 * handleAdd and is listed in objectMap from construction until destroy.
 */
public final class ZegoEffectsInternalImpl extends NagtiveZegoEffectsAPI {

    /**
     * Key under which create stores the device level in the advanced config map. Its value is the
     * level's int written as a decimal string.
     */
    public static final String ZEGO_EFFECTS_DEVICE_LEVEL = "device_level";
    /**
     * Static map from native handle to its Java wrapper. The constructor adds each entry and
     * destroy removes it, and destroy checks whether the map is empty to decide when to clear the
     * shared event handler. A concurrent map is used so these calls may come from different
     * threads.
     */
    public static ConcurrentMap<Long, ZegoEffects> objectMap = new ConcurrentHashMap<>();
    /**
     * Every constructor call replaces this with a new main-looper Handler, so all instances share
     * the most recently created one.
     */
    public static Handler mUIHandler;
    /**
     * Static, so one handler is shared by every instance. setEventHandler fills it only when it is
     * empty, and destroy of the last live instance clears it.
     */
    public static ZegoEffectsEventHandler eventHandler;
    /**
     * Written only by the static block: true once System.loadLibrary returns, false if it threw
     * UnsatisfiedLinkError. Being volatile, the value written there is visible to every thread
     * that reads it.
     */
    private static volatile boolean hasSoLoaded = false;
    /**
     * Last config given to setAdvancedConfig. It stays null until the first such call, and create
     * treats that null as the sign to install its default. Once set it never goes back to null,
     * because setAdvancedConfig replaces a null argument with an empty config.
     */
    private static ZegoEffectsAdvancedConfig mEngineConfig;

    /**
     * Native handle returned by ZegoEffectsJniAPI.create. It is the last argument of every
     * per-instance JNI call and this object's key in objectMap.
     */
    private long handleAdd;
    public Context mContext;
    private int logSize = 20 * 1024 * 1024; // 默认：20M 容量

    /**
     * Registers the object in objectMap under its handle while it is being built, so
     * getZegoEffects can find it as soon as create returns. It also replaces the shared
     * mUIHandler.
     */
    private ZegoEffectsInternalImpl(long handle, Context context) {
        handleAdd = handle;
        mUIHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        objectMap.put(handle, this);
    }

    static {
        // A failed load is logged under the tag ZEGO and swallowed, so loading the class never
        // fails for this reason. The outcome is kept only in hasSoLoaded.
        try {
            System.loadLibrary("ZegoEffects");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoEffects native library failed", e);
            hasSoLoaded = false;
        }
    }

    /**
     * Sets the log context first, then applies the default config if needed, and only then asks
     * the native side for a handle with the nonce, so the native create already has a config in
     * place. With no config stored, the default map holds one entry: device_level mapped to the
     * HIGH level's value as a decimal string. setAdvancedConfig flattens that to a single
     * device_level=...; pair.
     */
    public static ZegoEffects create(String nonce, Context context) {
        ZegoEffectsLogUtil.setContext(context);
        if (mEngineConfig == null) {
            ZegoEffectsAdvancedConfig config = new ZegoEffectsAdvancedConfig();
            int deviceLevel = ZegoEffectsDeviceLevel.HIGH.value();
            config.advancedConfig.put(ZEGO_EFFECTS_DEVICE_LEVEL, String.valueOf(deviceLevel));
            setAdvancedConfig(config);
        }
        long handle = ZegoEffectsJniAPI.create(nonce);
        return new ZegoEffectsInternalImpl(handle, context);
    }

    /**
     * Needs no instance or handle. It sets the log context, as create does, and returns the native
     * auth string for the nonce.
     */
    public static String getAuthInfo(String nonce, Context context) {
        ZegoEffectsLogUtil.setContext(context);
        return ZegoEffectsJniAPI.getAuthInfoJni(nonce);
    }

    /**
     * 设备性能等级
     *
     * @return 返回等级
     */
    public static ZegoEffectsDeviceLevel getDeviceLevel() {
        // Converts the raw level held by ZegoEffectsDeviceUtils into the enum. That raw level can
        // come from a device_level.json loaded earlier by setResources.
        return ZegoEffectsDeviceLevel.getZegoEffectsDeviceLevel(ZegoEffectsDeviceUtils.getDeviceLevel());
    }

    @Override
    public void initEnv(int width, int height) {
        // Passes the frame size to the native side for this handle. The process methods below
        // still send their own width and height on each call.
        ZegoEffectsJniAPI.initEnv(width, height, this.handleAdd);
    }

    @Override
    public void uninitEnv() {
        // Counterpart of initEnv for the same handle. It does not remove the object from
        // objectMap; only destroy does that.
        ZegoEffectsJniAPI.uninitEnv(this.handleAdd);
    }

    /**
     * Static, so the native version string can be read before any instance exists.
     */
    public static String getVersion() {
        return ZegoEffectsJniAPI.getVersionJni();
    }

    /**
     * Looks the handle up in objectMap, so it returns null for a handle never created here or
     * already passed to destroy.
     */
    public static ZegoEffects getZegoEffects(long handle) {
        return objectMap.get(handle);
    }

    /**
     * Removes the map entry before the native destroy, so handle lookups stop resolving this
     * object before the native instance goes away. eventHandler is static and shared, so it is
     * cleared only once no instance remains.
     */
    @Override
    public void destroy() {
        objectMap.remove(handleAdd);
        ZegoEffectsJniAPI.destroy(this.handleAdd);
        // Runs after the remove above, so when the instance being destroyed is the last one it no
        // longer counts itself and the map is empty.
        if (objectMap.isEmpty()) {
            eventHandler = null;
        }
    }

    /**
     * Plane buffers and their row strides travel as two parallel arrays. Width, height and the
     * pixel format code are read from param, so param and its format must be non-null. Nothing is
     * returned to the caller.
     */
    @Override
    public void processImageBufferYUV(ByteBuffer[] buffers, int[] strides, ZegoEffectsVideoFrameParam param) {
        ZegoEffectsJniAPI.processImageYUV(buffers, strides, param.getWidth(), param.getHeight(), param.getFormat().value(), this.handleAdd);
    }

    @Override
    public void processImageBufferRGB(byte[] buffer, int strides, ZegoEffectsVideoFrameParam param) {
        // Takes a single packed buffer with one row stride. Width, height and format code come
        // from param exactly as on the YUV path.
        ZegoEffectsJniAPI.processImage(buffer, strides, param.getWidth(), param.getHeight(), param.getFormat().value(), this.handleAdd);
    }

    @Override
    public int processTexture(int textureID, ZegoEffectsVideoFrameParam param) {
        // Unlike the buffer paths, this passes both the pixel format code and the texture format
        // code, plus param.tranMatrix. It returns whatever int the native call gives back.
        return ZegoEffectsJniAPI.processImage2(textureID, param.getWidth(), param.getHeight(), param.getFormat().value(), param.getTextureFormat().value(), param.tranMatrix, this.handleAdd);
    }

    /**
     * Only the first non-null handler is stored, until destroy clears the static field, and
     * passing null never clears it. Every instance given a non-null handler registers the native
     * callbacks for its own handle.
     */
    @Override
    public void setEventHandler(ZegoEffectsEventHandler handler) {
        if (eventHandler == null && handler != null) {
            eventHandler = handler;
        }
        if (handler != null) {
            ZegoEffectsJniAPI.registerOnErrorCallback(this.handleAdd);
            ZegoEffectsJniAPI.registerOnFaceDetectionResultCallback(this.handleAdd);
        }
    }

    /**
     * A null config is replaced by an empty one before being stored. After this call mEngineConfig
     * is never null, so a later create will not install its default over it.
     */
    public static void setAdvancedConfig(ZegoEffectsAdvancedConfig config) {
        if (config == null) {
            config = new ZegoEffectsAdvancedConfig();
        }
        mEngineConfig = config;

        // Flattens the map into key=value; pairs in HashMap iteration order, not insertion order.
        // For example, a map holding a=1 and b=2 yields a=1;b=2; or b=2;a=1;, and an empty or null
        // map leaves the string empty.
        String engineConfig = "";
        HashMap<String, String> advancedConfig = mEngineConfig.advancedConfig;
        if (advancedConfig != null) {
            for (String key : advancedConfig.keySet()) {
                engineConfig = engineConfig + key + "=" + mEngineConfig.advancedConfig.get(key) + ";";
            }
        }
        // Both the config object and its flattened string go to the native side. This call needs
        // no instance handle, so it can run before create.
        ZegoEffectsJniAPI.setAdvancedConfig(mEngineConfig, engineConfig);
    }

    public static void setModels(final ArrayList<String> list, int resourceNumber) {
        // Passes the list and count unchanged. Unlike setResources, it does no scanning on the
        // Java side.
        ZegoEffectsJniAPI.setModels(list, resourceNumber);
    }

    public static void setResources(final ArrayList<String> list, int resourceNumber) {
        // The native side receives the paths first. Then each of the first resourceNumber entries
        // is checked for a device_level.json directly inside it. resourceNumber must not exceed
        // list.size(), since list.get throws past the end.
        ZegoEffectsJniAPI.setResources(list, resourceNumber);
        for (int index = 0; index < resourceNumber; index++) {
            // For an entry /sdcard/res this builds /sdcard/res/device_level.json, since
            // File.separator is / on Android.
            String deviceLevelFile = list.get(index) + File.separator + "device_level.json";
            if (Files.exists(Paths.get(deviceLevelFile))) {
                // Called once for each entry holding the file, in list order, so several matching
                // directories lead to several calls.
                ZegoEffectsDeviceUtils.initDeviceLevelConfig(deviceLevelFile);
            }
        }
    }

    /**
     * Resource setters like this one pass the path straight to the native side for this handle and
     * return this. Calls can therefore chain, as in setBlusher(path).setBlusherParam(p).
     */
    @Override
    public ZegoEffects setBlusher(String blusherResPath) {
        ZegoEffectsJniAPI.setBlusher(blusherResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setBlusherParam(ZegoEffectsBlusherParam param) {
        // Only param.intensity is sent to native code. param must be non-null because its field is
        // read directly. The other single-intensity setters below follow the same pattern.
        ZegoEffectsJniAPI.setBlusherParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyelashes(String eyelashesResPath) {
        ZegoEffectsJniAPI.setEyelashes(eyelashesResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyelashesParam(ZegoEffectsEyelashesParam param) {
        ZegoEffectsJniAPI.setEyelashesParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeshadow(String eyeshadowResPath) {
        ZegoEffectsJniAPI.setEyeshadow(eyeshadowResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeshadowParam(ZegoEffectsEyeshadowParam param) {
        ZegoEffectsJniAPI.setEyeshadowParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeliner(String eyelinerResPath) {
        ZegoEffectsJniAPI.setEyeliner(eyelinerResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyelinerParam(ZegoEffectsEyelinerParam param) {
        ZegoEffectsJniAPI.setEyelinerParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLipstick(String lipstickResPath) {
        ZegoEffectsJniAPI.setLipstick(lipstickResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLipstickParam(ZegoEffectsLipstickParam param) {
        ZegoEffectsJniAPI.setLipstickParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setColoredcontacts(String coloredcontactsResPath) {
        ZegoEffectsJniAPI.setColoredcontacts(coloredcontactsResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setColoredcontactsParam(ZegoEffectsColoredcontactsParam param) {
        ZegoEffectsJniAPI.setColoredcontactsParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFilter(String filterResPath) {
        ZegoEffectsJniAPI.setFilter(filterResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFilterParam(ZegoEffectsFilterParam param) {
        ZegoEffectsJniAPI.setFilterParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMakeup(String makeupResPath) {
        ZegoEffectsJniAPI.setMakeup(makeupResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMakeupParam(ZegoEffectsMakeupParam param) {
        ZegoEffectsJniAPI.setMakeupParam(param.intensity, this.handleAdd);
        return this;
    }

    /**
     * Pendant has only a path setter here; no intensity setter goes with it.
     */
    @Override
    public ZegoEffects setPendant(String pendantResPath) {
        ZegoEffectsJniAPI.setPendant(pendantResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSkinColorResPath(String skinColorResPath) {
        // The skin color path goes to the native setSkinChange call. enableSkinColor and
        // setSkinColorParam below also map to SkinChange native calls.
        ZegoEffectsJniAPI.setSkinChange(skinColorResPath, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableRosy(boolean enable) {
        // Switching an effect on and setting its strength are separate native calls. enableRosy
        // switches the effect for this handle and setRosyParam sends the intensity. Each
        // enable/set pair that follows works the same way.
        ZegoEffectsJniAPI.enableRosy(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setRosyParam(ZegoEffectsRosyParam param) {
        ZegoEffectsJniAPI.setRosyParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmooth(boolean enable) {
        ZegoEffectsJniAPI.enableSmooth(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmoothParam(ZegoEffectsSmoothParam param) {
        ZegoEffectsJniAPI.setSmoothParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableWhiten(boolean enable) {
        ZegoEffectsJniAPI.enableWhiten(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setWhitenParam(ZegoEffectsWhitenParam param) {
        ZegoEffectsJniAPI.setWhitenParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSharpen(boolean enable) {
        ZegoEffectsJniAPI.enableSharpen(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSharpenParam(ZegoEffectsSharpenParam param) {
        ZegoEffectsJniAPI.setSharpenParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableClarity(boolean enable) {
        ZegoEffectsJniAPI.enableClarity(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setClarityParam(ZegoEffectsClarityParam param) {
        ZegoEffectsJniAPI.setClarityParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableAcneRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableAcneRemoving(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setAcneRemovingParam(ZegoEffectsAcneRemovingParam param) {
        ZegoEffectsJniAPI.setAcneRemovingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableWrinklesRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableWrinklesRemoving(enable, this.handleAdd);
        return this;
    }
    @Override
    public ZegoEffects setWrinklesRemovingParam(ZegoEffectsWrinklesRemovingParam param) {
        ZegoEffectsJniAPI.setWrinklesRemovingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableDarkCirclesRemoving(boolean enable) {
        ZegoEffectsJniAPI.enableDarkCirclesRemoving(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setDarkCirclesRemovingParam(ZegoEffectsDarkCirclesRemovingParam param) {
        ZegoEffectsJniAPI.setDarkCirclesRemovingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableTeethWhitening(boolean enable) {
        ZegoEffectsJniAPI.enableTeethWhitening(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setTeethWhiteningParam(ZegoEffectsTeethWhiteningParam param) {
        ZegoEffectsJniAPI.setTeethWhiteningParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableEyesBrightening(boolean enable) {
        ZegoEffectsJniAPI.enableEyesBrightening(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyesBrighteningParam(ZegoEffectsEyesBrighteningParam param) {
        ZegoEffectsJniAPI.setEyesBrighteningParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSkinColor(boolean enable) {
        ZegoEffectsJniAPI.enableSkinChange(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSkinColorParam(ZegoEffectsSkinColorParam param) {
        ZegoEffectsJniAPI.setSkinChangeParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFaceDetection(boolean enable) {
        // Only a toggle is forwarded; face detection has no intensity setter.
        ZegoEffectsJniAPI.enableFaceDetection(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmallFace(boolean enable) {
        ZegoEffectsJniAPI.enableSmallFace(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmallFaceParam(ZegoEffectsSmallFaceParam param) {
        ZegoEffectsJniAPI.setSmallFaceParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableSmallMouth(boolean enable) {
        ZegoEffectsJniAPI.enableSmallMouth(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setSmallMouthParam(ZegoEffectsSmallMouthParam param) {
        ZegoEffectsJniAPI.setSmallMouthParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNoseLengthening(boolean enable) {
        ZegoEffectsJniAPI.enableNoseLengthening(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNoseLengtheningParam(ZegoEffectsNoseLengtheningParam param) {
        ZegoEffectsJniAPI.setNoseLengtheningParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNoseNarrowing(boolean enable) {
        ZegoEffectsJniAPI.enableNoseNarrowing(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNoseNarrowingParam(ZegoEffectsNoseNarrowingParam param) {
        ZegoEffectsJniAPI.setNoseNarrowingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableBigEyes(boolean enable) {
        ZegoEffectsJniAPI.enableBigEyes(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setBigEyesParam(ZegoEffectsBigEyesParam param) {
        ZegoEffectsJniAPI.setBigEyesParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableEyeSpace(boolean enable) {
        ZegoEffectsJniAPI.enableEyeSpace(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeSpaceParam(ZegoEffectsEyeSpaceParam param) {
        ZegoEffectsJniAPI.setEyeSpaceParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableEyeRotate(boolean enable) {
        ZegoEffectsJniAPI.enableEyeRotate(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setEyeRotateParam(ZegoEffectsEyeRotateParam param) {
        ZegoEffectsJniAPI.setEyeRotateParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFacialFeatures(boolean enable) {
        ZegoEffectsJniAPI.enableFacialFeatures(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFacialFeaturesParam(ZegoEffectsFacialFeaturesParam param) {
        ZegoEffectsJniAPI.setFacialFeaturesParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableNarrowFace(boolean enable) {
        ZegoEffectsJniAPI.enableNarrowFace(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setNarrowFaceParam(ZegoEffectsNarrowFaceParam param) {
        ZegoEffectsJniAPI.setNarrowFaceParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFaceShortening(boolean enable) {
        ZegoEffectsJniAPI.enableFaceShortening(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFaceShorteningParam(ZegoEffectsFaceShorteningParam param) {
        ZegoEffectsJniAPI.setFaceShorteningParam(param.intensity, this.handleAdd);
        return this;
    }


    @Override
    public ZegoEffects enableForeheadShortening(boolean enable) {
        ZegoEffectsJniAPI.enableForeheadShortening(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setForeheadShorteningParam(ZegoEffectsForeheadShorteningParam param) {
        ZegoEffectsJniAPI.setForeheadShorteningParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableLongChin(boolean enable) {
        ZegoEffectsJniAPI.enableLongChin(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setLongChinParam(ZegoEffectsLongChinParam param) {
        ZegoEffectsJniAPI.setLongChinParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableFaceLifting(boolean enable) {
        ZegoEffectsJniAPI.enableFaceLifting(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setFaceLiftingParam(ZegoEffectsFaceLiftingParam param) {
        ZegoEffectsJniAPI.setFaceLiftingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableCanthus(boolean enable) {
        ZegoEffectsJniAPI.enableCanthus(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setCanthusParam(ZegoEffectsCanthusParam param) {
        ZegoEffectsJniAPI.setCanthusParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableMandibleSlimming(boolean enable) {
        ZegoEffectsJniAPI.enableMandibleSlimming(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setMandibleSlimmingParam(ZegoEffectsMandibleSlimmingParam param) {
        ZegoEffectsJniAPI.setMandibleSlimmingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableCheekboneSlimming(boolean enable) {
        ZegoEffectsJniAPI.enableCheekboneSlimming(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setCheekboneSlimmingParam(ZegoEffectsCheekboneSlimmingParam param) {
        ZegoEffectsJniAPI.setCheekboneSlimmingParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableVCheek(boolean enable) {
        ZegoEffectsJniAPI.enableVCheek(enable, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setVCheekParam(ZegoEffectsVCheekParam param) {
        ZegoEffectsJniAPI.setVCheekParam(param.intensity, this.handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKey(boolean enable) {
        // From here on the handle is written as handleAdd without this., which refers to the same
        // field.
        ZegoEffectsJniAPI.enableChromaKey(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyParam(ZegoEffectsChromaKeyParam param) {
        // Passes five values from param in this order: similarity, smoothness, opacity, keyColor,
        // borderSize, then the handle. Keep that order if the native call changes.
        ZegoEffectsJniAPI.setChromaKeyParam(param.similarity, param.smoothness, param.opacity,
                param.keyColor, param.borderSize, handleAdd);

        return this;
    }

    @Override
    public ZegoEffects setChromaKeyForegroundPosition(ZegoEffectsRect param) {
        // The rect fields are sent in the order x, y, width, height, followed by the handle.
        ZegoEffectsJniAPI.setChromaKeyForegroundPosition(param.x, param.y, param.width, param.height, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackground(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackground(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundTexture(int textureID, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode scaleMode) {
        // Passes the pixel format code, width and height but no texture format.
        // setPortraitSegmentationBackgroundTexture, by contrast, sends the texture format ahead of
        // the pixel format.
        ZegoEffectsJniAPI.setChromaKeyBackgroundTexture(textureID, param.getFormat().value(), param.getWidth(), param.getHeight(), scaleMode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundBuffer(byte[] buffer, int strides, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode scaleMode) {
        // Sends the buffer and one row stride, then format, size and the scale mode code, matching
        // the order of the segmentation buffer setter.
        ZegoEffectsJniAPI.setChromaKeyBackgroundBuffer(buffer, strides, param.getFormat().value(), param.getWidth(), param.getHeight(), scaleMode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundPath(String path, ZegoEffectsScaleMode scaleMode) {
        // The scale mode code comes before the path in this native call, the reverse of the Java
        // parameter order.
        ZegoEffectsJniAPI.setChromaKeyBackgroundPath(scaleMode.value(), path, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackgroundBlur(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackgroundBlur(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundBlurParam(ZegoEffectsBlurParam param) {
        ZegoEffectsJniAPI.setChromaKeyBackgroundBlurParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enableChromaKeyBackgroundMosaic(boolean enable) {
        ZegoEffectsJniAPI.enableChromaKeyBackgroundMosaic(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setChromaKeyBackgroundMosaicParam(ZegoEffectsMosaicParam param) {
        // Sends the mosaic intensity and the numeric code of param.type, so param.type must be
        // non-null.
        ZegoEffectsJniAPI.setChromaKeyBackgroundMosaicParam(param.intensity, param.type.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentation(boolean enable) {
        // Segmentation itself and its background replacement are switched by two separate calls.
        ZegoEffectsJniAPI.enablePortraitSegmentation(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackground(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackground(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundTexture(int textureID,
                                                                 ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode scaleMode) {
        // Sends the texture format code before the pixel format code, then size and scale mode.
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundTexture(textureID, param.getTextureFormat().value(),
                param.getFormat().value(), param.getWidth(), param.getHeight(), scaleMode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundBuffer(byte[] buffer, int strides, ZegoEffectsVideoFrameParam param, ZegoEffectsScaleMode scaleMode) {
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundBuffer(buffer, strides, param.getFormat().value(), param.getWidth(), param.getHeight(), scaleMode.value(), handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundPath(String path, ZegoEffectsScaleMode scaleMode) {
        // As with the chroma key path setter, the scale mode code goes ahead of the path.
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundPath(scaleMode.value(), path, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationForegroundPosition(ZegoEffectsRect param) {
        // Rect fields go as x, y, width, height, the same layout the chroma key foreground setter
        // uses.
        ZegoEffectsJniAPI.setPortraitSegmentationForegroundPosition(param.x, param.y, param.width, param.height, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackgroundBlur(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackgroundBlur(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundBlurParam(ZegoEffectsBlurParam param) {
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundBlurParam(param.intensity, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects enablePortraitSegmentationBackgroundMosaic(boolean enable) {
        ZegoEffectsJniAPI.enablePortraitSegmentationBackgroundMosaic(enable, handleAdd);
        return this;
    }

    @Override
    public ZegoEffects setPortraitSegmentationBackgroundMosaicParam(ZegoEffectsMosaicParam param) {
        // Same pattern as the chroma key mosaic setter: the intensity plus the type's numeric
        // code.
        ZegoEffectsJniAPI.setPortraitSegmentationBackgroundMosaicParam(param.intensity, param.type.value(), handleAdd);
        return this;
    }

}
