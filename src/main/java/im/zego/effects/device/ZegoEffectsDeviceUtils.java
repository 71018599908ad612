/*
 * Classifies the running Android device into an effects performance level and checks per-feature
 * device lists. The model name from Build.MODEL is matched exactly against four static name lists,
 * which initDeviceLevelConfig can replace with lists loaded through DeviceLevelReader. When no
 * list holds the model, the level comes from DeviceLevelUtils and is passed to
 * saveCacheDeviceLevel.
 */
package im.zego.effects.device;

import android.os.Build;
import android.util.Log;

import im.zego.effects.enums.ZegoEffectsDeviceLevel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class ZegoEffectsDeviceUtils {
    public static final String TAG = " ZegoEffectsDeviceUtils";
    public static final String DEVICE_LEVEL = "device_level";
    /**
     * Built-in lists; only the lowest tier has an entry until initDeviceLevelConfig swaps in the
     * loaded lists.
     */
    public static String[] levelFourDevices = new String[]{
    };

    public static String[] levelThreeDevices = new String[]{
    };

    public static String[] levelTwoDevices = new String[]{
    };

    public static String[] levelOneDevices = new String[]{
            "PRO 7 Plus"
    };



    public static int getDeviceLevel() {
        return getDeviceLevel(false);
    }

    /**
     * Tiers are checked from highest to lowest, so a model listed in several tiers gets the higher
     * level. For example, "PRO 7 Plus" with the built-in lists yields EXACTLY_LOW; any model found
     * in no list yields -1.
     */
    private static int getDeviceLevelInDeviceName() {
        String deviceName = getDeviceName();
        for (String name : levelFourDevices) {
            if (name.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.HIGH.value();
            }
        }

        for (String name : levelThreeDevices) {
            if (name.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.MIDDLE.value();
            }
        }

        for (String name : levelTwoDevices) {
            if (name.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.LOW.value();
            }
        }

        for (String name : levelOneDevices) {
            if (name.equals(deviceName)) {
                return ZegoEffectsDeviceLevel.EXACTLY_LOW.value();
            }
        }

        return -1;
    }

    public static String getDeviceName() {
        String deviceName = Build.MODEL;
        // A null model becomes an empty string, so callers always receive a non-null name.
        if (deviceName == null) {
            deviceName = "";
        }
        Log.d(TAG, "deviceName: " + deviceName);
        return deviceName;
    }

    /**
     * Must run before getDeviceLevel for the loaded lists to count. Checked IO and JSON errors are
     * rethrown unchecked; if init throws, all four arrays keep their previous contents.
     */
    public static void initDeviceLevelConfig(String filePath) {
        try {
            DeviceLevelReader.init(filePath);
            levelFourDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_HIGH.toArray(new String[0]);
            levelThreeDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_MIDDLE.toArray(new String[0]);
            levelTwoDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_LOW.toArray(new String[0]);
            levelOneDevices = DeviceLevelReader.WHITELIST_DEVICE_LEVEL_EXACTLY_LOW.toArray(new String[0]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True only when the map holds a non-empty list for funcKey that contains the current model
     * name. A null or empty map or list counts as not listed.
     */
    public static boolean judgeFunctionInBlackList(String funcKey) {
        HashMap<String, ArrayList<String>> blackListMap = getBlackListMap();
        if (blackListMap == null || blackListMap.size() == 0) {
            return false;
        } else {
            ArrayList<String> deviceList = blackListMap.get(funcKey);
            if (deviceList == null || deviceList.size() == 0) {
                return false;
            } else {
                return deviceList.contains(getDeviceName());
            }
        }
    }

    /**
     * Lookup order is the cache (unless ignoreCache), then the name lists, then DeviceLevelUtils.
     * Any negative cached value means no cache. Only the fallback result is saved; name-list
     * matches are not.
     */
    public static int getDeviceLevel(boolean ignoreCache) {
        if (!ignoreCache) {
            int cacheDeviceLevel = getCacheDeviceLevel();
            if (cacheDeviceLevel > -1) {
                return cacheDeviceLevel;
            }
        }

        int deviceLevelInDeviceName = getDeviceLevelInDeviceName();
        if (deviceLevelInDeviceName >= 0) {
            return deviceLevelInDeviceName;
        }

        int fuDeviceLevel = DeviceLevelUtils.getDeviceLevel();
        saveCacheDeviceLevel(fuDeviceLevel);
        return fuDeviceLevel;
    }

    public static HashMap<String, ArrayList<String>> getBlackListMap() {
        return null;
    }

    public static int getCacheDeviceLevel() {
        return -1;
    }
    public static void saveCacheDeviceLevel(int level) {
    }


}
