/*
 * Gives Gson a reusable type token for a list of nullable strings.
 */
package app.diamonds.discover

import json.GsonTypeToken

class StringListCacheType : GsonTypeToken<List<String?>>()
