/*
 * Keeps the LanguageSelector passed in at construction for later access.
 */
package app.locale.language;

import app.locale.LocaleUpdater;

public final class LanguageSelectorHolder {

    public final LanguageSelector selector;

    public LanguageSelectorHolder(
            LocaleUpdater localeUpdater,
            LanguageSelector selector
    ) {
        this.selector = selector;
    }
}
