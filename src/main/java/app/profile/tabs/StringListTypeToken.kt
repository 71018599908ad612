/*
 * Gives Gson a reusable type token for a list of non-null strings.
 */
package app.profile.tabs

import json.GsonTypeToken

class StringListTypeToken : GsonTypeToken<List<String>>()
