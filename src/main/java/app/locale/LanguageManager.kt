/*
 * Picks the app language at start-up and maps locales onto the languages LanguageSelector offers.
 * initLanguage uses the tag saved in preferences first. If there is none and the smart-init
 * feature is on, it uses the device's first system locale, and otherwise English. The result is
 * published through selectedLanguageFlow.
 */
package app.locale

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.featureconfig.RemoteFeatureConfig
import app.locale.language.LanguageSelector
import app.widget.LanguageWidgetPrefs
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.locale.entity.Language
import java.util.Locale

class LanguageManager(
    private val languageRepository: LanguageSelector,
    private val preferences: LanguageWidgetPrefs,
    private val featureFlags: RemoteFeatureConfig
) {
    private val defaultLanguage = Language.English

    fun getSavedLanguage(): Language? {
        // A blank saved tag means no choice is stored. A malformed tag makes the builder throw,
        // which gives a null locale and so a null result.
        val localeTag = preferences.getValue("", "key_language") as String
        return if (localeTag.isNotBlank()) {
            val locale = try { Locale.Builder().setLanguageTag(localeTag).build() } catch (_: Exception) { null }
            findLanguage(locale)
        } else null
    }

    fun findLanguage(locale: Locale?): Language? {
        if (locale == null) return null
        val tag = locale.toLanguageTag()
        val languages = languageRepository.languages
        // An exact tag match wins; otherwise the first language with the same language code is
        // taken, so a system pt-BR resolves to a listed pt-PT.
        return languages.find { it.locale.toLanguageTag() == tag }
            ?: languages.find { it.locale.language == locale.language }
    }

    fun initLanguage() {
        val saved = getSavedLanguage()
        val selected = saved ?: run {
            if (featureFlags.isEnabled(GarbebexFeature.LANGUAGE_SMART_INIT)) {
                val systemLocale =
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
                findLanguage(systemLocale) ?: defaultLanguage
            } else defaultLanguage
        }
        languageRepository.selectedLanguageFlow.value = selected
    }
}
