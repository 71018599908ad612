/*
 * Parses a string into a value and lets JSONException propagate on bad input.
 */
package json;

import org.json.JSONException;

public interface JsonValueParser {
    Object parseValue(String str) throws JSONException;
}
