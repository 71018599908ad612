/*
 * Keeps the list of languages and the selected language in a state flow that starts at English,
 * read back through getSelectedLanguage.
 */
package app.locale.language;

import app.flow.transform.FlowFactory;
import app.widget.LanguageWidgetPrefs;

import io.garbebex.locale.entity.Language;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LanguageSelector {

    public final LanguageWidgetPrefs source;

    /**
     * Starts at English whatever the source prefs hold; getSelectedLanguage casts its value, so
     * only Language values may be set here.
     */
    public final MutableStateFlow selectedLanguageFlow;

    public final ArrayList<Language> languages;

    public LanguageSelector(LanguageWidgetPrefs source) {
        this.source = source;

        // Filled once at construction with Language's entries, in declaration order.
        this.languages = new ArrayList<>(Language.getEntries());

        Language language;

        language = Language.English;
        this.selectedLanguageFlow = FlowFactory.stateFlow(language);
    }

    public final Language getSelectedLanguage() {
        return (Language) this.selectedLanguageFlow.getValue();
    }
}
