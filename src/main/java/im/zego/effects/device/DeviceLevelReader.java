/*
 * Parses a JSON config file into static maps and lists that the level providers copy in their
 * init(), so init(path) must run first. Each call replaces the static fields rather than merging
 * into them. Sections under level_strategy other than mtk, qualcomm and default are ignored.
 */
package im.zego.effects.device;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * format json file to object
 */
public class DeviceLevelReader {
    /**
     * Keyed by tier name. Values keep whatever type org.json produced, because parseSubObject
     * casts without checking, so a type mismatch surfaces only when a provider unboxes the value.
     */
    public static HashMap<String, Double> MTK_CPU_FRE = new HashMap<>();
    public static HashMap<String, Double> QUALCOMM_CPU_FRE = new HashMap<>();
    public static HashMap<String, Integer> QUALCOMM_GPU_SERIAL = new HashMap<>();
    public static HashMap<String, Integer> DEFAULT_THRESHOLD = new HashMap<>();
    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_EXACTLY_LOW = new ArrayList<>();
    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_LOW = new ArrayList<>();
    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_MIDDLE = new ArrayList<>();
    public static ArrayList<String> WHITELIST_DEVICE_LEVEL_HIGH = new ArrayList<>();

    /**
     * Copies array elements in order; the unchecked cast means element types are not verified
     * here.
     */
    private static <V> ArrayList<V> getArrayListFromJSON(JSONArray jsonArray) throws JSONException {
        ArrayList<V> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add((V) jsonArray.get(i));
        }
        return list;
    }

    public static void init(String path) throws IOException, JSONException {
        // Decodes with the platform default charset. A missing file throws IOException and
        // malformed JSON throws JSONException; both pass to the caller.
        byte[] jsonData = Files.readAllBytes(Paths.get(path));
        String jsonSource = new String(jsonData);
        JSONObject jsonObject = new JSONObject(jsonSource);
        JSONObject levelStrategy = jsonObject.getJSONObject("level_strategy");
        JSONObject whitelist = jsonObject.getJSONObject("whitelist");

        // A vendor section absent from the file leaves its map unchanged, and that map is empty
        // before any init.
        Iterator<String> iterator = levelStrategy.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            next = next.trim();
            if (next.equals("mtk")) {
                MTK_CPU_FRE = parseSubObject(levelStrategy.getJSONObject(next).getJSONObject("cpu_frequency"));
            }
            if (next.equals("qualcomm")) {
                QUALCOMM_CPU_FRE = parseSubObject(levelStrategy.getJSONObject(next).getJSONObject("cpu_frequency"));
                QUALCOMM_GPU_SERIAL = parseSubObject(levelStrategy.getJSONObject(next).getJSONObject("gpu_serial"));
            }
            if (next.equals("default")) {
                DEFAULT_THRESHOLD = parseSubObject(levelStrategy.getJSONObject(next));
            }
        }
        // All four whitelist arrays must be present, or getJSONArray throws after the strategy
        // maps were already replaced.
        WHITELIST_DEVICE_LEVEL_EXACTLY_LOW = getArrayListFromJSON(whitelist.getJSONArray("device_level_exactly_low"));
        WHITELIST_DEVICE_LEVEL_LOW = getArrayListFromJSON(whitelist.getJSONArray("device_level_low"));
        WHITELIST_DEVICE_LEVEL_MIDDLE = getArrayListFromJSON(whitelist.getJSONArray("device_level_middle"));
        WHITELIST_DEVICE_LEVEL_HIGH = getArrayListFromJSON(whitelist.getJSONArray("device_level_high"));
    }

    /**
     * Copies only the object's own keys; nested objects are stored as JSONObject values, not
     * expanded.
     */
    private static <V> HashMap<String, V> parseSubObject(JSONObject jsonObject) throws JSONException {
        HashMap<String, V> map = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, (V) jsonObject.get(key));
        }
        return map;
    }

}
