package app.polls;

import io.profile.data.repository.UserSessionStore;

public final class PollTextResolver {
    public final UserSessionStore repository;

    public PollTextResolver(UserSessionStore repository) {
        this.repository = repository;
    }

    public final String resolveValue(String defaultValue) {
        // The stored user id; UserSessionStore reports a blank one as that placeholder id.
        String value = this.repository.getUserId();
        // Empty stored text, or text equal to that exact string, falls back to the caller's
        // default.
        if (value.length() == 0 || value.equals("123456789012345678901234")) {
            value = defaultValue;
        }
        return value;
    }
}
