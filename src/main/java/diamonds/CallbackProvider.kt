package diamonds

import app.payment.Undefined
import json.JsonValueParser
import org.json.JSONObject

/**
 * The levels page's event parser (LevelsActivity's bridge): event_name "open_diamond_screen" (the
 * event the web pages send to open the diamond screen, NavigationUtils reads the same name) gives
 * LevelSelectedEvent; anything else, or JSON that does not parse, gives Undefined.
 */
class CallbackProvider : JsonValueParser {
    override fun parseValue(str: String): Any = try {
        if (JSONObject(str).optString("event_name") == "open_diamond_screen") LevelSelectedEvent else Undefined.INSTANCE
    } catch (e: Throwable) {
        Undefined.INSTANCE
    }
}
