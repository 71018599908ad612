package languages

/** The app language selection under the name the CleverTap setup injects it by (getSelectedLanguage is the call it makes). */
typealias LanguageProvider = app.locale.language.LanguageSelector
