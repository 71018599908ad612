package typetokens

import gson.GsonTypeToken

/**
 * Used as generic type - i.e. [Map<string,Any>] - to perform Serialization
 * and Deserialization.
 */
class MapTypeToken : GsonTypeToken<Map<String, Any>>()
