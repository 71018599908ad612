package app.locale.language;

import app.enums.EntryList;
import app.flow.transform.FlowFactory;
import app.iteration.FieldIterator;
import app.widget.LanguageWidgetPrefs;

import io.garbebex.locale.entity.Language;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

import utils.ArrayEntries;

public final class LanguageSelector {

    public final LanguageWidgetPrefs source;

    public final MutableStateFlow selectedLanguageFlow;

    public final ArrayList<Language> languages;

    public LanguageSelector(LanguageWidgetPrefs source) {
        this.source = source;

        EntryList entries = Language.entries;
        // Filled once at construction with the entries yielded by iterating Language.entries.
        ArrayList<Language> list = new ArrayList<>();
        ArrayEntries entryArray = (ArrayEntries) entries;
        FieldIterator iterator = new FieldIterator(entryArray, 6);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            list.add((Language) next);
        }
        this.languages = list;

        Language language;

        // The selection always starts as English; source is not consulted here.
        language = Language.English;
        this.selectedLanguageFlow = FlowFactory.stateFlow(language);
    }

    /**
     * Reads the state flow's current value without changing it.
     */
    public final Language getSelectedLanguage() {
        return (Language) this.selectedLanguageFlow.getValue();
    }
}
