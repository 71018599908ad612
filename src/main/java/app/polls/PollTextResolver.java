package app.polls;

import settings.SettingsRepository;

public final class PollTextResolver {
    public final SettingsRepository repository;

    public PollTextResolver(SettingsRepository repository) {
        this.repository = repository;
    }

    public final String resolveValue(String defaultValue) {
        String value = this.repository.store.getString();
        // Empty stored text, or text equal to that exact string, falls back to the caller's
        // default.
        if (value.length() == 0 || value.equals("123456789012345678901234")) {
            value = defaultValue;
        }
        return value;
    }
}
