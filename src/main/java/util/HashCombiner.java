package util;

import android.os.Bundle;
import java.util.Map;

/**
 * Small shared helpers of the generated navigation and data-binding classes: the steps of their
 * hashCode, the Bundle key checks of their fromBundle, the layout tag tables and the messages of
 * their errors.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One hashCode step of a generated action: (seed + hash) * multiplier + last. */
    public static int combine(int seed, int hash, int multiplier, int last) {
        return (seed + hash) * multiplier + last;
    }

    public static int combineHash(int seed, int hash, int multiplier, int last) {
        return combine(seed, hash, multiplier, last);
    }

    public static int mixHash(int seed, int hash, int multiplier, int last) {
        return combine(seed, hash, multiplier, last);
    }

    public static int hash(int seed, int hash, int multiplier, int last) {
        return combine(seed, hash, multiplier, last);
    }

    /** Sets the class loader of the args class on the bundle, then tells whether key is there. */
    public static boolean containsArgument(Bundle bundle, Class<?> argsClass, String key) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsKey(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean hasArgument(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean hasKey(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, Class<?> argsClass, String key) {
        return containsArgument(bundle, argsClass, key);
    }

    /** Registers two layout tags with their layout ids. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(int firstId, Map map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, Integer.valueOf(firstId));
        map.put(secondTag, Integer.valueOf(secondId));
    }

    public static void putEntries(int firstId, Map map, String firstTag, int secondId, String secondTag) {
        putPair(firstId, map, firstTag, secondId, secondTag);
    }

    /** The message followed by the value that was received. */
    public static String appendTo(Object received, String message) {
        return message + received;
    }

    public static String concat(Object received, String message) {
        return appendTo(received, message);
    }
}
