/*
 * A JsonValueParser that ignores its input string and always returns the shared
 * EmptyValue.INSTANCE.
 */
package app.di5;

import json.JsonValueParser;

public final class DefaultValueResolver implements JsonValueParser {
    @Override
    public final Object parseValue(String value) {
        return EmptyValue.INSTANCE;
    }
}
