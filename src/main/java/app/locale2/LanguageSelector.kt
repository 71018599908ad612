/*
 * Builds the language list from the app's language selector and keeps each item's selected flag in
 * step with the video-language setting. saveSelection writes the chosen tags, then syncSelection
 * reads them back.
 */
package app.locale2

import android.app.Application
import app.widget.LanguageWidgetPrefs

class LanguageSelector(
    val settings: LanguageWidgetPrefs,
    selector: app.locale.language.LanguageSelector,
    application: Application
) {
    /**
     * Region and script are left empty, so each item's locale tag is just its language code.
     */
    val items = selector.languages.mapTo(ArrayList<LanguageItem>(selector.languages.size)) {
        val name = it.name
        val title = it.getAppLocalizedName(application)
        val language = it.getCode()
        LanguageItem(
            name, language,
            title = title,
            region = "",
            script = "",
            enabled = false,
            selected = false,
            sortOrder = 0
        )
    }

    /**
     * This runs after items is built, because the property is declared above this block.
     */
    init {
        syncSelection()
    }

    fun saveSelection(list: List<LanguageItem>) {
        val items = list.map(LanguageItem::localeTag)
        // Tags are stored comma-joined, for example "en,de", under the video-language key.
        val language = items.joinToString(separator = ",")
        settings.put(language, "key_video_language")
        syncSelection()
    }

    fun syncSelection() {
        val preferredLanguages = settings.getVideoLanguages()
        if (preferredLanguages.isNotEmpty()) {
            // An item stays selected once its tag matches one of the preferred languages
            items.forEach { item: LanguageItem ->
                preferredLanguages.any {
                    val tag = item.localeTag()
                    item.selected = tag == it
                    item.selected
                }
            }
        } else {
            items.first().selected = true
        }
    }
}
