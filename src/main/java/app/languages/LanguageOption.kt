package app.languages

import io.garbebex.locale.entity.Language

/** One row of the content-language list: a language and whether it is the one in use. */
data class LanguageOption(val language: Language, val isSelected: Boolean)
