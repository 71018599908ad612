package views;

import java.util.WeakHashMap;

/**
 * The views' store that app.dispatch4.SortComparator case 4 reads (the read is unused; the case orders views by
 * elevation through ViewCompat). That read is its only use, so it holds only that member.
 */
public class ViewKeyStore {
    public static WeakHashMap viewMap = new WeakHashMap();
}
