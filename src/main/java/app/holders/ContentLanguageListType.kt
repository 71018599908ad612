/*
 * Captures List<String> as a runtime type for Gson to decode into.
 */
package app.holders

import com.google.gson.reflect.TypeToken

class ContentLanguageListType : TypeToken<List<String>>()
