/*
 * Reads the user's content languages from the session preferences as a JSON string list, which
 * Gson decodes with ContentLanguageListType.
 */
package app.holders

import app.locale2.LanguageSelector
import com.google.gson.Gson
import io.profile.data.repository.UserSessionStore

class ContentLanguageStore(
    private val repository: UserSessionStore,
    private val preferences: LanguageSelector
) {

    // Falls back to the selected languages when the stored list can't be read.
    fun loadContentLanguages(): List<String> {
        val type = ContentLanguageListType().type
        return try {
            val gson = Gson()
            // A stored value that is not a String fails this cast and goes to the fallback.
            val json = repository.prefs.get("", "key_contentLanguages") as String
            // A JSON null gives an empty list, not the fallback.
            gson.fromJson<List<String>?>(json, type) ?: emptyList()
        } catch (_: Throwable) {
            preferences.items
                .filter { it.selected }
                .map { it.name }
                .toList()
        }
    }
}
