package app.layouts;

import java.util.HashMap;

import util.HashCombiner;

public abstract class LayoutRegistry {

    // Layout resource ids mapped to their binding tags.
    public final static HashMap layouts =
            new HashMap<>(2);

    static {
        // Runs once when the class loads, so the map is filled before any read through this class.
        HashCombiner.putEntries(2131558439, layouts, "layout/activity_home_0", 2131558465, "layout/activity_webview_0");
    }

}
