/*
 * A JsBridge subtype that adds no behaviour. It passes its parser and session store unchanged to
 * the JsBridge constructor.
 */
package app.di5;

import io.profile.data.repository.UserSessionStore;
import json.JsBridge;
import json.JsonValueParser;

public final class ProfileFactory extends JsBridge {
    public ProfileFactory(JsonValueParser jsonParser, UserSessionStore profileRepository) {
        super(jsonParser, profileRepository);
    }
}
