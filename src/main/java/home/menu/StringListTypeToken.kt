/*
 * Captures List<String> as a type so the home menu config can be parsed.
 */
package home.menu

import json.GsonTypeToken

class StringListTypeToken : GsonTypeToken<List<String>>()
