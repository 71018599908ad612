/*
 * Fetches key_video_language through getPreference and casts the result to String. It returns
 * EmptyList when p_2.r0 is true for that string, and otherwise returns what p_2.E0 builds from it
 * with the array {","} and the arguments 0 and 6.
 */
package app.widget;

import AC.p_2;

import app.prefs.EntryPointStore;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LanguageWidgetPrefs extends EntryPointStore {
    public final List getVideoLanguages() {
        String str = ( String ) getPreference("", "key_video_language");
        boolean containsKey = p_2.r0(str) ? false : true;
        return containsKey ? p_2.E0(str, new String[]{","}, 0, 6) : EmptyList.INSTANCE;
    }

    public LanguageWidgetPrefs(Object owner, int appWidgetId) {
        super(owner, appWidgetId);
    }
}
