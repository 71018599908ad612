/*
 * Holds one shared static HashMap, created empty, inside an abstract class with no other members.
 */
package app.cache;

import java.util.HashMap;

public abstract class ValueCache {
    public static final HashMap cache = new HashMap(0);
}
