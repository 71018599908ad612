package typetokens

import gson.GsonTypeToken

/**
 * Used as generic type - i.e. [List<String>] - to perform Serialization
 * and Deserialization.
 */
class StringListTypeToken : GsonTypeToken<List<String>>()
