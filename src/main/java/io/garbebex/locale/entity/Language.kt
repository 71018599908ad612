package io.garbebex.locale.entity

import android.content.Context
import java.util.Locale

/**
 * The languages the app's texts can be shown in. English is the default (LanguageManager);
 * the code names no other entry.
 */
enum class Language(val locale: Locale) {
    English(Locale.ENGLISH);

    /** The language code, e.g. "en". */
    fun getCode(): String = locale.language

    /** The language's name in itself, e.g. "English". */
    fun getOriginalName(): String =
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }

    /** The language's name in the language the app shows now. */
    fun getAppLocalizedName(context: Context): String {
        val current = context.resources.configuration.locales[0] ?: Locale.getDefault()
        return locale.getDisplayLanguage(current).replaceFirstChar { it.titlecase(current) }
    }

    /** The label of a language row. */
    fun getLabel(context: Context): String = getAppLocalizedName(context)
}
