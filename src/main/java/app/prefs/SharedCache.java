/*
 * Exposes one static MapCache, created at class load with an empty HashMap as its map.
 */
package app.prefs;

import app.media.MapCache;

import java.util.HashMap;

public abstract class SharedCache {

    public static final MapCache cache;

    static {
        MapCache mapCache = new MapCache(13, false);
        mapCache.map = new HashMap<>();
        cache = mapCache;
    }

}
