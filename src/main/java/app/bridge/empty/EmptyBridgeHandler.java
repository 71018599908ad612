/*
 * JSON value parser that ignores its input string and returns the shared EmptyHolder instance for
 * every value.
 */
package app.bridge.empty;

import json.JsonValueParser;

public final class EmptyBridgeHandler implements JsonValueParser {
    @Override
    public final Object parseValue(String str) {
        return EmptyHolder.instance;
    }
}
