/*
 * Language entry whose fields together define equality and hashing, and which joins language,
 * script and region into a hyphenated locale tag.
 */
package app.locale2

data class LanguageItem(
    var name: String,
    var language: String,
    val region: String,
    val script: String,
    var title: String,
    var selected: Boolean,
    var enabled: Boolean,
    val sortOrder: Int
) {

    /**
     * Script takes precedence over region. Language "sr" with script "Latn" and region "RS" gives
     * "sr-Latn-RS", and "en" with only region "US" gives "en-US". With both blank, the result is
     * just the language.
     */
    fun localeTag(): String {
        return when {
            script.isNotBlank() -> "$language-$script-$region"
            region.isNotBlank() -> "$language-$region"
            else -> language
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanguageItem) return false

        if (name != other.name) return false
        if (language != other.language) return false
        if (region != other.region) return false
        if (script != other.script) return false

        if (title != other.title) return false
        if (selected != other.selected) return false
        if (enabled != other.enabled) return false
        return sortOrder == other.sortOrder
    }

    /**
     * Mixes the same eight fields that equals compares, so equal items hash alike; several fields
     * are var, so changing one changes the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + script.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + sortOrder
        return result
    }

    override fun toString(): String {
        return name
    }
}
